// Stand-in for androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode) under the name the decompiled
// code uses (Compose for Android is not served): a key is the Android key code in the upper 32 bits.
package app.keyinput;

public final class KeyCodes {
    private KeyCodes() {}

    public static long of(int keyCode) {
        return ((long) keyCode) << 32;
    }
}
