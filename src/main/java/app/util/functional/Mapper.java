/*
 * A generic interface with a type parameter and no members.
 */
package app.util.functional;

public interface Mapper<T> {
}
