package analytics

import util.TimeSource

/** Collects the player's analytics events, timed by clock. */
class Collector(val clock: TimeSource?)
