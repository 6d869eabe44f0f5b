package analytics

import com.google.android.exoplayer2.util.Clock

/** Collects the player's analytics events, timed by clock. */
class Collector(val clock: Clock?)
