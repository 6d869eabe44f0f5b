// Stand-in for the data-binding runtime: an observable boolean field.
package androidx.databinding

class ObservableBoolean(private var value: Boolean = false) {
    private val callbacks = ArrayList<(Boolean) -> Unit>()

    fun get(): Boolean = value

    fun set(value: Boolean) {
        if (this.value != value) {
            this.value = value
            callbacks.forEach { it(value) }
        }
    }

    /**
     * Callbacks receive the new value, unlike the library's sender and property id, and cannot be
     * removed.
     */
    fun addOnChangedCallback(callback: (Boolean) -> Unit) {
        callbacks.add(callback)
    }
}
