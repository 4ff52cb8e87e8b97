// Stand-in for the analytics SDK's log sink (Firebase measurement, not rebuilt) under the name the decompiled code uses.
package app.core;

public interface LogSink {
    void log(String message, Object... args);
}
