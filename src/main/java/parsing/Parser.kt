package parsing

/** Reads one media container format. */
interface Parser
