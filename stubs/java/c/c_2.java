// Stand-in for androidx.activity.compose.ComponentActivityKt (setContent) under the name the decompiled code
// uses (Compose for Android is not served): the content is composed by the Compose stand-in.
package c;

public final class c_2 {
    private c_2() {
    }

    /** setContent(activity, content) */
    public static void a(androidx.activity.ComponentActivity activity, Object content) {
        compose.ComposeSetup.setContent(activity, content);
    }
}
