/*
 * Four connection phases, with ordinals in declaration order starting at CONNECTING as 0.
 */
package subscription;

public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    FAILED,
    DISCONNECTED
}
