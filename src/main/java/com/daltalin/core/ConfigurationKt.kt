/*
 * Creates the ActivityHost and applies the given configurer. Then it calls configure on each
 * module class named in the activity metadata and logs how long this took.
 */
@file:JvmName("ConfigurationKt")

package com.daltalin.core

import android.util.Log
import app.base.BaseActivity
import app.files.AppUtils
import P.k0_2
import app.util.currentTimeMillis

internal suspend fun loadConfiguration(
    context: BaseActivity,
    environment: TerminalEnvironment,
    darkColors: k0_2,
    lightColors: k0_2,
    configurer: TerminalKeyConfigurer,
): ActivityHost {
    val t0 = currentTimeMillis()
    val host = ActivityHost(context, environment, darkColors, lightColors)
    val info = AppUtils.getMetaData(context)
    configurer(host)
    // Every other configuration module named in the metadata exposes a static configure(ActivityHost).
    for (key in info.keySet()) {
        // Keys outside the configuration prefix are skipped, and so is the app key; a key with no
        // string value is skipped on the next line.
        if (!key.startsWith("com.daltalin.configuration.") || key == "com.daltalin.configuration.app") continue
        val value = info.getString(key) ?: continue
        // The metadata value is a package name; if the class or its method is missing, the
        // exception ends the loop.
        val clazz = Class.forName("$value.ConfigurationKt")
        val method = clazz.getMethod("configure", ActivityHost::class.java)
        method.invoke(null, host)
    }
    Log.i("Configuration", "Creating configuration took ${currentTimeMillis() - t0} ms")
    return host
}
