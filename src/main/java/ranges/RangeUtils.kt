/*
 * Declares an open class with no members, so it exists only to be subclassed.
 */
package ranges

open class RangeUtils
