/*
 * Wraps a read-only view of the preferences in a new state flagged false, passes it to transform,
 * and returns it.
 */
package app.prefs

import S6.E_2
import java.util.Collections

class CopyPreferencesLambda(val transform: suspend (PreferencesState) -> Unit) {

    suspend fun invoke(prefsState: PreferencesState): PreferencesState {
        return PreferencesState(
            E_2.e0(Collections.unmodifiableMap(prefsState.preferences)),
            false
        ).also {
            transform(it)
        }
    }
}
