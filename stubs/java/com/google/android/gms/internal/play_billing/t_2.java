// Stand-in for protobuf-lite's ByteString as the billing library shades it, under the name the decompiled code uses
// (billing is not rebuilt): an immutable run of bytes.
package com.google.android.gms.internal.play_billing;

public final class t_2 {
    /** ByteString.EMPTY */
    public static final t_2 C = new t_2(new byte[0]);

    private final byte[] bytes;

    private t_2(byte[] bytes) {
        this.bytes = bytes;
    }

    /** copyFrom(bytes, offset, size) */
    public static t_2 o(int offset, int size, byte[] bytes) {
        return new t_2(java.util.Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 string && java.util.Arrays.equals(string.bytes, bytes);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(bytes);
    }
}
