/*
 * Pools values grouped by key, each key owning a list of values. Entries sit in a circular doubly
 * linked list around a sentinel head, which fixes the order that evict walks. get pops a value for
 * a key and moves its entry just before head; put appends a value and inserts new entries just
 * after head. evict walks from head.next, takes one value from the first non-empty entry, and
 * drops the empty entries it passes. keyToEntry and the list are changed together, and a passed
 * key that duplicates a stored one is handed to recycle.
 */
package pool;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLruMap<K extends Poolable, V> {
    /**
     * Sentinel entry with a null key; when the map is empty, its next and prev point to itself.
     */
    public final LruEntry<K, V> head = new LruEntry<>();
    /**
     * Lookup by key, so K's equals and hashCode decide which keys share an entry.
     */
    public final Map<K, LruEntry<K, V>> keyToEntry = new HashMap<>();

    public static <K, V> void relink(LruEntry<K, V> entry) {
        // Requires the entry's own prev and next to be set already; makes both neighbours point
        // back to it.
        entry.prev.next = entry;
        entry.next.prev = entry;
    }

    public static <K, V> void unlink(LruEntry<K, V> entry) {
        // Neighbours bypass the entry, but the entry keeps its own pointers, which evict relies on
        // to continue its walk. On a fresh entry pointing to itself, this changes nothing.
        entry.next.prev = entry.prev;
        entry.prev.next = entry.next;
    }

    @Nullable
    public V get(K key) {
        LruEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            // On a miss, an empty entry is still recorded and linked, so the call returns null but
            // the key stays known.
            entry = new LruEntry<>(key);
            keyToEntry.put(key, entry);
        } else {
            // The stored key stays in the map, so the duplicate key passed in is recycled.
            key.recycle();
        }

        // Moves the entry to head.prev, the last position evict reaches.
        linkFirst(entry);

        return entry.removeLastValue();
    }

    public final void linkFirst(LruEntry<K, V> entry) {
        unlink(entry);

        entry.next = head;
        entry.prev = head.prev;

        relink(entry);
    }

    public final void linkLast(LruEntry<K, V> entry) {
        // Inserts right after head, the first position evict visits.
        unlink(entry);

        entry.next = head.next;
        entry.prev = head;

        relink(entry);
    }

    public void put(K key, V value) {
        LruEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LruEntry<>(key);
            linkLast(entry);
            keyToEntry.put(key, entry);
        } else {
            // An existing entry keeps its stored key, so the duplicate passed in is recycled.
            key.recycle();
        }

        // Values are appended, and removeLastValue takes from the end, so each key returns its
        // values last-in, first-out.
        entry.addValue(value);
    }

    @Nullable
    public V evict() {
        // Walks from head.next, dropping entries that hold no values, until a value is found.
        LruEntry<K, V> last = head.next;
        while (!last.equals(head)) {
            V removed = last.removeLastValue();
            if (removed != null) {
                return removed;
            } else {
                unlink(last);
                // The empty entry leaves both the list and the map, and its stored key is
                // recycled.
                keyToEntry.remove(last.key);
                last.key.recycle();
            }
            // Follows the pointer that unlink left intact on the removed entry.
            last = last.next;
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb =
                new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        // Walks backward from head.prev, so entries touched by get are printed first.
        LruEntry<K, V> last = head.prev;
        while (!last.equals(head)) {
            hadAtLeastOneItem = true;
            sb.append('{').append(last.key).append(':').append(last.valueCount()).append("}, ");
            last = last.prev;
        }
        if (hadAtLeastOneItem) {
            // Removes the trailing ", " after the last item.
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    public static class LruEntry<K, V> {
        public final K key;
        /**
         * Created on the first addValue; until then valueCount reports 0.
         */
        public List<V> values;
        public LruEntry<K, V> next = this;
        public LruEntry<K, V> prev = this;

        public LruEntry() {
            this(null);
        }

        public LruEntry(K key) {
            this.key = key;
        }

        public void addValue(V value) {
            if (values == null){
                values = new ArrayList<>();
            }
            values.add(value);
        }

        @Nullable
        public V removeLastValue() {
            final int valueCount = valueCount();
            // With 3 values, this removes and returns index 2; with none, it returns null.
            return valueCount > 0 ? values.remove(valueCount - 1) : null;
        }

        public int valueCount() {
            return values != null ? values.size() : 0;
        }
    }
}
