package com.bravilin.privateencryptedwebdisk.data.net

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.bean.TokenResponse
import com.bravilin.privateencryptedwebdisk.data.bean.UploadFileBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend of the disk. Sorts are "asc", "desc" or "" (unsorted) for name, time and size;
 * page and pageSize page a list. Lists come as rows and total, a folder's content in data; a
 * rename answers with no data, and the page reloads its list.
 */
interface MyApi {
    @GET("oss/token")
    suspend fun getOssToken(): HttpOuterResult<TokenResponse>

    @POST("file/scan")
    suspend fun saveRecentScan(@Query("userId") userId: String, @Query("fileId") fileId: String): HttpOuterResult<String>

    @GET("file/recentUpload")
    suspend fun getRecentUploadList(
        @Query("userId") userId: String, @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSorts: String, @Query("sizeSort") sizeSort: String,
    ): HttpOuterResult<List<HomeFileListBean>?>

    @GET("file/recentScan")
    suspend fun getRecentScanList(
        @Query("userId") userId: String, @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSorts: String, @Query("sizeSort") sizeSort: String,
    ): HttpOuterResult<List<HomeFileListBean>?>

    /** The user's files of one type: doc, xls, pdf, ppt, image, video, music or other. */
    @GET("file/type")
    suspend fun getTypeFileList(
        @Query("userId") userId: String, @Query("type") type: String, @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSorts: String, @Query("sizeSort") sizeSort: String,
        @Query("page") page: String, @Query("pageSize") pageSize: String,
    ): HttpOuterResult<List<HomeFileListBean>?>

    /** The folders and files of a folder (data.folders, data.files). */
    @GET("folder/files")
    suspend fun getFolderFiles(
        @Query("folderId") folderId: String, @Query("nameSort") name: String,
        @Query("sizeSort") size: String, @Query("timeSort") zip: String,
    ): HttpOuterResult<HomeFileListBean>

    @GET("folder/root")
    suspend fun getRootFolder(
        @Query("userId") userId: String, @Query("nameSort") name: String,
        @Query("sizeSort") size: String, @Query("timeSort") zip: String,
    ): HttpOuterResult<HomeFileListBean>

    /** A folder with its subfolders in data.children and its files in data.appNetFiles. */
    @GET("folder/current")
    suspend fun getCurrentFileList(
        @Query("folderId") folderId: String, @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSorts: String, @Query("sizeSort") sizeSort: String,
    ): HttpOuterResult<HomeFileListBean>

    /** The root of the user's disk: its folders, then one entry without id and name holding its files. */
    @GET("file/my")
    suspend fun getMyFileList(
        @Query("userId") userId: String, @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSorts: String, @Query("sizeSort") sizeSort: String,
    ): HttpOuterResult<MutableList<HomeFileListBean?>?>

    @POST("folder/rename")
    suspend fun doRenameFolder(
        @Query("folderId") folderId: String, @Query("folderName") folderName: String, @Query("userId") userId: String,
        @Query("nameSort") nameSort: String, @Query("timeSort") timeSorts: String, @Query("sizeSort") sizeSort: String,
        @Query("page") page: String, @Query("pageSize") pageSize: String,
    ): HttpOuterResult<MutableList<HomeFileListBean>?>

    @POST("file/rename")
    suspend fun doRenameFile(
        @Query("fileId") fileId: String, @Query("fileName") fileName: String, @Query("userId") userId: String,
        @Query("nameSort") nameSort: String, @Query("timeSort") timeSorts: String, @Query("sizeSort") sizeSort: String,
        @Query("page") page: String, @Query("pageSize") pageSize: String,
    ): HttpOuterResult<MutableList<HomeFileListBean>?>

    @POST("folder/create")
    suspend fun doCreateFolder(
        @Query("userId") userId: String, @Query("parentId") parentId: String, @Query("folderName") folderName: String,
    ): HttpOuterResult<String>

    /** Checks files put into OSS storage into the folder filePath (a folder id, "0" for the root). */
    @POST("file/checkUpload")
    suspend fun doCheckUploadFile(
        @Query("userId") userId: String, @Query("filePath") filePath: String, @Body fileBean: List<UploadFileBean>,
        @Query("nameSort") nameSort: String, @Query("timeSort") timeSorts: String, @Query("sizeSort") sizeSort: String,
        @Query("page") page: String, @Query("pageSize") pageSize: String,
    ): HttpOuterResult<Any?>

    @POST("file/collect")
    suspend fun doCollectFile(@Query("fileId") fileId: String, @Query("userId") userId: String): HttpOuterResult<String>

    @GET("collect/list")
    suspend fun getCollectList(
        @Query("userId") userId: String, @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSorts: String, @Query("sizeSort") sizeSort: String,
    ): HttpOuterResult<List<HomeFileListBean>?>

    @POST("collect/remove")
    suspend fun doRemoveCollect(
        @Query("userId") userId: String, @Query("fileIds") fileIds: List<String>,
        @Query("nameSort") nameSort: String, @Query("timeSort") timeSorts: String, @Query("sizeSort") sizeSort: String,
        @Query("page") page: String, @Query("pageSize") pageSize: String,
    ): HttpOuterResult<String>

    @GET("search/history")
    suspend fun getSearchHistory(@Query("userId") userId: String): HttpOuterResult<List<String>>

    @POST("search/history/delete")
    suspend fun deleteSearchHistory(@Query("userId") userId: String): HttpOuterResult<String>

    /** Files and folders whose name holds keyword; the keyword joins the search history. */
    @GET("search")
    suspend fun searchFile(
        @Query("userId") userId: String, @Query("keyword") keyword: String, @Query("nameSort") nameSort: String,
        @Query("timeSort") timeSorts: String, @Query("sizeSort") sizeSort: String,
    ): HttpOuterResult<List<HomeFileListBean>?>

    /** Moves files into the recycle bin. */
    @POST("file/remove")
    suspend fun doRemoveFile(
        @Query("userId") userId: String, @Query("fileIds") fileIds: List<String>,
        @Query("nameSort") nameSort: String, @Query("timeSort") timeSorts: String, @Query("sizeSort") sizeSort: String,
        @Query("page") page: String, @Query("pageSize") pageSize: String,
    ): HttpOuterResult<String>

    /** Moves folders, with all they hold, into the recycle bin. */
    @POST("folder/remove")
    suspend fun doRemoveFolder(
        @Query("userId") userId: String, @Query("folderIds") folderIds: List<String>,
        @Query("nameSort") nameSort: String, @Query("timeSort") timeSorts: String, @Query("sizeSort") sizeSort: String,
        @Query("page") page: String, @Query("pageSize") pageSize: String,
    ): HttpOuterResult<String>

    @GET("recycle/list")
    suspend fun getRecycleList(@Query("userId") userId: String): HttpOuterResult<List<HomeFileListBean>?>

    @POST("recycle/restore")
    suspend fun doRestoreFile(@Query("userId") userId: String, @Query("ids") ids: List<String>): HttpOuterResult<String>

    @POST("recycle/delete")
    suspend fun doDeleteForever(@Query("userId") userId: String, @Query("ids") ids: List<String>): HttpOuterResult<String>

    /** operation 1 moves, 2 copies the file or folder fileId into the folder targetFolderId ("0" for the root). */
    @POST("file/moveCopy")
    suspend fun doMoveCopyFile(
        @Query("userId") userId: String, @Query("fileId") fileId: String,
        @Query("targetFolderId") targetFolderId: String, @Query("operation") operation: String,
    ): HttpOuterResult<String>
}
