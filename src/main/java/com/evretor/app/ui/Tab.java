package com.evretor.app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evretor.app.util.UtilsKt;

/**
 * The tab of one window in a TabView's strip: the window's icon and title.
 */
public class Tab extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleView;
    private Window window;
    private int icon;

    public Tab(Context context) {
        super(context);
        int padding = (int) UtilsKt.dpToPx(context, 8);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        addView(iconView);
        titleView = new TextView(context);
        titleView.setPadding(padding, 0, 0, 0);
        addView(titleView);
    }

    // Not getWindow: View already has a getWindow() (hidden, IWindow) in android-all.
    public Window getTabWindow() {
        return window;
    }

    /** The tab shows the window's icon and title from now on; the window updates them. */
    public void setTabWindow(Window window) {
        this.window = window;
        setIcon(window.getIcon());
        setTitle(window.getTitle());
    }

    /** The TabView whose strip holds this tab, or null while the tab is in none. */
    public TabView getTabView() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof TabView)) {
            parent = parent.getParent();
        }
        return (TabView) parent;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
        if (icon != 0) iconView.setImageResource(icon);
        else iconView.setImageDrawable(null);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
