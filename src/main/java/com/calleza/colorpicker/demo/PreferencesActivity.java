/*
 * Preference screen that fills itself from the act_pref XML resource through the
 * PreferenceActivity API, whose addPreferencesFromResource is deprecated.
 */
package com.calleza.colorpicker.demo;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import unnamed.LayoutIds;

public class PreferencesActivity extends PreferenceActivity {

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(LayoutIds.act_pref);
    }

}
