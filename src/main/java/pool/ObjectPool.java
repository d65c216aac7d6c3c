/*
 * Keeps a bounded queue of reusable objects: acquire takes one or calls create when the queue is
 * empty, and release keeps one only while fewer than 20 are held.
 */
package pool;

import java.util.Queue;

import com.bumptech.glide.util.Util;

public abstract class ObjectPool<T extends Poolable> {
    // Holds at most 20 reusable instances.
    public final Queue<T> pool = Util.createQueue(20);

    public abstract T create();

    public T acquire() {
        Poolable poolable = pool.poll();
        if (poolable == null) return create();
        return (T) poolable;
    }

    public void release(T object) {
        // Once the pool holds 20 objects, the released object is not kept.
        if (pool.size() < 20) pool.offer(object);
    }
}
