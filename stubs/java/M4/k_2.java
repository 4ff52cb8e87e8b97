// Stand-in for androidx.compose.ui.text.font.AndroidFontLoader under the name the decompiled code uses (Compose
// for Android is not served): the context fonts are loaded from.
package M4;

import android.content.Context;

public final class k_2 {
    public final Context context;

    public k_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
