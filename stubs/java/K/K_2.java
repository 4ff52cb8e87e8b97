// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under the name the decompiled
// code uses (Compose for Android is not served; its renderer is not rebuilt): d is the field's state, j the
// position of a selection handle, k() the current value.
package K;

public class K_2 {
    public State d;
    public Value value = new Value(0L);

    /** getHandlePosition: an Offset packed in a long; the stand-in lays nothing out, so Offset.Zero. */
    public long j(boolean isStartHandle) {
        return 0L;
    }

    public Value k() {
        return value;
    }

    /** LegacyTextFieldState: c() is the layout coordinates, null until the renderer lays the field out. */
    public static class State {
        public Object coordinates;

        public Object c() {
            return coordinates;
        }
    }

    /** TextFieldValue: b is the selection, a TextRange packed in a long (start high, end low). */
    public static final class Value {
        public final long b;

        public Value(long selection) {
            this.b = selection;
        }
    }
}
