// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the name the decompiled code uses
// (Compose for Android is not served): i is LocalHapticFeedback, k LocalLayoutDirection.
package A0;

public class D0_2 {
    public static final R.U0_2 i = new R.U0_2((kotlin.jvm.functions.Function0<Object>) haptics.HapticFeedbackImpl::new);

    /** LocalLayoutDirection: by default the layout direction of the context the content is composed for. */
    public static final R.U0_2 k = new R.U0_2((kotlin.jvm.functions.Function0<Object>) () -> {
        androidx.compose.runtime.Composer composer = androidx.compose.runtime.Composer.current();
        Object host = composer == null ? null : composer.host();
        boolean rtl = host instanceof android.content.Context context
                && context.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
        return rtl ? unit.LayoutDirection.Rtl : unit.LayoutDirection.Ltr;
    });
}
