package com.evretor.git

import com.evretor.app.core.AppContext
import com.evretor.app.core.Service

/**
 * The git service the service manager registers; nothing calls a member of it.
 */
class Git(appContext: AppContext) : Service(appContext)
