/*
 * Shows the user's recycle bin from the API and lets the user restore or permanently delete items.
 * One item is handled from a bottom sheet, or several at once in select mode. Select mode lives in
 * each item's isShow and isSelected flags, toggled by a long press and by a tick. Each restore or
 * delete counts code 200 as success and then reloads the list from the server.
 */
package com.bravilin.privateencryptedwebdisk.module.recycle

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.common.login.AhzyLogin
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import com.bravilin.privateencryptedwebdisk.data.net.MyApi
import com.bravilin.privateencryptedwebdisk.databinding.ActivityRecycleListBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogRecyleFileMoreBinding
import com.rainy.dialog.DialogBuilders
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import toast.ToastUtils

/** The recycle bin: what was deleted, to restore or delete for good; a long press selects. */
class RecycleListActivity : FragmentActivity() {
    private val api: MyApi by inject()
    private val items = ArrayList<HomeFileListBean>()
    private val userId: String get() = AhzyLogin.userId.orEmpty()
    private lateinit var binding: ActivityRecycleListBinding
    private lateinit var adapter: RecycleFileAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycle_list)
        binding.tvBack.setOnClickListener { finish() }
        adapter = RecycleFileAdapter(this, items)
        // The pressed item's isShow decides the new mode for all rows, and every tick is cleared,
        // so entering or leaving select mode starts with nothing selected.
        adapter.onLongClick = { val show = !it.isShow; items.forEach { item -> item.isShow = show; item.isSelected = false }; adapter.notifyDataSetChanged(); showSelectActions(show) }
        adapter.onCheckClick = { it.isSelected = !it.isSelected; adapter.notifyDataSetChanged() }
        adapter.onMoreClick = ::showMore
        binding.tvRestore.setOnClickListener { restore(selectedIds()) }
        binding.tvDelete.setOnClickListener { deleteForever(selectedIds()) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        load()
    }

    private fun load() = lifecycleScope.launch {
        // A thrown error or a null result returns early, leaving the current list and the select
        // buttons untouched.
        val result = runCatching { api.getRecycleList(userId) }.getOrNull() ?: return@launch
        items.clear()
        items.addAll(result.rows.orEmpty())
        adapter.notifyDataSetChanged()
        // A freshly loaded list also hides the select actions.
        showSelectActions(false)
        // The empty hint shows when the server returned no rows, since orEmpty turns null rows
        // into an empty list.
        binding.tvEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Returns the ids of ticked items in list order. With none ticked, the request still goes out
     * with an empty list.
     */
    private fun selectedIds() = items.filter { it.isSelected }.map { it.id!! }

    /** Select mode offers restore and delete for the ticked items. */
    private fun showSelectActions(show: Boolean) = listOf(binding.tvRestore, binding.tvDelete).forEach { it.visibility = if (show) View.VISIBLE else View.GONE }

    private fun showMore(bean: HomeFileListBean) {
        DialogBuilders.bottomDialog<DialogRecyleFileMoreBinding> {
            layoutId = R.layout.dialog_recyle_file_more
            bindAction = { binding, dialog ->
                binding.tvName.text = bean.name
                binding.tvRestore.setOnClickListener { dialog.dismiss(); restore(listOf(bean.id!!)) }
                binding.tvDelete.setOnClickListener { dialog.dismiss(); deleteForever(listOf(bean.id!!)) }
            }
        }.show(this)
    }

    private fun restore(ids: List<String>) = act("还原") { api.doRestoreFile(userId, ids) }

    private fun deleteForever(ids: List<String>) = act("删除") { api.doDeleteForever(userId, ids) }

    /**
     * Errors become a null result and so toast the failure text, just like a non-200 code. load
     * runs in either case.
     */
    private fun act(verb: String, call: suspend () -> HttpOuterResult<String>) = lifecycleScope.launch {
        val result = runCatching { call() }.getOrNull()
        ToastUtils.show(this@RecycleListActivity, if (result?.code == 200) "${verb}成功" else "${verb}失败")
        load()
    }
}
