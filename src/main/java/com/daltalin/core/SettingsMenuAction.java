/*
 * Runs one settings action for a SettingsWindow, selected by the id given at construction. The
 * about action scans the window manager's open windows for an existing AboutWindow before creating
 * one. The dark mode action turns the stored preference string into a list index for a
 * single-choice dialog whose answer goes to SettingsPrefSetter with id 3. Every branch returns
 * Unit.
 */
package com.daltalin.core;

import app.files.AppUtils;
import app.ui.WindowContent;

import android.content.Context;

import java.util.List;
import java.util.ListIterator;

/**
 * Each id selects one settings action: 0 opens the about window, 1 shows the dark mode picker, 2
 * opens the premium screen, and any other id pops the last entry of the window's state list.
 */
public final class SettingsMenuAction implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final SettingsWindow window;

    public SettingsMenuAction(SettingsWindow window, int id) {
        this.id = id;
        this.window = window;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    WindowContent content = window;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "this$0");
                    FileOpener fileOpener = content.context;
                    // The windows list is walked from its start, so the first AboutWindow found is
                    // the one reused.
                    ListIterator iterator = fileOpener.getWindowManager().windowManager.windows.listIterator();
                    Class<AboutWindow> aboutClass;
                    Object next;
                    // Reuse an already open about window if there is one
                    do {
                        ListIterator listIterator = iterator;
                        if (!listIterator.hasNext()) {
                            next = null;
                            break;
                        }
                        aboutClass = AboutWindow.class;
                        next = listIterator.next();
                    } while (!aboutClass.isInstance((WindowContent) next));
                    // next is null only when the list held no AboutWindow; a new AboutWindow is
                    // then built on the same FileOpener, and either way show is called with true.
                    WindowContent aboutWindow = (AboutWindow) (WindowContent) next;
                    (aboutWindow == null ? new AboutWindow(fileOpener) : aboutWindow).show(true);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // The order of this list fixes the index each title has in the dialog.
                    String[] titles = new String[3];
                    SettingsWindow settingsWindow = window;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsWindow, "this$0");
                    Context context = settingsWindow.context;
                    titles[0] = context.getString(2131886609);
                    titles[1] = context.getString(2131886658);
                    titles[2] = context.getString(2131886657);
                    List list = kotlin.collections.CollectionsKt.listOf(titles);
                    // Read with default auto, so an unset preference counts as AUTO.
                    String string = R4.a_2.L(context).getString("com.daltalin.core.pref.dark_mode", "auto");
                    DarkMode.Companion.getClass();
                    DarkMode darkMode = DarkMode.ON;
                    // Only the exact strings on and off select ON and OFF; any other stored text,
                    // auto included, falls through to AUTO.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(string, "on")) {
                        darkMode = DarkMode.OFF;
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(string, "off")) {
                            darkMode = DarkMode.AUTO;
                        }
                    }
                    // The ordinal becomes the same number, 0, 1 or 2, as the preselected index;
                    // SettingsPrefSetter with id 3 reads index 1 as ON and 2 as OFF, so the round
                    // trip agrees only while DarkMode's ordinals order AUTO, ON, OFF.
                    int ordinal = darkMode.ordinal();
                    int i;
                    if (ordinal != 0) {
                        i = 1;
                        if (ordinal != 1) {
                            i = 2;
                            if (ordinal != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                        }
                    } else {
                        i = 0;
                    }
                    AppUtils.showSingleChoiceDialog(context, null, list, i, new SettingsPrefSetter(settingsWindow, 3));
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    WindowContent content = window;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "this$0");
                    // Starts the subscription flow through the window's FileOpener context.
                    content.context.startSubscriptionActivity();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    SettingsWindow settingsWindow = window;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsWindow, "this$0");
                    // Removes at getLastIndex, which is size minus one: with three entries index 2
                    // goes; an empty list gives -1, so at least one entry is needed.
                    c0.q_2 screens = settingsWindow.state;
                    screens.remove(kotlin.collections.CollectionsKt.getLastIndex(screens));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
