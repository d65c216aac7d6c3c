package inapp.campaign

/**
 * The outermost container of a native campaign's layout.
 */
internal class PrimaryContainer
