package app.measurement;

import android.os.Bundle;

/**
 * A listener for logged events.
 */
public interface EventListener {

    /**
     * Receives the event time in milliseconds along with its parameters, origin and name.
     */
    void onEvent(long timestampMillis, Bundle parameters,
                 String eventOrigin, String eventName);
}
