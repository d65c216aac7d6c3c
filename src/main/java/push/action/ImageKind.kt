/*
 * Enumerates image kinds, with IMAGE as its only constant.
 */
package push.action

enum class ImageKind {
    IMAGE
}
