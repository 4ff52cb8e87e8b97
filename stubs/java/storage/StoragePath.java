// Stand-in for okio.Path (its DIRECTORY_SEPARATOR) under the name the decompiled code uses; the value is okio-jvm's.
package storage;

public final class StoragePath {
    public static final String SEPARATOR = okio.Path.DIRECTORY_SEPARATOR;

    private StoragePath() {
    }
}
