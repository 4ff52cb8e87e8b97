/*
 * Shared singleton node for primitive long, produced for signature descriptor 'J'.
 */
package app.index;

public final class LongType extends PrimitiveType2 {
    public static final LongType INSTANCE = new LongType();
}
