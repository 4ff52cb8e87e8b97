/*
 * Shows a file browser window that starts at shared external storage or at a previously saved
 * path. The navigation state lives in an ExplorerState controller. The composable slots build view
 * settings from preferences and hand that controller to the browser and find-bar widgets. The
 * lifecycle hooks copy the current directory to the opener when the window is added or becomes
 * visible. onMessage writes the nearest file path into a state bag, and restore reads it back to
 * rebuild the window.
 */
package com.daltalin.filemanager;

import R.q_2;
import app.bridge.FileManagerGroup;
import app.bridge.FileManagerPluginHost;
import app.bridge.PreferenceLambdas;
import app.bridge.WindowActionHandler;
import bridge.WindowRecomposeLambda;
import kotlin.jvm.internal.Intrinsics;
import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;
import app.filemanager.FileEntry;
import app.filemanager.FileNode;
import app.filemanager.NormalMode;
import material.TextDisplay;
import material.TopBar;
import fs.FileNodes;
import app.persistent.ActionKey;
import persistent.ComposableLambdas;
import support.StringResources;
import app.ui.ComposeContentLambda;
import app.ui.ContentDispatcher;
import app.ui.ContentMap;
import app.ui.MultiActionLambda;
import ui.ScopedRecomposeLambda;
import app.ui2.ScreenHolder;
import app.ui.SlotVisibility;
import app.ui.ThemeSwitchCallback;
import app.ui.WindowContent;
import archive.ArchiveSearch;

import runtime.Composer;
import runtime.EmptyValue;
import runtime.RecomposeScope;

import android.os.Environment;

import com.daltalin.core.FileOpener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Function2;

import screens.ScreensKt;

import graphics.VectorIcon;

import widgets.FailureDialogKt;

import buttons.ButtonKt;

import java.io.File;

public final class FileWindow extends WindowContent {
    /**
     * Navigation state for the browser. Its current node drives both the directory sync and the
     * saved path.
     */
    public final ExplorerState controller;
    /**
     * Looked up once at construction from the opener's service manager, so it reflects whatever
     * was registered there at that moment.
     */
    public final FileManagerPluginHost viewModel;

    /**
     * Starts browsing at the root of shared external storage.
     */
    public FileWindow(FileOpener appContext) {
        this(appContext, FileNodes.fromFile(Environment.getExternalStorageDirectory()));
    }

    public FileWindow(FileOpener appContext, FileNode startDir) {
        super(appContext, FileManagerGroup.INSTANCE, SlotVisibility.HIDE);
        this.controller = new ExplorerState(NormalMode.INSTANCE, startDir, (kotlin.jvm.functions.Function1) new ThemeSwitchCallback(appContext, 1));
        this.viewModel = (FileManagerPluginHost) appContext.getServiceManager().get(FileManagerPluginHost.class);
    }

    /**
     * Renders a menu item whose click action is remembered in the composition. The action object
     * is rebuilt only when the window argument changes or nothing has been cached yet.
     */
    public static final void ScreenContent(ScreenHolder layoutScope, FileWindow fileWindowScreen, Composer composer, int $changed) {
        boolean invalid;
        composer.startReplaceGroup(1689524135);
        ActionKey firstLambda = PreferenceLambdas.firstLambda;
        composer.startReplaceGroup(712926574);
        invalid = composer.changed(fileWindowScreen);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == EmptyValue.EMPTY) {
            remembered = new app.bridge.WindowLifecycleAction(fileWindowScreen, 0);
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup(false);
        FailureDialogKt.menuItem(layoutScope, firstLambda, (Function0) remembered, null, PreferenceLambdas.secondLambda, null, false, composer, ($changed & 14) | 24624, 52);
        composer.endGroup(false);
    }

