// Stand-in for the default contentType lambda of androidx.compose.foundation.lazy.LazyListScope.items
// ({ null }) under the name the decompiled code uses (Compose for Android is not served).
package lazy;

import kotlin.jvm.functions.Function1;

public final class ComposeNodeTypes {
    private ComposeNodeTypes() {
    }

    /** contentType = { index -> null } */
    public static final Function1<Object, Object> DEFAULT_TYPE = index -> null;
}
