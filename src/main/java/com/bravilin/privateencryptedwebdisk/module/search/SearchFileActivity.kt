/*
 * Builds the search page: a keyword box that opens the results page, and a history list drawn by
 * an inline adapter over the view model's fileList. The history is fetched on every onResume and
 * again whenever opSuccess fires. A confirm dialog guards clearing the history, and the rows
 * repaint when fileListUpdated fires.
 */
package com.bravilin.privateencryptedwebdisk.module.search

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.login.AhzyLogin
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.databinding.ActivitySearchFileBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogDeleteSearchHistoryBinding
import com.bravilin.privateencryptedwebdisk.module.base.MYBaseActivity
import com.rainy.dialog.DialogBuilders
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The search page: a keyword to search for, and the search history, which can be cleared. */
class SearchFileActivity : MYBaseActivity<ActivitySearchFileBinding, SearchFileViewModel>() {
    override val viewModel: SearchFileViewModel by viewModel()
    private val userId: String get() = AhzyLogin.userId.orEmpty()

    override fun layoutId() = R.layout.activity_search_file

    override fun initView() {
        mViewBinding.tvBack.setOnClickListener { finish() }
        mViewBinding.tvSearch.setOnClickListener {
            // The trimmed keyword must be non-empty, so a box holding only spaces opens nothing.
            val keyword = mViewBinding.etSearch.text.toString().trim()
            if (keyword.isNotEmpty()) SearchResultActivity.start(this, keyword)
        }
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 16, 24, 16) }) {}

            override fun getItemCount() = viewModel.fileList.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val keyword = viewModel.fileList[position]
                (holder.itemView as TextView).text = keyword
                // A history row opens the results for that keyword directly.
                holder.itemView.setOnClickListener { SearchResultActivity.start(this@SearchFileActivity, keyword) }
            }
        }
        mViewBinding.rvHistory.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvHistory.adapter = adapter
        mViewBinding.tvDeleteHistory.setOnClickListener {
            DialogBuilders.bindDialog<DialogDeleteSearchHistoryBinding> {
                layoutId = R.layout.dialog_delete_search_history
                setMargin(20f)
                bindAction = { binding, dialog ->
                    binding.tvCancel.setOnClickListener { dialog.dismiss() }
                    binding.tvDelete.setOnClickListener { dialog.dismiss(); viewModel.deleteSearchHistory(userId) }
                }
            }.show(this)
        }
        viewModel.fileListUpdated.observe(this) { adapter.notifyDataSetChanged() }
        // When opSuccess fires, the history is fetched again rather than edited locally.
        viewModel.opSuccess.observe(this) { viewModel.getSearchHistory(userId) }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after first creation and on every return to the page, so the history is
        // fetched each time.
        viewModel.getSearchHistory(userId)
    }
}
