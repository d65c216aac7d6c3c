/*
 * Holds one node of a path tree: its path, an untyped value, a nullable parent link and a settable
 * iterator over its children.
 */
package app.filetree

import java.nio.file.Path

internal class FileTreeNode(val path: Path, val value: Any?, val parent: FileTreeNode?) {
    var childIterator: Iterator<FileTreeNode>? = null
}
