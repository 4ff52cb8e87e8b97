// Stand-in for the application-wide initializer interface of a library that
// com.daltalin.app.Application carries; the program calls none of its members.
package startup;

public interface AppInitializer {
}
