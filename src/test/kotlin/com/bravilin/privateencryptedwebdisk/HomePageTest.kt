/*
 * Opens MainActivity, takes the home fragment tagged "tab0" and works its recent-files list
 * through the name text of laid-out rows. Dialogs are driven through their bindings once resumed.
 * The tests cover row taps that open a folder on tab "tab1", a preview or a toast, and the more
 * sheet's collect, move, copy, rename, delete and download. They also cover the add button's
 * upload and new folder. Results are checked both in the list and on the test server, and messages
 * through the latest toast that Robolectric's shadow records.
 */
package com.bravilin.privateencryptedwebdisk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.login.AhzyLogin
import com.bravilin.privateencryptedwebdisk.databinding.*
import com.bravilin.privateencryptedwebdisk.module.home_page.HomePageFragment
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageFragment
import com.rainy.dialog.CommonBindDialog
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home tab: recent files, the file "more" sheet, upload, new folder and download. */
class HomePageTest : AppTest() {
    lateinit var activity: MainActivity
    lateinit var home: HomePageFragment
    val list get() = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
    /** The rows, laid out. */
    val rows: List<View> get() = laidOut(list)

    /**
     * Idles pending work first, so the adapter's latest data is bound. It then measures the list
     * 1000 wide and 20000 tall, a large height so that rows below a first screenful are laid out
     * as children too.
     */
    fun laidOut(rv: RecyclerView): List<View> {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        rv.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(20000, EXACTLY)); rv.layout(0, 0, 1000, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun openHome() {
        activity = open()
        home = activity.supportFragmentManager.findFragmentByTag("tab0") as HomePageFragment
        waitFor("recent files") { rows.isNotEmpty() }
    }

    /**
     * Null when no laid-out row shows that name, so it serves both presence and absence checks.
     */
    fun row(name: String) = rows.firstOrNull { it.text(R.id.tv_name) == name }

    fun waitRow(name: String, present: Boolean = true) = waitFor("row $name") { (row(name) != null) == present }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified B> dialog(fm: FragmentManager = home.childFragmentManager): B {
        var found: CommonBindDialog<*>? = null
        waitFor(B::class.simpleName!!) { found = fm.fragments.lastOrNull { it is CommonBindDialog<*> && it.isResumed && it.binding is B } as CommonBindDialog<*>?; found != null }
        return found!!.binding as B
    }

    fun more(name: String): DialogFileMoreBinding { click(row(name)!!.findViewById(R.id.img_more)); return dialog() }

    fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun recentFilesShowServerFilesAndRowClicksOpenThem() {
        openHome()
        val names = rows.map { it.text(R.id.tv_name) }
        // Every root name appears, with three more rows than the root holds; these are the three
        // deeper items AppStartTest counts.
        assertTrue(names.containsAll(server.names("1", "0")) && names.size == server.names("1", "0").size + 3)
        val pdf = row("说明.pdf")!!
        assertEquals("0.0039MB", pdf.text(R.id.tv_size))
        assertTrue(pdf.text(R.id.tv_time).startsWith("2024-03-01 "))
        assertEquals(R.drawable.icon_file_pdf, shadowOf(pdf.findViewById<ImageView>(R.id.img_icon).drawable).createdFromResId)
        val folder = row("我的文档")!!
        assertEquals(R.drawable.icon_file_folder, shadowOf(folder.findViewById<ImageView>(R.id.img_icon).drawable).createdFromResId)

        click(folder.findViewById(R.id.item_layout))
        val mine = activity.supportFragmentManager.findFragmentByTag("tab1") as MiddlePageFragment
        // The tap switches to the "tab1" fragment, which must be visible and list exactly the
        // server's children of 我的文档.
        waitFor("folder content") { mine.isVisible && mine.viewModel.fileList.map { it.name } == server.names("1", server.idOf("1", "我的文档")) }

        click(row("风景.jpg")!!.findViewById(R.id.item_layout))
        dialog<DialogPreviewBinding>(activity.supportFragmentManager)
        click(row("资料.zip")!!.findViewById(R.id.item_layout))
        // The zip row raises this toast instead of a preview.
        assertEquals("暂不支持预览该文件", toast())

        // While my files shows 我的文档 > 工作, a folder tapped on home opens under the root level alone.
        fun crumbs() = laidOut(mine.requireView().findViewById(R.id.rv_level)).map { (it as TextView).text.toString() }
        click(laidOut(mine.requireView().findViewById(R.id.recycler_view)).first { it.text(R.id.nameView) == "工作" }.findViewById(R.id.itemLayout))
        waitFor("工作") { crumbs() == listOf("全部文件 >", "我的文档 >", "工作 >") }
        click(activity.findViewById(R.id.tab_home))
        // Waits for the home view model's loading state to turn false, so the rows read next come
        // from the reload.
        waitFor("home list reloaded") { home.viewModel.loadingState.value == false }
        click(row("相册")!!.findViewById(R.id.item_layout))
        // The crumbs restart at the root; the earlier 我的文档 > 工作 path is dropped.
        waitFor("相册") { crumbs() == listOf("全部文件 >", "相册 >") && mine.viewModel.fileList.map { it.name } == listOf("合影.jpg") }

        // A folder made on my files is in the home list once the home tab shows again.
        click(mine.requireView().findViewById(R.id.tv_add))
        click(dialog<DialogAddFileFolderBinding>(mine.childFragmentManager).tvAddFolder)
        // run makes the binding the receiver, so etName and tvSure are the make-folder dialog's
        // views.
        dialog<DialogMakeFileBinding>(mine.childFragmentManager).run { etName.setText("新相册"); click(tvSure) }
        waitFor("made") { "新相册" in server.names("1", server.idOf("1", "相册")) }
        click(activity.findViewById(R.id.tab_home))
        waitRow("新相册")
    }

    @Test
    fun moreSheetCollectsAndOpensMoveCopyWithTheFile() {
        openHome()
        click(more("说明.pdf").tvCollect)
        // Waits for both the server's favourites and a toast, so the toast is read only after the
        // request has answered.
        waitFor("collected") { server.favouriteNames("1") == listOf("说明.pdf") && toast() != null }
        assertEquals("收藏成功", toast())
        click(more("说明.pdf").tvMove)
        // Move on a file starts the next page with the file id, operation 1 and kind 2; the copy
        // on a folder below passes operation 2 and kind 1.
        shadowOf(activity).nextStartedActivity.run { assertEquals(listOf(server.idOf("1", "说明.pdf"), 1, 2), listOf(getStringExtra("fileId"), getIntExtra("operation", 0), getIntExtra("kind", 0))) }
        val sheet = more("相册")
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(sheet.tvCollect, sheet.tvMove, sheet.tvDownlaod).map { it.visibility })
        click(sheet.tvCopy)
        shadowOf(activity).nextStartedActivity.run { assertEquals(listOf(server.idOf("1", "相册"), 2, 1), listOf(getStringExtra("fileId"), getIntExtra("operation", 0), getIntExtra("kind", 0))) }
    }

