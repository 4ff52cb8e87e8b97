/*
 * Shows a project window. When the opener has a root directory, it shows a file browser over an
 * ExplorerState rooted there, with a find-bar toolbar. Otherwise it shows a message and a button
 * that opens a directory picker. Each composable method opens a restart group, skips its body when
 * the change flags and the composer say nothing changed, and then registers a lambda so that it
 * can be called again on recomposition. content and toolbar both use rememberFileList, and a
 * remembered boolean state decides whether the picker dialog is drawn.
 */
package com.daltalin.project;

import layout.Arrangements;
import layout.ColumnPolicy;
import layout.InsetsBuilder;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import app.ui.SlotVisibility;
import app.ui.CloseScope;
import app.ui.ComposeContentLambda;
import app.ui.ContentMap;
import app.ui.ScreenContentLambda;
import app.ui.TextLambda;
import app.ui.WindowContent;

import app.ui2.StateUpdater;

import app.filemanager.Bookmark;
import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;
import app.filemanager.FileNode;
import app.filemanager.FileScope;
import app.filemanager.NormalMode;
import app.filemanager.SelectSingleFileMode;

import app.selection.ListMode;

import material.EscapeSequenceStyles;
import material.ScaffoldHost;
import material.TextKt;
import material.TopBar;

import runtime.Applier;
import runtime.ComposeUtils;
import runtime.ComposerImpl;
import runtime.CompositionLocalScope;
import runtime.ContentWrapper;
import runtime.Empties;
import runtime.MutableValueState;
import runtime.MutationPolicy;
import runtime.ScopeUpdate;

import app.persistent.ActionKey;
import composable.ComposableLambdas;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.daltalin.core.FileOpener;

import app.filemanager2.FileManagerDialogs;

import app.bridge.FileManagerPluginHost;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;


import app.project.window.ActionContentLambda;
import app.project.window.ProjectCallback;
import projectwindow.ProjectComposables;
import app.project.window.ProjectWindowContent;

import preferences.ProductParamsBuilder;

import groups.ToStringHelper;

import measure.ForwardingLambda;
import measure.LayoutFactory;

import node.KeyHashSetter;
import node.ReadModeState;
import node.UiNodeOps;

import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;

import kotlin.jvm.functions.Function0;
import functions.Function1;
import functions.Function2;

import screens.ScreensKt;


import compat.GroupHelper;

import resources.ResourceStrings;

import units.Units;

import text.TextAlignment;

import fs.FileNodes;


import archive.ArchiveSearch;

public final class ProjectWindow extends WindowContent {

    /**
     * Null when the opener had no root directory at construction; content and toolbar both pick
     * the empty layout or the browser layout from this.
     */
    public final ExplorerState fileBrowser;

    /**
     * Looked up by class from the opener's service manager once, in the constructor.
     */
    public final FileManagerPluginHost workspaceService;

