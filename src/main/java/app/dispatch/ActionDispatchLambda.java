package app.dispatch;

import android.content.Context;
import android.os.storage.StorageManager;

/**
 * Single-argument lambdas of several callers in one class; kind selects the body, first, second and
 * third are the captured values.
 * Kind 3 is the effect of the storage-location list (API 30 and up): while the list is composed, a
 * storage volume callback (StorageStateCallback) reads the locations again in the list's scope whenever
 * a volume changes state (a card mounted or removed); CleanupTask kind 0 unregisters it when the effect
 * is disposed.
 * Kind 4 is the explorer's tree list content (a LazyColumn of its tree items).
 * Kind 5 is the list content of the explorer's search (a LazyColumn of the files found).
 * Kind 8 is the keyboard action of the go-to-line field: the same as its Go button.
 * Kind 9 fills the outline panel's ExpansionState with the tree of the parsed members.
 */
public final class ActionDispatchLambda implements functions.Action1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ActionDispatchLambda(Context context, kotlinsupport.ChangeBounds scope, compose.MapValue locations, int kind) {
        this((Object) context, scope, locations, kind);
    }

    public ActionDispatchLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 3:
                return storageEffect((Context) this.first, (kotlinx.coroutines.CoroutineScope) this.second, (compose.MapValue) this.third);
            case 4: {
                // The explorer's tree list: one item per tree item, keyed by its path, each row drawn
                // by the row content (ScreenContent2 kind 3) as wide as the box around the list.
                C.i scope = (C.i) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                for (Object element : (java.util.List) this.first) {
                    app.selection.TreeItem item = (app.selection.TreeItem) element;
                    scope.item(item.node.getPath(), null, new Z.a_2(-1946093406, new app.ui2.ScreenContent2(this.second, item, this.third, 3), true));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // The explorer's search results: one item per file found so far, keyed by its path, each
                // drawn by the row content in list mode as wide as the box around the list.
                C.i scope = (C.i) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                T0.e_2 width = new T0.e_2(((B.u_2) this.third).b());
                for (Object element : ((app.selection.SearchState) this.first).results) {
                    app.filemanager.FileEntry node = (app.filemanager.FileEntry) element;
                    f7.f row = (item, composer, changed) -> ((kotlin.jvm.functions.Function8) this.second).invoke(app.selection.ListMode.LIST, node, null, 0, false, width, composer, 27654);
                    scope.item(node.getPath(), null, new Z.a_2(1419716034, row, true));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8:
                new text.span.DeferredAction(this.first, this.second, this.third, 11).invoke();
                return kotlin.Unit.INSTANCE;
            case 9:
                // The members with no listed parent are the roots; each gets its members below it.
                app.editor.SourceFileController.addChildren((app.ui2.ExpansionState) arg, (java.util.ArrayList) this.first,
                        (app.editor.SourceFileController) this.second, (app.text.EditableText) this.third, null);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionDispatchLambda kind " + this.kind + " is not rebuilt");
        }
    }

    private static Object storageEffect(Context context, kotlinx.coroutines.CoroutineScope scope, compose.MapValue locations) {
        StorageManager manager = context.getSystemService(StorageManager.class);
        app.filemanager.StorageStateCallback callback = new app.filemanager.StorageStateCallback(scope, context, locations);
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        if (manager != null) {
            manager.registerStorageVolumeCallback(executor, callback);
        }
        return new app.filemanager.CleanupTask(manager, callback, executor, 0);
    }
}
