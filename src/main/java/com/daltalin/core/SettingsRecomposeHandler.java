/*
 * Calls back into SettingsWindow with a composer, picked by the fixed id: id 0 runs content, id 1
 * bottomBar and any other id topBar. Each call gets the stored changed value forced odd and passed
 * through R.r_2.W, and every case returns Unit.
 */
package com.daltalin.core;

public final class SettingsRecomposeHandler implements f7.e_2 {
    public final int id;
    public final SettingsWindow window;
    public final int changed;

    public SettingsRecomposeHandler(SettingsWindow window, int changed, int id) {
        this.id = id;
        this.window = window;
        this.changed = changed;
    }

    @Override
    public final Object h(Object o, Object o1) {
        int id = this.id;
        R.q_2 composer = (R.q_2) o;
        ((Integer) o1).intValue();
        switch (id) {
            case 0:
                {
                    SettingsWindow settingsWindow = window;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsWindow, "$tmp1_rcvr");
                    // changed | 1 sets bit 0, so 4 becomes 5 while 5 stays 5.
                    settingsWindow.content(composer, R.r_2.W(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    SettingsWindow settingsWindow = window;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsWindow, "$tmp0_rcvr");
                    settingsWindow.bottomBar(composer, R.r_2.W(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    SettingsWindow settingsWindow = window;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsWindow, "$tmp0_rcvr");
                    settingsWindow.topBar(composer, R.r_2.W(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
