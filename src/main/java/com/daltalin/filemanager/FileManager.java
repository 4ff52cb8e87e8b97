/*
 * Supplies the file manager's plugin list, its menu entries and its settings group. The
 * constructor collects plugins from the meta-data bundle, the same way the editor plugin does, but
 * with the file-manager key filter and entry mapping. showContent composes an Open item, a Show
 * submenu and, while a remembered boolean state reads true, an open dialog. Both the Open action
 * and the dialog's dismiss callback are built around that same state object. showPreferences adds
 * a preference group whose content comes from FileManagerContent.
 */
package com.daltalin.filemanager;

import android.os.Bundle;

import app.AppContextCompanion;

import checks.Checks;

import kotlin.collections.CollectionsKt;

import com.daltalin.core.AppContext;
import com.daltalin.core.Plugin;
import com.evretor.ide.java.R;

import composer.ComposerConstants;

import files.FileIcons;
import files.FileManagerContent;

import functions.Action;

import groups.RememberGroups;

import java.util.List;
import java.util.Set;

import kit.Components;

import lambda.ComposableLambda;

import layout.MenuScope;
import layout.PreferenceScope;

import loader.MetaDataValue;
import loader.PluginFactory;

import material.EmptyMarker;

import plugin.PluginLambdas;

import resources.Strings;

import restart.ScopeRestarter;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.RestartScope;

import sequences.MappedSequence;
import sequences.Sequences;

import state.StateCallbacks;

import support.ContextUtils;

public final class FileManager extends Plugin {
    /**
     * Plugin objects built once from the meta-data keys kept by PluginLambdas.fileManagerKey, in
     * the order the lazy sequence yields them.
     */
    public final List items;

    public FileManager(AppContext context) {
        super(context);
        Bundle metaData = ContextUtils.getMetaData(context);
        Set<String> keySet = metaData.keySet();
        this.items = kotlin.sequences.SequencesKt.toList(new MappedSequence(new MappedSequence(new MappedSequence(Sequences.filter(CollectionsKt.asSequence(keySet), PluginLambdas.fileManagerKey), new MetaDataValue(2, metaData), 2), PluginLambdas.fileManagerEntry, 2), new PluginFactory(context, 6), 2));
    }

    @Override
    public final void showContent(MenuScope menu, Composer composer, final int changed) {
        Checks.checkParameter(menu, "<this>");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The remembered state persists across recompositions. On the first pass the slot holds
        // the empty marker, so a new false state is created and stored; later passes get the same
        // object back.
        Object rememberedValue = RememberGroups.start(composerImpl, -1912330591, -492369756);
        EmptyMarker empty = ComposerConstants.empty;
        if (rememberedValue == empty) {
            rememberedValue = Components.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endReplaceableGroup(false);
        MutableState isOpenMode = (MutableState) rememberedValue;
        AppContext context = this.context;
        String openLabel = context.getString(R.string.action_open);
        Checks.checkValue(openLabel, "context.getString(R.string.action_open)");
        ComposableLambda openIcon = FileIcons.open;
        // The Open callback is rebuilt only when the state object differs from the last pass or no
        // callback has been stored yet. Otherwise the remembered one is reused, so menuItem
        // receives the same callback each time.
        composerImpl.startReplaceableGroup(1157296644);
        boolean openChanged = composerImpl.changed(isOpenMode);
        Object openAction = composerImpl.rememberedValue();
        if (openChanged || openAction == empty) {
            openAction = StateCallbacks.remember(isOpenMode, 27, composerImpl);
        }
        composerImpl.endReplaceableGroup(false);
        Components.menuItem(menu, openLabel, openIcon, null, 1, false, (Action) openAction, composerImpl, 24968, 20);
        String showLabel = context.getString(R.string.action_show);
        Checks.checkValue(showLabel, "context.getString(R.string.action_show)");
        // The Show submenu's entries come from FileManagerContent holding this plugin, wrapped in
        // a composable lambda rather than composed inline here.
        Components.subMenu(
                menu,
                showLabel,
                null,
                0,
                Components.composableLambda(composerImpl, -1909909918, new FileManagerContent(this, 0)),
                composerImpl,
                24584,
                6);
        // The dialog is composed only while the state reads true. When it reads false, the
        // dialog's group is left out of this pass.
        if (((Boolean) isOpenMode.getValue()).booleanValue()) {
            // Uses the same key and change check as the Open callback, so the dismiss callback is
            // reused unless the state object changes.
            composerImpl.startReplaceableGroup(1157296644);
            boolean dismissChanged = composerImpl.changed(isOpenMode);
            Object dismissAction = composerImpl.rememberedValue();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = StateCallbacks.remember(isOpenMode, 28, composerImpl);
            }
            composerImpl.endReplaceableGroup(false);
            Action onDismiss = (Action) dismissAction;
            AppContextCompanion companion = AppContext.companion;
            Components.openDialog(context, onDismiss, composerImpl, 8);
        }
        // When the composer returns a restart scope, the ScopeRestarter stored in it lets this
        // method be re-invoked with the same menu and changed flags.
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeRestarter(this, menu, changed, 28);
        }
    }

    @Override
    public final void showPreferences(PreferenceScope scope, Composer composer, final int changed) {
        Checks.checkParameter(scope, "<this>");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The start and end of this restart group must pair. The restarter stored afterwards
        // reruns this method for the same scope.
        composerImpl.startRestartGroup(-786196592);
        Components.preferenceGroup(
                scope,
                Strings.stringResource(R.string.pref_file_manager, composerImpl),
                null,
                FileIcons.preferences,
                0,
                Components.composableLambda(composerImpl, 1724395888, new FileManagerContent(this, 1)),
                composerImpl,
                199688,
                10);
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block =
                    new ScopeRestarter(
                            this, scope, changed, 29);
        }
    }
}
