// Stand-in for the compiler's outlined step "stringResource(id) in its own replaceable group" under the name the decompiled
// code uses (Compose for Android is not served); the work is done by app.groups.CoroutineUtilKt.
package app.strings;

public final class CoroutineUtilKt {
    private CoroutineUtilKt() {
    }

    public static String resolveString(Object unused, int key, int id, androidx.compose.runtime.Composer composer, boolean isNode) {
        return app.groups.CoroutineUtilKt.groupedString(unused, key, id, composer, isNode);
    }

    public static String formatString(Object unused, int key, int id, androidx.compose.runtime.Composer composer, boolean isNode) {
        return app.groups.CoroutineUtilKt.groupedString(unused, key, id, composer, isNode);
    }
}
