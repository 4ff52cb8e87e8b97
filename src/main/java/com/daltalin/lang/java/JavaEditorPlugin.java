/*
 * Provides editing support for Java sources. It accepts uris whose extension is java and attaches
 * effects that keep a Document in line with the editor settings. It adds Java menu items,
 * including a hierarchy entry on API level 26 and above, and offers an indent-width setting. The
 * static helpers draw the hierarchy: buildTree turns a flat list of Nodes into nested TreeNodes by
 * matching each node's parentId to another node's id, showNode draws each row, and showTreeView
 * hosts the result in a sheet. Each composable method closes the group it opens and stores a
 * restarter with its own arguments.
 */
package com.daltalin.lang.java;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.compose.ui.platform.n0_2;

import app.AppContextCompanion;

import checks.Checks;

import colors.Palette;

import com.daltalin.core.AppContext;
import com.evretor.ide.java.R;

import common.StateActions;

import composables.TreeViewRestarter;

import composer.ComposerConstants;

import coroutines.Effects;

import document.Document;

import files.PreferencesRestarter;

import functions.Action;
import functions.Callback;

import groups.RememberGroups;

import java.util.ArrayList;
import java.util.List;

import javasupport.HierarchyAction;
import javasupport.IndentEffect;
import javasupport.IndentSetter;
import javasupport.JavaIcons;
import javasupport.JavaMenu;
import javasupport.NodeLabel;
import javasupport.NodeRow;
import javasupport.TextSetup;
import javasupport.ToolbarEffect;
import javasupport.WrapEffect;

import kit.Components;

import lambda.ComposableLambda;
import lambda.HierarchyRestarter;

import layout.MenuScope;
import layout.PreferenceScope;
import layout.TreeBuilder;
import layout.TreeNode;

import material.EmptyMarker;
import material.Texts;

import model.ClassElement;
import model.ConstructorElement;
import model.Element;
import model.FieldElement;
import model.MethodElement;
import model.Node;
import model.PackageElement;

import modifiers.Sizes;

import plugin.EditorPlugin;

import resources.Strings;

import restart.ContentRestarter;
import restart.NodeClickAction;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.RestartScope;
import runtime.StateContent;

import settings.EditorUi;

import shared.Functions;

import strings.StringUtils;

import support.ContextUtils;

import theme.BottomBarMode;

import tree.TreeContent;

import ui.Modifiers;

import kotlin.Unit;

public final class JavaEditorPlugin extends EditorPlugin {

    public JavaEditorPlugin(AppContext context) {
        super(context);
    }

    @Override
    public final boolean isSupported(Uri uri) {
        // The decision rests on the uri's extension alone, as reported by
        // ContextUtils.getExtension. A file whose extension is not exactly "java" is left to other
        // plugins.
        return Checks.areEqual(ContextUtils.getExtension(this.context, uri), "java");
    }

