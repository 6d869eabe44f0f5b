/*
 * Keeps a list dialog single-select: a tap clears the selection on every bean in the list, then
 * marks only the tapped one.
 */
package com.bravilin.privateencryptedwebdisk.data.adapter

import android.view.View
import com.bravilin.privateencryptedwebdisk.data.bean.DialogBean
import ui.listener.OnItemClickListener

class DialogItemBinder(private val beans: List<DialogBean>) : OnItemClickListener<DialogBean> {

    /**
     *列表dialog实现互斥操作（单选）
     */
    override fun onItemClick(itemView: View, view: View, t: DialogBean) {
        // Clearing everything first means the tapped bean ends up as the only selected one, even
        // if it was already selected. Beans with a null selectStatus are skipped.
        beans.forEach { dialogBean -> dialogBean.selectStatus?.set(false) }
        t.selectStatus?.set(true)
    }

}
