// Stand-in for Firebase Sessions' SessionEvent (Firebase, not rebuilt) under the name the decompiled code uses.
package app.sessions;

public class SessionEvent {
}
