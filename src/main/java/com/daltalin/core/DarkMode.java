package com.daltalin.core;

/**
 * Represents the available dark mode settings for the application.
 *
 * @property value The persistent string value that represents this mode in the preferences.
 */
public enum DarkMode {
    
    /**
     * Automatically follow the system's dark mode setting.
     */
    AUTO("auto"),

    /**
     * Always use the dark theme.
     */
    ON("on"),

    /**
     * Always use the light theme.
     */
    OFF("off");

    /**
     * Companion object for finding a [DarkMode] instance.
     */
    public static final Object Companion = new Object();

    /**
     * This is the string stored in preferences. It must stay "auto", "on" or "off", because
     * startSubscriptionActivity matches on those literals.
     */
    public final String value;

    DarkMode(String value) {
        this.value = value;
    }

}