    fun rename(name: String, title: String): DialogRenameFileBinding {
        click(more(name).tvRename)
        // Types the title and confirms; the binding is returned so that the caller can close a
        // refused dialog with imgX.
        return dialog<DialogRenameFileBinding>().also { it.etTitle.setText(title); click(it.tvSure) }
    }

    @Test
    fun renameChangesServerAndList() {
        openHome()
        rename("报告.docx", "年报")
        waitRow("年报.docx")
        assertTrue("年报.docx" in server.names("1", "0") && "报告.docx" !in server.names("1", "0"))
    }

    @Test
    fun renameRefusesEmptyAndTooLongNames() {
        openHome()
        // Each case gives the row, the typed title and the expected toast. Empty names are refused
        // for files and folders, a folder takes at most 40 characters and a file at most 100.
        // Titles of 41 and 101 characters are refused, while exactly 40 and 100 go through below.
        for ((name, title, message) in listOf(Triple("报告.docx", "", "请输入文件名称"), Triple("相册", "", "请输入文件夹名称"),
                Triple("相册", "x".repeat(41), "文件夹名称最大长度40个字符"), Triple("报告.docx", "x".repeat(101), "文件名称最大长度100个字符"))) {
            val d = rename(name, title)
            assertEquals(message, toast())
            click(d.imgX)
        }
        rename("相册", "x".repeat(40))
        waitFor("folder renamed") { "x".repeat(40) in server.names("1", "0") }
        rename("汇报.ppt", "y".repeat(100))
        // The file keeps its extension: the 100 typed characters become the name before .ppt.
        waitRow("y".repeat(100) + ".ppt")
    }

