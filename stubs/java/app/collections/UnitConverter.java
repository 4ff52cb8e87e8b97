// Stand-in for kotlin.jvm.internal.Lambda under another name the decompiled code uses (see app.collections.Lambda).
package app.collections;

public abstract class UnitConverter extends Lambda {
    public UnitConverter(int arity) {
        super(arity);
    }
}
