// Stand-in for the measurement log.
package measurement;

import android.util.Log;

public final class DiagnosticLog {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void logValue(Object value, String message) {
            log(message + ", " + value);
        }

        public void logValues(Object first, Object second, String message) {
            log(message + ", " + first + ", " + second);
        }
    }
}
