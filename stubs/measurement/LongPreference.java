// Stand-in for a measurement long preference.
package measurement;

import android.content.SharedPreferences;

public final class LongPreference {
    private final SharedPreferences preferences;
    private final String key;

    public LongPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public long get() {
        return preferences.getLong(key, 0L);
    }

    public void set(long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void set(boolean value) {
        set(value ? 1L : 0L);
    }
}
