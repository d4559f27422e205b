// Stand-in for Okio's Buffer: bytes written at the end and read from the front.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class DataBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public long size;

    /** Writes the low eight bits of b. */
    public void writeByte(int b) {
        this.bytes.write(b);
        this.size++;
    }

    public void writeUtf8(String string) {
        byte[] encoded = string.getBytes(StandardCharsets.UTF_8);
        this.bytes.write(encoded, 0, encoded.length);
        this.size += encoded.length;
    }

    /** Removes and returns the first count bytes; asking for more than the buffer holds throws. */
    public byte[] readBytes(long count) throws EOFException {
        if (count > this.size) {
            throw new EOFException();
        }
        byte[] all = this.bytes.toByteArray();
        this.bytes.reset();
        this.bytes.write(all, (int) count, all.length - (int) count);
        this.size -= count;
        return Arrays.copyOf(all, (int) count);
    }
}
