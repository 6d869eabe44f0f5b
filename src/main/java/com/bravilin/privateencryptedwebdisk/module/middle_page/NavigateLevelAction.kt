/*
 * Jumps the breadcrumb to a chosen level. It trims the deeper levels, refreshes the adapter, then
 * reloads that level's folder, or the user's root files when its id is "0".
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

class NavigateLevelAction(
    private val fragment: MiddlePageFragment,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // position must be a valid index into folderLevels, or this throws before anything is
        // trimmed.
        fragment.currentFolderId = fragment.folderLevels!![position].folderId
        val iterator = fragment.folderLevels!!.iterator()
        var index = 0
        while (iterator.hasNext()) {
            iterator.next()
            // Removes the levels after the selected one: tapping the second of three drops the third.
            if (index++ > position) iterator.remove()
        }
        fragment.levelAdapter!!.notifyDataSetChanged()
        if (fragment.currentFolderId != "0") {
            fragment.viewModel.loadFolderFiles(fragment.currentFolderId, fragment.sortType)
        } else {
            fragment.viewModel.loadRootFiles(fragment.userId, fragment.sortType)
        }
    }
}
