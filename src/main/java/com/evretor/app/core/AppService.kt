/*
 * Idle, unbindable Android service started and stopped by AppContext's reference count;
 * START_NOT_STICKY keeps the system from recreating it.
 */
package com.evretor.app.core

import android.content.Intent
import android.os.IBinder

public class AppService:android.app.Service() {

	override fun onCreate() {
	}

	override fun onBind(intent:Intent):IBinder? {
		return null
	}

	override fun onStartCommand(intent:Intent, flags:Int, pStartId:Int):Int {
		return android.app.Service.START_NOT_STICKY
	}

	override fun onDestroy() {
	}

}
