// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under the name the decompiled code uses (Compose
// for Android is not served): the values set for each key.
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public class ValueMap {
    public final Map<ValueKey, Object> values = new LinkedHashMap<>();
}
