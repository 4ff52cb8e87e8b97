// Stand-in for androidx.compose.foundation.text.KeyboardOptions under another name the decompiled code uses (Compose
// for Android is not served); the same class as I.Z_2, the main stand-in for it.
package input;

public class KeyboardSettings extends I.Z_2 {
    public KeyboardSettings(int capitalization, int keyboardType, int defaults) {
        super(capitalization, keyboardType, defaults);
    }
}
