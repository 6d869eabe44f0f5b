/*
 * Fills a list dialog's layout: it sets the title, shows the beans in a one-column vertical list
 * with single-select taps, and wires the close and confirm buttons. The confirm button reports the
 * index of each selected bean through onClickNotarize and then cancels the dialog.
 */
package com.bravilin.privateencryptedwebdisk.data.adapter

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.module.base.DialogActionListener
import com.bravilin.privateencryptedwebdisk.data.bean.DialogBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogListLayoutBinding

class ListDialogBinder(
    private val activity: FragmentActivity, private val title: String,
    private val list: List<DialogBean>, private val onClickNotarize: (Int) -> Unit,
) :
    (DialogListLayoutBinding, Dialog) -> Unit {

    /**
     * The same list instance goes to the item binder and to the confirm listener, so the
     * selections made by taps are exactly what the confirm button reads.
     */
    override fun invoke(mBinding: DialogListLayoutBinding, dialog: Dialog) {
        mBinding.title.text = title
        // A GridLayoutManager with a span count of 1 lays items out as a plain vertical list.
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(activity, 1, LinearLayoutManager.VERTICAL, false)
        //列表绑定
        ListHelper.getSimpleItemCallback<DialogBean>().let {
            mBinding.recyclerView.adapter =
                DialogListAdapter(it, DialogItemBinder(list))
        }

        //提交数据
        (mBinding.recyclerView.adapter as CommonAdapter<DialogBean>).submitList(list)
        //关闭dialog
        mBinding.dialogClose.setOnClickListener(DialogActionListener(dialog, 1))

        //通知点击
        mBinding.dialogNotarize.setOnClickListener(
            DialogClickListener(
                0,
                list,
                dialog,
                onClickNotarize
            )
        )
    }


}
