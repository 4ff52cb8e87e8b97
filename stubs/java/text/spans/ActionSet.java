// Stand-in for androidx.transition.Fade (androidx.transition, an AAR not served) under the name the decompiled code
// uses: mode 1 fades in, 2 fades out; it captures each view's alpha and visibility.
package text.spans;

public class ActionSet extends ReadModeState {
    public final int mode;

    public ActionSet(int mode) {
        this.mode = mode;
    }

    @Override
    protected void capture(TransitionValues values) {
        values.values.put("fade:alpha", values.view.getAlpha());
        values.values.put("fade:visibility", values.view.getVisibility());
    }
}
