// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance.weight under the name the decompiled code uses
// (Compose for Android is not served): the weight element (modifiers carry no layout in the stand-in).
package scope;

public class ColumnScopes {
    /** ColumnScope.weight(modifier, weight) with fill */
    public static ui.Modifier weight(Object modifier, float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }
}
