/*
 * Maps WebView console MessageLevel ordinals to small ints for switch statements: TIP 1, LOG 2,
 * DEBUG 3, WARNING 4, ERROR 5. A level without an entry reads as 0.
 */
package app.browser;

import android.webkit.ConsoleMessage;

public abstract class ConsoleLevelMap {
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        // The array is sized from the runtime enum, so every ordinal is in range. Each store is
        // guarded so that a level missing from the running platform leaves 0 instead of failing
        // class initialization.
        int[] iArr = new int[ConsoleMessage.MessageLevel.values().length];
        try {
            iArr[ConsoleMessage.MessageLevel.TIP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ConsoleMessage.MessageLevel.LOG.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ConsoleMessage.MessageLevel.DEBUG.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = iArr;
    }
}
