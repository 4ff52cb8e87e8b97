// Stand-in for androidx.compose.foundation.text.KeyMapping under the name the decompiled code uses
// (Compose for Android is not served): maps a key event to an editing command, 0 for none.
package app.keys;

import android.view.KeyEvent;

public interface KeyCommandMapping {
    int map(KeyEvent event);
}
