/*
 * Sets up the app's services when the process starts: it signs in, sets the event filter on the
 * analytics SDK, and starts Koin with one module. The module holds a single Retrofit MyApi, built
 * from the server_url string with Gson, plus a view model factory for each page. Every view model
 * except VipViewModel gets the application and that shared MyApi through get().
 */
package com.bravilin.privateencryptedwebdisk

import android.app.Application
import com.ahzy.common.login.AhzyLogin
import com.bravilin.privateencryptedwebdisk.data.net.MyApi
import com.bravilin.privateencryptedwebdisk.module.collect.CollectFileListViewModel
import com.bravilin.privateencryptedwebdisk.module.filelist.DiskFileListViewModel
import com.bravilin.privateencryptedwebdisk.module.home_page.HomePageViewModel
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageViewModel
import com.bravilin.privateencryptedwebdisk.module.mine.vip.VipViewModel
import com.bravilin.privateencryptedwebdisk.module.operate.MoveCopyFileViewModel
import com.bravilin.privateencryptedwebdisk.module.search.SearchFileViewModel
import com.bravilin.privateencryptedwebdisk.module.search.SearchResultViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // The account of the sign-in stand-in stays signed in, as a remembered session.
        AhzyLogin.signIn()
        // TrackEventFilter with kind 0, whose onTrackEvent returns false for screen events of the
        // fragment container activity and for TabHost clicks.
        SensorsDataAPI.sharedInstance().setTrackEventCallBack(TrackEventFilter(0))
        // Application.onCreate runs before any activity, so Koin is started before any page asks
        // it for a view model.
        startKoin {
            androidContext(this@App)
            modules(module {
                // single builds the API once, on first request, and hands the same instance to
                // every view model below.
                single<MyApi> {
                    Retrofit.Builder().baseUrl(getString(R.string.server_url))
                        .addConverterFactory(GsonConverterFactory.create()).build().create(MyApi::class.java)
                }
                viewModel { HomePageViewModel(androidApplication(), get()) }
                viewModel { MiddlePageViewModel(androidApplication(), get()) }
                viewModel { DiskFileListViewModel(androidApplication(), get()) }
                viewModel { CollectFileListViewModel(androidApplication(), get()) }
                viewModel { SearchFileViewModel(androidApplication(), get()) }
                viewModel { SearchResultViewModel(androidApplication(), get()) }
                viewModel { MoveCopyFileViewModel(androidApplication(), get()) }
                viewModel { VipViewModel(androidApplication()) }
            })
        }
    }
}
