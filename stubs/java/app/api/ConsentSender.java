// Stand-in for the Play services API client's failed-connection callback (not rebuilt) under the name the decompiled code uses.
package app.api;

public interface ConsentSender extends app.connection.ConnectionFailedListener {
}
