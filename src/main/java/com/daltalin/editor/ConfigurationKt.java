/*
 * Registers editor extensions on an ActivityHost. addPlugin appends a callback to a list kept in
 * the host's settings map under the editor plugins key, creating that list on first use. configure
 * adds the editor settings service.
 */
package com.daltalin.editor;

import kotlin.jvm.internal.Intrinsics;
import editorsettings.EditorSettingsLambda;

import com.daltalin.core.ActivityHost;

import functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConfigurationKt {
    public static final void addPlugin(ActivityHost activityHost, f7.Function2 function2) {
        Intrinsics.checkNotNullParameter(activityHost, "<this>");
        HashMap hashMap = activityHost.settings;
        ArrayList arrayList = (ArrayList) hashMap.get("com.daltalin.editor.key.plugins");
        if (arrayList == null) {
            arrayList = new ArrayList();
            hashMap.put("com.daltalin.editor.key.plugins", arrayList);
        }
        arrayList.add(function2);
    }

    public static final void configure(ActivityHost activityHost) {
        Intrinsics.checkNotNullParameter(activityHost, "<this>");
        ActivityHost.addService(activityHost, new EditorSettingsLambda(activityHost, null));
    }
}
