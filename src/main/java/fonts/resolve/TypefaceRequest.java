/*
 * Describes one typeface lookup by family, weight, style, synthesis and the resource loader's
 * cache key. Two requests are equal only when all five match; style and synthesis are compared
 * through Strings.matches and ActionGroup.matches, and the other three through areEqual. hashCode
 * mixes the same five values with factor 31. toString prints the style as a word and the synthesis
 * through ActionGroup.describe.
 */
package fonts.resolve;

import kotlin.jvm.internal.Intrinsics;

/**
 * A request for a typeface with the given family, weight, style and synthesis,
 * together with the cache key of the resource loader.
 */
public final class TypefaceRequest {

    /**
     * May be null; equals and hashCode both accept a null family.
     */
    public final FontFamily fontFamily;
    /**
     * Must be non-null for hashCode, which reads its weight, though equals accepts null.
     */
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle,
            int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TypefaceRequest)) return false;
        TypefaceRequest other = (TypefaceRequest) obj;

        if (!Intrinsics.areEqual(fontFamily, other.fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(fontWeight, other.fontWeight)) {
            return false;
        }
        if (!Strings.matches(fontStyle, other.fontStyle)) {
            return false;
        }
        if (!ActionGroup.matches(fontSynthesis, other.fontSynthesis)) {
            return false;
        }
        return Intrinsics.areEqual(resourceLoaderCacheKey, other.resourceLoaderCacheKey);
    }

    @Override
    public int hashCode() {
        int result = fontFamily != null ? fontFamily.hashCode() : 0;
        // Integer.hashCode(weight) is the weight itself, the same number FontWeight.hashCode
        // returns.
        result = 31 * result + Integer.hashCode(fontWeight.weight);
        result = 31 * result + Integer.hashCode(fontStyle);
        result = 31 * result + fontSynthesis;
        return 31 * result + (resourceLoaderCacheKey != null
                ? resourceLoaderCacheKey.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TypefaceRequest(fontFamily=").append(fontFamily)
                .append(", fontWeight=").append(fontWeight)
                .append(", fontStyle=");

        int fontStyle = this.fontStyle;
        String style;
        // A style matching 0 prints Normal and one matching 1 prints Italic; any other value, such
        // as 2, prints Invalid.
        if (Strings.matches(fontStyle, 0)) {
            style = "Normal";
        } else if (Strings.matches(fontStyle, 1)) {
            style = "Italic";
        } else {
            style = "Invalid";
        }
        sb.append(style)
                .append(", fontSynthesis=")
                .append((Object) ActionGroup.describe(fontSynthesis))
                .append(", resourceLoaderCacheKey=")
                .append(resourceLoaderCacheKey)
                .append(')');

        return sb.toString();
    }

}
