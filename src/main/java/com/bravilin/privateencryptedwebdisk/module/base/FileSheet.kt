/*
 * Holds the pieces shared by the file pages. fileIconOf picks a drawable for a file. showFile
 * fills the header of a more sheet from one file and takes its icon from fileIconOf, as the list
 * rows do. showFiles wires a page's RecyclerView and empty view to the files list of its
 * FileListViewModel. The rows change only when listLoaded fires.
 */
package com.bravilin.privateencryptedwebdisk.module.base

import android.text.TextUtils
import android.view.View
import androidx.appcompat.graphics.drawable.a_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.adapter.FilePreviewLauncher
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.module.filelist.DiskFileLinearAdapter

/** The icon of a file's type, by its name's suffix. */
fun fileIconOf(item: HomeFileListBean): Int {
    // True when a_2.g holds for the item and at least one of the given strings.
    fun any(vararg suffixes: String) = suffixes.any { a_2.g(item, it) }
    return when {
        // Branches are tried in order and the first match wins. A folder gets the folder icon
        // whatever its name, and a name that matches none of the lists falls to the other icon.
        item.isFolder == "1" -> R.drawable.icon_file_folder
        any(".txt", ".doc", ".docx") -> R.drawable.icon_file_word
        any(".xls", ".xlsx") -> R.drawable.icon_file_excel
        any(".pdf") -> R.drawable.icon_file_pdf
        any(".ppt") -> R.drawable.icon_file_ppt
        any(".jpg", ".png", ".jpeg", ".img") -> R.drawable.icon_file_image
        any(".mp4", ".avi", ".rmvb", ".mov") -> R.drawable.icon_file_video
        any(".mp3", ".wma", ".aac") -> R.drawable.icon_file_music
        else -> R.drawable.icon_file_other
    }
}

/** Shows the file at the top of a more sheet; folders lose the file-only actions. */
fun DialogFileMoreBinding.showFile(bean: HomeFileListBean) {
    imgLogo.setImageResource(fileIconOf(bean))
    tvName.text = bean.name
    // When sizeMb is null the text reads nullMB, but the next line hides it in that case; a size
    // of "2.5" shows as 2.5MB.
    tvSize.text = "${bean.sizeMb}MB"
    tvSize.visibility = if (TextUtils.isEmpty(bean.sizeMb)) View.GONE else View.VISIBLE
    tvTime.text = bean.createTime
    // The move action is hidden for every file and folder.
    tvMove.visibility = View.GONE
    // Rename is offered only for folders and download only for files, so the sheet never shows
    // both.
    tvRename.visibility = if (bean.isFolder == "1") View.VISIBLE else View.GONE
    tvDownlaod.visibility = if (bean.isFolder == "1") View.GONE else View.VISIBLE
}

/** Lists the view model's files on a page: a tap previews, the more icon calls more; empty shows when none. */
fun MYBaseActivity<*, out FileListViewModel>.showFiles(list: RecyclerView, empty: View, more: (HomeFileListBean) -> Unit) {
    // The adapter keeps the view model's own files list, so show() refilling that list, followed
    // by the notify below, is what updates the rows.
    val adapter = DiskFileLinearAdapter(this, viewModel.files)
    // A row tap opens a preview of that file; the tapped view is ignored.
    adapter.onItemSelected = { bean, _ -> FilePreviewLauncher.preview(this, bean) }
    adapter.onItemClick = more
    list.layoutManager = LinearLayoutManager(this)
    list.adapter = adapter
    // listLoaded is set only by a code-200 reply, so after a failed load neither the rows nor the
    // empty view change.
    viewModel.listLoaded.observe(this) {
        adapter.notifyDataSetChanged()
        empty.visibility = if (viewModel.files.isEmpty()) View.VISIBLE else View.GONE
    }
}
