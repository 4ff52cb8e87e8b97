// Stand-in for the measurement library's log (Google Analytics for Firebase, not served) under the name the decompiled
// code uses: one channel per level; messages are kept in memory, nothing is sent.
package app.measurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MeasurementLog {
    public final Channel error = new Channel();
    public final Channel warning = new Channel();
    public final Channel info = new Channel();
    public final Channel debug = new Channel();
    public final Channel verbose = new Channel();

    public static final class Channel {
        public final List<String> messages = new ArrayList<>();

        public void log(String message, Object... args) {
            messages.add(args.length == 0 ? message : message + " " + Arrays.toString(args));
        }
    }
}
