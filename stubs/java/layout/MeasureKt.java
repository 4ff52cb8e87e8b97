// Stand-in for androidx.compose.ui.layout.LayoutKt (modifierMaterializerOf, positionInRoot) under the name the decompiled code uses
// (Compose for Android is not served): modifiers are not materialized here, the block composes nothing.
package layout;

public class MeasureKt {
    public static lambda.ComposableLambda materialize(androidx.compose.ui.Modifier modifier) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> apply = (updater, composer, changed) -> kotlin.Unit.INSTANCE;
        return new app.persistent.ComposableLambdaImpl(-1586257396, apply, true);
    }

    /** positionInRoot(): the coordinator's position summed up through the coordinators it is placed in. */
    public static long positionInRoot(node.NodeCoordinator coordinator) {
        float x = 0F;
        float y = 0F;
        for (node.NodeCoordinator c = coordinator; c != null; c = c.wrappedBy) {
            x += geometry.Offsets.getX(c.position);
            y += geometry.Offsets.getY(c.position);
        }
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
