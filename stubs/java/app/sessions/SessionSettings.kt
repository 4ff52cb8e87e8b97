// Stand-in for Firebase Sessions' SettingsProvider (Firebase, not served) under the name the decompiled code
// uses. Kotlin, not Java: it declares a suspend function and a Duration property, which Java cannot.
package app.sessions

import kotlin.time.Duration

interface SessionSettings {
    val firebaseSessionsEnabled: Boolean?
    val samplingRate: Double?
    val sessionRestartTimeout: Duration?

    suspend fun refreshSettings()
}
