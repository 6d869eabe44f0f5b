package strings

object MessageBuilder {
    /** The text followed by the value, e.g. concat("进度：", 5) gives "进度：5"; null reads "null". */
    @JvmStatic
    fun concat(text: String, value: Any?): String = text + value
}
