/*
 * Turns one kind of user input into an action on the explorer, picked by caseIndex. caseIndex 0
 * takes a regex and publishes a search state over a search flow that runs lazily. 1 takes a path
 * string and opens a node built from the file found there. 2 takes a path string and opens the
 * matching ancestor of the current node, and any other value takes a File and opens the node made
 * from it.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import app.holder2.CoroutineUtils;
import app.filemanager.ExplorerStore;
import app.selection.SearchState;
import app.settings.SettingsControllerFactory;
import compose.MutableState;
import functions.Action1;
import java.io.File;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class PathSelectionHandler implements Action1 {
    public final int caseIndex;
    public final ExplorerState state;

    public PathSelectionHandler(ExplorerState state,int caseIndex) {
        this.state = state;
this.caseIndex = caseIndex;
    }
    @Override
    public Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                kotlin.text.Regex regexPath = (kotlin.text.Regex) obj;
                ExplorerState $state = state;
                Intrinsics.checkNotNullParameter($state, "$state");
                Intrinsics.checkNotNullParameter(regexPath, "it");
                SearchAction search = new SearchAction(state, regexPath);
                ExplorerStore store = $state.store;
                store.getClass();
                // The cast fails with ClassCastException if the store's controller is of some
                // other type.
                SettingsControllerFactory settings = (SettingsControllerFactory) store.controller;
                settings.getClass();
                // flow builds a cold flow: SearchAction runs only when a collector collects it,
                // once per collection, and not here.
                kotlinx.coroutines.flow.Flow wrapper = kotlinx.coroutines.flow.FlowKt.flow((collector, cont) -> search.invoke((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) cont));
                SearchState value = new SearchState( wrapper);
                MutableState mutableState = (MutableState) settings.overlay;
                // Publishing the new SearchState replaces whatever the overlay held before.
                mutableState.setValue(value);
                return Unit.INSTANCE;
            case 1:
                String pathString = (String) obj;
                ExplorerState $state2 = state;
                Intrinsics.checkNotNullParameter($state2, "$state");
                Intrinsics.checkNotNullParameter(pathString, "it");
                // A relative string resolves against the process working directory.
                File file = new File(pathString).getAbsoluteFile();
                boolean isDirectory = file.isDirectory();
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                // Directories get size -1 and files their length in bytes, so a 2048-byte file
                // gives 2048. For a missing path java.io.File reports false, 0 and 0, so it
                // becomes a file of size 0.
                FileNode fileEntry = new FileNode(!isDirectory ? file.length() : -1L, file.lastModified(), name, path, isDirectory);
                fileEntry.file = file;
                $state2.openNode(fileEntry);
                return Unit.INSTANCE;
            case 2:
                String pathString2 = (String) obj;
                ExplorerState $state3 = state;
                Intrinsics.checkNotNullParameter($state3, "$state");
                Intrinsics.checkNotNullParameter(pathString2, "it");
                FileEntry fileNode = $state3.currentNode();
                fileNode.getClass();
                // A trailing slash means the current path must start with the string as given;
                // otherwise a slash is appended before the check, so '/sd' cannot match
                // '/sdcard/x'. Either way the current node itself is rejected: current '/a/b' with
                // '/a/b' needs prefix '/a/b/' and throws.
                if (StringsKt.endsWith(pathString2, "/", false)) {
                    if (!StringsKt.startsWith(fileNode.getPath(), pathString2, false)) {
                        throw new IllegalArgumentException(("Path '" + pathString2 + "' is not a parent of " + fileNode).toString());
                    }
                } else if (!StringsKt.startsWith(fileNode.getPath(), pathString2.concat("/"), false)) {
                    throw new IllegalArgumentException(("Path '" + pathString2 + "' is not a parent of " + fileNode).toString());
                }
                // Strips one trailing slash so the string can equal a parent's path, '/a/'
                // becoming '/a'; root '/' is kept as it is.
                if (!pathString2.equals("/") && StringsKt.endsWith(pathString2, "/", false)) {
                    pathString2 = StringsKt.removeSuffix(pathString2, "/");
                }
                // Walks up starting from the parent, so at least one step is taken. Example:
                // current '/a/b/c' with '/a' passes '/a/b' and stops at '/a'. If the chain ends
                // with no match, checkNotNull throws.
                do {
                    fileNode = fileNode.getParent();
                    Intrinsics.checkNotNull(fileNode);
                } while (!Intrinsics.areEqual(fileNode.getPath(), pathString2));
                $state3.openNode(fileNode);
                return Unit.INSTANCE;
            default:
                File file2 = (File) obj;
                ExplorerState $state4 = state;
                Intrinsics.checkNotNullParameter($state4, "$state");
                Intrinsics.checkNotNullParameter(file2, "it");
                // fromFile builds the node, which is then opened like in the other branches.
                $state4.openNode(fs.FileNodes.fromFile(file2));
                return Unit.INSTANCE;
        }
    }
}
