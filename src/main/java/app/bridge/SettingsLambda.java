/*
 * Supplies seven stateless composable bodies chosen by id, each published as a static constant and
 * wrapped elsewhere in a keyed ComposableLambdaImpl. Every body skips when its flags report no
 * change and the composer can skip. Otherwise it draws either an icon or a text from a string
 * resource. The new-folder icon is built from path commands the first time it is needed and kept
 * in FileManagerDialogs.createNewFolder.
 */
package app.bridge;

import app.filemanager2.FileManagerDialogs;
import app.fling.IconKt;
import app.fling.TextKt;

import androidx.compose.foundation.layout.PaddingKt;

import compose.Composer;
import compose.PathBuilder;

import functions.Function2;

import graphics.Color;
import graphics.SolidColor;

import icons.ArchiveSearch;

import resources.StringResources;

import kotlin.Unit;

import ui.Modifier;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorKt;

public final class SettingsLambda implements Function2 {
    /**
     * DEFAULT_ICON and SECONDARY_ICON (ids 0 and 6) draw the same unpadded icon.
     */
    public static final SettingsLambda DEFAULT_ICON = new SettingsLambda(0);
    public static final SettingsLambda LARGE_DEFAULT_ICON = new SettingsLambda(1);
    public static final SettingsLambda TITLE_TEXT = new SettingsLambda(2);
    public static final SettingsLambda NEW_FOLDER_ICON = new SettingsLambda(3);
    public static final SettingsLambda GROUP_TITLE_TEXT = new SettingsLambda(4);
    public static final SettingsLambda LABEL_TEXT = new SettingsLambda(5);
    public static final SettingsLambda SECONDARY_ICON = new SettingsLambda(6);
    /**
     * Selects the body in invoke; any value outside 0–5 falls to the default branch.
     */
    public final int id;

    public SettingsLambda(int i) {
        this.id = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        Composer composer;
        switch (this.id) {
            case 0:
                // Each branch casts the first argument to Composer and reads the flags from the
                // second as a Number.
                composer = (Composer) obj;
                // Flags value 2 with a skipping composer jumps past the group. Value 3 sets bit 0
                // and forces drawing, as does any value whose low two bits are not 2.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(ArchiveSearch.defaultIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same icon as id 0, placed in a padded Modifier.
                    IconKt.Icon(ArchiveSearch.defaultIcon(), null, PaddingKt.padding(Modifier.Companion, 48), 0L, composer, 48 | 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Resolves a string resource through the composer and draws it as text.
                    TextKt.Text(StringResources.stringResource(composer, 2131886185), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 3:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ImageVector icon = FileManagerDialogs.createNewFolder;
                    // Builds the vector only when the shared static is empty, then stores it so
                    // later calls reuse it.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CreateNewFolder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorKt.DefaultFillType;
                        SolidColor fill = new SolidColor(Color.Black);
                        PathBuilder path = new PathBuilder(1);
                        // Outer subpath: from (20,6) it passes (12,6), (10,4), (4,4), (2,18),
                        // (20,20), (22,18) and (22,8), then close() returns to the start.
                        path.moveTo(20.0F, 6.0F);
                        path.horizontalLineToRelative(-8.0F);
                        path.lineToRelative(-2.0F, -2.0F);
                        path.lineTo(4.0F, 4.0F);
                        path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                        path.lineTo(2.0F, 18.0F);
                        path.curveToRelative(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.curveToRelative(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                        path.lineTo(22.0F, 8.0F);
                        path.curveToRelative(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // Inner subpath: from (19,14) twelve straight steps trace a cross spanning
                        // x 11–19 and y 9–17, with each arm 2 units wide, before close().
                        path.moveTo(19.0F, 14.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.lineTo(14.0F, 9.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        FileManagerDialogs.createNewFolder = icon;
                    }
                    // Drawn from the cached vector, whether it was just built or reused.
                    IconKt.Icon(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 4:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Uses the same resource id that FileManagerGroup.getGroup returns.
                    TextKt.Text(StringResources.stringResource(composer, 2131886730), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 5:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Text for LABEL_TEXT, which SortLambdas wraps.
                    TextKt.Text(StringResources.stringResource(composer, 2131886404), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                composer = (Composer) obj;
                // Identical to id 0; SECONDARY_ICON is the only constant that reaches this branch.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    IconKt.Icon(ArchiveSearch.defaultIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
