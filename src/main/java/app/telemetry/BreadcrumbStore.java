/*
 * Keeps a fixed-size ring of up to 207 log breadcrumbs in one byte buffer laid out as a file
 * image: a four-char magic, a short write count, a wrapped flag, then 512-byte slots. The file
 * constructor loads and validates a saved image and sets the buffer to null on any mismatch. The
 * no-argument constructor starts an empty image. getBreadcrumbs and toString read the slots
 * through readBreadcrumb, and a null buffer yields no entries.
 */
package app.telemetry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public final class BreadcrumbStore
{
    public static final char[] MAGIC_CHARS = {'F', 'C', 'B', 'M'};
    public static final String MAGIC = new String(MAGIC_CHARS);

    private static final int BREADCRUMB_SIZE = 512;
    private static final int MAX_STORED_BREADCRUMBS = 207;

    /**
     * The header is 8 bytes of magic chars, 2 bytes of count and 1 byte of flag, so the total is
     * 11 + 512 * 207 = 105995 bytes; a file of any other length is rejected.
     */
    public static final int FILE_SIZE = MAGIC_CHARS.length * Character.BYTES + Short.BYTES
            + Byte.BYTES + BREADCRUMB_SIZE * MAX_STORED_BREADCRUMBS;

    /**
     * Offsets follow that header order: count at byte 8, flag at byte 10, first slot at byte 11.
     */
    public static final int COUNT_OFFSET = MAGIC_CHARS.length * Character.BYTES;
    public static final int BOOL_OFFSET = COUNT_OFFSET + Short.BYTES;
    public static final int DATA_OFFSET = BOOL_OFFSET + Byte.BYTES;

    public ByteBuffer buffer;
    public short count;
    public boolean wrapped;

    /**
     * Loads a saved image; a failed open or read, a short read, a wrong magic or an out-of-range
     * count leaves buffer null.
     */
    public BreadcrumbStore(

            File file) {
        this.buffer = ByteBuffer.allocate(FILE_SIZE);

        if (file.length() != this.buffer.capacity()) {
            this.buffer = null;
            return;
        }

        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            this.buffer = null;
            return;
        }
        FileChannel channel = inputStream.getChannel();

        int bytesRead = 0;
        try {
            bytesRead = channel.read(this.buffer);
        } catch (IOException e) {
            // a failed read is rejected by the size check below
        }

        Sdk.closeQuietly(channel);
        Sdk.closeQuietly(inputStream);

        // bytesRead stays 0 after an IOException, and a single read that returns fewer bytes also
        // fails here.
        if (bytesRead != this.buffer.capacity()) {
            this.buffer = null;
            return;
        }

        ((Buffer) this.buffer).position(0);
        // Position 0 makes the char view start at the magic, whose first four chars must spell
        // MAGIC.
        if (((Buffer) this.buffer.asCharBuffer())
                .limit(MAGIC_CHARS.length).toString().equals(MAGIC) == false) {
            this.buffer = null;
            return;
        }

        count = this.buffer.getShort(COUNT_OFFSET);
        // A count of 207 or more would point past the last slot.
        if (count < 0 || count >= MAX_STORED_BREADCRUMBS) {
            this.buffer = null;
            return;
        }

        wrapped = this.buffer.get(BOOL_OFFSET) == 1;
    }

    public BreadcrumbStore() {
        buffer = ByteBuffer.allocateDirect(FILE_SIZE);
        // The char view writes the magic at byte 0 without moving the buffer's position; count and
        // wrapped stay 0 and false, so no slots are read back.
        buffer.asCharBuffer().put(MAGIC_CHARS);
    }

    /**
     * Slot layout is an 8-byte timestamp, a 4-byte char length, then the chars. The char view
     * starts where getInt left the position, so the text begins 12 bytes into the slot; for i = 2
     * that is 1035 + 12 = 1047.
     */
    public final LogEntry readBreadcrumb(int i) {
        int offset = DATA_OFFSET + BREADCRUMB_SIZE * i;

        ((Buffer) buffer).position(offset);
        long timeStamp = buffer.getLong();

        int logLength = buffer.getInt();
        String log = ((Buffer) buffer.asCharBuffer()).limit(logLength).toString();
        return new LogEntry(timeStamp, log);
    }

    public final ArrayList<LogEntry> getBreadcrumbs() {
        ArrayList<LogEntry> breadcrumbs = new ArrayList<>();
        if (buffer == null) {
            return breadcrumbs;
        }

        // when wrapped, the oldest entries start at the current write index
        if (wrapped) {
            // With count 5 and wrapped set, slots 5 through 206 come first and slots 0 through 4
            // last, 207 entries in total.
            for (int i = this.count; i < MAX_STORED_BREADCRUMBS; i++) {
                breadcrumbs.add(readBreadcrumb(i));
            }
        }
        for (int i = 0; i < this.count; i++) {
            breadcrumbs.add(readBreadcrumb(i));
        }

        return breadcrumbs;
    }

    @Override
    public final synchronized String toString() {
        short numBreadcrumbs = 0;
        if (buffer != null) {
            // A wrapped ring reports all 207 slots; otherwise it reports count slots.
            numBreadcrumbs = wrapped ? MAX_STORED_BREADCRUMBS : count;
        }

        StringBuilder breadcrumbStringBuilder = new StringBuilder();
        breadcrumbStringBuilder.append("Total number of breadcrumbs: " + numBreadcrumbs + "\n");
        for (LogEntry breadcrumb : getBreadcrumbs()) {
            breadcrumbStringBuilder.append(breadcrumb.toString());
        }
        return breadcrumbStringBuilder.toString();
    }
}
