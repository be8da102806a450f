// Stand-in for the measurement event logger.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;

public final class EventLogger {
    public final ArrayList<Bundle> events = new ArrayList<>();

    public void logEvent(long timestampMillis, Bundle params, String origin, String name) {
        params.putString("name", name);
        params.putString("origin", origin);
        params.putLong("timestamp", timestampMillis);
        events.add(params);
    }
}
