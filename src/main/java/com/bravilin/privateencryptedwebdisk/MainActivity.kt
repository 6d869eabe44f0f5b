/*
 * Hosts three tab pages in one container and switches between them. Each tab button calls showTab
 * with its index. showTab hides every tab fragment, then shows the one tagged for that index, or
 * creates it from tabs on first use. Hidden fragments stay alive.
 */
package com.bravilin.privateencryptedwebdisk

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bravilin.privateencryptedwebdisk.module.home_page.HomePageFragment
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageFragment
import com.bravilin.privateencryptedwebdisk.module.mine.vip.VipFragment

/** The start page: three tabs, the home page, my files and the membership page. */
class MainActivity : FragmentActivity() {
    private val tabs = listOf(::HomePageFragment, ::MiddlePageFragment, ::VipFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        listOf(R.id.tab_home, R.id.tab_files, R.id.tab_vip).forEachIndexed { index, id ->
            findViewById<View>(id).setOnClickListener { showTab(index) }
        }
        // On recreation the fragment manager restores the tab fragments itself, so adding tab 0
        // again would duplicate it.
        if (savedInstanceState == null) showTab(0)
    }

    fun showTab(index: Int): Fragment {
        val tag = "tab$index"
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it.tag?.startsWith("tab") == true }.forEach { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        val shown = fragment ?: tabs[index]()
        if (fragment == null) transaction.add(R.id.fl_container, shown, tag) else transaction.show(fragment)
        // commitNow applies the transaction before returning, so the returned fragment is already
        // added or shown.
        transaction.commitNow()
        return shown
    }
}
