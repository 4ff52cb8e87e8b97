// Stand-in for the analytics SDK's log owner (Firebase measurement, not rebuilt) under the name the decompiled code
// uses: its logger has one sink per level, and each sink writes to android.util.Log.
package app.consent;

import android.util.Log;
import app.core.LogSink;

public class LevelHolder {
    private final Logger logger = new Logger();

    public Logger logger() {
        return logger;
    }

    public static final class Logger {
        public final LogSink errorSink = sink(Log.ERROR);
        public final LogSink warningSink = sink(Log.WARN);
        public final LogSink warningServiceSink = sink(Log.WARN);
        public final LogSink warningInternalSink = sink(Log.WARN);
        public final LogSink infoSink = sink(Log.INFO);
        public final LogSink infoServiceSink = sink(Log.INFO);
        public final LogSink infoInternalSink = sink(Log.INFO);
        public final LogSink debugSink = sink(Log.DEBUG);
        public final LogSink verboseSink = sink(Log.VERBOSE);

        private static LogSink sink(int priority) {
            return (message, args) -> {
                StringBuilder text = new StringBuilder(message);
                for (Object arg : args) {
                    text.append(", ").append(arg);
                }
                Log.println(priority, "FA", text.toString());
            };
        }
    }
}
