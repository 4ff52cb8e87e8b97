// Stand-in for okio.Buffer under the name the decompiled code uses; the work is done by okio.Buffer.
package buffer;

public final class TextBuffer {
    private final okio.Buffer buffer = new okio.Buffer();
    /** The number of bytes held. */
    public long size;

    public TextBuffer writeByte(int b) {
        buffer.writeByte(b);
        size = buffer.size();
        return this;
    }

    /** writeHexadecimalUnsignedLong */
    public TextBuffer writeHex(long value) {
        buffer.writeHexadecimalUnsignedLong(value);
        size = buffer.size();
        return this;
    }

    public String readString(long byteCount, java.nio.charset.Charset charset) {
        try {
            return buffer.readString(byteCount, charset);
        } catch (java.io.EOFException e) {
            throw new IllegalArgumentException(e);
        } finally {
            size = buffer.size();
        }
    }
}
