package app.common

/**
 * The object app/di/EmptyFactoryBA hands out; it carries no state.
 */
class Placeholder
