/*
 * Gives the list-screen tests a MainActivity held as an ActivityController, so a test can pause
 * and resume it. It adds helpers that tap a home entry and build the activity it started, read row
 * names from lists laid out at a fixed size, find resumed dialogs and pick a sort from the popup.
 * Four test classes use them: files by type with paging and grid, search with its history,
 * favourites, and the recycle bin with select mode. Some setup talks to the test server directly
 * over HTTP through post(). Results are checked both in the lists and through the server's own
 * queries.
 */
package com.bravilin.privateencryptedwebdisk

import android.app.Activity
import android.os.Environment
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.login.AhzyLogin
import com.bravilin.privateencryptedwebdisk.databinding.*
import com.bravilin.privateencryptedwebdisk.module.collect.CollectFileListActivity
import com.bravilin.privateencryptedwebdisk.module.filelist.DiskFileGridAdapter
import com.bravilin.privateencryptedwebdisk.module.filelist.DiskFileListActivity
import com.bravilin.privateencryptedwebdisk.module.home_page.HomePageFragment
import com.bravilin.privateencryptedwebdisk.module.recycle.RecycleListActivity
import com.bravilin.privateencryptedwebdisk.module.search.SearchFileActivity
import com.bravilin.privateencryptedwebdisk.module.search.SearchResultActivity
import com.rainy.dialog.CommonBindDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Helpers for the list screens opened from the home page. */
abstract class ListScreenTest : AppTest() {
    /**
     * Held as a controller, not as the activity, so the recycle test can pause and resume it.
     */
    lateinit var main: ActivityController<MainActivity>
    val home get() = main.get().supportFragmentManager.findFragmentByTag("tab0") as HomePageFragment
    val homeList get() = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    fun openHome() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The home list gets rows only after its first load, so tests start once it has any.
        waitFor("home list") { rows(homeList).isNotEmpty() }
    }

    /** Taps the home page's entry id and builds the page it starts. */
    fun <T : Activity> fromHome(id: Int): T = click(home.requireView().findViewById(id)).let { started(main.get()) }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> started(from: Activity): T = shadowOf(from).nextStartedActivity.let {
        Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<T>, it).setup().get()
    }

    fun rows(list: RecyclerView): List<View> {
        // Lays the list out 1000 by 4000 so its rows become children; only rows within that height
        // are returned.
        list.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(4000, EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return List(list.childCount) { list.getChildAt(it) }
    }

    /**
     * A row that is itself a TextView is read directly; any other row is read through its child
     * with the given id.
     */
    fun names(list: RecyclerView, id: Int = R.id.nameView) = rows(list).map { (it as? TextView ?: it.findViewById(id)).text.toString() }

    /**
     * first throws NoSuchElementException when no row shows name, so a missing row fails the test
     * at once.
     */
    fun row(list: RecyclerView, name: String, id: Int = R.id.nameView) = rows(list).first { it.findViewById<TextView>(id).text == name }

    fun list(page: Activity): RecyclerView = page.findViewById(R.id.recycler_view)

    /** Taps the more button of the row name. */
    fun more(list: RecyclerView, name: String, nameId: Int = R.id.nameView, moreId: Int = R.id.moreIcon) =
        click(row(list, name, nameId).findViewById(moreId))

    /** The binding of the shown dialog of type B. */
    inline fun <reified B : ViewDataBinding> dialog(fm: FragmentManager): B {
        var found: B? = null
        waitFor(B::class.java.simpleName) {
            // The last resumed dialog with a B binding wins, so a sheet closing beneath a newly
            // opened dialog is not picked.
            found = fm.fragments.filterIsInstance<CommonBindDialog<*>>().lastOrNull { it.isResumed && it.binding is B }?.binding as B?
            found != null
        }
        return found!!
    }

    fun sort(page: Activity, label: String) {
        click(page.findViewById(R.id.tv_sort))
        // Taps the child of the app's latest popup whose text is label.
        click((shadowOf(app).latestPopupWindow.contentView as ViewGroup).children.first { (it as TextView).text == label })
    }

    /**
     * Sends a POST straight to the test server on its own port, to set up data without going
     * through the app; the body is read so the request completes.
     */
    fun post(path: String) = (URL("http://127.0.0.1:${server.port()}/$path").openConnection() as HttpURLConnection)
        .run { requestMethod = "POST"; inputStream.use { it.readBytes() } }

    /** Downloads name through the sheet's download entry and checks the written file against the server's object. */
    fun download(sheet: DialogFileMoreBinding, name: String, key: String) {
        // Deleted first, so the comparison reads bytes that this download wrote.
        val file = File(Environment.getExternalStorageDirectory(), "Download/CloudDisk1/$name").apply { delete() }
        click(sheet.tvDownlaod)
        waitFor("download") { toast() == "下载完成" }
        assertArrayEquals(server.objectBytes(key), file.readBytes())
    }

    /**
     * The text of the latest toast Robolectric's shadow recorded, or null when none has been
     * shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}

/** The files of one type. */
class FilesByTypeTest : ListScreenTest() {
    @Test
    fun imagesInSortAndPagesGridAndOpeningRecordsScan() {
        // Copies 风景.jpg into the root ten times through moveCopy with operation 2; the list below
        // expects the copies named 风景(1).jpg to 风景(10).jpg.
        repeat(10) { post("file/moveCopy?userId=1&fileId=${server.idOf("1", "风景.jpg")}&targetFolderId=0&operation=2") }
        // Thirteen images, three originals and ten copies. Sorted A-Z, the first page holds ten
        // and the second the remaining three.
        val all = listOf("合影.jpg", "截图.png", "风景.jpg") + (1..10).map { "风景($it).jpg" }
        openHome()
        val page = fromHome<DiskFileListActivity>(R.id.tv_type_image)
        val list = list(page)
        // Before any sort the page shows ten items, newest first, so the ten copies fill it from
        // 风景(10).jpg down.
        waitFor("newest images") { names(list) == (10 downTo 1).map { "风景($it).jpg" } }
        sort(page, "A-Z")
        waitFor("A-Z") { names(list) == all.sorted().take(10) }
        click(page.findViewById(R.id.tv_next_page))
        waitFor("page 2") { names(list) == all.sorted().drop(10) }
        click(page.findViewById(R.id.tv_switch))
        // tv_switch swaps in the grid adapter, and the grid shows the same page 2 names.
        assertEquals(DiskFileGridAdapter::class.java, list.adapter!!.javaClass)
        assertEquals(all.sorted().drop(10), names(list))
        click(row(list, "风景.jpg").findViewById(R.id.itemLayout))
        // Opening 风景.jpg records it, so the recent-scan page opened from home lists it alone.
        val scans = fromHome<DiskFileListActivity>(R.id.tv_recent_scan)
        waitFor("recent scans") { names(list(scans)) == listOf("风景.jpg") }
    }

    @Test
    fun moreSheetRenameChecksNamesThenRenames() {
        openHome()
        val page = fromHome<DiskFileListActivity>(R.id.tv_recent_upload)
        waitFor { "工作" in names(list(page)) }
        // Types each title in turn and confirms, collecting the toast after each. Only the first
        // two toasts, for the refused names, are returned, and the last title goes through.
        fun rename(name: String, vararg titles: String) = more(list(page), name).let {
            click(dialog<DialogFileMoreBinding>(page.supportFragmentManager).tvRename)
            val rename = dialog<DialogRenameFileBinding>(page.supportFragmentManager)
            titles.map { rename.etTitle.setText(it); click(rename.tvSure); toast() }.take(2)
        }
        assertEquals(listOf("请输入文件夹名称", "文件夹名称最大长度40个字符"), rename("工作", "", "x".repeat(41), "项目"))
        waitFor("folder renamed") { "项目" in names(list(page)) }
        // 工作 is a child of 我的文档, so the rename shows in that folder's server listing.
        assertEquals(listOf("项目"), server.names("1", server.idOf("1", "我的文档")))
        assertEquals(listOf("请输入文件名称", "文件名称最大长度100个字符"), rename("截图.png", "", "x".repeat(101), "屏幕"))
        waitFor("file renamed") { "屏幕.png" in names(list(page)) }
        assertEquals(true, "屏幕.png" in server.names("1", "0"))
    }

    @Test
    fun moreSheetDownloadsAndDeletes() {
        openHome()
        val page = fromHome<DiskFileListActivity>(R.id.tv_type_image)
        // The image type holds three files here: 风景.jpg, 合影.jpg and 截图.png.
        waitFor { names(list(page)).size == 3 }
        more(list(page), "风景.jpg")
        download(dialog(page.supportFragmentManager), "风景.jpg", "1/0/风景.jpg")
        AhzyLogin.signOut() // the gate signs in, then downloads
        more(list(page), "合影.jpg")
        // 合影.jpg sits in 相册, so its object key holds that folder's id in place of 0.
        download(dialog(page.supportFragmentManager), "合影.jpg", "1/${server.idOf("1", "相册")}/合影.jpg")
        more(list(page), "截图.png")
        click(dialog<DialogFileMoreBinding>(page.supportFragmentManager).tvDelete)
        click(dialog<DialogDeleteFileBinding>(page.supportFragmentManager).tvDelete)
        waitFor("deleted") { names(list(page)) == listOf("风景.jpg", "合影.jpg") }
        assertEquals(listOf("截图.png"), server.recycleNames("1"))
    }
}

/** Search, its history and its results' sheet. */
class SearchTest : ListScreenTest() {
    @Test
    fun wordFindsBothFilesThenCollectDeleteAndHistory() {
        openHome()
        val search = fromHome<SearchFileActivity>(R.id.tv_search)
        // The word has spaces around it, yet the history later shows "jpg", so the spaces are
        // trimmed before the word is stored.
        search.findViewById<EditText>(R.id.et_search).setText(" jpg ")
        click(search.findViewById(R.id.tv_search))
        // The search page starts the results page, which started builds from that intent.
        val results = started<SearchResultActivity>(search)
        waitFor("results") { names(list(results)).sorted() == listOf("合影.jpg", "风景.jpg") }
        more(list(results), "合影.jpg")
        click(dialog<DialogFileMoreBinding>(results.supportFragmentManager).tvCollect)
        waitFor("collected") { toast() == "收藏成功" }
        assertEquals(listOf("合影.jpg"), server.favouriteNames("1"))
        more(list(results), "风景.jpg")
        click(dialog<DialogFileMoreBinding>(results.supportFragmentManager).tvDelete)
        click(dialog<DialogDeleteFileBinding>(results.supportFragmentManager).tvDelete)
        waitFor("deleted") { names(list(results)) == listOf("合影.jpg") }
        assertEquals(listOf("风景.jpg"), server.recycleNames("1"))
        // A fresh search page from home reads the stored history.
        val again = fromHome<SearchFileActivity>(R.id.tv_search)
        val history = again.findViewById<RecyclerView>(R.id.rv_history)
        waitFor("history") { names(history) == listOf("jpg") }
        click(again.findViewById(R.id.tv_delete_history))
        click(dialog<DialogDeleteSearchHistoryBinding>(again.supportFragmentManager).tvDelete)
        waitFor("cleared") { names(history).isEmpty() }
        // Confirming the clear empties the server's history as well.
        assertEquals(emptyList<String>(), server.searchHistory("1"))
    }

    @Test
    fun folderResultGoesToBinAndHistoryEntryReopensAfterCancel() {
        openHome()
        val search = fromHome<SearchFileActivity>(R.id.tv_search)
        search.findViewById<EditText>(R.id.et_search).setText("文档")
        click(search.findViewById(R.id.tv_search))
        val results = started<SearchResultActivity>(search)
        waitFor("folder found") { names(list(results)) == listOf("我的文档") }
        more(list(results), "我的文档")
        click(dialog<DialogFileMoreBinding>(results.supportFragmentManager).tvDelete)
        click(dialog<DialogDeleteFileBinding>(results.supportFragmentManager).tvDelete)
        waitFor("folder deleted") { names(list(results)).isEmpty() }
        assertEquals(listOf("我的文档"), server.recycleNames("1"))
        val again = fromHome<SearchFileActivity>(R.id.tv_search)
        val history = again.findViewById<RecyclerView>(R.id.rv_history)
        waitFor("history") { names(history) == listOf("文档") }
        click(again.findViewById(R.id.tv_delete_history))
        click(dialog<DialogDeleteSearchHistoryBinding>(again.supportFragmentManager).tvCancel)
        // Cancel closes without clearing; the sleep gives any request it sent time to reach the
        // server before the history is checked.
        Thread.sleep(300) // a request sent reaches the server
        assertEquals(listOf("文档"), server.searchHistory("1"))
        click(rows(history)[0])
        // Tapping the history entry starts a results page titled with that word.
        assertEquals("文档", started<SearchResultActivity>(again).findViewById<TextView>(R.id.tv_title).text)
    }
}

/** The favourites. */
class FavouritesTest : ListScreenTest() {
    @Test
    fun collectedFilesShowAndRemoveOneThroughDialog() {
        openHome()
        for (name in listOf("风景.jpg", "截图.png")) {
            // Home rows use tv_name and img_more, not the list screens' nameView and moreIcon.
            more(homeList, name, R.id.tv_name, R.id.img_more)
            click(dialog<DialogFileMoreBinding>(home.childFragmentManager).tvCollect)
            waitFor("collected") { name in server.favouriteNames("1") }
        }
        val page = fromHome<CollectFileListActivity>(R.id.tv_collect)
        waitFor("favourites") { names(list(page)).sorted() == listOf("截图.png", "风景.jpg") }
        // Opens the sheet of 风景.jpg, taps delete and then the given button of the confirm dialog,
        // and waits until page.dialog is no longer resumed.
        fun remove(button: (DialogDeleteFileBinding) -> View) {
            more(list(page), "风景.jpg")
            click(dialog<DialogFileMoreBinding>(page.supportFragmentManager).tvDelete)
            click(button(dialog(page.supportFragmentManager)))
            Thread.sleep(300) // a request sent reaches the server
            waitFor("dialog closed") { page.dialog?.isResumed == false }
        }
        val both = listOf("截图.png", "风景.jpg")
        remove { it.tvCancel }
        // Cancel leaves both the server's favourites and the list unchanged.
        assertEquals(listOf(both, both), listOf(server.favouriteNames("1").sorted(), names(list(page)).sorted()))
        remove { it.tvDelete }
        waitFor("removed") { names(list(page)) == listOf("截图.png") }
        // Delete on the favourites page takes 风景.jpg off the server's favourite list.
        assertEquals(listOf("截图.png"), server.favouriteNames("1"))
    }

    @Test
    fun downloadsFavourite() {
        // Marks 截图.png as a favourite directly on the server, before the app starts.
        post("file/collect?userId=1&fileId=${server.idOf("1", "截图.png")}")
        openHome()
        val page = fromHome<CollectFileListActivity>(R.id.tv_collect)
        waitFor { names(list(page)) == listOf("截图.png") }
        more(list(page), "截图.png")
        download(dialog(page.supportFragmentManager), "截图.png", "1/0/截图.png")
    }
}

/** The recycle bin. */
class RecycleBinTest : ListScreenTest() {
    @Test
    fun deletedFilesShowSelectAndRestoreOrDeleteForGood() {
        openHome()
        // Deletes five files from home one at a time, waiting for each to reach the server's bin
        // and leave the home list.
        for (name in listOf("风景.jpg", "截图.png", "短片.mp4", "歌曲.mp3", "说明.pdf")) {
            more(homeList, name, R.id.tv_name, R.id.img_more)
            click(dialog<DialogFileMoreBinding>(home.childFragmentManager).tvDelete)
            click(dialog<DialogDeleteFileBinding>(home.childFragmentManager).tvDelete)
            waitFor("deleted") { name in server.recycleNames("1") && name !in names(homeList, R.id.tv_name) }
        }
        val bin = fromHome<RecycleListActivity>(R.id.tv_recycle)
        val list = list(bin)
        // The bin lists the files in reverse order of deletion: the one deleted last comes first.
        waitFor("bin") { names(list, R.id.tv_name) == listOf("说明.pdf", "歌曲.mp3", "短片.mp4", "截图.png", "风景.jpg") }
        fun item(name: String = "风景.jpg") = row(list, name, R.id.tv_name)
        fun view(id: Int, name: String = "风景.jpg") = item(name).findViewById<ImageView>(id)
        fun check() = shadowOf(view(R.id.img_check).drawable).createdFromResId
        item().performLongClick()
        // A long press starts select mode: the tick shows unselected and the more button hides;
        // each tap on the tick then toggles it.
        assertEquals(listOf(View.VISIBLE, View.GONE, R.drawable.select_normal), listOf(view(R.id.img_check).visibility, view(R.id.img_more).visibility, check()))
        click(view(R.id.img_check))
        assertEquals(R.drawable.select, check())
        click(view(R.id.img_check))
        assertEquals(R.drawable.select_normal, check())
        item().performLongClick()
        more(list, "风景.jpg", R.id.tv_name, R.id.img_more)
        click(dialog<DialogRecyleFileMoreBinding>(bin.supportFragmentManager).tvRestore)
        // Restore puts 風景 back: the server lists 风景.jpg in the root again.
        waitFor("restored") { "风景.jpg" !in names(list, R.id.tv_name) }
        assertEquals(true, "风景.jpg" in server.names("1", "0"))
        more(list, "说明.pdf", R.id.tv_name, R.id.img_more)
        click(dialog<DialogRecyleFileMoreBinding>(bin.supportFragmentManager).tvDelete)
        waitFor("deleted for good") { names(list, R.id.tv_name) == listOf("歌曲.mp3", "短片.mp4", "截图.png") }
        // Deleted for good: the server knows neither its id nor its stored bytes.
        assertNull(server.idOf("1", "说明.pdf") ?: server.objectBytes("1/0/说明.pdf"))

        // Select mode: the ticked items are restored, or deleted for good, together.
        val restore = bin.findViewById<View>(R.id.tv_restore)
        // The restore button stays hidden until a long press starts select mode.
        assertEquals(View.GONE, restore.visibility)
        item("截图.png").performLongClick()
        assertEquals(View.VISIBLE, restore.visibility)
        listOf("截图.png", "短片.mp4").forEach { click(view(R.id.img_check, it)) }
        click(restore)
        waitFor("both restored") { names(list, R.id.tv_name) == listOf("歌曲.mp3") }
        assertEquals("还原成功", toast())
        assertEquals(true, server.names("1", "0").containsAll(listOf("截图.png", "短片.mp4")))
        // After the batch restore, select mode has ended: the button and the remaining row's tick
        // are hidden.
        assertEquals(listOf(View.GONE, View.GONE), listOf(restore.visibility, view(R.id.img_check, "歌曲.mp3").visibility))
        item("歌曲.mp3").performLongClick()
        click(view(R.id.img_check, "歌曲.mp3"))
        click(bin.findViewById(R.id.tv_delete))
        waitFor("ticked deleted for good") { names(list, R.id.tv_name).isEmpty() }
        assertEquals("删除成功", toast())
        assertNull(server.idOf("1", "歌曲.mp3") ?: server.objectBytes("1/0/歌曲.mp3"))
        assertEquals(emptyList<String>(), server.recycleNames("1"))
        // Pausing and resuming MainActivity makes home reload, so the restored 风景.jpg shows there.
        main.pause().resume()
        waitFor("home list") { "风景.jpg" in names(homeList, R.id.tv_name) }
    }
}
