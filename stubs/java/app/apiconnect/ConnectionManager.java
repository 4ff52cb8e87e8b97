// Stand-in for Google Play services' API manager (GoogleApiManager; Play services, not served) under the name the
// decompiled code uses.
package app.apiconnect;

public class ConnectionManager {
}
