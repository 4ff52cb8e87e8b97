/*
 * Provides fourteen shared composable slots chosen by variant, each taking a Composer and an int
 * of flag bits and returning Unit. Variants 0 to 4 and 13 draw nothing. Variants 5 to 7 show a
 * resource string as Text, and 8, 10 and 12 show icons fetched from other classes. Variants 9 and
 * 11 build a vector icon on first use, store it in a static field of DragKt and draw the stored
 * copy after that. Every variant first checks the flag bits so that an unchanged call can skip its
 * group, and WindowLambdas wraps some of these instances in ActionKey objects.
 */
package app.ui;

import app.fling.IconKt;
import app.fling.TextKt;
import app.support.CoroutineUtils;
import archive.ArchiveSearch;
import dialogs.FailureDialogKt;
import filters.FileFilters;
import functions.Function2;
import graphics.ColorValue;
import graphics.SolidColor;
import icons.DragKt;
import paths.HashUtil;
import runtime.Composer;
import runtime.PathBuilder;
import kotlin.Unit;
import vector.Close;
import vector.CurveTo;
import vector.HorizontalTo;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.MoveTo;
import vector.RelativeCurveTo;
import vector.RelativeHorizontalTo;
import vector.RelativeVerticalTo;
import vector.VectorConstants;
import vector.VerticalTo;

import java.util.ArrayList;

public final class WindowIconLambdas implements Function2 {
    public final int variant;
    /**
     * These are shared instances, one per variant; variant is the only state, so one object can
     * serve every caller.
     */
    public static final WindowIconLambdas Icon0 = new WindowIconLambdas(0);
    public static final WindowIconLambdas Icon1 = new WindowIconLambdas(1);
    public static final WindowIconLambdas Icon2 = new WindowIconLambdas(2);
    public static final WindowIconLambdas Icon3 = new WindowIconLambdas(3);
    public static final WindowIconLambdas Icon4 = new WindowIconLambdas(4);
    public static final WindowIconLambdas Icon5 = new WindowIconLambdas(5);
    public static final WindowIconLambdas Icon6 = new WindowIconLambdas(6);
    public static final WindowIconLambdas Icon7 = new WindowIconLambdas(7);
    public static final WindowIconLambdas Icon8 = new WindowIconLambdas(8);
    public static final WindowIconLambdas Icon9 = new WindowIconLambdas(9);
    public static final WindowIconLambdas Icon10 = new WindowIconLambdas(10);
    public static final WindowIconLambdas Icon11 = new WindowIconLambdas(11);
    public static final WindowIconLambdas Icon12 = new WindowIconLambdas(12);
    public static final WindowIconLambdas Icon13 = new WindowIconLambdas(13);

