// Stand-in for the outlined steps of the inlined Layout composable (Row, Column, Box) under the name
// the decompiled code uses (Compose for Android is not served): each method is a run of composer
// calls that the compiler moved out of the call sites.
package s2;

import androidx.compose.runtime.Composer;

public class t_2 {
    /** Remembers the compound key hash and applies it to the node with the setter. */
    public static void v(int hash, Composer composer, int value, z0.h_2 setter) {
        if (composer.O) {
            composer.K();
        }
        composer.g0(hash);
        runtime.ComposeUtils.set(composer, setter, value);
    }

    /** Runs the modifier materializer (updater, composer, 0), then opens the content group of that key. */
    public static void w(int changed, Z.a_2 materializer, R.z0_2 updater, Composer composer, int key) {
        materializer.call(updater, composer, changed);
        composer.V(key);
    }

    /** Closes four groups in turn (the flag says whether each is a node). */
    public static void y(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.t(first);
        composer.t(second);
        composer.t(third);
        composer.t(fourth);
    }

    /** Also outlined here: the last step of a data class's toString (append the last value and ')'). */
    public static String t(StringBuilder sb, boolean value, char end) {
        return sb.append(value).append(end).toString();
    }
}
