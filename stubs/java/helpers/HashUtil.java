// Stand-in for data-class toString/hashCode and message steps (and remember's group start) that R8 outlined from Kotlin code (string
// templates, hashCode folding), under the name the decompiled code uses. A hash step folds one value in:
// (hash + its hashCode, 0 for null) * multiplier.
package helpers;

public final class HashUtil {
    private HashUtil() {
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** a + b + c + d, e.g. "the start " + 5 + " is greater than the end " + 3. */
    public static String buildMessage(String a, int b, String c, int d) {
        return a + b + c + d;
    }
    public static StringBuilder buildMessage(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String formatMessage(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static StringBuilder describeRange(String a, int b, String c, int d) {
        return new StringBuilder(a).append(b).append(c).append(d);
    }

    /** Opens the replaceable group of that key and returns its remembered value (Composer.Empty if none yet), as
     * remember's outlined start. */
    public static Object rememberScoped(int key, androidx.compose.runtime.Composer composer, boolean unused) {
        return shared.Helpers.nextRememberedValue(key, composer, unused);
    }

    /** Calls the content (composer, changed), then closes the content group and the node, as a Layout's outlined end. */
    public static void renderContent(int changed, Object content, androidx.compose.runtime.Composer composer, boolean first,
            boolean second) {
        shared.Helpers.invokeAndEnd(changed, content, composer, first, second);
    }

    /** Ends the open replace group, starts the group of key and returns its remembered value. */
    public static Object nextGroup(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.t(isNode);
        composer.V(key);
        return composer.K();
    }

    /** RowScope.weight(modifier, weight) with fill: the weight element (modifiers carry no layout in the stand-in). */
    public static e0.p_2 withWeight(Object modifier, float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }
}
