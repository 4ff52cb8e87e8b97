package app.samples;

import android.content.Context;

import com.daltalin.core.AppConfig;

/**
 * The app configuration of the running program: the context that settings, billing and the
 * subscription screen are reached through.
 */
public final class SampleHost extends AppConfig {
    public final Context context;

    public SampleHost(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
