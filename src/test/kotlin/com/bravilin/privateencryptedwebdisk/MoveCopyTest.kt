/*
 * Exercises the move and copy picker that the my-files more sheet starts. pick taps the sheet's
 * copy or move entry, builds MoveCopyFileActivity from the intent main started, and waits until
 * the picker's list matches the server's root listing. Every test therefore calls openMyFiles
 * first, which sets main and page. Each test then taps folders in the picker's list, walks back
 * through its breadcrumb list rv_level and taps tv_confirm. It checks the outcome against
 * server.names, or against a toast where the picker refuses.
 */
package com.bravilin.privateencryptedwebdisk

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.module.operate.MoveCopyFileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Move and copy into a chosen folder, from the more sheet of my files. */
class MoveCopyTest : MyFilesPage() {
    /** Taps the sheet's move or copy of name and opens the page it starts, showing the root. */
    fun pick(name: String, action: (DialogFileMoreBinding) -> View): MoveCopyFileActivity {
        click(action(sheet(name)))
        // Robolectric does not launch the queued intent by itself, so the picker is built from it
        // here. setup() takes it through create, start and resume. This must follow the click that
        // queued the intent.
        val picker = Robolectric.buildActivity(MoveCopyFileActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Both sides are sorted, so only the set of root names is checked, not the order the
        // picker lists them in.
        waitFor("root") { names(files(picker)).sorted() == server.names("1", "0").sorted() }
        return picker
    }

    fun files(a: MoveCopyFileActivity) = a.findViewById<RecyclerView>(R.id.recycler_view)
    /**
     * texts casts each breadcrumb row to TextView, so a crumb of another view type would fail
     * here.
     */
    fun levels(a: MoveCopyFileActivity) = texts(a.findViewById(R.id.rv_level))

    @Test
    fun copyAndMoveIntoChosenFolders() {
        openMyFiles()
        val copy = pick("报告.docx") { it.tvCopy }
        tap(files(copy), "我的文档")
        waitFor("我的文档") { names(files(copy)) == listOf("工作") }
        tap(files(copy), "工作")
        waitFor("工作") { names(files(copy)) == listOf("周报.docx") }
        // Descending twice gives three crumbs, with the root 全部文件 always first.
        assertEquals(listOf("全部文件 >", "我的文档 >", "工作 >"), levels(copy))
        // Index 1 is the 我的文档 crumb. Tapping it goes back to that level and drops the 工作 crumb, as
        // the next assertion shows.
        click(rows(copy.findViewById(R.id.rv_level))[1])
        waitFor("back in 我的文档") { names(files(copy)) == listOf("工作") }
        assertEquals(listOf("全部文件 >", "我的文档 >"), levels(copy))
        click(copy.findViewById(R.id.tv_confirm))
        waitFor("copied") { copy.isFinishing }
        assertTrue("报告.docx" in server.names("1", "0"))
        // The copy lands in the level shown when confirm is tapped, 我的文档, not in 工作, which was
        // visited earlier. The original stays at the root.
        assertEquals(listOf("工作", "报告.docx"), server.names("1", server.idOf("1", "我的文档")))

        val move = pick("预算.xlsx") { it.tvMove }
        tap(files(move), "相册")
        waitFor("相册") { names(files(move)) == listOf("合影.jpg") }
        click(move.findViewById(R.id.tv_confirm))
        waitFor("moved") { move.isFinishing }
        // Unlike the copy, the move takes the file out of the root.
        assertFalse("预算.xlsx" in server.names("1", "0"))
        assertEquals(listOf("合影.jpg", "预算.xlsx"), server.names("1", server.idOf("1", "相册")))
    }

    @Test
    fun breadcrumbsEndAtTheTappedLevel() {
        openMyFiles()
        // A folder is moved here, so its subfolder 工作 goes along with it.
        val move = pick("我的文档") { it.tvMove }
        tap(files(move), "相册")
        waitFor("相册") { names(files(move)) == listOf("合影.jpg") }
        click(move.findViewById(R.id.tv_confirm))
        waitFor("moved") { move.isFinishing }
        // 相册 now holds 我的文档 and 工作, which were made before it.
        val copy = pick("报告.docx") { it.tvCopy }
        tap(files(copy), "相册")
        // This is a containment check, since 相册 also holds 合影.jpg.
        waitFor("相册") { "我的文档" in names(files(copy)) }
        tap(files(copy), "我的文档")
        waitFor("我的文档") { names(files(copy)) == listOf("工作") }
        // The crumbs are now 全部文件, 相册 and 我的文档, so index 1 is 相册.
        click(rows(copy.findViewById(R.id.rv_level))[1])
        waitFor("back in 相册") { "合影.jpg" in names(files(copy)) }
        assertEquals(listOf("全部文件 >", "相册 >"), levels(copy))

        page.reload() // as when my files shows again
        // Waits until the root no longer lists the moved folder. The same crumb check then runs on
        // the page's own list and breadcrumb.
        waitFor("my files") { "我的文档" !in names(list) }
        tap(list, "相册")
        waitFor("相册") { "我的文档" in names(list) }
        tap(list, "我的文档")
        waitFor("我的文档") { names(list) == listOf("工作") }
        click(rows(levels)[1])
        waitFor("back in 相册") { "合影.jpg" in names(list) }
        assertEquals(listOf("全部文件 >", "相册 >"), texts(levels))
    }

    @Test
    fun aFolderIsNotCopiedIntoItsOwnSubfolder() {
        openMyFiles()
        val copy = pick("我的文档") { it.tvCopy }
        tap(files(copy), "我的文档")
        waitFor("我的文档") { names(files(copy)) == listOf("工作") }
        tap(files(copy), "工作")
        waitFor("工作") { names(files(copy)) == listOf("周报.docx") }
        click(copy.findViewById(R.id.tv_confirm))
        // The refusal appears only as a toast. The picker stays open and 工作 still holds just
        // 周报.docx.
        waitFor("refusal") { ShadowToast.getTextOfLatestToast()?.contains("subfolder") == true }
        assertFalse(copy.isFinishing)
        assertEquals(listOf("周报.docx"), server.names("1", server.idOf("1", "工作")))
    }
}
