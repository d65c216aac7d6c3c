package lz;

/**
 * Binary-tree match finder using two-, three- and four-byte hashes.
 * */
public final class BinaryTreeMatchFinder extends MatchFinder {
    public final MatchHashTable hashTable;
    public final MatchList optimum;
    public final int depthLimit;
    public final int[] treeChain;
    public final int cycleSize;

    public int readPos;
    public int cyclePos = -1;

    public BinaryTreeMatchFinder(int dictSize, int beforeSize,
                                 int afterSize, int matchLenMax,
                                 int niceLength, int depthLimit,org.tukaani.xz.ArrayCache arrayCache) {
        super(dictSize, beforeSize, afterSize, matchLenMax, niceLength, arrayCache);
        // readPos starts at cycleSize, so a zeroed table entry (position 0) always gives a
        // distance of at least cycleSize and is rejected as outside the window.
        cycleSize = dictSize + 1;
        readPos = cycleSize;

        this.hashTable = new MatchHashTable(dictSize,arrayCache);
        // Each cyclic-buffer slot has two ints, its two child links. The array is not cleared
        // because a slot's pair is written whenever its position is inserted, and only slots
        // inside the window are read.
        treeChain = arrayCache.getIntArray(cycleSize * 2, false);

        // Reported lengths strictly increase from 2 up to matchLenMax, so at most matchLenMax - 1
        // entries are needed.
        this.optimum = new MatchList(matchLenMax - 1);

        // The default depth for matchLenMax 273 is 273 / 2 + 16 = 152.
        this.depthLimit = depthLimit > 0 ? depthLimit : matchLenMax / 2 + 16;
    }

    @Override
    public MatchList getNextMatches() {
        this.optimum.count = 0;

        int niceLenLimit = this.niceLength;
        int lenLimit = this.maxLength;

        // The position is advanced first, so readPos and cyclePos refer to the byte being
        // searched.
        final int avail = movePos();

        // Near the end of input both limits are clipped to the available bytes, so comparisons
        // never run past the data. When avail is 0 there is nothing left to match.
        if (avail < lenLimit) {
            if (avail == 0) {
                return this.optimum;
            }

            lenLimit = avail;
            if (niceLenLimit > avail) {
                niceLenLimit = lenLimit;
            }
        }

        hashTable.calcHashes(this.buffer, this.bufferOffset);
        int delta2 = this.readPos - this.hashTable.getHash2Pos();
        final int delta3 = this.readPos - this.hashTable.getHash3Pos();
        int currentMatch = this.hashTable.getHash4Pos();
        // Old positions are read before the tables are overwritten with the current one. Otherwise
        // a lookup would find the current byte itself.
        this.hashTable.updateTables(this.readPos);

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
            // Distances are stored minus one, so the immediately preceding byte (delta 1) is
            // distance 0.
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
            // The extension loop below measures this candidate, because it is the last entry in
            // the list.
            delta2 = delta3;
        }

        // If a match was found, see how long it is.
        if (this.optimum.count > 0) {
            while (lenBest < niceLenLimit
                    && (this.buffer[this.bufferOffset + lenBest - delta2]
                            == this.buffer[this.bufferOffset + lenBest])) {
                ++lenBest;
            }

            this.optimum.lengths[this.optimum.count - 1] = lenBest;

            if (lenBest >= lenLimit) {
                // Even on an early return the current position must be inserted into the tree, or
                // later searches could not find it.
                updateTree(lenLimit, currentMatch);
                return this.optimum;
            }
        }

        if (lenBest < 3) {
            // Tree candidates are reported only when longer than lenBest, so they are at least
            // four bytes long. Shorter matches come from the two- and three-byte hashes.
            lenBest = 3;
        }

        // Each tree node uses two ints, one per child.
        int depth = this.depthLimit;
        // ptr1 takes the next candidate that sorts below the current bytes, and ptr0 the next that
        // sorts above. Both start at this position's own child slots.
        int ptr0 = (this.cyclePos << 1) + 1;
        int ptr1 = this.cyclePos << 1;
        int len0 = 0;
        int len1 = 0;

