package formats

import parsing.Parser

/** A container format reader set up by flags. */
class FormatParser(val flags: Int) : Parser
