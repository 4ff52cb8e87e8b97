/*
 * Shared instance that TypeResolver.resolveType returns for the char primitive.
 */
package app.index;

public final class CharType extends PrimitiveType2 {
    public static final CharType INSTANCE = new CharType();
}