        while (true) {
            delta2 = this.readPos - currentMatch;

            // Return if the search depth limit has been reached or
            // if the distance of the potential match exceeds the
            // dictionary size.
            if (depth-- == 0 || delta2 >= cycleSize) {
                // Both open links end at 0, which always lies outside the window because readPos
                // never drops below cycleSize.
                this.treeChain[ptr0] = this.treeChain[ptr1] = 0;
                break;
            }

            // Position of the candidate in the cyclic buffer.
            final int pair = this.cyclePos - delta2 +
                    ((delta2 > this.cyclePos) ? this.cycleSize : 0);
            final int pair2 = pair << 1;

            // Length of the shorter of the two sequences
            int len = Math.min(len0, len1);

            if (this.buffer[this.bufferOffset + len - delta2]
                    == this.buffer[this.bufferOffset + len]) {
                // Extend the match.
                while (++len < lenLimit) {
                    if (this.buffer[this.bufferOffset + len - delta2]
                            != this.buffer[this.bufferOffset + len]) {
                        break;
                    }
                }

                if (len > lenBest) {
                    lenBest = len;
                    this.optimum.lengths[this.optimum.count] = len;
                    this.optimum.distances[this.optimum.count] = delta2 - 1;
                    ++this.optimum.count;

                    if (len >= niceLenLimit) {
                        // On a match of at least the nice length the current position takes over
                        // the candidate's children, and the candidate drops out of the tree.
                        this.treeChain[ptr1] = this.treeChain[pair2];
                        this.treeChain[ptr0] = this.treeChain[pair2 + 1];
                        break;
                    }
                }
            }

            // The first differing byte, compared unsigned because Java bytes are signed, picks the
            // side the candidate goes to.
            if ((this.buffer[this.bufferOffset + len - delta2] & 0xFF)
                    < (this.buffer[this.bufferOffset + len] & 0xFF)) {
                this.treeChain[ptr1] = currentMatch;
                ptr1 = pair2 + 1;
                currentMatch = this.treeChain[ptr1];
                len1 = len;
            } else {
                this.treeChain[ptr0] = currentMatch;
                ptr0 = pair2;
                currentMatch = this.treeChain[ptr0];
                len0 = len;
            }
        }

        return this.optimum;
    }

    @Override
    public void writeState(org.tukaani.xz.ArrayCache arrayCache) {
        arrayCache.putArray(this.treeChain);
        this.hashTable.writeState(arrayCache);
        super.writeState(arrayCache);
    }

    @Override
    public void skip(int num) {
        // Runs exactly num times. A position with no bytes available is skipped without touching
        // the tree.
        while (num --> 0) {
            int lenLimit = this.maxLength;
            final int avail = movePos();

            if (avail < lenLimit) {
                if (avail == 0) {
                    continue;
                }

                lenLimit = avail;
            }

            this.hashTable.calcHashes(this.buffer, this.bufferOffset);
            int currentMatch = this.hashTable.getHash4Pos();
            this.hashTable.updateTables(this.readPos);

            updateTree(lenLimit, currentMatch);
        }
    }

    public final int movePos() {
        final int avail
                = getAvailable(this.maxLength, 4);

        if (avail != 0) {
            // Just before overflow, every stored position is shifted down by MAX_VALUE -
            // cycleSize. This leaves readPos at cycleSize while keeping every in-window distance
            // unchanged.
            if (++this.readPos == Integer.MAX_VALUE) {
                final int normalizationOffset = Integer.MAX_VALUE - this.cycleSize;
                this.hashTable.normalize(normalizationOffset);
                MatchFinder
                        .normalize(this.treeChain, this.cycleSize * 2, normalizationOffset);
                this.readPos -= normalizationOffset;
            }

            if (++this.cyclePos == this.cycleSize) {
                this.cyclePos = 0;
            }
        }

        return avail;
    }

    /**
     * Inserts the current position into the tree using the same walk as the search, but records no
     * matches.
     */
    public final void updateTree(int lenLimit, int currentMatch) {
        int depth = this.depthLimit;
        int ptr0 = (this.cyclePos << 1) + 1;
        int ptr1 = this.cyclePos << 1;
        int len0 = 0;
        int len1 = 0;

        while (true) {
            final int delta = this.readPos - currentMatch;

            // Return if the search depth limit has been reached or
            // if the distance of the potential match exceeds the
            // dictionary size.
            if (depth-- == 0 || delta >= this.cycleSize) {
                this.treeChain[ptr0] = this.treeChain[ptr1] = 0;
                return;
            }

            // Position of the candidate in the cyclic buffer.
            final int pair = this.cyclePos - delta +
                    ((delta > this.cyclePos) ? this.cycleSize : 0);
            final int pair2 = pair << 1;

            // Length of the shorter of the two sequences
            int len = Math.min(len0, len1);

            if (this.buffer[this.bufferOffset + len - delta]
                    == this.buffer[this.bufferOffset + len]) {
                // Extend the match.
                while (++len < lenLimit) {
                    if (this.buffer[this.bufferOffset + len - delta]
                            != this.buffer[this.bufferOffset + len]) {
                        break;
                    }
                }

                if (len == lenLimit) {
                    this.treeChain[ptr1] = this.treeChain[pair2];
                    this.treeChain[ptr0] = this.treeChain[pair2 + 1];
                    return;
                }
            }

            if ((this.buffer[this.bufferOffset + len - delta] & 0xFF)
                    < (this.buffer[this.bufferOffset + len] & 0xFF)) {
                this.treeChain[ptr1] = currentMatch;
                ptr1 = pair2 + 1;
                currentMatch = this.treeChain[ptr1];
                len1 = len;
            } else {
                this.treeChain[ptr0] = currentMatch;
                ptr0 = pair2;
                currentMatch = this.treeChain[ptr0];
                len0 = len;
            }
        }
    }
}
