/*
 * Defines the contract for components that can accept an Intent, each ranked by a priority.
 */
package com.daltalin.core;

import android.content.Intent;

public interface IntentReceiver {
    int getPriority();

    boolean receive(Intent intent);
}
