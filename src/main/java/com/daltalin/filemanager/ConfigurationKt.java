/*
 * Wires the file manager into an ActivityHost and derives its view settings during composition.
 * configure registers a service backed by a PluginCollector, adds the file manager group to the
 * host's initial items and adds a CloseFileWindows entry to its error list. addPlugin stores
 * callbacks in a settings list in the same way as the editor. buildViewState reads preferences and
 * storage locations within the current composition to produce a FileConfiguration.
 */
package com.daltalin.filemanager;

import app.bridge.CloseFileWindows;
import app.bridge.FileManagerGroup;
import app.bridge.PluginCollector;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.SwitchMapper;
import app.filemanager.Bookmark;
import app.filemanager.FileConfiguration;
import app.filemanager.StorageKey;
import app.selection.ListMode;

import com.daltalin.core.ActivityHost;

import functions.Function2;

import app.editor.util.FailureDialogKt;

import runtime.Composer;

import kotlin.collections.CollectionsKt;

import preferences.ProductParamsBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConfigurationKt {
    public static final void addPlugin(ActivityHost activityHost, f7.Function2 function2) {
        Intrinsics.checkNotNullParameter(activityHost, "<this>");
        HashMap hashMap = activityHost.settings;
        // The list lives in the host's settings map, so every call on the same host appends to one
        // shared list, and duplicates are kept.
        ArrayList arrayList = (ArrayList) hashMap.get("com.daltalin.filemanager.key.plugins");
        if (arrayList == null) {
            arrayList = new ArrayList();
            hashMap.put("com.daltalin.filemanager.key.plugins", arrayList);
        }
        arrayList.add(function2);
    }

    public static final void configure(ActivityHost activityHost) {
        Intrinsics.checkNotNullParameter(activityHost, "<this>");
        // The service builds the plugin host for each FileOpener from the plugins registered on this host.
        final PluginCollector collector = new PluginCollector(activityHost);
        ActivityHost.addService(activityHost, (f7.e_2) (opener, continuation) -> collector.collect((com.daltalin.core.FileOpener) opener, (kotlin.coroutines.Continuation) continuation));
        FileManagerGroup fileManagerGroup = FileManagerGroup.INSTANCE;
        Intrinsics.checkNotNullParameter(fileManagerGroup, "group");
        activityHost.initialItems.add(fileManagerGroup);
        activityHost.errors.add(new CloseFileWindows(2, null));
    }

    public static final FileConfiguration buildViewState(Composer composer) {
        composer.startReplaceGroup(469189502);
        composer.startReplaceGroup(1584460597);
        // Reads the show-files-as preference, falling back to the default when it is unset.
        String str = (String) ProductParamsBuilder.preferenceState(ProductParamsBuilder.rememberPreferences(composer), "com.daltalin.filemanager.pref.show_files_as", ProductParamsBuilder.defaultShowFilesAs, composer, 48).getValue();
        ListMode listMode = ListMode.ICONS;
        // Maps the stored string to a mode: "icons" gives ICONS, "tree" gives TREE, and any other
        // value, null included, gives LIST.
        if (!Intrinsics.areEqual(str, "icons")) {
            listMode = ListMode.TREE;
            if (!Intrinsics.areEqual(str, "tree")) {
                listMode = ListMode.LIST;
            }
        }
        // Closes the inner group opened for the preference read. The outer group is closed just
        // before returning, so the two start and end calls must stay paired.
        composer.endGroup(false);
        Iterable storageLocations = (Iterable) FailureDialogKt.rememberStorageLocations((compose.Composer) composer);
        // Presizes the list to the number of storage locations, or to 10 when that size is not
        // known. Each location becomes a Bookmark of its directory and name.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(storageLocations, 10));
        for (StorageKey storageKey : (Iterable<StorageKey>) storageLocations) {
            arrayList.add(new Bookmark(storageKey.dir, storageKey.name));
        }
        FileConfiguration fileConfiguration = new FileConfiguration(listMode, arrayList, ProductParamsBuilder.sortField(composer), ProductParamsBuilder.sortOrder(composer), ProductParamsBuilder.showHiddenFiles(composer), new SwitchMapper(28), ProductParamsBuilder.foldersFirst(composer), true);
        composer.endGroup(false);
        return fileConfiguration;
    }
}
