/*
 * Two parallel arrays sized countMax hold the matches. Only the first count entries are
 * meaningful, and count starts at 0.
 */
package lz;

/**
 * The matches found at one position: count pairs of length and distance.
 */
public final class MatchList {
    public final int[] lengths;
    public final int[] distances;
    public int count = 0;

    public MatchList(int countMax) {
        lengths = new int[countMax];
        distances = new int[countMax];
    }
}