    @Override
    public final void showContent(Uri uri, final Document text, Composer composer, final int changed) {
        Checks.checkParameter(uri, "uri");
        Checks.checkParameter(text, "text");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-404106574);
        // Keyed on Unit, so TextSetup runs once when this content enters the composition and is
        // not restarted by later recompositions.
        Effects.launchedEffect(Unit.INSTANCE, new TextSetup(text, null), composerImpl);
        AppContextCompanion companion = AppContext.companion;
        BottomBarMode autoHideBottomBar = Components.bottomBarMode(context, composerImpl, 8);
        boolean keyboardShowing = EditorUi.isKeyboardVisible(composerImpl);
        // Restarted whenever the bottom-bar mode or the keyboard visibility changes. The effect
        // receives both current values along with the document.
        Effects.launchedEffectPair(autoHideBottomBar, keyboardShowing, new ToolbarEffect(keyboardShowing, this, autoHideBottomBar, text, null), composerImpl);
        composerImpl.startReplaceableGroup(1847041257);
        // The indent unit is built from the indent setting and a space, or a tab when tabs are
        // enabled. Because it is a string key, IndentEffect restarts only when that string or the
        // cursor visibility changes.
        String update = StringUtils.format(EditorUi.indentSetting(composerImpl), String.valueOf(!EditorUi.useTabs(composerImpl) ? ' ' : '\t'));
        composerImpl.endReplaceableGroup(false);
        boolean cursorVisible = EditorUi.cursorVisible(composerImpl);
        Effects.launchedEffectPair(update, cursorVisible, new IndentEffect(text, update, cursorVisible, null), composerImpl);
        boolean wordWrap = EditorUi.wordWrap(composerImpl);
        // Restarted only when the word-wrap setting flips.
        Effects.launchedEffect(Boolean.valueOf(wordWrap), new WrapEffect(wordWrap, text, this, null), composerImpl);
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block =
                    new ContentRestarter(
                            this, uri, text, changed, 17);
        }
    }

    @Override
    public final void showHierarchy(MenuScope scope, Uri uri, final Document text, Callback showBottom, Composer composer, final int changed) {
        Checks.checkParameter(scope, "<this>");
        Checks.checkParameter(uri, "uri");
        Checks.checkParameter(text, "text");
        Checks.checkParameter(showBottom, "showBottom");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1152595441);
        // The Android Context is read from the composition here rather than taken from the
        // plugin's AppContext, and is handed to the hierarchy action.
        Context context = (Context) composerImpl.consume(n0_2.b);
        JavaMenu.items(scope, text, composerImpl, 72);
        // The Hierarchy entry appears only on API level 26 and above. Below that, only the items
        // added by JavaMenu are shown.
        if (Build.VERSION.SDK_INT >= 26) {
            Components.menuItemRes(
                    scope,
                    R.string.action_hierarchy,
                    JavaIcons.hierarchy,
                    null,
                    101,
                    false,
                    new HierarchyAction(text, context, showBottom, this, changed),
                    composerImpl,
                    24968,
                    20);
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block =
                    new HierarchyRestarter(
                            this, scope, uri, text, showBottom, changed, 1);
        }
    }

    @Override
    public final void showEditorPreferences(PreferenceScope scope, Composer composer, final int changed) {
        Checks.checkParameter(scope, "<this>");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Remembered flag for the indent dialog. It is false on the first composition and kept
        // across recompositions.
        Object remembered = RememberGroups.start(composerImpl, -1836061363, -492369756);
        EmptyMarker z = ComposerConstants.empty;
        if (remembered == z) {
            remembered = Components.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(remembered);
        }
        composerImpl.endReplaceableGroup(false);
        final MutableState isIndentCodeOpen = (MutableState) remembered;
        Components.preferenceGroup(
                scope,
                Strings.stringResource(
                        R.string.pref_java,
                        composerImpl),
                null,
                null,
                -99,
                Components.composableLambda(composerImpl, -429086931, new StateContent(isIndentCodeOpen, this, changed, 2)),
                composerImpl,
                221192,
                6);
        // The number dialog is composed only while the flag reads true.
        if (((Boolean) isIndentCodeOpen.getValue()).booleanValue()) {
            ComposableLambda indentIcon = JavaIcons.indent;
            composerImpl.startReplaceableGroup(621027366);
            // Reads the stored indent width, which is 4 when unset. The dialog receives it as
            // text, so 4 becomes "4".
            Object rememberedValue = Functions.intPreference(Functions.preferences(composerImpl),
                            "com.daltalin.lang.java.pref.indent",
                            4,
                            composerImpl)
                    .getValue();
            int indentCodePreference = ((Number) rememberedValue).intValue();
            composerImpl.endReplaceableGroup(false);
            String preferenceText = String.valueOf(indentCodePreference);
            composerImpl.startReplaceableGroup(1157296644);
            // The setter is keyed on this plugin instance. It is reused across passes and rebuilt
            // only when the plugin object changes.
            boolean pluginChanged = composerImpl.changed(this);
            Object setterValue = composerImpl.rememberedValue();
            if (pluginChanged || setterValue == z) {
                Object setter = new IndentSetter(this, 5);
                composerImpl.updateRememberedValue(setter);
                setterValue = setter;
            }
            composerImpl.endReplaceableGroup(false);
            Callback onValueChange = (Callback) setterValue;
            composerImpl.startReplaceableGroup(1157296644);
            // The dismiss action is built by StateActions.closeAction from the flag's state
            // object. It is rebuilt only when that object changes.
            boolean stateChanged = composerImpl.changed(isIndentCodeOpen);
            Object dismissValue = composerImpl.rememberedValue();
            if (stateChanged || dismissValue == z) {
                dismissValue = StateActions.closeAction(isIndentCodeOpen, 11, composerImpl);
            }
            composerImpl.endReplaceableGroup(false);
            Components.numberPreferenceDialog(indentIcon, preferenceText, 3, onValueChange, (Action) dismissValue, composerImpl, 390, 0);
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PreferencesRestarter(this, scope, changed, 3);
        }
    }

    public static final void showNode(JavaEditorPlugin plugin, Node node, Composer composer, final int changed) {
        ComposerImpl current;
        long tertiary;
        int symbol;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-706021378);
        int dirty = changed;
        // Builds the dirty mask. When the caller left node's bits unset, the composer compares
        // node with its last value and adds 4 for changed or 2 for same. The plugin uses the next
        // three bits, adding 32 or 16.
        if ((changed & 14) == 0) {
            dirty |= composerImpl.changed(node) ? 4 : 2;
        }
        if ((dirty & 112) == 0) {
            dirty |= composerImpl.changed(plugin) ? 32 : 16;
        }
        // The body is skipped only when both parameters are reported the same and the composer
        // allows skipping. For example, 2 plus 16 gives 18, which mask 91 keeps as 18. With 4 for
        // node, 20 masked by 91 gives 16, which differs from 18, so the body runs.
        if ((dirty & 91) != 18 || !composerImpl.getSkipping()) {
            Element element = node.element;
            // Each element kind picks a tint and a character code for the symbol icon.
            // Constructors reuse the class code with the member tint, and any other Element type
            // ends in an exception.
            if (element instanceof PackageElement) {
                tertiary = Palette.packageColor;
                symbol = 80;
                current = composerImpl;
            } else if (element instanceof ClassElement) {
                current = composerImpl;
                tertiary = androidx.compose.ui.graphics.a_2.c(4280391411L);
                symbol = 67;
            } else if (element instanceof ConstructorElement) {
                current = composerImpl;
                tertiary = Palette.memberColor;
                symbol = 67;
            } else if (element instanceof MethodElement) {
                current = composerImpl;
                tertiary = Palette.memberColor;
                symbol = 77;
            } else if (element instanceof FieldElement) {
                current = composerImpl;
                tertiary = androidx.compose.ui.graphics.a_2.c(4294930176L);
                symbol = 70;
            } else {
                throw new androidx.fragment.app.q_2(0);
            }
            // The row is laid out as a symbol icon of size 36, then a spacer of width 10, then the
            // element's label formatted with the plugin's context.
            Functions.symbolIcon(
                    (char) symbol,
                            Palette.symbolColor,
                            tertiary,
                            Sizes.size(Modifiers.base, 36),
                            (current),
                            3120,
                            0);
            Effects.spacer(Sizes.width(Modifiers.base, 10), (current), 6);
            Texts.text(new NodeLabel(node.element, plugin.context).format(plugin.context).toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, (current), 0, 0, 65534);
        } else {
            // Nothing changed and skipping is allowed, so the composer jumps past this group and
            // keeps what it drew before.
            composerImpl.skipToGroupEnd();
            current = composerImpl;
        }
        RestartScope restartScope = current.endRestartGroup();
        if (restartScope != null) {
            // The restarter receives the caller's original changed flags, not the computed dirty
            // mask.
            restartScope.block =
                    new NodeRow(
                            plugin, node, changed, 1);
        }
    }

    public static final void buildTree(TreeBuilder node, List<Node> nodes, JavaEditorPlugin plugin, int changed, Document text, Node parent) {
        // Collects the nodes that belong directly under parent: the given parent's children, or
        // the roots when parent is null.
        ArrayList<Node> children = new ArrayList<>();
        for (Node candidate : nodes) {
            boolean include = true;
            if (parent == null) {
                // Without a parent, only nodes whose parent is not in the list are roots.
                for (Node other : nodes) {
                    if (Checks.areEqual(other.element.id(), candidate.element.parentId())) {
                        include = false;
                        break;
                    }
                }
            } else {
                // With a parent, a node is a child when its parentId equals the parent's id. For
                // example, take A with id a whose parentId matches no listed id, and B with
                // parentId a. The root pass keeps A but drops B, and the pass for A keeps B.
                include = Checks.areEqual(candidate.element.parentId(), parent.element.id());
            }
            if (include) {
                children.add(candidate);
            }
        }
        // Each selected node becomes a TreeNode. Its row is drawn by NodeRow, and its click action
        // is a NodeClickAction on the document and that node.
        for (Node n : children) {
            ComposableLambda content = Components.composableLambdaInstance(
                    new NodeRow(
                            plugin, n, changed, 0),
                    true,
                    416530674);
            NodeClickAction onClick = new NodeClickAction(text, 24, n);
            boolean expanded = node.expanded;
            // The child builder inherits this builder's expanded flag. The recursive call fills
            // the child builder's children before they are attached, so each subtree is complete
            // when its TreeNode is added.
            TreeBuilder childBuilder = new TreeBuilder(expanded);
            buildTree(childBuilder, nodes, plugin, changed, text, n);
            node.children.add(
                    new TreeNode(
                            content,
                            onClick,
                            childBuilder.children,
                            expanded));
        }
    }

    public static final void showTreeView(JavaEditorPlugin plugin, Document text, List<Node> nodes, Action onDispose, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1582657596);
        // The sheet's content is a TreeContent holding the nodes, the dispose action, the plugin
        // and the document. The restarter stored below reruns this method with the same arguments.
        EditorUi.sheet(null, null, null, null, Components.composableLambda(composerImpl, 493221119, new TreeContent(nodes, onDispose, changed, plugin, text, 2)), composerImpl, 24576, 15);
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block =
                    new TreeViewRestarter(
                            plugin, text, nodes, onDispose, changed, 8);
        }
    }
}
