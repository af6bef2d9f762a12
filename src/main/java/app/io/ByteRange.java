/*
 * Holds a start and an end value as two final longs.
 */
package app.io;

public final class ByteRange {
    public final long start;
    public final long end;

    public ByteRange(int unused, long start, long end) {
        this.start = start;
        this.end = end;
    }
}
