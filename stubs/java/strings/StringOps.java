// Stand-in for kotlin.text.StringsKt (String extensions) under the name the decompiled code uses; the work
// is done by p7.q_2, which hands it to kotlin.text.StringsKt.
package strings;

public final class StringOps extends p7.q_2 {
    private StringOps() {
    }
}
