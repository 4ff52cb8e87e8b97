// Stand-in for protobuf-lite's InvalidProtocolBufferException as the billing library shades it, under the name the
// decompiled code uses (billing is not rebuilt; its message decoders are merged into a program class).
package com.google.android.gms.internal.play_billing;

public class M extends java.io.IOException {
    public M(String message) {
        super(message);
    }

    /** negativeSize() */
    public static M b() {
        return new M("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    /** parseFailure() */
    public static M c() {
        return new M("Failed to parse the message.");
    }

    /** truncatedMessage() */
    public static M d() {
        return new M("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