    @Test
    fun deleteMovesFileAndFolderToRecycleBin() {
        openHome()
        for (name in listOf("预算.xlsx", "我的文档")) {
            click(more(name).tvDelete)
            click(dialog<DialogDeleteFileBinding>().tvDelete)
            waitRow(name, false)
            assertEquals("删除成功", toast())
        }
        // The server's bin lists 我的文档, deleted second, before 预算.xlsx.
        assertEquals(listOf("我的文档", "预算.xlsx"), server.recycleNames("1"))
        // The deeper row 周报.docx leaves the list along with 我的文档.
        assertNull(row("周报.docx"))
    }

    @Test
    fun uploadPutsPickedFileOnServerAndList() {
        openHome()
        val bytes = "上传的内容".repeat(5000).toByteArray()
        val file = File(app.filesDir, "新文件.txt").apply { writeBytes(bytes) }
        click(home.requireView().findViewById(R.id.tv_add))
        click(dialog<DialogAddFileFolderBinding>().tvAddFile)
        // Answers the picker intent that the add-file entry started with a file Uri, as if the
        // user had chosen that file.
        shadowOf(activity).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
        dialog<DialogUploadFileProgerssBinding>()
        waitRow("新文件.txt")
        // The uploaded bytes sit under the key "1/0/新文件.txt", the same key form the download tests
        // read back.
        assertArrayEquals(bytes, server.objectBytes("1/0/新文件.txt"))
        assertEquals("上传成功", toast())
        assertFalse(home.childFragmentManager.fragments.any { it is CommonBindDialog<*> })

        click(home.requireView().findViewById(R.id.tv_add))
        click(dialog<DialogAddFileFolderBinding>().tvAddFolder)
        dialog<DialogMakeFileBinding>().run { etName.setText("新建的"); click(tvSure) }
        waitRow("新建的")
        assertTrue("新建的" in server.names("1", "0"))
    }

    @Test
    fun downloadWritesServerBytesUnderDownload() {
        openHome()
        // A file where the folder should be: the download can't be written, and says so.
        val blocker = File(Environment.getExternalStorageDirectory(), "Download/ExampleFolder1").apply { parentFile!!.mkdirs(); writeText("") }
        click(more("说明.pdf").tvDownlaod)
        waitFor("failure") { toast() == "下载失败" }
        assertFalse(home.childFragmentManager.fragments.any { it is CommonBindDialog<*> })
        // With the blocking file gone, the same download writes its file under that folder.
        blocker.delete()
        click(more("说明.pdf").tvDownlaod)
        val out = File(Environment.getExternalStorageDirectory(), "Download/ExampleFolder1/说明.pdf")
        waitFor("download") { toast() == "下载完成" && out.exists() && out.readBytes().contentEquals(server.objectBytes("1/0/说明.pdf")) }
        assertFalse(home.childFragmentManager.fragments.any { it is CommonBindDialog<*> })
    }

    @Test
    fun downloadNeedsAPathAndSignsInFirst() {
        openHome()
        // Clearing filePath on the listed item makes the download stop with the 文件不存在 toast, which
        // is read without waiting.
        home.viewModel.fileList.first { it.name == "歌曲.mp3" }.filePath = ""
        click(more("歌曲.mp3").tvDownlaod)
        assertEquals("文件不存在", toast())
        // Signed out, the download still completes and the user id reads "1" afterwards, so the
        // tap signs in before it downloads.
        AhzyLogin.signOut()
        click(more("笔记.txt").tvDownlaod)
        val out = File(Environment.getExternalStorageDirectory(), "Download/ExampleFolder1/笔记.txt")
        waitFor("download") { toast() == "下载完成" && out.exists() && out.readBytes().contentEquals(server.objectBytes("1/0/笔记.txt")) }
        assertEquals("1", AhzyLogin.userId)
    }
}
