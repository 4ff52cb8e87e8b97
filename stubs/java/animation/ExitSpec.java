// Stand-in for androidx.compose.animation.ExitTransition (Compose for Android is not served) under the name the decompiled
// code uses: data.hold is whether the content is held after the exit (ExitTransition.KeepUntilTransitionsFinished).
package animation;

public class ExitSpec {
    public final Data data;

    public ExitSpec(Data data) {
        this.data = data;
    }

    public static final class Data {
        public final boolean hold;

        public Data(boolean hold) {
            this.hold = hold;
        }
    }
}
