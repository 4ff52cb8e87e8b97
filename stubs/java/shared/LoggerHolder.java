// Stand-in for androidx.work.Logger (Logger.get()) under the name the decompiled code uses (androidx.work is not served as a
// jar): the logger writes to android.util.Log.
package shared;

import android.util.Log;

public class LoggerHolder {
    private static final Logger logger = new Logger();

    public static Logger getLogger() {
        return logger;
    }

    public static final class Logger {
        public void info(String tag, String message) {
            Log.i(tag, message);
        }

        public void warning(String tag, String message) {
            Log.w(tag, message);
        }
    }
}
