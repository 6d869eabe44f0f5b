/*
 * MyFilesPage holds the steps shared by the my-files tests. openMyFiles opens MainActivity, clicks
 * the files tab, takes the fragment tagged "tab1" and waits for the root listing. It must run
 * first, because main and page are lateinit. Every list read and tap goes through rows, which lays
 * a RecyclerView out at a fixed size so its rows exist without a window. sheet and dialog return
 * the bindings of the more sheet and of the CommonBindDialogs. MyFilesTest browses, sorts,
 * renames, downloads, uploads and deletes, then compares the page with the server.
 */
package com.bravilin.privateencryptedwebdisk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.databinding.DialogAddFileFolderBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogDeleteFileBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogRenameFileBinding
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageFragment
import com.rainy.dialog.CommonBindDialog
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Steps on the second tab, "my files", shared by MyFilesTest, MoveCopyTest and PreviewTest. */
abstract class MyFilesPage : AppTest() {
    /**
     * Reading main or page before openMyFiles throws UninitializedPropertyAccessException.
     */
    lateinit var main: MainActivity
    lateinit var page: MiddlePageFragment
    /**
     * These getters look the view up on each read, so they follow the page's current view.
     */
    val list: RecyclerView get() = page.requireView().findViewById(R.id.recycler_view)
    val levels: RecyclerView get() = page.requireView().findViewById(R.id.rv_level)

    fun openMyFiles() {
        main = open()
        click(main.findViewById(R.id.tab_files))
        // The cast throws if the fragment under this tag is of another type.
        page = main.supportFragmentManager.findFragmentByTag("tab1") as MiddlePageFragment
        waitFor("root") { names(list).sorted() == server.names("1", "0").sorted() }
    }

    fun rows(rv: RecyclerView): List<View> {
        // Measuring EXACTLY at 1000 by 4000 pixels and laying out makes the RecyclerView bind the
        // rows that fit. Rows beyond 4000 pixels are not returned. Each call lays out again, so
        // data changed since the last call shows.
        rv.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(4000, EXACTLY))
        rv.layout(0, 0, 1000, 4000)
        return (0 until rv.childCount).map(rv::getChildAt)
    }

    /**
     * names needs a nameView in every row. texts needs rows that are themselves TextViews, as the
     * breadcrumbs are.
     */
    fun names(rv: RecyclerView) = rows(rv).map { it.findViewById<TextView>(R.id.nameView).text.toString() }
    fun texts(rv: RecyclerView) = rows(rv).map { (it as TextView).text.toString() }
    /**
     * first throws NoSuchElementException when no row has that name.
     */
    fun row(rv: RecyclerView, name: String) = rows(rv).first { it.findViewById<TextView>(R.id.nameView).text == name }
    /**
     * The click goes to the row's itemLayout, not to the row view itself.
     */
    fun tap(rv: RecyclerView, name: String) = click(row(rv, name).findViewById(R.id.itemLayout))

    fun sheet(name: String): DialogFileMoreBinding {
        click(row(list, name).findViewById(R.id.moreIcon))
        // bottomSheetDialog is null until the sheet exists, so ?. keeps the condition false until
        // then. After the wait, the !! below finds it set.
        waitFor("more sheet") { page.bottomSheetDialog?.isResumed == true }
        return page.bottomSheetDialog!!.binding
    }

    /** The binding of the shown dialog of type B in fm. */
    inline fun <reified B> dialog(fm: FragmentManager): B {
        // Keeps resumed CommonBindDialogs, takes their bindings of type B and picks the last one.
        // reified B lets filterIsInstance check the type at run time. find runs once inside the
        // wait and once more for the result.
        val find = { fm.fragments.filterIsInstance<CommonBindDialog<*>>().filter { it.isResumed }.map { it.binding }.filterIsInstance<B>().lastOrNull() }
        waitFor("dialog ${B::class.simpleName}") { find() != null }
        return find()!!
    }

    fun sort(label: String) {
        click(page.requireView().findViewById(R.id.tv_sort))
        // The sort menu is the latest popup window. Its children are matched by label, and first
        // throws if no label matches.
        val box = shadowOf(app).latestPopupWindow.contentView as ViewGroup
        click((0 until box.childCount).map(box::getChildAt).first { (it as TextView).text == label })
    }
}

