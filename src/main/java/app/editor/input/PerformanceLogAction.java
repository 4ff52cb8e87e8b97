/*
 * Kotlin no-argument callback that logs elapsed time for its FirstPerformanceMonitor owner under
 * the PerformanceMonitor tag and returns Unit. The mode fixed at construction picks the timer: 0
 * measures from the owner's data.spanStartTime, and any other value from data.textStartTime.
 * Either start time is subtracted from UtilsKt.currentTimeMillis() at the moment of the call.
 */
package app.editor.input;

import android.util.Log;

import app.util.UtilsKt;

public final class PerformanceLogAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final FirstPerformanceMonitor owner;

    public PerformanceLogAction(FirstPerformanceMonitor owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Example: with spanStartTime 1000 and the clock at 1250, mode 0 logs 250 ms.
        switch (this.mode) {
            case 0:
                FirstPerformanceMonitor firstPerformanceMonitor = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstPerformanceMonitor, "this$0");
                long elapsedSpan = UtilsKt.currentTimeMillis() - firstPerformanceMonitor.data.spanStartTime;
                Log.i("PerformanceMonitor", "[SafeRun Span Performance] " + elapsedSpan + " ms");
                return kotlin.Unit.INSTANCE;
            default:
                FirstPerformanceMonitor firstPerformanceMonitor2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstPerformanceMonitor2, "this$0");
                long elapsedText = UtilsKt.currentTimeMillis() - firstPerformanceMonitor2.data.textStartTime;
                Log.i("PerformanceMonitor", "[SafeRun Text Performance] " + elapsedText + " ms");
                return kotlin.Unit.INSTANCE;
        }
    }
}
