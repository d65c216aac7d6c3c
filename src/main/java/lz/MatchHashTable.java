/*
 * Remembers, for hashes of the next two, three and four bytes, the last position that produced
 * each hash. Match finders call calcHashes, read candidates through the getters, then call
 * updateTables; the getters must come first, since updateTables overwrites the slots they read.
 */
package lz;

public final class MatchHashTable extends HashTableBase {
    public final int[] hash2Table;
    private final int hash2Size = 1 << 10;
    public int hash2Index = 0;
    public final int[] hash3Table;
    private final int hash3Size = 1 << 16;
    public int hash3Index = 0;
    public final int[] hash4Table;
    public final int hashSize;
    public final int hashMask;
    public int hash4Index = 0;

    public MatchHashTable(int dictSize, org.tukaani.xz.ArrayCache arrayCache) {
        // Tables are requested zero-filled, so an unseen hash reads as position 0; since the match
        // finders start readPos at cycleSize, that candidate's distance is at least cycleSize and
        // is rejected.
        this.hash2Table = arrayCache.getIntArray(hash2Size, true);
        this.hash3Table = arrayCache.getIntArray(hash3Size, true);
        this.hashSize = getHashSizeFor(dictSize);
        this.hash4Table = arrayCache.getIntArray(hashSize, true);
        this.hashMask = hashSize - 1;
    }

    /**
     * Returns the power-of-two size of the four-byte hash table for the given dictionary size.
     */
    public static int getHashSizeFor(int dictionarySize) {
        // Example: a 1 MiB dictionary gives size 0xFFFFF, shifted right to 0x7FFFF, unchanged by
        // OR with 0xFFFF, so 524288 entries and a hashMask of 0x7FFFF.
        final int size = dictionarySize - 1;
        final int offset0 = size | size >>> 1;
        final int offset1 = offset0 | offset0 >>> 2;
        final int offset2 = offset1 | offset1 >>> 4;
        final int offset3 = offset2 | offset2 >>> 8;
        int hashSize = offset3 >>> 1 | 0xFFFF;
        if (hashSize > 16777216) {
            hashSize >>>= 1;
        }
        return hashSize + 1;
    }

    /**
     * Reads four bytes, so offset + 3 must lie inside buf; each index keeps the low bits of one
     * running value, 10 bits for hash2 and 16 for hash3.
     */
    public void calcHashes(final byte[] buf, final int offset) {
        int temp = crcTable[buf[offset] & 0xFF] ^ (buf[offset + 1] & 0xFF);
        this.hash2Index = temp & (this.hash2Size - 1);

        temp ^= (buf[offset + 2] & 0xFF) << 8;
        this.hash3Index = temp & (this.hash3Size - 1);

        temp ^= crcTable[buf[offset + 3] & 0xFF] << 5;
        this.hash4Index = temp & this.hashMask;
    }

    public int getHash2Pos() {
        return this.hash2Table[this.hash2Index];
    }

    public int getHash3Pos() {
        return this.hash3Table[this.hash3Index];
    }

    public int getHash4Pos() {
        return this.hash4Table[this.hash4Index];
    }

    /**
     * Normalizes all stored positions by the given offset.
     * */
    public void normalize(int normalizationOffset) {
        MatchFinder.normalize(this.hash2Table, hash2Size, normalizationOffset);
        MatchFinder.normalize(this.hash3Table, hash3Size, normalizationOffset);
        MatchFinder.normalize(this.hash4Table, hashSize, normalizationOffset);
    }

    public void writeState(org.tukaani.xz.ArrayCache cache) {
        cache.putArray(this.hash4Table);
        cache.putArray(this.hash3Table);
        cache.putArray(this.hash2Table);
    }

    public void updateTables(int pos) {
        this.hash2Table[this.hash2Index] = pos;
        this.hash3Table[this.hash3Index] = pos;
        this.hash4Table[this.hash4Index] = pos;
    }
}
