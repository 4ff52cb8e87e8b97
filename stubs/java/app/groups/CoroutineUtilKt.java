// Stand-in for the compiler's outlined step "stringResource(id) in its own replaceable group" (start the group of key,
// read the string, end the group) under the name the decompiled code uses (Compose for Android is not served).
package app.groups;

public final class CoroutineUtilKt {
    private CoroutineUtilKt() {
    }

    public static String groupedString(Object unused, int key, int id, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.V(key);
        String value = composer.string(id);
        composer.t(false);
        return value;
    }
}
