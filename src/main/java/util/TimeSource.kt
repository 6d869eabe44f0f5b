package util

/** The clock of the player's analytics. */
interface TimeSource
