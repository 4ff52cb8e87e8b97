// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name the decompiled code uses.
package app.collections;

public class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
