// Stand-in for the measurement config: the flags set on.
package measurement;

import java.util.HashSet;

public final class Flags {
    public static final String LOG_BACKGROUND_TIMESTAMP = "log_background_timestamp";
    public final HashSet<String> enabled = new HashSet<>();

    public boolean isStandalone() {
        return isEnabled(null, "standalone");
    }

    public boolean isEnabled(String packageName, String flag) {
        return enabled.contains(flag);
    }
}
