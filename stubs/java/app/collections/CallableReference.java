// Stand-in for kotlin.jvm.internal.CallableReference under the name the decompiled code uses (NO_RECEIVER).
package app.collections;

public final class CallableReference {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private CallableReference() {
    }
}
