/*
 * Gives null as the content type for any item passed in.
 */
package app.ui.support

private object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
