// Stand-in for the ahzy common framework: the shortcut page that offers to uninstall the app.
package com.ahzy.common.module.mine.shortcut

import androidx.fragment.app.FragmentActivity

open class AhzyShortcutUninstallActivity : FragmentActivity()
