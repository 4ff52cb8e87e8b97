/*
 * Shared instance that TypeResolver.resolveType returns for the int primitive.
 */
package app.index;

public final class IntType extends PrimitiveType2 {
    public static final IntType INSTANCE = new IntType();
}