    public WindowIconLambdas(int i) {
        this.variant = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            // Variants 0 to 4 draw nothing: when skipping they jump to the group end, otherwise
            // they return without emitting anything.
            case 0:
                // Mask 3 keeps the value-1 and value-2 bits. Only a result of exactly 2, together
                // with a skipping composer, counts as skippable, so flags 6 (6 & 3 = 2) may skip
                // while 3, 1 or 0 never do. getSkipping is only asked when the masked value is 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Variants 5 to 7 differ only in the string resource id. Text receives the resolved
            // string, with nulls, zeros and false in the remaining positions and 131070 as the
            // last argument.
            case 5:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text(CoroutineUtils.stringResource(composer, 2131886229), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 6:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text(CoroutineUtils.stringResource(composer, 2131886136), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 7:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text(CoroutineUtils.stringResource(composer, 2131886175), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Variants 8, 10 and 12 pass a vector from FileFilters, ArchiveSearch or
            // FailureDialogKt to IconKt.Icon. The second argument is null, and the trailing 48 and
            // 12 are the same as for the two built icons.
            case 8:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(FileFilters.icon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 9:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // built once and cached
                    ImageVector windowIcon = DragKt.window;
                    // A null field means no earlier call has built the icon; the assignment at the
                    // end stores the result, so later calls skip straight to drawing.
                    if (windowIcon == null) {
                        // The four paths below all stay between 3 and 21, inside the 24-unit
                        // extents passed here.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Window", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorConstants.defaultFillType;
                        long black;
                        // One black colour value feeds all four fills, and each path gets its own
                        // SolidColor built from it.
                        SolidColor fill = new SolidColor(black = ColorValue.BLACK);
                        ArrayList list = new ArrayList<>(32);
                        // The first path traces the top-left square. It runs from (11,11) up to
                        // y=3, left to x=5, then curves to (3,5), rounding the corner with radius
                        // 2. It goes down 6 to (3,11) and back right to x=11.
                        list.add(new MoveTo(11.0f, 11.0f));
                        list.add(new VerticalTo(3.0f));
                        list.add(new HorizontalTo(5.0f));
                        list.add(new CurveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f));
                        list.add(new RelativeVerticalTo(6.0f));
                        list.add(new HorizontalTo(11.0f));
                        // The one Close instance ends all four node lists.
                        Close close = Close.INSTANCE;
                        list.add(close);
                        ImageVectorBuilder.addPath(builder, list, fill);
                        SolidColor fill2 = new SolidColor(black);
                        ArrayList list2 = new ArrayList<>(32);
                        // Top-right square: from (13,11) right 8 to (21,11), up to (21,5), then a
                        // relative curve ending at (19,3) rounds the corner. It goes left 6 to
                        // (13,3) and down to y=11.
                        list2.add(new MoveTo(13.0f, 11.0f));
                        list2.add(new RelativeHorizontalTo(8.0f));
                        list2.add(new VerticalTo(5.0f));
                        list2.add(new RelativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f));
                        list2.add(new RelativeHorizontalTo(-6.0f));
                        list2.add(new VerticalTo(11.0f));
                        list2.add(close);
                        ImageVectorBuilder.addPath(builder, list2, fill2);
                        SolidColor fill3 = new SolidColor(black);
                        ArrayList list3 = new ArrayList<>(32);
                        // Bottom-left square: from (11,13) left to (3,13), down 6 to (3,19), curve
                        // to (5,21), then right 6 to (11,21) and up to y=13.
                        list3.add(new MoveTo(11.0f, 13.0f));
                        list3.add(new HorizontalTo(3.0f));
                        list3.add(new RelativeVerticalTo(6.0f));
                        list3.add(new RelativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f));
                        list3.add(new RelativeHorizontalTo(6.0f));
                        list3.add(new VerticalTo(13.0f));
                        list3.add(close);
                        ImageVectorBuilder.addPath(builder, list3, fill3);
                        SolidColor fill4 = new SolidColor(black);
                        ArrayList list4 = new ArrayList<>(32);
                        // Bottom-right square: from (13,13) down 8 to (13,21), right 6 to (19,21),
                        // curve to (21,19), up 6 to (21,13) and left to x=13. Together the four
                        // paths make 8-unit squares with 2-unit gaps between them and rounded
                        // outer corners.
                        list4.add(new MoveTo(13.0f, 13.0f));
                        list4.add(new RelativeVerticalTo(8.0f));
                        list4.add(new RelativeHorizontalTo(6.0f));
                        list4.add(new RelativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f));
                        list4.add(new RelativeVerticalTo(-6.0f));
                        list4.add(new HorizontalTo(13.0f));
                        list4.add(close);
                        ImageVectorBuilder.addPath(builder, list4, fill4);
                        // The build result goes into the static field and the local at once, so
                        // this call and every later one draw the same ImageVector.
                        windowIcon = DragKt.window = builder.build();
                    }
                    // The icon is drawn from the local, whether it was just built or found already
                    // cached.
                    IconKt.Icon(windowIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 10:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(ArchiveSearch.icon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 11:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // built once and cached
                    ImageVector appsIcon = DragKt.apps;
                    // This is the same cache pattern using DragKt.apps. Here one PathBuilder
                    // collects all nine subpaths into a single path with one fill.
                    if (appsIcon == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.Apps", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = VectorConstants.defaultFillType;
                        SolidColor fill5 = new SolidColor(ColorValue.BLACK);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // Top-left cell: from (4,8) right to (8,8), up to (8,4), left to (4,4) and
                        // down 4 back to (4,8), then closed, making a 4-unit square. The other
                        // cells sit on the grid where x and y are each 4, 10 or 16.
                        pathBuilder.moveTo(4.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.lineTo(8.0f, 4.0f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        // Three cells begin through HashUtil.moveAndLine, here at (10,20) with 4
                        // and -4. Each is then finished by a move left 4, a move down 4 and close,
                        // the same closing steps as the spelled-out squares.
                        HashUtil.moveAndLine(pathBuilder, 10.0f, 20.0f, 4.0f, -4.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(4.0f, 20.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.lineTo(4.0f, 16.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(4.0f, 14.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.lineTo(4.0f, 10.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        HashUtil.moveAndLine(pathBuilder, 10.0f, 14.0f, 4.0f, -4.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        // The top-right cell, covering x 16 to 20 and y 4 to 8, is traced the
                        // other way round: down, right, up, then left.
                        pathBuilder.moveTo(16.0f, 4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.lineTo(20.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(10.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.lineTo(14.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        HashUtil.moveAndLine(pathBuilder, 16.0f, 14.0f, 4.0f, -4.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(16.0f, 20.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        // All nine cells go in as one node list from pathBuilder.nodes, so they
                        // share fill5.
                        ImageVectorBuilder.addPath(builder2, pathBuilder.nodes, fill5);
                        // The icon is stored before drawing, so the next call skips the build.
                        appsIcon = DragKt.apps = builder2.build();
                    }
                    IconKt.Icon(appsIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 12:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(FailureDialogKt.icon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Variant 13 and any value outside 0 to 12 end here and draw nothing, like variants 0
            // to 4.
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
