/*
 * Declares an empty class with no state or behavior of its own.
 */
package app.items

class ItemResult
