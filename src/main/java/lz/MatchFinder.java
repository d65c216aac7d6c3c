/*
 * Base class for match finders. Subclasses supply getNextMatches and skip, and this class owns the
 * byte window and the position counters they advance. The buffer is borrowed from an ArrayCache,
 * and writeState hands it back to that cache.
 */
package lz;

import org.tukaani.xz.ArrayCache;

/**
 * The window the match finders search: buffer holds the bytes, bufferOffset is the byte being
 * encoded and writePos is the end of the bytes filled in so far.
 */
public abstract class MatchFinder {
    public final byte[] buffer;
    public final int maxLength;
    public final int niceLength;
    public int bufferOffset = -1;
    public int writePos = 0;
    public int pendingSize = 0;
    public boolean finishing = false;

    public MatchFinder(int dictSize, int beforeSize, int afterSize, int matchLenMax,
                       int niceLength, ArrayCache arrayCache) {
        // The array holds history before, the dictionary, lookahead after and room for the longest
        // match. The false flag asks the cache not to zero the array, so it may hold stale bytes.
        this.buffer = arrayCache.getByteArray(beforeSize + dictSize + afterSize + matchLenMax, false);
        this.maxLength = matchLenMax;
        this.niceLength = niceLength;
    }

    public abstract MatchList getNextMatches();

    public abstract void skip(int num);

    /**
     * Steps to the next byte and returns how many bytes follow it, or 0 (the byte is left pending)
     * while fewer than required are buffered.
     */
    public int getAvailable(int requiredForFlushing, int requiredForFinishing) {
        // bufferOffset moves forward before the count is taken. For example, with writePos 10 and
        // bufferOffset 7, the offset becomes 8 and avail is 2. With requiredForFlushing 3 and
        // finishing false, pendingSize grows and 0 is returned.
        int avail = writePos - ++bufferOffset;
        // Once finishing is set, a shorter tail is still handed out, as long as it reaches
        // requiredForFinishing.
        if (avail < requiredForFlushing && (avail < requiredForFinishing || !finishing)) {
            ++pendingSize;
            avail = 0;
        }
        return avail;
    }

    public void writeState(ArrayCache arrayCache) {
        arrayCache.putArray(buffer);
    }

    /**
     * Subtracts the offset from the first positionsCount positions; those at or below it become 0.
     */
    public static void normalize(int[] positions, int positionsCount, int normalizationOffset) {
        for (int i = 0; i < positionsCount; ++i) {
            // Example with offset 100: a position of 250 becomes 150, and 80 becomes 0.
            positions[i] = positions[i] <= normalizationOffset ? 0 : positions[i] - normalizationOffset;
        }
    }
}
