// Stand-in for androidx.core.content.res.ResourcesCompat's colour state list cache.
package rescache;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.util.SparseArray;
import java.util.HashMap;

public final class ResourceCache {
    public static final ThreadLocal typedValues = new ThreadLocal();
    public static final Object lock = new Object();
    public static final HashMap<ResourceCacheKey, SparseArray<ResourceCacheEntry>> cache = new HashMap<>();

    // The entry keeps a copy of the configuration the list is inflated under.
    public static void add(ResourceCacheKey key, int id, ColorStateList list) {
        synchronized (lock) {
            if (!cache.containsKey(key)) {
                cache.put(key, new SparseArray<>());
            }
            cache.get(key).append(id, new ResourceCacheEntry(list, new Configuration(key.resources.getConfiguration())));
        }
    }
}
