package lz;

/**
 * Each position links to the previous position with the same four-byte hash, and searches walk
 * that chain from the newest entry.
 */
public final class HashChainMatchFinder extends MatchFinder {
    public final MatchHashTable hashTable;
    public final int[] chain;
    public final MatchList optimum;
    public final int depthLimit;
    public final int cycleSize;

    public int readPos;
    public int cyclePos = -1;

    public HashChainMatchFinder(int dictSize, int beforeSize,
                                int afterSize, int matchLenMax,
                                int niceLength, int depthLimit, org.tukaani.xz.ArrayCache arrayCache) {
        super(dictSize, beforeSize, afterSize, matchLenMax, niceLength, arrayCache);

        this.hashTable = new MatchHashTable(dictSize,arrayCache);
        this.cycleSize = dictSize + 1;
        // One int per cyclic-buffer slot. The array is not cleared because a slot is written at
        // its own position before any read inside the window.
        this.chain = arrayCache.getIntArray(cycleSize, false);
        this.readPos = cycleSize;

        this.optimum = new MatchList(matchLenMax - 1);

        // The default depth for matchLenMax 273 is 273 / 4 + 4 = 72.
        this.depthLimit = depthLimit > 0 ? depthLimit : matchLenMax / 4 + 4;
    }

    @Override
    public MatchList getNextMatches() {
        this.optimum.count = 0;

        int niceLenLimit = this.niceLength;
        int lenLimit = this.maxLength;

        // Move the position forward and get the number of available bytes.
        final int avail = movePos();

        if (avail < lenLimit) {
            if (avail == 0) {
                return this.optimum;
            }

            lenLimit = avail;
            if (niceLenLimit > avail) {
                niceLenLimit = avail;
            }
        }

        hashTable.calcHashes(this.buffer, this.bufferOffset);
        int delta2 = this.readPos - this.hashTable.getHash2Pos();
        final int delta3 = this.readPos - this.hashTable.getHash3Pos();
        int currentMatch = this.hashTable.getHash4Pos();
        this.hashTable.updateTables(this.readPos);

        // Link the current position to the previous one with the same hash.
        this.chain[this.cyclePos] = currentMatch;

        int lenBest = 0;

        // See if the hash from the first two bytes found a match.
        // The hashing algorithm guarantees that if the first byte
        // matches, also the second byte does, so there's no need to
        // test the second byte separately.
        if (delta2 < cycleSize
                && this.buffer[this.bufferOffset - delta2]
                == this.buffer[this.bufferOffset]) {

            lenBest = 2;
            this.optimum.lengths[0] = 2;
            this.optimum.distances[0] = delta2 - 1;
            this.optimum.count = 1;
        }

        // See if the hash from the first three bytes found a match that
        // is different from the match possibly found by the two-byte hash.
        if (delta2 != delta3
                && delta3 < cycleSize
                && (this.buffer[this.bufferOffset - delta3]
                == this.buffer[this.bufferOffset])) {
            lenBest = 3;
            this.optimum.distances[this.optimum.count++] = delta3 - 1;
            delta2 = delta3;
        }

        // If a match was found, see how long it is.
        if (this.optimum.count > 0) {
            while (lenBest < lenLimit
                    && (this.buffer[this.bufferOffset + lenBest - delta2]
                    == this.buffer[this.bufferOffset + lenBest])) {
                ++lenBest;
            }

            this.optimum.lengths[this.optimum.count - 1] = lenBest;

            if (lenBest >= niceLenLimit) {
                // No further bookkeeping is needed before returning, because this position was
                // already linked into the chain above.
                return this.optimum;
            }
        }

        if (lenBest < 3) {
            lenBest = 3;
        }

        int depth = this.depthLimit;

        while(true) {
            final int delta = this.readPos - currentMatch;

            // Return if the search depth limit has been reached or
            // if the distance of the potential match exceeds the
            // dictionary size.
            if (depth-- == 0 || delta >= this.cycleSize) {
                return this.optimum;
            }

            // The candidate's slot holds the next older position with the same hash. Because
            // currentMatch advances before the candidate is compared, the next pass tests the
            // older one.
            currentMatch = this.chain[this.cyclePos - delta +
                                      ((delta > this.cyclePos) ? this.cycleSize : 0)];

            // Test the first byte and the first new byte that would give
            // us a match that is at least one byte longer than lenBest.
            // This too short matches get quickly filtered out.
            if (this.buffer[this.bufferOffset + lenBest - delta]
                    == this.buffer[this.bufferOffset + lenBest]
                    && this.buffer[this.bufferOffset - delta]
                    == this.buffer[this.bufferOffset]) {
                // Calculate the length of the match.
                int len = 0;
                while (++len < lenLimit) {
                    if (this.buffer[this.bufferOffset + len - delta]
                            != this.buffer[this.bufferOffset + len]) {
                        break;
                    }
                }

                // Use the match if and only if it is better than the longest
                // match found so far.
                if (len > lenBest) {
                    lenBest = len;
                    this.optimum.lengths[this.optimum.count] = len;
                    this.optimum.distances[this.optimum.count] = delta - 1;
                    ++this.optimum.count;

                    // Return if it is long enough.
                    if (len >= niceLenLimit) {
                        return this.optimum;
                    }
                }
            }
        }
    }

    @Override
    public void writeState(org.tukaani.xz.ArrayCache cache) {
        cache.putArray(this.chain);
        this.hashTable.writeState(cache);
        super.writeState(cache);
    }

    @Override
    public void skip(int num) {
        while (num --> 0) {

            if (movePos() == 0) {
                continue;
            }

            this.hashTable.calcHashes(this.buffer, this.bufferOffset);
            // Skipped positions are still linked into the chain, so later searches can match
            // against them.
            this.chain[this.cyclePos] = this.hashTable.getHash4Pos();
            this.hashTable.updateTables(this.readPos);
        }
    }

    public final int movePos() {
        final int avail = getAvailable(4, 4);

        if (avail != 0) {
            // Positions are rebased before overflow, as in the binary-tree finder, keeping readPos
            // at or above cycleSize.
            if (++this.readPos == Integer.MAX_VALUE) {
                final int normalizationOffset = Integer.MAX_VALUE - cycleSize;
                this.hashTable.normalize(normalizationOffset);
                MatchFinder.normalize(this.chain, this.cycleSize, normalizationOffset);
                this.readPos -= normalizationOffset;
            }

            if (++this.cyclePos == this.cycleSize) {
                this.cyclePos = 0;
            }
        }

        return avail;
    }
}
