// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name the decompiled code uses.
// The library class implements the raw kotlin.Function, so a Java subclass can't also implement a typed
// FunctionN (javac refuses the two forms of one interface); this one extends kotlin.jvm.internal.Lambda
// (arity, toString) and keeps the reference's description: owner, name and JVM signature.
package app.collections;

public class FunctionReferenceImpl extends kotlin.jvm.internal.Lambda<Object> {
    protected final Class owner;
    protected final String name;
    protected final String signature;

    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FunctionReferenceImpl ref && ref.getClass() == getClass()
                && ref.owner == owner && ref.name.equals(name) && ref.signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
