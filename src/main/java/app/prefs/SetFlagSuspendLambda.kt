/*
 * Returns the transformed state after setting its flag to true.
 */
package app.prefs

class SetFlagSuspendLambda(val transform: suspend (PreferencesState) -> PreferencesState) {

    suspend fun invoke(prefsState: PreferencesState): PreferencesState {
        return transform(prefsState).also {
            it.flag.set(true)
        }
    }
}
