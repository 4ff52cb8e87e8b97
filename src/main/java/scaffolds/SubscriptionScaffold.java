package scaffolds;

import android.app.Activity;

/**
 * Theme of the subscription activity's screens: the app's theme wrapper for the activity, dark or
 * light as asked, with the default colour scheme.
 */
public final class SubscriptionScaffold {
    private SubscriptionScaffold() {
    }

    public static void show(Activity activity, boolean darkTheme, Z.a_2 content, R.q_2 composer, int changed) {
        // The wrapper takes two more parameters (custom, colours) before the content, so the
        // content's change bits move up by two slots of three bits.
        int flags = (changed & 0x7f) | ((changed & 0x380) << 6);
        B2.f.e(activity, darkTheme, false, null, content, composer, flags);
    }
}