    /**
     * Rebuilds a window from state written by onMessage. A missing path, or a path for which
     * fromFile yields null, falls back to the external storage root.
     */
    public static final FileWindow restore(FileOpener context, ContentMap state) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(state, "savedState");
        String str = (String) state.content.get("com.daltalin.filemanager.FileWindow.key.file");
        FileNode fileNode = str != null ? FileNodes.fromFile(new File(str)) : null;
        return fileNode == null ? new FileWindow(context) : new FileWindow(context, fileNode);
    }

    /**
     * Shows a back button only while more than one FileWindow is open, so the last remaining file
     * window has no back icon. The button's click action is remembered per window instance.
     */
    @Override // app.ui.WindowContent
    public final void backIcon(app.ui.CloseScope screenHolder, q_2 composer0, int $changed) {
        Composer composer = (Composer) composer0;
        int i;
        boolean invalid;
        Intrinsics.checkNotNullParameter(screenHolder, "<this>");
        composer.startRestartGroup(140071242);
        // Unless the caller has already settled whether this window changed, composer.changed
        // decides it here. An unchanged window under a skipping composer skips the whole body.
        if (($changed & 48) == 0) {
            i = (composer.changed(this) ? 32 : 16) | $changed;
        } else {
            i = $changed;
        }
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.context.getWindowManager().getWindows(FileWindow.class).size() > 1) {
            VectorIcon icon = ButtonKt.arrowBackIcon();
            String description = StringResources.getString(composer, R.string.desc_back);
            composer.startReplaceGroup(291693075);
            invalid = composer.changed(this);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == EmptyValue.EMPTY) {
                remembered = new app.bridge.WindowLifecycleAction(this, 1);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            FailureDialogKt.iconButton(icon, description, null, null, null, (Function0) remembered, composer, 0, 28);
        }
        // The restart block lets this group recompose on its own with the same receiver, scope and
        // flags.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ScopedRecomposeLambda(this, screenHolder, $changed, 23);
        }
    }

    /**
     * Builds the view settings from preferences on each composition. It passes the controller and
     * two remembered action handlers to the file browser, and each handler is recreated only when
     * this window changes.
     */
    @Override // app.ui.WindowContent
    public final void content(q_2 composer0, int $changed) {
        Composer composer = (Composer) composer0;
        boolean invalid;
        boolean invalid2;
        composer.startRestartGroup(1117027201);
        int i = ($changed & 6) == 0 ? $changed | (composer.changed(this) ? 4 : 2) : $changed;
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FileConfiguration viewState = ConfigurationKt.buildViewState(composer);
            composer.startReplaceGroup(1072511237);
            invalid = composer.changed(this);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyValue.EMPTY;
            if (invalid || remembered == empty) {
                remembered = new WindowActionHandler(this, 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.endGroup(false);
            composer.startReplaceGroup(1072513322);
            invalid2 = composer.changed(this);
            Object remembered2 = composer.rememberedValue();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new WindowActionHandler(this, 1);
                composer.updateRememberedValue(remembered2);
            }
            Function1 function12 = (Function1) remembered2;
            composer.endGroup(false);
            ScreensKt.fileBrowser(this.controller, viewState, function1, function12, composer, 72);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new WindowRecomposeLambda(this, $changed, 0);
        }
    }

    /**
     * When the current node is a directory, it becomes the opener's current directory. Any other
     * node leaves the opener's directory unchanged.
     */
    @Override // app.ui.WindowContent
    public final void onAdded() {
        FileEntry dir = this.controller.currentNode();
        if ((dir instanceof FileNode) && ((FileNode) dir).isDirectory()) {
            this.context.setCurrentDirectory(((FileNode) dir).getFile());
        }
    }

    /**
     * Stores the path under the same key that restore reads, so a saved window reopens at the same
     * place.
     */
    @Override // app.ui.WindowContent
    public final void onMessage(ContentMap bag) {
        FileEntry file;
        FileEntry dir = this.controller.currentNode();
        // Walks up through parents until it reaches a FileNode. checkNotNull throws if the chain
        // of parents ends before one is found.
        while (true) {
            file = dir;
            if (file instanceof FileNode) {
                break;
            } else {
                dir = file.getParent();
                Intrinsics.checkNotNull(dir);
            }
        }
        bag.setValue("com.daltalin.filemanager.FileWindow.key.file", ((FileNode) file).path);
    }

    /**
     * Repeats the onAdded sync, so returning to this window puts its directory back as the
     * opener's current one.
     */
    @Override // app.ui.WindowContent
    public final void onVisible() {
        FileEntry dir = this.controller.currentNode();
        if ((dir instanceof FileNode) && ((FileNode) dir).isDirectory()) {
            this.context.setCurrentDirectory(((FileNode) dir).getFile());
        }
    }

    /**
     * Hands the find bar the shared view state, a fixed title, the caller's navigation icon and
     * two remembered lambdas. The support-content lambda also receives actionKey, and the flag
     * checks let the body be skipped when none of the inputs changed.
     */
    @Override // app.ui.WindowContent
    public final void toolbar(final app.ui.CloseScope screenHolder, final f7.e_2 navigationIcon0, final Z.a_2 actionKey0, q_2 composer0, final int $changed) {
        final Function2 navigationIcon = (Function2) navigationIcon0;
        final ActionKey actionKey = (ActionKey) actionKey0;
        Composer composer = (Composer) composer0;
        Intrinsics.checkNotNullParameter(screenHolder, "<this>");
        Intrinsics.checkNotNullParameter(navigationIcon, "navigationIcon");
        composer.startRestartGroup(-1253893285);
        int i = $changed;
        if (($changed & 48) == 0) {
            i |= composer.changed(navigationIcon) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= composer.changed(actionKey) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            i |= composer.changed(this) ? 2048 : 1024;
        }
        if ((i & 1169) == 1168 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FileConfiguration viewState = ConfigurationKt.buildViewState(composer);
            ActionKey title = PreferenceLambdas.thirdLambda;
            ActionKey supportContent = ComposableLambdas.rememberLambda(composer, -839966376, new ComposeContentLambda(this, 7, actionKey));
            ActionKey actions = ComposableLambdas.rememberLambda(composer, -299141894, new ContentDispatcher(7, this));
            app.editor.util2.ButtonKt.FindBar(this.controller, viewState, (lambdas.ContentLambda) title, (functions.Action2) navigationIcon, (lambdas.ContentLambda) supportContent, (lambdas.ContentLambda) actions, (runtime.ComposeContext) composer, ((i << 6) & 7168) | 221640);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new app.ui.ScreenContentLambda(this, screenHolder, navigationIcon0, actionKey0, $changed, 14);
        }
    }

    /**
     * Renders a top bar showing the icon supplied by ArchiveSearch, with default values for the
     * remaining parameters.
     */
    @Override // app.ui.WindowContent
    public final void topBar(q_2 composer0, int $changed) {
        Composer composer = (Composer) composer0;
        composer.startRestartGroup(-1298943444);
        if (($changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TopBar.render(ArchiveSearch.icon(), null, null, 0L, composer, 48, 12);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new WindowRecomposeLambda(this, $changed, 1);
        }
    }

    /**
     * Shows the instructions text in the bottom bar, leaving every styling parameter at its
     * default.
     */
    @Override // app.ui.WindowContent
    public final void bottomBar(q_2 composer0, int $changed) {
        Composer composer = (Composer) composer0;
        composer.startRestartGroup(-315680933);
        if (($changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextDisplay.render(StringResources.getString(composer, R.string.info_for_instructions), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new WindowRecomposeLambda(this, $changed, 2);
        }
    }
}
