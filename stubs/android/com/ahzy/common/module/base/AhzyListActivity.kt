// Stand-in for the ahzy common framework: the base activity of list pages.
package com.ahzy.common.module.base

import androidx.fragment.app.FragmentActivity

open class AhzyListActivity : FragmentActivity()
