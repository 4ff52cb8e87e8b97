/*
 * Callback contract that receives an event name, a string parameter and a Bundle.
 */
package app.measurement;

import android.os.Bundle;

public interface EventHandler {
    void onEvent(String eventName, String param, Bundle bundle);
}
