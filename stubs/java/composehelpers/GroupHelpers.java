// Stand-in for the outlined group step the Compose compiler shares between remember calls (end the previous
// replaceable group, open the next, read its slot) under the name the decompiled code uses (Compose for Android is
// not served).
package composehelpers;

public class GroupHelpers {
    /** Closes the open group, opens the group of that key and returns its remembered value (Composer.Empty if none yet). */
    public static Object swapGroup(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.endGroup(isNode);
        composer.startGroup(key);
        return composer.rememberedValue();
    }
}