    /**
     * The saved state is only null-checked and then ignored, so a restored window is rebuilt from
     * the opener's current root directory.
     */
    public static final ProjectWindow restore(FileOpener context, ContentMap contentMap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentMap, "savedState");
        return new ProjectWindow(context);
    }

    @Override
    public final int getOrder() {
        return 1;
    }

    /**
     * Builds the browser configuration. It starts from the shared view state, sets the list mode
     * from the stored preference, and replaces the bookmarks with a single one for the root
     * folder.
     */
    public final FileConfiguration rememberFileList(ComposerImpl composer) {
        composer.startReplaceableGroup(-1184154965);
        // checkNotNull throws if there is no root; both callers call this only when fileBrowser is
        // set, and the constructor sets it only from a non-null root.
        File file = this.context.rootDirectory;
        Intrinsics.checkNotNull(file);
        FileConfiguration fileConfig = com.daltalin.filemanager.ConfigurationKt.buildViewState(composer);
        // This nested group is ended before the outer group, so the start and end calls stay
        // balanced.
        composer.startReplaceableGroup(1510607053);
        String str = (String) ProductParamsBuilder.rememberPreference(ProductParamsBuilder.currentPreferences(composer), "com.daltalin.project.pref.show_files_as", ProductParamsBuilder.defaultShowFilesAs, composer, 48).getValue();
        // "icons" gives ICONS and "tree" gives TREE; any other stored string, such as "list",
        // falls back to LIST.
        ListMode listMode = "icons".equals(str) ? ListMode.ICONS : "tree".equals(str) ? ListMode.TREE : ListMode.LIST;
        composer.end(false);
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The bookmark is labelled with the folder's last path part, so a root of /sdcard/app
        // gives one bookmark named "app".
        FileConfiguration fileConfig2 = FileConfiguration.copy(fileConfig, listMode, ProductParamsBuilder.listOf(new Bookmark(file, name)), null, null, null, 124);
        composer.end(false);
        return fileConfig2;
    }

    /**
     * Draws nothing. It opens and closes a restart group and, if the composer returns a scope,
     * registers an ActionContentLambda that holds this window, the scope and the flags.
     */
    @Override
    public final void backIcon(app.ui.CloseScope scope, R.q_2 composer0, int changed) {
        ComposerImpl composer = (ComposerImpl) composer0;
        Intrinsics.checkNotNullParameter(scope, "<this>");
        composer.startRestartGroup(-606820748);
        // The low bit of changed forces the body to run; when it is clear and the composer is
        // skipping, the group is skipped.
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionContentLambda(this, scope, changed, 1);
            return;
        }
    }

    @Override
    public final void content(R.q_2 composer0, int changed) {
        ComposerImpl composer = (ComposerImpl) composer0;
        composer.startRestartGroup(1944985323);
        int dirty;
        // If the caller left this window's flag bits clear, it is compared with the slot table: 4
        // means changed and 2 means the same. Bit 8 picks an instance comparison instead of
        // equals.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(this) : composer.changedInstance(this)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The value 2 means unchanged, so when the composer is skipping, the whole body, the
        // dialog included, is left as it was.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1010960840);
            Object rememberedValue = composer.rememberedValue();
            MutationPolicy value = Empties.EMPTY;
            // EMPTY marks a slot that has never been written. The false state is therefore created
            // on the first composition, and later passes reuse the same object.
            if (rememberedValue == value) {
                rememberedValue = ComposeUtils.mutableStateOf(Boolean.FALSE, MutationPolicy.STRUCTURAL);
                composer.updateRememberedValue(rememberedValue);
            }
            // Whether the folder picker dialog is shown
            MutableValueState pickerVisible = (MutableValueState) rememberedValue;
            composer.end(false);
            // Empty layout: a column that fills the whole size, keeps 20 between its children and
            // centres them horizontally.
            if (this.fileBrowser == null) {
                composer.startReplaceableGroup(1275098050);
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                FillElement fill = SizeKt.FillWholeMaxSize;
                VerticalArrangement top = Arrangements.top;
                float padding = 20;
                SpacedArrangement arrangement = new SpacedArrangement(padding, false, new InsetsBuilder());
                HorizontalAlignment alignment = Alignments.centerHorizontally;
                composer.startReplaceableGroup(-483455358);
                ForwardingLambda measurePolicy = ColumnPolicy.columnMeasurePolicy(arrangement, alignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int currentCompoundKeyHash = composer.compoundKeyHash;
                CompositionLocalScope currentScope = composer.getCurrentCompositionLocalMap();
                ReadModeState constructor = UiNodeOps.constructor;
                ActionKey materializer = LayoutFactory.materializerOf(fill);
                // The column node can only be emitted when the composer's applier is an Applier.
                if (!(composer.applier instanceof Applier)) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.startNode();
                // While inserting, a new node is created from the constructor; on recomposition
                // the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, UiNodeOps.setMeasurePolicy, measurePolicy);
                ComposeUtils.set(composer, UiNodeOps.setCompositionLocals, currentScope);
                KeyHashSetter updateTokens = UiNodeOps.setCompositeKeyHash;
                // The key hash is written only when inserting or when the stored value differs, so
                // an unchanged node is not rewritten.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash)) {
                    ToStringHelper.applyKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, updateTokens);
                }
                ToStringHelper.invokeMaterializer(0, materializer, new ContentWrapper(composer), composer, 2058660585);
                // Heading text with horizontal padding of 20 and a size of 22 sp.
                TextKt.Text(ResourceStrings.stringResource(composer, 2131886527), PaddingKt.paddingDefault(modifier, padding, 0.0F, 2), 0L,
                        Units.sp(22), null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3120,
                        0, 130548);
                composer.startReplaceableGroup(-1488707522);
                Object rememberedValue3 = composer.rememberedValue();
                // The click handler is created once around the visibility state, so the button
                // gets the same lambda on every pass.
                if (rememberedValue3 == value) {
                    rememberedValue3 = new app.ui2.StateResetAction(pickerVisible, 28);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 onClick = (Function0) rememberedValue3;
                composer.end(false);
                ScaffoldHost.Button(onClick, null, false, null, null, null, null, null, null, ProjectComposables.buttonContent, composer, 805306374, 510);
                // Closes the node and the groups the column opened, so the group nesting is
                // balanced before the outer group ends.
                ToStringHelper.endLayoutGroups(composer, false, true, false, false);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1275800727);
                int i13 = dirty & 0xe;
                FileConfiguration fileConfig = rememberFileList(composer);
                composer.startReplaceableGroup(1010989758);
                // The callback is rebuilt when this window changed ((dirty & 0xe) == 4) or, with
                // bit 8 set, when changedInstance reports a new instance; otherwise the remembered
                // callback is kept.
                boolean invalid = i13 == 4 || ((dirty & 8) != 0 && composer.changedInstance(this));
                Object rememberedValue4 = composer.rememberedValue();
                if (invalid || rememberedValue4 == value) {
                    // The three ProjectCallback callbacks differ only in their second argument,
                    // and each one lives in its own remembered slot.
                    rememberedValue4 = new ProjectCallback(this, 0);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 function1 = (Function1) rememberedValue4;
                composer.end(false);
                composer.startReplaceableGroup(1010991991);
                boolean invalid2 = i13 == 4 || ((dirty & 8) != 0 && composer.changedInstance(this));
                Object rememberedValue5 = composer.rememberedValue();
                if (invalid2 || rememberedValue5 == value) {
                    rememberedValue5 = new ProjectCallback(this, 1);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function1 function12 = (Function1) rememberedValue5;
                composer.end(false);
                // The browser gets the explorer state, the configuration from rememberFileList and
                // the two callbacks above.
                ScreensKt.FileBrowser(this.fileBrowser, fileConfig, function1, function12, composer, 72);
                composer.end(false);
            }
            // This check comes after both branches, so the picker can be shown whether or not a
            // browser exists.
            if ((Boolean) pickerVisible.getValue()) {
                // The picker is limited to directories.
                SelectSingleFileMode selectSingleFileMode = new SelectSingleFileMode(FileScope.DIR);
                String str4 = ResourceStrings.stringResource(composer, 2131886760);
                String str5 = ResourceStrings.stringResource(composer, 2131886190);
                composer.startReplaceableGroup(1011012683);
                Object rememberedValue6 = composer.rememberedValue();
                // The start directory is read once from the opener and remembered, so later
                // changes to the current directory do not move it.
                if (rememberedValue6 == value) {
                    rememberedValue6 = this.context.getCurrentDirectory();
                    composer.updateRememberedValue(rememberedValue6);
                }
                File file = (File) rememberedValue6;
                composer.end(false);
                FileConfiguration fileConfig2 = com.daltalin.filemanager.ConfigurationKt.buildViewState(composer);
                composer.startReplaceableGroup(1011016112);
                boolean invalid3 = (dirty & 0xe) == 4 || ((dirty & 8) != 0 && composer.changedInstance(this));
                Object rememberedValue7 = composer.rememberedValue();
                if (invalid3 || rememberedValue7 == value) {
                    rememberedValue7 = new ProjectCallback(this, 2);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function1 function13 = (Function1) rememberedValue7;
                // The dismiss callback gets its own slot and is built once around the same
                // visibility state.
                Object obj = GroupHelper.restartAndRemember(1011020644, composer, false);
                if (obj == value) {
                    obj = new StateUpdater(pickerVisible, 22);
                    composer.updateRememberedValue(obj);
                }
                Function1 function14 = (Function1) obj;
                composer.end(false);
                // Both callbacks are passed along: the ProjectCallback and the one that holds the
                // visibility state.
                FileManagerDialogs.showFileSelection(selectSingleFileMode, str4, str5, file, fileConfig2, function13, function14, composer, 1605632);
            }
        }
        // If the composer returns a scope, a ProjectWindowContent made with variant 0 and the
        // incoming flags is registered to call content again.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ProjectWindowContent(this, changed, 0);
            return;
        }
    }

    /**
     * Shows the project icon with no content description; its restart lambda uses
     * ProjectWindowContent variant 2.
     */
    @Override
    public final void topBar(R.q_2 composer0, int changed) {
        ComposerImpl composer = (ComposerImpl) composer0;
        composer.startRestartGroup(-520464682);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EscapeSequenceStyles.Icon(ArchiveSearch.projectIcon(), null, null, 0L, composer, 48, 12);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ProjectWindowContent(this, changed, 2);
            return;
        }
    }

    /**
     * Shows a single resource string, the same one toolbar uses as its title when there is no
     * root; its restart lambda uses variant 1.
     */
    @Override
    public final void bottomBar(R.q_2 composer0, int changed) {
        ComposerImpl composer = (ComposerImpl) composer0;
        composer.startRestartGroup(-497996731);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text(ResourceStrings.stringResource(composer, 2131886762), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ProjectWindowContent(this, changed, 1);
            return;
        }
    }

    /**
     * Shows a top bar titled with the root folder's name. With no browser it is a plain TopAppBar;
     * otherwise it is a FindBar over the browser state.
     */
    @Override
    public final void toolbar(final app.ui.CloseScope scope, final f7.e_2 topBar0, final Z.a_2 bottomBar0, R.q_2 composer0, final int changed) {
        final Function2 topBar = (Function2) topBar0;
        final ActionKey bottomBar = (ActionKey) bottomBar0;
        ComposerImpl composer = (ComposerImpl) composer0;
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(topBar, "navigationIcon");
        composer.startRestartGroup(-176934843);
        int dirty;
        // For each parameter whose flag bits the caller left clear, the value is compared:
        // navigationIcon sets 32 or 16, the bottom bar 256 or 128, and this window 2048 or 1024.
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(topBar) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(bottomBar) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(this) : composer.changedInstance(this)) ? 2048 : 1024;
        }
        // 1168 is 16 + 128 + 1024, so the body is skipped only when all three report unchanged,
        // the low bit is clear and the composer is skipping.
        if ((dirty & 0x491) == 1168 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(853600307);
            Object rememberedValue4 = composer.rememberedValue();
            // The title is remembered once: the root folder's name, or null when there is no root.
            if (rememberedValue4 == Empties.EMPTY) {
                File file = this.context.rootDirectory;
                if (file != null) {
                    rememberedValue4 = file.getName();
                } else {
                    rememberedValue4 = null;
                }
                composer.updateRememberedValue(rememberedValue4);
            }
            String title = (String) rememberedValue4;
            composer.end(false);
            composer.startReplaceableGroup(853600349);
            // A null title falls back to the resource string that bottomBar also shows.
            if (title == null) {
                title = ResourceStrings.stringResource(composer, 2131886762);
            }
            composer.end(false);
            if (this.fileBrowser == null) {
                composer.startReplaceableGroup(691914181);
                ActionKey composableLambdas = ComposableLambdas.composableLambda(composer, -1336112882, new TextLambda(title, 10));
                // Shifting left by 3 moves the flags for navigationIcon and the bottom bar up one
                // parameter slot each, matching their third and fourth places in TopAppBar.
                int i42 = dirty << 3;
                TopBar.TopAppBar(composableLambdas, null, topBar, bottomBar, null, null, composer, i42 & 0x1c00 | (i42 & 0x380 | 6), 114);
            } else {
                composer.startReplaceableGroup(692123090);
                FileConfiguration fileConfig = rememberFileList(composer);
                ActionKey titleLambda = ComposableLambdas.composableLambda(composer, 1099173064, new TextLambda(title, 11));
                // The bottom bar is wrapped together with this window into a new composable
                // lambda, which is passed where the plain TopAppBar would take the bottom bar.
                ActionKey composableLambdas = ComposableLambdas.composableLambda(composer, -1247672866, new ComposeContentLambda(this, 13, bottomBar));
                ActionKey browserBarContent = ProjectComposables.browserBarContent;
                // Shifting left by 6 moves navigationIcon's flags from the second parameter slot
                // to the fourth, where FindBar takes it.
                app.editor.util2.ButtonKt.FindBar(this.fileBrowser, fileConfig, (lambdas.ContentLambda) titleLambda, (functions.Action2) topBar, (lambdas.ContentLambda) composableLambdas, (lambdas.ContentLambda) browserBarContent, (runtime.ComposeContext) composer, dirty << 6 & 0x1c00 | 0x361c8);
            }
            composer.end(false);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a ScreenContentLambda that calls toolbar again with the same scope, bars
            // and incoming flags.
            endRestartGroup.block = new ScreenContentLambda(this, scope, (f7.e_2) topBar, (f7.e_2) bottomBar, changed, 17);
        }
    }

    /**
     * The base class gets the file manager group and a HIDE slot visibility.
     */
    public ProjectWindow(FileOpener context) {
        super(context, app.bridge.FileManagerGroup.INSTANCE, SlotVisibility.HIDE);
        Intrinsics.checkNotNullParameter(context, "context");
        File directory = context.rootDirectory;
        ExplorerState explorerState;
        // With no root directory, the browser stays null and the window shows the empty layout;
        // otherwise an ExplorerState in normal mode is rooted at a node built from that directory.
        if (directory != null) {
            FileNode root = FileNodes.fromFile(directory);
            explorerState = new ExplorerState(NormalMode.INSTANCE, root, (kotlin.jvm.functions.Function1) new app.ui.ThemeSwitchCallback(context, 1));
        } else {
            explorerState = null;
        }
        this.fileBrowser = explorerState;
        // The cast throws ClassCastException if the registered service has another type; a null
        // result stays null.
        this.workspaceService = (FileManagerPluginHost) context.getServiceManager().get(FileManagerPluginHost.class);
    }
}
