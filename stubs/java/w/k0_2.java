// Stand-in for androidx.compose.animation.core.VectorConvertersKt under the name the decompiled code uses (Compose
// for Android is not served): h is IntSize.VectorConverter, the converter of an IntSize animation; nothing animates
// here, so it only names itself.
package w;

public class k0_2 {
    /** IntSize.VectorConverter */
    public static final Converter h = new Converter("IntSize.VectorConverter");

    /** A TwoWayConverter, by its name. */
    public static final class Converter {
        public final String name;

        Converter(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
