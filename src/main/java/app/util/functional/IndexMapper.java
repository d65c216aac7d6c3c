/*
 * Adds to Mapper a mapIndex method turning one int index into another.
 */
package app.util.functional;

public interface IndexMapper<T> extends Mapper<T> {
    int mapIndex(int index);
}
