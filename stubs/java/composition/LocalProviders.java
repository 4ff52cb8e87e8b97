// Stand-in for androidx.compose.runtime.CompositionLocalKt CompositionLocalProvider (with the provided values folded
// in at the call site) under the name the decompiled code uses (Compose for Android is not served): the content is
// composed in place, under the locals already current.
package composition;

import androidx.compose.runtime.Composer;

public class LocalProviders {
    public static void provide(Object content, Composer composer, int changed) {
        Composer.invokeLambda(content, composer, changed >> 3 & 14);
    }
}
