// Stand-in for org.objectweb.asm.signature.SignatureReader under the name the decompiled class index uses.
package app.signature;

import org.objectweb.asm.signature.SignatureReader;
import org.objectweb.asm.signature.SignatureVisitor;

public final class SignatureParser extends SignatureReader {
    public SignatureParser(String signature) {
        super(signature);
    }

    /** accept: reads a class or method signature into the visitor. */
    public void resolve(SignatureVisitor visitor) {
        accept(visitor);
    }

    /** SignatureReader's parseType: reads the single type that starts at start into the visitor. */
    public static void readType(String signature, int start, SignatureVisitor visitor) {
        new SignatureReader(signature.substring(start)).acceptType(visitor);
    }
}
