// Stand-in for androidx.compose.ui.platform.AbstractComposeView (Compose for Android is not served) under the name the
// decompiled code uses: a view whose composable content is render(composer, changed) (Content()); the content lambda it
// sets on its composition calls it.
package app.compose.lambda;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;

public abstract class ComposableContent extends FrameLayout {
    public ComposableContent(Context context) {
        super(context);
    }

    public abstract void render(Composer composer, int changed);
}
