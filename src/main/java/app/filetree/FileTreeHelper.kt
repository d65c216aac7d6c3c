/*
 * Declares an empty open class with no state or members of its own.
 */
package app.filetree

internal open class FileTreeHelper {
}
