// Stand-in for androidx.compose.animation.AnimatedContentTransitionScopeImpl under the name the decompiled code uses
// (Compose for Android is not served): activeKeys is its targetSizeMap, the size of each target state's content
// (a target's entry goes when its content is disposed).
package app.lazy;

import java.util.LinkedHashMap;
import java.util.Map;

public class LazyItems {
    public final Map activeKeys = new LinkedHashMap();
}
