// Stand-in for the consent SDK's stored infos.
package consent;

import android.content.SharedPreferences;
import org.json.JSONObject;

public final class StoredInfoMap {
    public final SharedPreferences prefs;

    public StoredInfoMap(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public JSONObject toJson() {
        return new JSONObject(prefs.getAll());
    }
}
