// Stand-in for a library view whose delayed press runnable clears the pending press and refreshes its drawable state
// (the merged dispatch runnable's kind 28), under the name the decompiled code uses.
package app.widget;

import android.content.Context;
import android.view.View;

public class PressableView extends View {
    public Object pendingPress;

    public PressableView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
