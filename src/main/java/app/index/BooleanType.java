/*
 * Shared instance that TypeResolver.resolveType returns for the boolean primitive.
 */
package app.index;

public final class BooleanType extends PrimitiveType2 {
    public static final BooleanType INSTANCE = new BooleanType();
}
