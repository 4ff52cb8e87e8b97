// Stand-in for Volley's Response.Listener (not served) under the name the decompiled code uses.
package network;

public interface ResponseListener {
}
