package com.evretor.settings

// The later version's OnSettingsAppliedListener is the same interface.
typealias OnSettingsAppliedListener = com.daltalin.settings.OnSettingsAppliedListener
