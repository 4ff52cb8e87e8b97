// Stand-in for the android.util.Property objects of androidx.transition.ViewUtils (androidx.transition, an AAR not
// served), merged by the shrinker into one class, under the name the decompiled code uses: kind 6 is a view's
// transition alpha (a Float), kind 7 its clip bounds (a Rect); the work is done by android.view.View.
package properties;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class ViewProperty extends Property<View, Object> {
    public final int kind;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewProperty(String name, int kind, Class type) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(View view) {
        return kind == 6 ? (Object) view.getTransitionAlpha() : view.getClipBounds();
    }

    @Override
    public void set(View view, Object value) {
        if (kind == 6) {
            view.setTransitionAlpha((Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
