/*
 * Abstract base with no members; SettingsHost keeps the one instance it receives.
 */
package com.daltalin.core;

public abstract class AppConfig {
}
