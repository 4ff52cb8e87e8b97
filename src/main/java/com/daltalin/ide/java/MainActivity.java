/*
 * Configures the app's host activity. It supplies the colour schemes, name and description, opens
 * the licence and subscription screens, and decides premium status. Premium counts as present when
 * a separate licence package was installed by the installer package the code names. Otherwise
 * hasSubscription falls back to a stored flag, while checkPurchase asks billing through a
 * BillingConnection. At start, openWindows shows a file window and a terminal window, then runs a
 * startup task on the I/O dispatcher.
 */
package com.daltalin.ide.java;

import android.content.Intent;
import android.content.pm.PackageManager;

import checks.Checks;

import com.daltalin.core.AppActivity;
import com.daltalin.core.AppContext;
import com.daltalin.core.AppSetup;
import com.daltalin.filemanager.FileWindow;
import com.daltalin.subscription.SubscriptionActivity;
import com.daltalin.terminal.Terminal;
import com.daltalin.terminal.TerminalWindow;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.evretor.ide.java.R;

import common.Prefs;

import kotlin.coroutines.Continuation;

import coroutines.DispatcherHolder;

import java.util.Collection;
import java.util.List;

import listeners.PurchaseListener;

import material.ColorScheme;

import plugin.PluginLambdas;

import purchase.PurchaseCheck;

import shared.Functions;

import store.BillingConnection;
import store.Helpers;

import suspension.SuspendMarker;

import themes.AppColors;
import themes.StartupTask;

import kotlin.Unit;

public final class MainActivity extends AppActivity {
    @Override
    public final ColorScheme getDarkTheme() {
        return AppColors.dark;
    }

    @Override
    public final ColorScheme getLightTheme() {
        return AppColors.light;
    }

    @Override
    public final String getAppName() {
        String name = getString(R.string.app_name);
        Checks.checkValue(name, "getString(R.string.app_name)");
        return name;
    }

    @Override
    public final String getDescription() {
        String description = getString(R.string.app_desc);
        Checks.checkValue(description, "getString(R.string.app_desc)");
        return description;
    }

    @Override
    public final void openLicenses() {
        // Sets the static title field of the licence screen before starting that screen.
        OssLicensesMenuActivity.S = getString(R.string.action_third_party);
        startActivity(new Intent(this, OssLicensesMenuActivity.class));
    }

    @Override
    public final void openSubscription(boolean darkTheme) {
        Boolean dark = darkTheme;
        // Passes the single "premium" SKU as a String array extra, together with the caller's
        // dark-theme flag.
        Collection skus = Helpers.listOf("premium");
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("com.daltalin.subscription.key.sku", (String[]) skus.toArray(new String[0]));
        if (dark != null) {
            intent.putExtra("com.daltalin.subscription.key.dark_theme", dark.booleanValue());
        }
        startActivity(intent);
    }

    @Override
    public final boolean hasSubscription() {
        PackageManager packageManager = getPackageManager();
        boolean pkgAppsInstalled = true;
        // getPackageInfo throws NameNotFoundException when the licence package is absent; that
        // exception is how absence is detected.
        try {
            packageManager.getPackageInfo("com.daltalin.license", 0);
        } catch (PackageManager.NameNotFoundException e) {
            pkgAppsInstalled = false;
        }
        if (pkgAppsInstalled) {
            // The licence package counts only when its installer package name equals the one given
            // here. Any other installer, or none, falls through to the stored flag, which defaults
            // to false.
            if (Checks.areEqual(packageManager.getInstallerPackageName("com.daltalin.license"), "com.android.vending")) {
                return true;
            }
        }
        return Prefs.defaultPreferences(this).getBoolean("com.daltalin.vault.key.has_subscription", false);
    }

    @Override
    public final void checkPurchase() {
        final PluginLambdas available = PluginLambdas.purchaseCallback;
        List skus = Helpers.listOf("premium");
        PackageManager packageManager = getPackageManager();
        boolean pkgAppsInstalled = true;
        try {
            packageManager.getPackageInfo("com.daltalin.license", 0);
        } catch (PackageManager.NameNotFoundException e) {
            pkgAppsInstalled = false;
        }
        // Same licence-package test as in hasSubscription. When it holds, premium is recorded and
        // the callback receives true at once, without opening a billing connection.
        boolean alfPremium = pkgAppsInstalled && Checks.areEqual(packageManager.getInstallerPackageName("com.daltalin.license"), "com.android.vending");
        if (alfPremium) {
            Functions.markPremium(this);
            available.accept(Boolean.TRUE);
            return;
        }
        final PurchaseListener listener = new PurchaseListener(5);
        // Otherwise the purchase state is checked through a billing connection. PurchaseCheck
        // receives the client, the SKU list and the same callback.
        final BillingConnection client = new BillingConnection(true, this, listener);
        client.connect(new PurchaseCheck(this, client, skus, available));
    }

    @Override
    public final void configureTerminal(AppSetup configure) {
        // Looks up the Terminal plugin in the context's plugin registry and sets its prompt
        // string. The cast relies on the registry returning a Terminal for that class.
        Checks.checkParameter(configure, "<this>");
        ((Terminal) configure.context.plugins().get(Terminal.class)).prompt = "$ ";
    }

    @Override
    public final Object openWindows(AppContext context, Continuation continuation) {
        // Both windows are shown before the startup task begins, so they appear without waiting
        // for it.
        FileWindow fileWindow = new FileWindow(context);
        fileWindow.show();
        TerminalWindow terminal = new TerminalWindow(context);
        terminal.show();
        // This is the continuation-passing form of a suspend call. withContext runs StartupTask on
        // the I/O dispatcher. If the call suspends, the marker is returned so the caller resumes
        // later. Otherwise Unit is returned and the task's own result is dropped.
        Object result = Checks.withContext(DispatcherHolder.io, new StartupTask(context, null), continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
