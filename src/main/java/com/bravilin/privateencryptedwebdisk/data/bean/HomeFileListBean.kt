package com.bravilin.privateencryptedwebdisk.data.bean

/**
 * A file or folder of the disk as the backend sends it. isFolder is "1" for a folder; filePath is
 * the object key in OSS storage and fileUrlString the address that shows the file. A folder's
 * listing carries its entries in children/appNetFiles or folders/files.
 */
data class HomeFileListBean(
    var id: String? = null,
    var name: String? = null,
    var isFolder: String? = null,
    var filePath: String? = null,
    var fileUrlString: String? = null,
    var sizeMb: String? = null,
    var createTime: String? = null,
    var appNetFiles: MutableList<HomeFileListBean>? = null,
    var children: MutableList<HomeFileListBean>? = null,
    var folders: List<HomeFileListBean>? = null,
    var files: List<HomeFileListBean>? = null,
    var isShow: Boolean = false,
    var isSelected: Boolean = false,
)
