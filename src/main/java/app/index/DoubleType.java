/*
 * Shared instance that TypeResolver.resolveType returns for the double primitive.
 */
package app.index;

public final class DoubleType extends PrimitiveType2 {
    public static final DoubleType INSTANCE = new DoubleType();
}
