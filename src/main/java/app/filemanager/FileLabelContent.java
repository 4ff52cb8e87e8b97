/*
 * Supplies one of three text labels for a file, chosen by variant: 0 shows the file name, 1 one of
 * two string resources depending on whether the file is a directory, and any other value a
 * formatted string resource with the file's path as argument. Each branch emits text through
 * f3_2.b only when the skip test fails; otherwise it calls P().
 */
package app.filemanager;

import P.f3_2;

import java.io.File;

public final class FileLabelContent implements f7.e_2 {
    public final File $file;
    public final int variant;

    public FileLabelContent(File file, int variant) {
        this.variant = variant;
        this.$file = file;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        File file = this.$file;
        switch (this.variant) {
            case 0:
                R.q_2 composer = (R.q_2) obj;
                // Emits unless the low two bits of the second argument equal 2 and composer.B() is
                // true; a value of 2 with B() true skips, while 3 always emits.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    String name = file.getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // Only this label passes a size, from T4.h_2.H(18), and M0.k_2.E; the other
                    // variants pass 0L and null in those places.
                    f3_2.b(name, null, 0L, T4.h_2.H(18), null, M0.k_2.E, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120790);
                } else {
                    composer.P();
                }
                return unit;
            case 1:
                R.q_2 composer2 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    if (file.isDirectory()) {
                        // Each branch opens with its own V key and both share the closing t(false)
                        // below, so open and close stay paired whichever branch runs.
                        composer2.V(-2052456700);
                        f3_2.b(P7.l_2.O(composer2, 2131886765), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    } else {
                        composer2.V(-2052454107);
                        f3_2.b(P7.l_2.O(composer2, 2131886766), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    }
                    composer2.t(false);
                } else {
                    composer2.P();
                }
                return unit;
            default:
                R.q_2 composer3 = (R.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    f3_2.b(P7.l_2.N(2131886528, new Object[]{file.getPath()}, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.P();
                }
                return unit;
        }
    }
}
