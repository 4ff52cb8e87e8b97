// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand (androidx.core is an AAR, not served)
// under the name the decompiled code uses: a command run on a view, true when handled.
package actions;

import android.view.View;

public interface ViewCommand {
    boolean onClick(View view);
}
