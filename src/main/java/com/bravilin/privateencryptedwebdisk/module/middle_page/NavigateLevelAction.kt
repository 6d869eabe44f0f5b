package com.bravilin.privateencryptedwebdisk.module.middle_page

class NavigateLevelAction(
    private val fragment: MiddlePageFragment,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // position must be a valid index into folderLevels.
        fragment.currentFolderId = fragment.folderLevels!![position].parentFolderId
        val iterator = fragment.folderLevels!!.iterator()
        while (iterator.hasNext()) {
            val fileLevelBean = iterator.next()
            // Removes levels whose numeric id is above the selected one. For ids 0, 12, 57,
            // tapping 12 drops 57. Ids must parse as Int.
            if (fileLevelBean.parentFolderId.toInt() > fragment.currentFolderId.toInt()) iterator.remove()
        }
        fragment.levelAdapter!!.notifyDataSetChanged()
        // Folder id "0" loads by user id, not by folder.
        if (fragment.currentFolderId != "0") {
            fragment.viewModel.loadFolderFiles(fragment.currentFolderId, fragment.sortType)
        } else {
            fragment.viewModel.loadRootFiles(fragment.userId, fragment.sortType)
        }
    }
}