/** My files: folders and breadcrumb, sort, the more sheet's rename and download, upload, delete. */
class MyFilesTest : MyFilesPage() {
    @Test
    fun browseSortRenameAndDownload() {
        openMyFiles()
        // The unsorted order is saved before any sort, so the reset at 重置 and the return to the
        // root can be compared with it.
        val unsorted = names(list)
        tap(list, "我的文档")
        waitFor("我的文档") { names(list) == listOf("工作") }
        tap(list, "工作")
        waitFor("工作") { names(list) == listOf("周报.docx") }
        assertEquals(listOf("全部文件 >", "我的文档 >", "工作 >"), texts(levels))
        click(rows(levels)[2])
        // Tapping the crumb of the current level, the last one, only shows this toast and does not
        // navigate.
        assertEquals("当前已经是最底层目录，无法继续选择", ShadowToast.getTextOfLatestToast())
        click(rows(levels)[1])
        waitFor("back in 我的文档") { names(list) == listOf("工作") }
        assertEquals(listOf("全部文件 >", "我的文档 >"), texts(levels))
        click(rows(levels)[0])
        waitFor("back at the root") { names(list) == unsorted }

        sort("A-Z")
        val folders = listOf("我的文档", "相册").sorted()
        // A-Z puts the folders first, sorted, then every other root name, sorted. Which names
        // count as folders is fixed by the list above.
        waitFor("A-Z") { names(list) == folders + (server.names("1", "0") - folders).sorted() }
        sort("重置")
        waitFor("unsorted") { names(list) == unsorted }

        click(sheet("报告.docx").tvRename)
        val rename = dialog<DialogRenameFileBinding>(page.childFragmentManager)
        rename.etTitle.setText("长".repeat(101))
        click(rename.tvSure)
        // 101 characters are refused with this toast. The limit is 100.
        assertEquals("文件名称最大长度100个字符", ShadowToast.getTextOfLatestToast())
        rename.etTitle.setText("年报")
        click(rename.tvSure)
        // Only the base name is typed; the page keeps the .docx extension.
        waitFor("renamed") { "年报.docx" in names(list) }
        assertEquals(unsorted.map { if (it == "报告.docx") "年报.docx" else it }.sorted(), server.names("1", "0").sorted())

        // tvDownlaod is the binding's own spelling.
        click(sheet("风景.jpg").tvDownlaod)
        val file = File(Environment.getExternalStorageDirectory(), "Download/CloudDisk1/风景.jpg")
        waitFor("download") { file.length() > 0 }
        // The downloaded bytes must equal the server's stored object for that path.
        assertArrayEquals(server.objectBytes("1/0/风景.jpg"), file.readBytes())
    }

    @Test
    fun uploadIntoTheOpenFolderAnEscapingDownloadNameAndDelete() {
        openMyFiles()
        tap(list, "我的文档")
        waitFor("我的文档") { names(list) == listOf("工作") }
        click(page.requireView().findViewById(R.id.tv_add))
        click(dialog<DialogAddFileFolderBinding>(page.childFragmentManager).tvAddFile)
        val picked = File(app.cacheDir, "picked").apply { mkdirs() }.resolve("计划.txt").apply { writeText("计划") }
        // Answers the pick intent that main started for a result with RESULT_OK and the file's
        // URI. This must follow the tvAddFile click that queued it.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val docs = server.idOf("1", "我的文档")
        // The upload lands in the folder that is open, 我的文档, listed after 工作.
        waitFor("upload") { names(list) == listOf("工作", "计划.txt") }
        assertEquals(listOf("工作", "计划.txt"), server.names("1", docs))
        assertEquals("计划", String(server.objectBytes("1/$docs/计划.txt")!!))

        // A name that leads out of Download/CloudDisk1 is not written.
        click(sheet("计划.txt").tvRename)
        // A typed "../计划" keeps the .txt extension, giving "../计划.txt".
        dialog<DialogRenameFileBinding>(page.childFragmentManager).run { etTitle.setText("../计划"); click(tvSure) }
        waitFor("renamed") { "../计划.txt" in names(list) }
        click(sheet("../计划.txt").tvDownlaod)
        // The refusal shows only in the log under tag PrivateWebDisk.
        waitFor("refused") { ShadowLog.getLogsForTag("PrivateWebDisk").any { it.msg.startsWith("下载失败：文件名无效") } }
        // Download/计划.txt is where CloudDisk1/../计划.txt would resolve.
        assertFalse(File(Environment.getExternalStorageDirectory(), "Download/计划.txt").exists())

        click(sheet("工作").tvDelete)
        click(dialog<DialogDeleteFileBinding>(page.childFragmentManager).tvDelete)
        waitFor("delete") { names(list) == listOf("../计划.txt") }
        assertEquals(listOf("../计划.txt"), server.names("1", docs))
        // The deleted folder leaves the listing and shows among the recycle names.
        assertTrue("工作" in server.recycleNames("1"))
    }
}
