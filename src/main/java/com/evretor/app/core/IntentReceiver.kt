package com.evretor.app.core

// The later version's IntentReceiver is the same interface.
typealias IntentReceiver = com.daltalin.app.core.IntentReceiver
