/*
 * Shared instance that TypeResolver.resolveType returns for the float primitive.
 */
package app.index;

public final class FloatType extends PrimitiveType2 {
    public static final FloatType INSTANCE = new FloatType();
}
