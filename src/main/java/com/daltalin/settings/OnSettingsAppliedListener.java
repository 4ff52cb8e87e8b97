/*
 * One-method callback interface; implementers receive a no-argument onSettingsApplied call.
 */
package com.daltalin.settings;

public interface OnSettingsAppliedListener {
   void onSettingsApplied();
}
