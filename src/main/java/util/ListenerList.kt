package util

/** Listeners of the player, notified one event at a time. */
class ListenerList {
    interface Event<T> {
        fun invoke(listener: T)
    }
}
