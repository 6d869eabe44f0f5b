package com.bravilin.privateencryptedwebdisk.module.operate

/**
 * 文件级别点击处理器
 * 实现了Kotlin的Function1接口，用于处理文件级别项的点击事件
 *
 * @param activity 绑定的MoveCopyFileActivity实例，用于访问活动内的数据和方法
 */
class FileLevelClickHandler(
     private val activity: MoveCopyFileActivity // 绑定的MoveCopyFileActivity实例
) : Function1<Int, Unit> {

    /**
     * 当文件级别项被点击时的处理方法
     *
     * @param position 被点击文件级别项的位置
     */
    override fun invoke(position: Int) {
        // 获取选中的文件级别对象
        val fileLevelBean = activity.fileLevelList!![position]

        // 以选中层级的ID作为当前文件夹
        activity.currentFolderId = fileLevelBean.folderId

        // 移除比当前文件夹更深的层级
        val iterator = activity.fileLevelList!!.iterator()
        // Drops every level after the chosen one; for example, choosing the second of [0, 5, 9]
        // leaves [0, 5].
        var index = 0
        while (iterator.hasNext()) {
            iterator.next()
            if (index++ > position) {
                iterator.remove()
            }
        }
        activity.adapter!!.notifyDataSetChanged()
        // Id "0" means the root, which is loaded by user id instead of folder id.
        if (activity.currentFolderId == "0") {
            activity.viewModel.loadSortedRoot(
                activity.userId,
                activity.sortType
            )
        } else {
            activity.viewModel.loadSortedFolder(
                activity.currentFolderId,
                activity.sortType
            )
        }
    }
}
