/*
 * Callback that applies one settings change chosen by a fixed id, taking the new value as its
 * argument. The Boolean ids each write a single key into the preferences returned by R4.a_2.L for
 * the session's activity and commit it with apply. The full screen id also changes the window at
 * once, and id 3 maps a chosen list index to a DarkMode and hands it to FileFilters.setDarkMode.
 * SettingsMenuAction passes an instance with id 3 to the dark mode dialog it opens.
 */
package com.daltalin.core;

import drag.DragKt;
import settings.FileFilters;
import app.ui.WindowContent;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.daltalin.app.AppActivity;

import u1.B0;
import u1.y0_2;
import u1.z0_2;

public final class SettingsPrefSetter implements f7.c_2 {
    public final int id;
    public final SettingsWindow window;

    public SettingsPrefSetter(SettingsWindow window, int id) {
        this.id = id;
        this.window = window;
    }

    @Override
    public final Object l(Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        WindowContent content = window;
        switch (id) {
            case 0:
                {
                    // The argument must be a Boolean; a null or any other type fails at this
                    // unboxing cast.
                    boolean booleanValue = (Boolean) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "this$0");
                    AppActivity activity = content.context.session.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
                    SharedPreferences preferences = R4.a_2.L(activity);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("com.daltalin.core.pref.compact_bar", booleanValue);
                    // apply updates the in-memory preferences at once and writes to storage in the
                    // background without reporting failure.
                    editor.apply();
                    return unit;
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "this$0");
                    Activity activity = content.context.session.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                    SharedPreferences preferences = R4.a_2.L(activity);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                    SharedPreferences.Editor editor = preferences.edit();
                    // The preference is saved first, so the stored value is set even if the window
                    // change below throws.
                    editor.putBoolean("com.daltalin.core.pref.full_screen", booleanValue);
                    editor.apply();
                    if (booleanValue) {
                        // Turning on delegates entirely to DragKt.setFullScreen; turning off
                        // builds a controller picked by SDK level.
                        DragKt.setFullScreen(activity);
                    } else {
                        // Bring the system bars back
                        Window window = activity.getWindow();
                        View decorView = activity.getWindow().getDecorView();
                        // The decor view is wrapped once and given to whichever controller is
                        // built.
                        androidx.lifecycle.a0 keyboardController = new androidx.lifecycle.a0(decorView);
                        int sdk = Build.VERSION.SDK_INT;
                        p2.k_2 controller;
                        // SDK 30 and above use the window's insets controller, 26 to 29 use z0_2
                        // and anything lower uses y0_2; only B0 also gets the window stored in its
                        // c field.
                        if (sdk >= 30) {
                            B0 b0 = new B0(window.getInsetsController(), keyboardController);
                            controller = b0;
                            b0.c = window;
                        } else {
                            controller = sdk >= 26 ? new z0_2(window, keyboardController) : new y0_2(window, keyboardController);
                        }
                        // The same argument goes to h whichever controller class was chosen.
                        controller.h(7);
                    }
                    return unit;
                }
            case 2:
                {
                    boolean booleanValue = (Boolean) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "this$0");
                    AppActivity activity = content.context.session.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
                    SharedPreferences preferences = R4.a_2.L(activity);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("com.daltalin.core.pref.multi_window", booleanValue);
                    editor.apply();
                    return unit;
                }
            case 3:
                {
                    int intValue = (Integer) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "this$0");
                    // Dialog index mapping: 1 means ON, 2 means OFF, and 0 or any other number
                    // means AUTO.
                    DarkMode darkMode = intValue != 1 ? intValue != 2 ? DarkMode.AUTO : DarkMode.OFF : DarkMode.ON;
                    // The setting is applied through FileFilters with the window's context rather
                    // than written here.
                    FileFilters.setDarkMode(content.context, darkMode);
                    return unit;
                }
            default:
                {
                    boolean booleanValue = (Boolean) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "this$0");
                    AppActivity activity = content.context.session.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
                    SharedPreferences preferences = R4.a_2.L(activity);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                    SharedPreferences.Editor editor = preferences.edit();
                    // The default branch covers every id other than 0 to 3 and stores the
                    // confirm-before-exiting flag.
                    editor.putBoolean("com.daltalin.core.pref.confirm_before_exiting_app", booleanValue);
                    editor.apply();
                    return unit;
                }
        }
    }
}
