/*
 * Shared instance that TypeResolver.resolveType returns for the byte primitive.
 */
package app.index;

public final class ByteType extends PrimitiveType2 {
    public static final ByteType INSTANCE = new ByteType();
}
