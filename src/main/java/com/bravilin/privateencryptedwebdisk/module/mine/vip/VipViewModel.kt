/*
 * Adds nothing of its own; all behaviour comes from AhzyVipViewModel.
 */
package com.bravilin.privateencryptedwebdisk.module.mine.vip

import android.app.Application
import com.ahzy.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

}
