/*
 * Shows each dialog in a bare FragmentActivity through DialogBuilders.bindDialog, waits until it
 * is resumed and drives it through its binding. The taps use click(), which idles the main looper
 * around each one. The list test checks that a second tap moves the single selection and that the
 * confirm button reports the chosen index. The tip test checks that confirm runs only the ok
 * callback and closes the dialog.
 */
package com.bravilin.privateencryptedwebdisk

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.data.adapter.ListDialogBuilder
import com.bravilin.privateencryptedwebdisk.data.adapter.TipDialogBinder
import com.bravilin.privateencryptedwebdisk.data.bean.DialogBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogHintLayoutBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogListLayoutBinding
import com.rainy.dialog.DialogBuilders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The list dialog makes a single choice and reports it; the tip dialog calls back and closes. */
class DialogsTest : AppTest() {
    @Test
    fun listDialogKeepsOneChoiceAndReportsIt() {
        val activity = open<FragmentActivity>()
        val beans = arrayListOf(DialogBean("一"), DialogBean("二"), DialogBean("三"))
        val chosen = ArrayList<Int>()
        val dialog = DialogBuilders.bindDialog(ListDialogBuilder(activity, beans) { chosen.add(it) }).also { it.show(activity) }
        waitFor("list dialog") { dialog.isResumed }
        val binding = dialog.binding as DialogListLayoutBinding
        assertEquals("列表选择框", binding.title.text)
        val list = binding.recyclerView
        // Gives the recycler view an exact 1000 by 2000 size and lays it out, so its three rows
        // exist as children that can be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        click(list.getChildAt(2))
        click(list.getChildAt(1))
        // Tapping the third row and then the second leaves only the second selected.
        assertEquals(listOf(false, true, false), beans.map { it.selectStatus!!.get() })
        click(binding.dialogNotarize)
        // Index 1 is the second bean, the last one tapped.
        assertEquals(listOf(1), chosen)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun tipDialogCallsBackAndCloses() {
        val activity = open<FragmentActivity>()
        val calls = ArrayList<String>()
        val dialog = DialogBuilders.bindDialog(TipDialogBinder({ calls.add("cancel") }, { calls.add("ok") })).also { it.show(activity) }
        waitFor("tip dialog") { dialog.isResumed }
        val binding = dialog.binding as DialogHintLayoutBinding
        assertEquals("这儿有一些提示", binding.tvContent.text)
        click(binding.tvConfirm)
        assertEquals(listOf("ok"), calls)
        assertFalse(dialog.isAdded)
    }
}
