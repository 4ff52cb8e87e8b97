/*
 * Defines the single file-manager entry among ordered items, supplying its icon pair, a group
 * resource id, a title string and sort position 3. The static initializer creates INSTANCE first
 * and the icon second. It builds the outlined vector from path commands only when
 * DragKt.folderOutline is still null, and stores it there for reuse.
 */
package app.bridge;

import app.ui.ItemProvider;
import app.ui.OrderedItem;
import app.ui.RailIcon;
import app.ui.TypedefStyles;

import compose.PathBuilder;

import gestures.DragKt;

import graphics.Color;
import graphics.SolidColor;

import icons.ArchiveSearch;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorKt;

public final class FileManagerGroup extends OrderedItem {
    public static final FileManagerGroup INSTANCE;
    /**
     * Pairs ArchiveSearch's default icon with the outlined vector; getIcon returns it.
     */
    public static final RailIcon FOLDER_ICON;

    static {
        TypedefStyles root = TypedefStyles.INSTANCE;
        INSTANCE = new FileManagerGroup(root);
        ImageVector selected = ArchiveSearch.defaultIcon();
        ImageVector outlined = DragKt.folderOutline;
        // Skips the build when the shared static already holds a vector.
        if (outlined == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Folder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorKt.DefaultFillType;
            long black = Color.Black;
            SolidColor fill = new SolidColor(black);
            PathBuilder path = new PathBuilder(1);
            // First subpath: from (9.17,6) the steps reach (11.17,8), (20,8), (20,18), (4,18) and
            // (4,6), then return to (9.17,6) without close().
            path.moveTo(9.17F, 6.0F);
            path.lineToRelative(2.0F, 2.0F);
            path.horizontalLineTo(20.0F);
            path.verticalLineToRelative(10.0F);
            path.horizontalLineTo(4.0F);
            path.verticalLineTo(6.0F);
            path.horizontalLineToRelative(5.17F);
            // Second subpath: from (10,4) the relative curves and lines pass (4,4), (2,18),
            // (20,20), (22,8) and (12,6), then end at (10,4) before close().
            path.moveTo(10.0F, 4.0F);
            path.horizontalLineTo(4.0F);
            path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.lineTo(2.0F, 18.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(16.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineTo(8.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.horizontalLineToRelative(-8.0F);
            path.lineToRelative(-2.0F, -2.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            outlined = builder.build();
            DragKt.folderOutline = outlined;
        }
        FOLDER_ICON = new RailIcon(selected, outlined);
    }

    @Override // app.ui.OrderedItem
    public final RailIcon getIcon() {
        return FOLDER_ICON;
    }

    @Override // app.ui.OrderedItem
    public final int getGroup() {
        // Same resource id that SettingsLambda.GROUP_TITLE_TEXT shows as text.
        return 2131886730;
    }

    @Override
    public final String getTitle() {
        return "com.daltalin.filemanager.FileGroup";
    }

    @Override // app.ui.OrderedItem
    public final int getOrder() {
        return 3;
    }

    public FileManagerGroup(ItemProvider itemOwner) {
        super(itemOwner);
    }
}
