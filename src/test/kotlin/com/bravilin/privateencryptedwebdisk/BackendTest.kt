/*
 * Takes MiddlePageViewModel from the Koin context the app started and loads the root listing
 * sorted A-Z, then Z-A. In each order the names without a dot come before the names with one. It
 * then launches a rename coroutine on 笔记.txt and expects the reloaded A-Z listing to hold 日记.txt
 * in its place.
 */
package com.bravilin.privateencryptedwebdisk

import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageRenameFileCoroutine
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The app's view models, as its Koin module makes them, against the backend stand-in. */
class BackendTest : AppTest() {
    @Test
    fun listingFollowsTheSortAndShowsARename() {
        val vm = GlobalContext.get().get<MiddlePageViewModel>()
        fun load(sort: String): List<String> {
            // Cleared first, so the wait below sees the true that this load posts and not one left
            // by the previous load.
            vm.fileListLiveData.value = null
            vm.loadRootFiles("1", sort)
            waitFor("the root listing") { vm.fileListLiveData.value == true }
            return vm.fileList.map { it.name!! }
        }
        // The root's folders come first, then its files.
        val (files, folders) = server.names("1", "0").partition { '.' in it }
        val byName = load("A-Z")
        assertEquals(folders.sorted() + files.sorted(), byName)
        assertEquals(folders.sorted().reversed() + files.sorted().reversed(), load("Z-A"))

        val id = server.idOf("1", "笔记.txt")
        vm.requestSuccess.value = null
        vm.launch(MiddlePageRenameFileCoroutine(vm, id, "日记.txt", "1", "", "", "")).onSuccess { vm.requestSuccess.value = it.code == 200 }
        waitFor("the rename") { vm.requestSuccess.value == true }
        assertEquals(folders.sorted() + files.map { if (it == "笔记.txt") "日记.txt" else it }.sorted(), load("A-Z"))
    }
}
