/*
 * Shared singleton node for void, produced for descriptor 'V'; it is not a PrimitiveType2.
 */
package app.index;

public final class VoidType2 extends ComponentNode {
    public static final VoidType2 INSTANCE = new VoidType2();
}
