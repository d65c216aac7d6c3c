/*
 * A typed sort key plus an accessor for the value it represents.
 */
package sortkey;

public interface KeyHolder<T> {
    T key();
    T getValue();
}
