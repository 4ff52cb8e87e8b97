package com.daltalin.core;

import android.content.Intent;

import app.ui.OrderedItem;
import app.ui2.CategoryTree;
import app.ui2.NodeTree;

/**
 * Base of the services a module adds to a root directory. A service lives as long as its
 * FileOpener, receives intents like a window, and may add entries to the menu and the settings.
 * Every hook does nothing by default.
 */
public abstract class BaseScreen implements IntentReceiver {
    public final FileOpener context;

    public BaseScreen(FileOpener context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Called once every service of the FileOpener exists, before any window is opened.
     */
    public void onAttach() {
    }

    /**
     * Called the first time a root directory is opened, after onAttach.
     */
    public void onFirstRun() {
    }

    /**
     * Called when a window group newly gets a slot in the frame.
     */
    public void declareGroup(OrderedItem group) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "group");
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean receive(Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        return false;
    }

    /**
     * Content drawn by the service over the frame; none by default.
     */
    public void content(R.q_2 composer, int changed) {
        composer.W(-1140279931);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        }
        composer.v();
    }

    /**
     * Entries the service adds to the main menu; none by default.
     */
    public void menu(NodeTree nodeTree, R.q_2 composer, int changed) {
        composer.W(-1451722541);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        }
        composer.v();
    }

    /**
     * Settings the service adds to the settings window; none by default.
     */
    public void settings(CategoryTree categoryTree, R.q_2 composer, int changed) {
        composer.W(1380224411);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        }
        composer.v();
    }
}
