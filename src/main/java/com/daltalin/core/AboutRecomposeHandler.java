/*
 * Re-invokes one AboutWindow member with a given composer, picked by the id fixed at construction:
 * id 0 runs content, id 1 runs bottomBar and any other id runs topBar. Each call passes the stored
 * changed value with its lowest bit set, through R.r_2.W, and returns Unit.
 */
package com.daltalin.core;

public final class AboutRecomposeHandler implements f7.e_2 {
    public final int id;
    public final AboutWindow window;
    public final int changed;

    public AboutRecomposeHandler(AboutWindow window, int changed, int id) {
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
                    AboutWindow aboutWindow = window;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aboutWindow, "$tmp2_rcvr");
                    // Bit 0 is forced on before conversion: a stored changed of 6 becomes 7, while
                    // 7 stays 7.
                    aboutWindow.content(composer, R.r_2.W(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    AboutWindow aboutWindow = window;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aboutWindow, "$tmp0_rcvr");
                    aboutWindow.bottomBar(composer, R.r_2.W(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    AboutWindow aboutWindow = window;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aboutWindow, "$tmp0_rcvr");
                    aboutWindow.topBar(composer, R.r_2.W(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
