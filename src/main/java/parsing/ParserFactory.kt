/*
 * Declares a source of Parser instances, given as an array.
 */
package parsing

interface ParserFactory {
    fun createParsers(): Array<Parser>
}
