/*
 * Contract for in-app intent handlers; receive returns true once handled.
 */
package com.daltalin.app.core;

import android.content.Intent;

import com.evretor.app.core.IntentFilter;

public interface IntentReceiver {
    @IntentFilter
    boolean receive(Intent intent);
}
