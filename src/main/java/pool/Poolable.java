/*
 * Declares recycle, the single method an object must provide to be pooled.
 */
package pool;

public interface Poolable {
    void recycle();
}
