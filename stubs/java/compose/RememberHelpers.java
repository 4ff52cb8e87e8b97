// Stand-in for the compiler's outlined remember step (end the open replace group, start the next one, read its
// remembered value) under the name the decompiled code uses (Compose for Android is not served); the work is done
// by a2.a_2.
package compose;

public class RememberHelpers {
    /** Ends the open replace group, starts the group of key and returns its remembered value. */
    public static Object nextRememberedValue(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return a2.a_2.l(key, composer, isNode);
    }
}
