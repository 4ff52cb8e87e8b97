// Stand-in for androidx.compose.foundation.layout.RowScope.weight (weight 1, fill) under the name the decompiled code
// uses (Compose for Android is not served): the modifier followed by the weight element.
package scope;

public class RowScopes {
    /** RowScope.weight(modifier, 1f, true) */
    public static e0.p_2 weight(Object rowScope, e0.p_2 modifier) {
        return modifier.g(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
    }
}
