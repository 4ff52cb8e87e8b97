// Stand-in for androidx.compose.ui.focus.FocusInvalidationManager under the name the decompiled code uses (Compose
// for Android is not served): the focus targets waiting to be updated.
package widgets;

import java.util.LinkedHashSet;
import java.util.Set;

public class FocusInvalidationManager {
    public final Set<Object> focusedTargets = new LinkedHashSet<>();

    public void removeFocusTarget(LinkedHashSet<Object> targets, Object target) {
        targets.remove(target);
    }
}
