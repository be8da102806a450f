// Stand-in for androidx.core.content.res.ResourcesCompat's cache key: a resources and theme pair.
package rescache;

import android.content.res.Resources;
import java.util.Objects;

public final class ResourceCacheKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourceCacheKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceCacheKey && this.resources == ((ResourceCacheKey) o).resources
                && this.theme == ((ResourceCacheKey) o).theme;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
