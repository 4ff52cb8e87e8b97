/*
 * Runs one of three window-level actions picked by an int: calling startSubscriptionActivity on
 * the controller's context, opening a store listing with a view intent, or bringing up the
 * settings window. Failures while opening the listing are printed, not thrown, and every branch
 * returns Unit.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.daltalin.core.SettingsWindow;

import kotlin.Unit;

import java.util.ListIterator;

public final class WindowActionHandler implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final WindowController owner;

    public WindowActionHandler(WindowController appFrame, int type) {
        this.type = type;
        this.owner = appFrame;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 pick the first two actions, and any other value opens settings.
        switch (this.type) {
            case 0:
                {
                    WindowController appFrame = this.owner;
                    appFrame.context.startSubscriptionActivity();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    WindowController appFrame2 = this.owner;
                    Context context = appFrame2.context;
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                    intent.setPackage("com.android.vending");
                    // The intent is first pinned to one package so the store app handles it. If
                    // starting it throws, for example ActivityNotFoundException, the package is
                    // cleared and the same intent is retried once.
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Without the store app, let any handler open the link
                        try {
                            intent.setPackage(null);
                            context.startActivity(intent);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    WindowController appFrame3 = this.owner;
                    // Scans the controller's open windows in order and stops at the first
                    // SettingsWindow; if none is found, the search ends with null.
                    ListIterator iterator = appFrame3.windowManager.windows.listIterator();
                    Object window;
                    do {
                        ListIterator listIterator = iterator;
                        if (!listIterator.hasNext()) {
                            window = null;
                            break;
                        }
                        window = listIterator.next();
                    } while (!((WindowContent) window instanceof SettingsWindow));
                    WindowContent settings = (WindowContent) window;
                    // Reuse an open settings window before creating a new one
                    (settings == null ? new SettingsWindow(appFrame3.context) : settings).show(true);
                    return Unit.INSTANCE;
                }
        }
    }
}
