// Stand-in for the measurement persisted state.
package measurement;

import android.content.Context;

public final class PersistedState {
    public final LongPreference backgroundFlag;

    public PersistedState(Context context) {
        backgroundFlag = new LongPreference(context.getSharedPreferences("measurement.prefs", 0), "background");
    }
}
