// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the name the decompiled code uses
// (Compose for Android is not served): i is LocalHapticFeedback.
package A0;

public class D0_2 {
    public static final R.U0_2 i = new R.U0_2((kotlin.jvm.functions.Function0<Object>) haptics.HapticFeedbackImpl::new);
}
