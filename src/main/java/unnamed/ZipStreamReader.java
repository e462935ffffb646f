/*
 * Reads a ZIP archive as a stream, one entry at a time. getNextEntry drains what is left of the
 * previous entry, reads the fixed 30-byte local header, grows the buffer when the variable part is
 * larger, and passes the header bytes to ZipHeaderParser. The read methods then return at most
 * remaining bytes of that entry's data. finished and directoryReached stop further parsing once
 * the stream runs short or the entries end.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipStreamReader extends FilterInputStream {
    /**
     * Scratch space for header bytes. It starts at 4096 bytes and grows by doubling when a header
     * needs more room.
     */
    public byte[] buffer = new byte[4096];
    public boolean directoryReached = false;
    public boolean finished = false;
    public final ZipHeaderParser headerReader = new ZipHeaderParser();
    /**
     * Bytes of the current entry's data still unread. read counts it down, and it must reach zero
     * before the next header can be read.
     */
    public long remaining;

    public ZipStreamReader(InputStream inputStream) {
        super(inputStream);
    }

    public final ZipEntryInfo getNextEntry() throws IOException {
        long left = this.remaining;
        byte[] buf = this.buffer;
        ZipHeaderParser parser = this.headerReader;
        ZipEntryInfo entry;
        // read returns -1 once remaining reaches zero, so this loop throws away the rest of the
        // current entry's data and leaves the stream at the next header.
        if (left > 0) {
            // skip whatever is left of the current entry
            do {
            } while (read(buf, 0, buf.length) != -1);
        }
        if (this.finished || this.directoryReached) {
            // After the end of the archive or of the entries has been reached, every later call
            // returns an empty entry with size -1.
            entry = new ZipEntryInfo(null, -1, -1, false, false, null);
        } else if (!fillBuffer(30)) {
            this.finished = true;
            return parser.currentEntry();
        } else {
            ZipEntryInfo header = parser.currentEntry();
            // The parser reports that the entries have ended, which happens when a central
            // directory record appears in place of a local header. This is remembered so that
            // later calls stop parsing.
            if (header.endOfEntries) {
                this.directoryReached = true;
                return header;
            }
            long size = header.size;
            // A size of all ones means ZIP64 holds the real size elsewhere, and this reader does
            // not handle that.
            if (size == 4294967295L) {
                throw new ZipFormatException("Files bigger than 4GiB are not supported.");
            }
            // the part of the header that follows its fixed 30 bytes
            int rest = parser.headerLength - 30;
            int length = this.buffer.length;
            long needed = (long) rest;
            if (needed > ((long) length)) {
                // The length doubles until it covers the rest of the header. For example, 4096 and
                // a rest of 10000 give 8192 and then 16384.
                while (true) {
                    length = length + length;
                    if (((long) length) >= needed) {
                        break;
                    }
                }
                this.buffer = Arrays.copyOf(this.buffer, length);
            }
            if (!fillBuffer(rest)) {
                this.finished = true;
                return parser.currentEntry();
            }
            entry = parser.currentEntry();
            // remaining is set only after the whole header has been read, so read returns exactly
            // this entry's data size.
            this.remaining = entry.size;
        }
        return entry;
    }

    /**
     * Keeps reading until the count is reached or the stream ends. On a short total, the parser
     * gets only the bytes received, and the method returns false.
     */
    public final boolean fillBuffer(int count) throws IOException {
        // A -1 from the first read counts as 0, so the loop below treats end of stream like a
        // short read.
        int max = Math.max(0, super.read(this.buffer, 0, count));
        ZipHeaderParser parser = this.headerReader;
        while (max != count) {
            byte[] buf = this.buffer;
            int missing = count - max;
            int got = super.read(buf, max, missing);
            if (got <= 0) {
                // Bytes already received are still passed to the parser before the failure is
                // returned, so currentEntry reflects the partial header.
                parser.consume(0, this.buffer, max);
                return false;
            }
            max += got;
        }
        parser.consume(0, this.buffer, count);
        return true;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        long left = this.remaining;
        // Returns -1 both at the end of the current entry and after the reader is finished.
        // Callers reach the next entry only through getNextEntry.
        if (left <= 0 || this.finished) {
            return -1;
        }
        if (length == 0) {
            return 0;
        }
        // The read is capped at what is left in the entry, so it never goes into the next header.
        // For example, 10 bytes left and a request for 4096 reads 10.
        int min = (int) Math.min(left, length);
        int max = Math.max(0, super.read(bytes, offset, min));
        this.remaining -= (long) max;
        // A read that gets no bytes marks the reader finished, so every later read returns -1.
        if (max == 0) {
            this.finished = true;
            return 0;
        }
        return max;
    }

    @Override
    public final int read(byte[] bytes) throws IOException {
        return read(bytes, 0, bytes.length);
    }

    @Override
    public final int read() throws IOException {
        byte[] one = new byte[1];
        int n = read(one, 0, 1);
        // Masking with 0xFF maps the byte to the range 0 to 255, as InputStream.read requires, so
        // that -1 is left free to mean end of data.
        return n == 1 ? (one[0] & 0xFF) : -1;
    }
}
