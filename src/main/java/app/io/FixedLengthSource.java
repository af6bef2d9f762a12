package app.io;

import b6.k_2;

import java.io.IOException;

import y6.e_2;
import y6.i0_2;
import y6.n_2;

/**
 * Counts bytes read through the delegate and throws IOException when the stream ends short of
 * expectedLength or goes past it.
 */
public final class FixedLengthSource extends n_2 {
    public long bytesRead;
    public final long expectedLength;
    public final boolean enforceLength;

    @Override
    public final long g0(e_2 sink, long byteCount) {
        try {
            k_2.f(sink, "sink");
            long bytesRemaining;

            // Already past the expected length: read nothing.
            if (this.bytesRead > this.expectedLength) {
                bytesRemaining = 0L;
            } else {
                bytesRemaining = byteCount;
                if (this.enforceLength) {
                    // Don't read more than our expected length.
                    final long bytesLeft = this.expectedLength - this.bytesRead;

                    // If there are no bytes left, return -1
                    if (bytesLeft == 0L) return -1L;
                    // With 100 expected and 90 already read, a request for 8192 is capped at 10.
                    bytesRemaining = Math.min(byteCount, bytesLeft);
                }
            }

            // Read from the underlying source.
            final long read1 = super.g0(sink, bytesRemaining);
            // End of stream, -1, is not added to the count.
            if (read1 != -1L) {
                this.bytesRead += read1;
            }

            // Throw if the source ended early or went past the expected length.
            if ((this.bytesRead < this.expectedLength && read1 == -1L) || this.bytesRead > this.expectedLength) {

                // Drop the bytes read past the expected length from the sink.
                if (read1 > 0L && this.bytesRead > this.expectedLength) {
                    // With 100 expected and 110 read, 10 bytes are excess; a sink holding 120
                    // keeps its first 110.
                    final long e2 = sink.e - (this.bytesRead - this.expectedLength);
                    final e_2 buffer = new e_2();
                    buffer.c0(sink);
                    sink.w(buffer, e2);
                    buffer.j();
                }

                // The excess is trimmed before this throws, so the sink holds no more than
                // expectedLength bytes from this source.
                throw new IOException("expected " + this.expectedLength + " bytes but got " + this.bytesRead);
            }

            return read1;
        } catch (Throwable thrown) {
            // IOException and other checked throwables pass through unchanged, even though g0
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    public FixedLengthSource(i0_2 delegate, long expectedLength, boolean enforceLength) {
        super(delegate);
        this.expectedLength = expectedLength;
        this.enforceLength = enforceLength;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
