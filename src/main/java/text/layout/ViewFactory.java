/*
 * Packages a hit test for later: invoke asks the captured RenderingEngine for hitTest at the
 * stored x and y and returns whatever it yields.
 */
package text.layout;

public final class ViewFactory implements kotlin.jvm.functions.Function0 {
    public final RenderingEngine $owner;
    public final float $x;
    public final float $y;

    public ViewFactory(RenderingEngine owner, float x, float y) {
        this.$owner = owner;
        this.$x = x;
        this.$y = y;
    }

    @Override
    public final Object invoke() {
        RenderingEngine owner = this.$owner;
        return owner.hitTest($x, $y);
    }
}
