package store;

import android.content.Context;
import android.content.SharedPreferences;

import archive.ArchiveSearch;

/**
 * Remembers in the default preferences that a purchase covering a product was found or made. The
 * flag is cleared by PurchaseHistoryListener when a check finds none.
 */
public final class PurchaseStore {
    private PurchaseStore() {
    }

    public static void markSubscribed(Context context) {
        SharedPreferences.Editor editor = ArchiveSearch.getPreferences(context).edit();
        editor.putBoolean("com.daltalin.vault.key.has_subscription", true);
        editor.apply();
    }
}
