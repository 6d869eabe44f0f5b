package util

/** Takes one value, e.g. an event dispatcher to notify. */
interface OnItemChildClickListener<T> {
    fun accept(target: T)
}
