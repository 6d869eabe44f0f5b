/*
 * Walks the generated mapper's table of layout tags to ids, inflates each layout through
 * DataBindingUtil and matches the binding class name to one built from the tag. The second test
 * checks the mapper's lookups by tag, by layout id and by BR id.
 */
package com.bravilin.privateencryptedwebdisk

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** DataBinderMapperImpl gives each of its 44 layouts its own binding, and only those. */
class DataBindingTest : AppTest() {
    @Test
    fun everyLayoutGetsItsOwnBinding() {
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        assertEquals(44, layouts.size)
        val inflater = LayoutInflater.from(app)
        for ((tag, id) in layouts) {
            // For example, the tag "layout/fragment_vip_0" gives "fragment_vip", which the line
            // below turns into FragmentVipBindingImpl.
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            // mine_item is the one layout inflated attached to its FrameLayout parent; every other
            // layout is inflated detached.
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, id, FrameLayout(app), name == "mine_item")
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
        }
    }

    @Test
    fun wrongTagIsRejectedAndForeignLayoutsAreNotMapped() {
        val mapper = DataBinderMapperImpl()
        val view = View(app).apply { tag = "layout/dialog_preview_0" }
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.dialog_rename_file) }
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_main))
        assertEquals(R.layout.fragment_vip, mapper.getLayoutId("layout/fragment_vip_0"))
        assertEquals("viewModel", mapper.convertBrIdToString(13))
    }
}
