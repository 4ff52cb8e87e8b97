/*
 * Routes files to editors inside the IDE. At construction it builds a list of editor plugins from
 * the meta-data bundle returned by ContextUtils.getMetaData. For users without premium, it also
 * resets the stored light and dark editor themes to their standard values. VIEW or EDIT intents
 * pass their data uri to openFile, which reuses an open EditorWindow for that uri or creates one
 * only when a listed plugin accepts it. It also adds an editor group to the settings screen.
 */
package com.daltalin.editor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import checks.Checks;

import kotlin.collections.CollectionsKt;

import com.daltalin.core.AppContext;
import com.daltalin.core.Plugin;
import com.daltalin.core.Receives;
import com.daltalin.core.Window;
import com.evretor.ide.java.R;

import common.Prefs;

import composables.SettingsContent;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kit.Components;

import layout.PreferenceScope;

import loader.MetaDataValue;
import loader.PluginFactory;

import plugin.EditorIcons;
import plugin.EditorPlugin;
import plugin.PluginLambdas;

import resources.Strings;

import restart.ScopeRestarter;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RestartScope;

import sequences.MappedSequence;
import sequences.Sequences;

import support.ContextUtils;

import theme.DarkTheme;
import theme.LightTheme;

/** Plugin utama yang mengelola semua editor kode dalam IDE. */
public final class Editor extends Plugin {

    /**
     * Editor plugin instances, built once in the constructor. openFile asks them in list order
     * whether they accept a uri and stops at the first that does.
     */
    public final List plugins;

    public Editor(AppContext context) {
        super(context);

        Bundle metaData = ContextUtils.getMetaData(context);
        Set<String> keySet = metaData.keySet();
        // The sequence is lazy and only runs when toList pulls it. Keys kept by
        // PluginLambdas.editorKey are turned into their meta-data values, mapped through
        // editorEntry, then instantiated by PluginFactory with this context, giving one object per
        // matching key.
        plugins =
                kotlin.sequences.SequencesKt.toList(
                        new MappedSequence(
                                new MappedSequence(
                                        new MappedSequence(
                                                Sequences
                                                        .filter(
                                                                CollectionsKt.asSequence(keySet),
                                                                PluginLambdas.editorKey),
                                                new MetaDataValue(1, metaData),
                                                2),
                                        PluginLambdas.editorEntry,
                                        2),
                                new PluginFactory(context, 5),
                                2));

        // Without premium, only the standard light theme and the default dark theme stay in
        // effect. A stored choice that parses to anything else is overwritten on every
        // construction. The lookups pass null as the default, so an unset key reaches the parser
        // as null.
        if (!context.isPremium()) {
            LightTheme lightEditor =
                    Components.parseLightTheme(
                            Prefs.defaultPreferences(context)
                                    .getString(
                                            "com.daltalin.editor.pref.light_theme",
                                            null));
            if (lightEditor != LightTheme.STANDARD) {
                Components.setLightTheme(context, LightTheme.STANDARD);
            }
            DarkTheme darkEditor =
                    Components.parseDarkTheme(
                            Prefs.defaultPreferences(context)
                                    .getString(
                                            "com.daltalin.editor.pref.dark_theme",
                                            null));
            if (darkEditor != DarkTheme.DEFAULT) {
                Components.setDarkTheme(context, DarkTheme.DEFAULT);
            }
        }
    }

    /** Membuka file pada uri dengan editor yang sesuai. */
    public final boolean openFile(Uri uri) {
        Window window = null;
        // Matching is by uri only. A file that is already open is brought forward by window.show
        // without asking the plugins again.
        for (Iterator i = context.windows().ofType(EditorWindow.class).iterator(); i.hasNext(); ) {
            Window n = (Window) i.next();
            if (Checks.areEqual(((EditorWindow) n).uri, uri)) {
                window = n;
                break;
            }
        }
        if (window == null) {
            // A new window is made only when at least one plugin's isSupported accepts the uri. If
            // no plugin claims it, window stays null, nothing is shown and false is returned.
            boolean supported = false;
            List candidates = plugins;
            if (candidates != null) {
                for (Object element : candidates) {
                    if (((EditorPlugin) element).isSupported(uri)) {
                        supported = true;
                        break;
                    }
                }
            }
            if (supported) {
                window =
                        new EditorWindow(
                                context,
                                uri,
                                null);
            }
        }
        if (window != null) {
            window.show();
        }
        return window != null;
    }

    @Override
    @Receives(action = {"android.intent.action.VIEW", "android.intent.action.EDIT"})
    public boolean receive(Intent intent) {
        // Intents without a data uri are declined with false, so nothing is opened.
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }
        return openFile(uri);
    }

    @Override
    public final void showPreferences(PreferenceScope scope, Composer composer, final int changed) {
        Checks.checkParameter(scope, "<this>");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This restart group must be closed by endRestartGroup below. The ScopeRestarter stored in
        // the returned scope lets the composer rerun this method with the same scope and changed
        // flags when only this group is invalidated.
        composerImpl.startRestartGroup(1813915156);
        Components.preferenceGroup(
                scope,
                Strings.stringResource(
                        R.string.pref_editor,
                        composerImpl),
                null,
                EditorIcons.preferences,
                0,
                Components.composableLambda(composerImpl, -1412102092, new SettingsContent(9, this)),
                composerImpl,
                199688,
                10);
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block =
                    new ScopeRestarter(
                            this, scope, changed, 25);
        }
    }

    @Override
    public final int priority() {
        return 1;
    }
}
