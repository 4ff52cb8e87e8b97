package com.daltalin.ide.java;

import android.content.Context;

import com.daltalin.core.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import app.samples.SampleHost;

/**
 * Creates the app configuration for the given context.
 *
 * @param context The context the configuration is created for.
 * @return An instance of [SampleHost] initialized with the provided context.
 */
public final class ConfigurationKt {
    /**
     * Returns a new SampleHost on every call. Null context is rejected before construction.
     */
    public static final AppConfig AppConfiguration(final Context context) {
        // Fails fast with the parameter name so a null context never reaches SampleHost.
        Intrinsics.checkNotNullParameter(context, "context");
        return new SampleHost(context);
    }
}
