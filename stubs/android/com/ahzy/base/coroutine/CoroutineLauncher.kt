// Stand-in for the ahzy base framework (com.ahzy.base): runs a block off the main thread in a
// scope and hands its result or error to the handlers on the main thread; handlers attached right
// after launch are in place before the block finishes.
package com.ahzy.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineLauncher<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
    private val successHandlers = ArrayList<suspend CoroutineScope.(T) -> Unit>()
    private val errorHandlers = ArrayList<suspend CoroutineScope.(Throwable) -> Unit>()
    private val completeHandlers = ArrayList<suspend CoroutineScope.() -> Unit>()

    init {
        scope.launch(Dispatchers.Main) {
            try {
                val result = withContext(Dispatchers.IO) { block() }
                successHandlers.forEach { it(result) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errorHandlers.forEach { it(e) }
            } finally {
                completeHandlers.forEach { it() }
            }
        }
    }

    fun onSuccess(handler: suspend CoroutineScope.(T) -> Unit) = apply { successHandlers.add(handler) }

    fun onError(handler: suspend CoroutineScope.(Throwable) -> Unit) = apply { errorHandlers.add(handler) }

    fun onComplete(handler: suspend CoroutineScope.() -> Unit) = apply { completeHandlers.add(handler) }
}
