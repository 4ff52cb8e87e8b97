/*
 * Immutable set of arguments handed to OpenHelperFactory.createOpenHelper: context, name, callback
 * and two flags.
 */
package app.db.sqlite;

import E.N;

import android.content.Context;

public final class OpenHelperConfig {
    public final boolean allowDataLoss;
    public final N callback;
    public final Context context;
    public final String name;
    public final boolean useNoBackup;

    /**
     * context and callback are null-checked and fail fast; name is not checked, so a null name is
     * accepted as is.
     */
    public OpenHelperConfig(Context context, String name, N callback, boolean allowDataLoss, boolean useNoBackup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
        this.useNoBackup = useNoBackup;
    }
}
