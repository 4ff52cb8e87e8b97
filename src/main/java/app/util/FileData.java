/*
 * Pairs a path string with a no-argument function, both kept in final fields.
 */
package app.util;

import kotlin.jvm.functions.Function0;

public final class FileData {
    public final String path;
    public final Function0 inputStream;

    public FileData(String path, Function0 inputStream) {
        this.path = path;
        this.inputStream = inputStream;
    }
}
