package com.evretor.app.util

// The later version's Savable is the same interface.
typealias Savable = com.daltalin.app.util.Savable
