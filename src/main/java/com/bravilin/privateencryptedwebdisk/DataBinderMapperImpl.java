/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding object
 * for this package's 44 data-bound layouts, and answers the reverse lookups that DataBinderMapper
 * defines. Binding creation takes two steps: INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into
 * a small local code, then a switch on that code checks the root view's tag string before calling
 * the matching binding constructor. InnerLayoutIdLookup goes the other way, from that same tag
 * string back to the resource id, and InnerBrLookup turns binding variable ids into names. All
 * tables are filled once in static initializers and are only read by the methods. Layouts missing
 * from the tables give null or 0 rather than an error, and collectDependencies lists the mappers
 * of other packages.
 */
package com.bravilin.privateencryptedwebdisk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.privateencryptedwebdisk.databinding.ActivityCollectFileListBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ActivityDiskFileListBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ActivityDownloafListBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ActivityMoveCopyFileBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ActivityRecycleListBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ActivitySearchFileBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ActivitySearchResultBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.BaseFragmentListBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.BaseItemRecyclerBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.DialogAddFileFolderBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.DialogBaseLayoutBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.DialogDateSelectBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.DialogDeleteFileBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.DialogDeleteSearchHistoryBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.DialogEtLayoutBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.DialogHintLayoutBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.DialogListLayoutBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.DialogMakeFileBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.DialogPreviewBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.DialogRecyleFileMoreBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.DialogRenameFileBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.DialogUploadFileProgerssBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.EmptyListLayoutBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.FragmentHomeListBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.FragmentHomePageBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.FragmentMiddlePageBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.FragmentMineBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.FragmentTabHomeBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.FragmentTestBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.FragmentTestTabBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.FragmentVipBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ItemCollectGridFileBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ItemCollectLinearFileBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ItemCommonGridFileBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ItemCommonLinearFileBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ItemDialogBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ItemGoodBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ItemHomeFileBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ItemHomeRecentlyFileBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ItemRecycleFileBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.ItemTestBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.MineItemBindingImpl;
import com.bravilin.privateencryptedwebdisk.databinding.TestFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three tables in step: the id-to-code table, the switch cases in getDataBinder, and the
 * tag-to-id map. A layout listed in one but not another fails at a different point. Missing from
 * the code table, its binding request gives null. Missing from the switch, its request passes the
 * code check and still gives null. Missing from the tag map, getLayoutId gives 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 44 with no gaps and no zero. Zero is left free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one
   * of these layouts". A code of 0 assigned to a real layout would make that layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTFILELIST = 1;

  private static final int LAYOUT_ACTIVITYDISKFILELIST = 2;

  private static final int LAYOUT_ACTIVITYDOWNLOAFLIST = 3;

  private static final int LAYOUT_ACTIVITYMOVECOPYFILE = 4;

  private static final int LAYOUT_ACTIVITYRECYCLELIST = 5;

  private static final int LAYOUT_ACTIVITYSEARCHFILE = 6;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 7;

  private static final int LAYOUT_BASEFRAGMENTLIST = 8;

  private static final int LAYOUT_BASEITEMRECYCLER = 9;

  private static final int LAYOUT_DIALOGADDFILEFOLDER = 10;

  private static final int LAYOUT_DIALOGBASELAYOUT = 11;

  private static final int LAYOUT_DIALOGDATESELECT = 12;

  private static final int LAYOUT_DIALOGDELETEFILE = 13;

  private static final int LAYOUT_DIALOGDELETESEARCHHISTORY = 14;

  private static final int LAYOUT_DIALOGETLAYOUT = 15;

  private static final int LAYOUT_DIALOGFILEMORE = 16;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 17;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 18;

  private static final int LAYOUT_DIALOGMAKEFILE = 19;

  private static final int LAYOUT_DIALOGPREVIEW = 20;

  private static final int LAYOUT_DIALOGRECYLEFILEMORE = 21;

  private static final int LAYOUT_DIALOGRENAMEFILE = 22;

  private static final int LAYOUT_DIALOGUPLOADFILEPROGERSS = 23;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 24;

  private static final int LAYOUT_FRAGMENTHOMELIST = 25;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 26;

  private static final int LAYOUT_FRAGMENTMIDDLEPAGE = 27;

  private static final int LAYOUT_FRAGMENTMINE = 28;

  private static final int LAYOUT_FRAGMENTTABHOME = 29;

  private static final int LAYOUT_FRAGMENTTEST = 30;

  private static final int LAYOUT_FRAGMENTTESTTAB = 31;

  private static final int LAYOUT_FRAGMENTVIP = 32;

  private static final int LAYOUT_ITEMCOLLECTGRIDFILE = 33;

  private static final int LAYOUT_ITEMCOLLECTLINEARFILE = 34;

  private static final int LAYOUT_ITEMCOMMONGRIDFILE = 35;

  private static final int LAYOUT_ITEMCOMMONLINEARFILE = 36;

  private static final int LAYOUT_ITEMDIALOG = 37;

  private static final int LAYOUT_ITEMGOOD = 38;

  private static final int LAYOUT_ITEMHOMEFILE = 39;

  private static final int LAYOUT_ITEMHOMERECENTLYFILE = 40;

  private static final int LAYOUT_ITEMRECYCLEFILE = 41;

  private static final int LAYOUT_ITEMTEST = 42;

  private static final int LAYOUT_MINEITEM = 43;

  /**
   * The highest code, 44, equals both the number of entries in each lookup table and the initial
   * capacity given to those tables.
   */
  private static final int LAYOUT_TESTFRAGMENTLIST = 44;

  /**
   * Keyed by layout resource id and valued by the local codes above. The capacity of 44 matches
   * the number of put calls in the static block, so filling it needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put pairs one layout resource with its own code. Adding a layout here without a
    // matching case in the switch below makes getDataBinder pass the greater-than-zero check, fall
    // out of the switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_file_list, LAYOUT_ACTIVITYCOLLECTFILELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disk_file_list, LAYOUT_ACTIVITYDISKFILELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloaf_list, LAYOUT_ACTIVITYDOWNLOAFLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_copy_file, LAYOUT_ACTIVITYMOVECOPYFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_list, LAYOUT_ACTIVITYRECYCLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_file, LAYOUT_ACTIVITYSEARCHFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_file_folder, LAYOUT_DIALOGADDFILEFOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_select, LAYOUT_DIALOGDATESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_file, LAYOUT_DIALOGDELETEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_search_history, LAYOUT_DIALOGDELETESEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_et_layout, LAYOUT_DIALOGETLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_more, LAYOUT_DIALOGFILEMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_make_file, LAYOUT_DIALOGMAKEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preview, LAYOUT_DIALOGPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recyle_file_more, LAYOUT_DIALOGRECYLEFILEMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_file, LAYOUT_DIALOGRENAMEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_file_progerss, LAYOUT_DIALOGUPLOADFILEPROGERSS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_middle_page, LAYOUT_FRAGMENTMIDDLEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_tab, LAYOUT_FRAGMENTTESTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_grid_file, LAYOUT_ITEMCOLLECTGRIDFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_linear_file, LAYOUT_ITEMCOLLECTLINEARFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_grid_file, LAYOUT_ITEMCOMMONGRIDFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_linear_file, LAYOUT_ITEMCOMMONLINEARFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog, LAYOUT_ITEMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_file, LAYOUT_ITEMHOMEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recently_file, LAYOUT_ITEMHOMERECENTLYFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_file, LAYOUT_ITEMRECYCLEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item, LAYOUT_MINEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_fragment_list, LAYOUT_TESTFRAGMENTLIST);
  }

  /**
   * Builds the binding for a layout whose root is a single view. Each successful call returns a
   * new binding object, since every case calls a constructor. It returns null when layoutId has no
   * entry in INTERNAL_LAYOUT_ID_LOOKUP. It throws when the layout is listed but the view's tag is
   * missing or different.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to R.layout.fragment_mine gives 28 (LAYOUT_FRAGMENTMINE). An id
    // that was never put into the table, such as a layout from another package, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the id was not registered. In that case the tag is never read and the
    // method ends with the null return at the bottom.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unlisted layouts
      // may have no tag at all without causing an exception.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched against its expected string.
      // This is treated as a hard failure with a RuntimeException, not as a miss with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so none falls through into the next case.
      // All 44 codes have a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOLLECTFILELIST: {
          // The tag must equal the exact string, including the _0 suffix. Calling equals on the
          // literal means a tag of another type, such as an Integer, fails the test quietly
          // instead of throwing a ClassCastException, and then reaches the throw below.
          if ("layout/activity_collect_file_list_0".equals(tag)) {
            return new ActivityCollectFileListBindingImpl(component, view);
          }
          // A listed layout with the wrong tag is an error, while an unlisted layout gets null.
          // The message carries the received tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_collect_file_list is invalid. Received: " + tag);
        }
        // Cases appear in code order, 1 to 44, which is also the alphabetical order of the layout
        // names, so a new layout's code and case can be placed by that order.
        case  LAYOUT_ACTIVITYDISKFILELIST: {
          if ("layout/activity_disk_file_list_0".equals(tag)) {
            return new ActivityDiskFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disk_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAFLIST: {
          if ("layout/activity_downloaf_list_0".equals(tag)) {
            return new ActivityDownloafListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloaf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVECOPYFILE: {
          if ("layout/activity_move_copy_file_0".equals(tag)) {
            return new ActivityMoveCopyFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_copy_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLELIST: {
          if ("layout/activity_recycle_list_0".equals(tag)) {
            return new ActivityRecycleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFILE: {
          if ("layout/activity_search_file_0".equals(tag)) {
            return new ActivitySearchFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTLIST: {
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFILEFOLDER: {
          if ("layout/dialog_add_file_folder_0".equals(tag)) {
            return new DialogAddFileFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_file_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATESELECT: {
          if ("layout/dialog_date_select_0".equals(tag)) {
            return new DialogDateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEFILE: {
          if ("layout/dialog_delete_file_0".equals(tag)) {
            return new DialogDeleteFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETESEARCHHISTORY: {
          if ("layout/dialog_delete_search_history_0".equals(tag)) {
            return new DialogDeleteSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETLAYOUT: {
          if ("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILEMORE: {
          if ("layout/dialog_file_more_0".equals(tag)) {
            return new DialogFileMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAKEFILE: {
          if ("layout/dialog_make_file_0".equals(tag)) {
            return new DialogMakeFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_make_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREVIEW: {
          if ("layout/dialog_preview_0".equals(tag)) {
            return new DialogPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECYLEFILEMORE: {
          if ("layout/dialog_recyle_file_more_0".equals(tag)) {
            return new DialogRecyleFileMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recyle_file_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAMEFILE: {
          if ("layout/dialog_rename_file_0".equals(tag)) {
            return new DialogRenameFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADFILEPROGERSS: {
          if ("layout/dialog_upload_file_progerss_0".equals(tag)) {
            return new DialogUploadFileProgerssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_file_progerss is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELIST: {
          if ("layout/fragment_home_list_0".equals(tag)) {
            return new FragmentHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIDDLEPAGE: {
          if ("layout/fragment_middle_page_0".equals(tag)) {
            return new FragmentMiddlePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_middle_page is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.fragment_mine maps to 28 and lands here. With the tag
        // "layout/fragment_mine_0" it returns a new FragmentMineBindingImpl over that view. With a
        // tag such as "layout/fragment_vip_0" it throws IllegalArgumentException naming
        // fragment_mine.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTTAB: {
          if ("layout/fragment_test_tab_0".equals(tag)) {
            return new FragmentTestTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTGRIDFILE: {
          if ("layout/item_collect_grid_file_0".equals(tag)) {
            return new ItemCollectGridFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_grid_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTLINEARFILE: {
          if ("layout/item_collect_linear_file_0".equals(tag)) {
            return new ItemCollectLinearFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_linear_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONGRIDFILE: {
          if ("layout/item_common_grid_file_0".equals(tag)) {
            return new ItemCommonGridFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_grid_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONLINEARFILE: {
          if ("layout/item_common_linear_file_0".equals(tag)) {
            return new ItemCommonLinearFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_linear_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFILE: {
          if ("layout/item_home_file_0".equals(tag)) {
            return new ItemHomeFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECENTLYFILE: {
          if ("layout/item_home_recently_file_0".equals(tag)) {
            return new ItemHomeRecentlyFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recently_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEFILE: {
          if ("layout/item_recycle_file_0".equals(tag)) {
            return new ItemRecycleFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        // mine_item is the one layout whose binding constructor takes a View array. This overload
        // wraps the single root in a one-element array, so both getDataBinder overloads reach the
        // same constructor, and views[0] inside that binding is the view whose tag was just
        // checked.
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTFRAGMENTLIST: {
          if ("layout/test_fragment_list_0".equals(tag)) {
            return new TestFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the code is 0, because every case inside the switch returns or throws and
    // the 44 cases cover all 44 codes in the table.
    return null;
  }

  /**
   * Array form of the binding lookup, for a root made of several views. Only mine_item is handled
   * here. Any other registered layout falls out of the switch and gets null, the same as an
   * unregistered one, even though the single-view overload would bind it.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same code table as the single-view overload, so the codes match between the two,
    // and an unknown id again gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are handed to the
      // constructor without any tag test, and a null element there is not rejected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has a single case. Any other non-zero code skips it and reaches return null,
      // so it is not an error here to ask for, say, fragment_vip with several views.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Null here covers unknown ids, null or empty arrays, and every registered layout other than
    // mine_item.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a tag string, it returns the layout resource
   * id. It returns 0 when the tag is null or not in InnerLayoutIdLookup, so 0 means "no layout" to
   * the caller.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag yields 0, the same answer as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The boxed result is null for a tag that is not listed. The conditional below tests it before
    // unboxing, since unboxing null to int would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_vip_0" returns R.layout.fragment_vip. "layout/fragment_vip_1"
    // returns 0, because only the _0 form of each tag is listed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids outside 0 to 13 give null
   * rather than throwing, because SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Example: 13 gives "viewModel", 0 gives "_all", and 14 or -1 give null. The value is returned
    // unchanged, with no fallback text.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding one new mapper instance for each of ten other
   * packages, in a fixed order with the androidx base adapters mapper first. Nothing is cached
   * between calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 10 equals the number of add calls that follow, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each element is a separate mapper object created here. Callers that keep the returned list
    // therefore hold their own instances, not ones shared with other calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.huifualipay.DataBinderMapperImpl());
    result.add(new com.ahzy.huifuwepay.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.zhihu.matisse.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names the binding variable ids. Keys 0 through 13 are dense, each maps to one name, and the
   * names are in ASCII order, which is why _all sorts first at 0.
   */
  public static final class InnerBrLookup {
    /**
     * A capacity of 14 matches the fourteen puts in the static block. The table is filled once,
     * when the class is first used.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is paired with "_all", so convertBrIdToString(0) returns that string rather than
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "loadMoreState");
      sKeys.put(3, "onClickBack");
      sKeys.put(4, "onClickCancel");
      sKeys.put(5, "onClickClose");
      sKeys.put(6, "onClickConfirm");
      sKeys.put(7, "onClickJump");
      sKeys.put(8, "onItemClickListener");
      sKeys.put(9, "page");
      sKeys.put(10, "position");
      sKeys.put(11, "title");
      sKeys.put(12, "url");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Maps each tag string of the form layout/<name>_0 to its layout resource id. Its keys are the
   * same literals that getDataBinder compares tags against, so a renamed layout must be changed in
   * both places, or getLayoutId and getDataBinder will disagree.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Sized 44 for the 44 layouts. After the static block it is only read, by getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Example: this entry makes getLayoutId("layout/activity_collect_file_list_0") return
      // R.layout.activity_collect_file_list, which INTERNAL_LAYOUT_ID_LOOKUP then maps to code 1,
      // so the two lookups round-trip.
      sKeys.put("layout/activity_collect_file_list_0", R.layout.activity_collect_file_list);
      sKeys.put("layout/activity_disk_file_list_0", R.layout.activity_disk_file_list);
      sKeys.put("layout/activity_downloaf_list_0", R.layout.activity_downloaf_list);
      sKeys.put("layout/activity_move_copy_file_0", R.layout.activity_move_copy_file);
      sKeys.put("layout/activity_recycle_list_0", R.layout.activity_recycle_list);
      sKeys.put("layout/activity_search_file_0", R.layout.activity_search_file);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/base_fragment_list_0", R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", R.layout.base_item_recycler);
      sKeys.put("layout/dialog_add_file_folder_0", R.layout.dialog_add_file_folder);
      sKeys.put("layout/dialog_base_layout_0", R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_date_select_0", R.layout.dialog_date_select);
      sKeys.put("layout/dialog_delete_file_0", R.layout.dialog_delete_file);
      sKeys.put("layout/dialog_delete_search_history_0", R.layout.dialog_delete_search_history);
      sKeys.put("layout/dialog_et_layout_0", R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_file_more_0", R.layout.dialog_file_more);
      sKeys.put("layout/dialog_hint_layout_0", R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_list_layout_0", R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_make_file_0", R.layout.dialog_make_file);
      sKeys.put("layout/dialog_preview_0", R.layout.dialog_preview);
      sKeys.put("layout/dialog_recyle_file_more_0", R.layout.dialog_recyle_file_more);
      sKeys.put("layout/dialog_rename_file_0", R.layout.dialog_rename_file);
      sKeys.put("layout/dialog_upload_file_progerss_0", R.layout.dialog_upload_file_progerss);
      sKeys.put("layout/empty_list_layout_0", R.layout.empty_list_layout);
      sKeys.put("layout/fragment_home_list_0", R.layout.fragment_home_list);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_middle_page_0", R.layout.fragment_middle_page);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_test_tab_0", R.layout.fragment_test_tab);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_collect_grid_file_0", R.layout.item_collect_grid_file);
      sKeys.put("layout/item_collect_linear_file_0", R.layout.item_collect_linear_file);
      sKeys.put("layout/item_common_grid_file_0", R.layout.item_common_grid_file);
      sKeys.put("layout/item_common_linear_file_0", R.layout.item_common_linear_file);
      sKeys.put("layout/item_dialog_0", R.layout.item_dialog);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_home_file_0", R.layout.item_home_file);
      sKeys.put("layout/item_home_recently_file_0", R.layout.item_home_recently_file);
      sKeys.put("layout/item_recycle_file_0", R.layout.item_recycle_file);
      sKeys.put("layout/item_test_0", R.layout.item_test);
      sKeys.put("layout/mine_item_0", R.layout.mine_item);
      sKeys.put("layout/test_fragment_list_0", R.layout.test_fragment_list);
    }
  }
}
