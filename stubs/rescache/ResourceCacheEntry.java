// Stand-in for androidx.core.content.res.ResourcesCompat's cache entry.
package rescache;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

public final class ResourceCacheEntry {
    public final ColorStateList colorStateList;
    public final Configuration configuration;

    public ResourceCacheEntry(ColorStateList colorStateList, Configuration configuration) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
    }
}
