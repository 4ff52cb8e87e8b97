package com.evretor.workspace

import com.evretor.app.core.AppContext
import com.evretor.app.core.Service
import com.evretor.app.util.Build

/**
 * Contributes only for the listed application ids.
 */
@Build(packages = ["com.evretor.ide", "com.daltalin.ide", "com.evretor.ide.java"])
class Workspace(appContext: AppContext) : Service(appContext)
