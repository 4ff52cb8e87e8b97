/*
 * Supplies five composable content renderers from one Function2 class, chosen by each shared
 * instance's index. Index 0 draws a download icon and index 3 an account-tree icon; indices 1, 2
 * and any other value show a text label from a string resource. Each call gets the Composer and
 * change flags, skips the group when allowed, and otherwise emits its icon or text. Both vector
 * icons are built lazily into static caches the first time they are drawn and reused afterwards.
 */
package app.quaderen;

import app.fling.EscapeSequenceStyles;
import app.fling.TextKt;
import app.support.CoroutineUtils;
import vector.VectorIcon;
import vector.ImageVectorBuilder;
import graphics.ColorValue;
import graphics.SolidColor;
import app.runtime.Composer;
import app.runtime.PathBuilder;
import kotlin.Unit;
import app.functions.Function2;

public final class ToolbarIcons implements Function2 {
    /**
     * Each instance is the content of an ActionKey in ActionLambdas, MenuLambdas or
     * ToolbarLambdas.
     */
    public static final ToolbarIcons downloadIcon = new ToolbarIcons(0);
    public static final ToolbarIcons firstLabel = new ToolbarIcons(1);
    public static final ToolbarIcons secondLabel = new ToolbarIcons(2);
    public static final ToolbarIcons treeIcon = new ToolbarIcons(3);
    public static final ToolbarIcons fallbackLabel = new ToolbarIcons(4);
    // The icons are built once, on first use.
    private static VectorIcon downloadIconCache;
    /**
     * Null until the account-tree icon is first drawn.
     */
    private static VectorIcon accountTreeIconCache;

    /**
     * Selects the branch in invoke; any value outside 0 to 3 falls to the default label.
     */
    public final int index;

    public ToolbarIcons(int index) {
        this.index = index;
    }

    /**
     * value is the Composer and changed holds the change flags; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object value, Object changed) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) value;
                    // When the low two flag bits equal 2 and the composer is skipping, the group
                    // is skipped, and nothing is built or emitted.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VectorIcon icon = downloadIconCache;
                        // Null only before the first draw of this icon.
                        if (icon == null) {
                            // The four 24s give the size and viewport, so the path coordinates
                            // below lie in a 24-by-24 grid.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int tint = o0.G_2.a;
                            // The paths are filled with solid black.
                            SolidColor brush = new SolidColor(ColorValue.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            // First subpath: from (5,20) right to (19,20), up to y 18, and back to
                            // x 5, making a 14-by-2 bar at the bottom.
                            path.moveTo(5.0F, 20.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(20.0F);
                            path.close();
                            // Second subpath: from (19,9) left to x 15, up to y 3, across to x 9,
                            // down to y 9 and out to x 5, making a shaft 6 units wide.
                            path.moveTo(19.0F, 9.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineTo(9.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineTo(5.0F);
                            // The relative (7,7) step from (5,9) reaches the tip at (12,16), and
                            // the line back to (19,9) closes the arrowhead.
                            path.lineToRelative(7.0F, 7.0F);
                            path.lineTo(19.0F, 9.0F);
                            path.close();
                            // Both subpaths go into one node list, filled with the black brush.
                            ImageVectorBuilder.addPath(builder, path.nodes, brush);
                            // Stored for every later call, so the path is built only while the
                            // cache is empty.
                            icon = downloadIconCache = builder.build();
                        }
                        EscapeSequenceStyles.Icon(icon, null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) value;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label branches differ only in the string resource they load.
                        TextKt.Text(CoroutineUtils.stringResource(composer, 2131886164), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) value;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(CoroutineUtils.stringResource(composer, 2131886643), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) value;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The same lazy build as the download icon, with its own cache.
                        VectorIcon icon = accountTreeIconCache;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AccountTree", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int tint = o0.G_2.a;
                            SolidColor brush = new SolidColor(ColorValue.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            // From (22,11) up to (22,3), left to x 15, down to y 6, left to x 9,
                            // up to y 3, and out to x 2: the top of the two upper blocks and the
                            // gap between them.
                            path.moveTo(22.0F, 11.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineToRelative(-7.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineTo(9.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineTo(2.0F);
                            // Down to (2,11), right to x 9, up to y 8, across to x 11, then down
                            // the connector to y 18 and out to x 15.
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.verticalLineTo(8.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(10.0F);
                            path.horizontalLineToRelative(4.0F);
                            // The lower block spans x 15 to 22 and y 13 to 21, and the outline
                            // returns along x 13 and x 15 to close at (22,11).
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.horizontalLineToRelative(-7.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineTo(8.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(3.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, brush);
                            icon = accountTreeIconCache = builder.build();
                        }
                        EscapeSequenceStyles.Icon(icon, null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            // Index 4, and any value not handled above, shows a third string resource.
            default:
                {
                    Composer composer = (Composer) value;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(CoroutineUtils.stringResource(composer, 2131886161), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
