// Stand-in for the consent SDK's app info.
package consent;

import android.content.Context;

public final class AppInfo {
    public final String name;

    public AppInfo(Context context) {
        this.name = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
