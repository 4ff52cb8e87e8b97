// Stand-in for a network route of the Play services client (not rebuilt) under the name the decompiled code uses.
package app.net;

public final class ConnectionRoute {
}
