/*
 * Lists three link kinds: deep link, rich landing and screen name.
 */
package push.action

enum class LinkKind {
    DEEP_LINK,
    RICH_LANDING,
    SCREEN_NAME
}
