/*
 * Builds the rows of a LazyColumn receiver in l, where one call to g0 takes list.size() together
 * with an item lambda and a row composable per index. The constructor that ran fixes variant, and
 * variant alone decides how the shared Object fields are cast back, so each field must hold the
 * type its variant expects or l throws ClassCastException.
 */
package app.filemanager;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch.SwitchMapper;
import app.lists.ItemLambda;
import app.selection.ListItemContent;
import app.selection.TreeFrame;
import app.selection.TreeItemLambda;

import java.util.List;

// Variant 0 lists bookmarks; variant 1 reuses the fields for a list of items
// inside a BoxWithConstraints scope, a frame and the item content.
public final class BookmarkList implements f7.c_2 {
    public final int variant;
    public final List $bookmarks;
    public final Object $onSelect;
    public final Context $context;
    public final Object $onDismissRequest;
    public final Object $preferences;

    public BookmarkList(List items, B.u_2 boxScope, Context context, TreeFrame frame, Z.a_2 content) {
        this.variant = 1;
        this.$bookmarks = items;
        this.$onSelect = boxScope;
        this.$context = context;
        this.$onDismissRequest = frame;
        this.$preferences = content;
    }

    @Override
    public final Object l(Object obj) {
        C.i scope = (C.i) obj;
        switch (this.variant) {
            case 0: {
                List list = this.$bookmarks;
                f7.c_2 onSelect = (f7.c_2) this.$onSelect;
                kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) this.$onDismissRequest;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // Variant 0 passes the same list to FileListItemContent twice, as the row files
                // and as the bookmarks, and gives g0 null where variant 1 gives a TreeItemLambda.
                int size = list.size();
                ItemLambda itemLambda = new ItemLambda(3, list);
                FileListItemContent fileListItemContent = new FileListItemContent(list, onSelect, onDismissRequest, this.$context, (SharedPreferences) this.$preferences, list);
                // The number and the true flag around the row are identical in both branches; only
                // the wrapped content differs.
                scope.g0(size, null, itemLambda, new Z.a_2(-632812321, fileListItemContent, true));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                List list = this.$bookmarks;
                B.u_2 boxScope = (B.u_2) this.$onSelect;
                TreeFrame frame = (TreeFrame) this.$onDismissRequest;
                Z.a_2 content = (Z.a_2) this.$preferences;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // Variant 1 pairs a SwitchMapper(21) with the list in a TreeItemLambda and uses
                // ItemLambda kind 7 instead of kind 3.
                SwitchMapper switchMapper = new SwitchMapper(21);
                int size = list.size();
                TreeItemLambda treeItemLambda = new TreeItemLambda(switchMapper, list, 2);
                ItemLambda itemLambda = new ItemLambda(7, list);
                ListItemContent listItemContent = new ListItemContent(list, boxScope, this.$context, frame, content);
                scope.g0(size, treeItemLambda, itemLambda, new Z.a_2(-632812321, listItemContent, true));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 0; the argument order differs from the other constructor, with onDismissRequest
     * given before context and the preferences last.
     */
    public BookmarkList(List list, f7.c_2 onSelect, kotlin.jvm.functions.Function0 onDismissRequest, Context context, SharedPreferences sharedPreferences) {
        this.variant = 0;
        this.$bookmarks = list;
        this.$onSelect = onSelect;
        this.$onDismissRequest = onDismissRequest;
        this.$context = context;
        this.$preferences = sharedPreferences;
    }
}
