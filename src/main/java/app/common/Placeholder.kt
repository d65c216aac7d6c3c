package app.common

/**
 * The object app/di/PlaceholderFactory hands out; it carries no state.
 */
class Placeholder
