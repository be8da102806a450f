/*
 * Static helpers that choose between newer and older Android resource and permission APIs by SDK
 * level. Color state lists below API 23 go through a shared cache keyed by Resources and Theme.
 * The cache is filled after the resource's XML is inflated, and an entry is dropped when the
 * configuration has changed.
 */
package compat;

import rescache.ColorStateListInflater;
import rescache.ResourceCache;
import rescache.ResourceCacheEntry;
import rescache.ResourceCacheKey;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Process;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

public abstract class ResourceHelper {
    public static final Object LOCK = null;

    /**
     * Checks the permission for this process's own pid and uid. A null permission is rejected with
     * IllegalArgumentException before the context is asked.
     */
    public static int checkPermission(Context context, String permission) {
        if (permission != null) {
            return context.checkPermission(permission, Process.myPid(), Process.myUid());
        }
        throw new IllegalArgumentException("permission is null");
    }

    /**
     * Combines the runtime permission with its app op. A result of -1 from the plain check is
     * returned unchanged, a denied app op gives -2, and anything else gives 0. Below API 23 no op
     * is looked up, so a granted permission returns 0 at once. When the context has no package
     * name, the first package for the uid takes its place, and a uid with no packages gives -1.
     */
    public static int checkOpPermission(Context context, String permission) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        if (checkPermission != -1) {
            int i = Build.VERSION.SDK_INT;
            int i2 = 1;
            String permissionToOp = i >= 23 ? AppOpsManager.permissionToOp(permission) : null;
            if (permissionToOp != null) {
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                if (i >= 23) {
                    // noteProxyOpNoThrow records the operation against packageName and returns a
                    // mode instead of throwing. Any mode other than 0 counts as denied.
                    i2 = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
                }
                if (i2 != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return checkPermission;
    }

    /**
     * From API 23 the color is resolved with the context's theme; older releases use the unthemed
     * Resources lookup.
     */
    public static int getColorCompat(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColor(i);
        }
        return context.getResources().getColor(i);
    }

    public static ColorStateList getColorStateListCompat(Context context, int i) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = ResourceCache.typedValues;
        ColorStateList colorStateList = null;
        if (Build.VERSION.SDK_INT >= 23) {
            return resources.getColorStateList(i, theme);
        }
        ResourceCacheKey resourceCacheKey = new ResourceCacheKey(resources, theme);
        // The lock is held only for the cache lookup. An entry built under a different
        // configuration, such as before a rotation, is removed and treated as a miss.
        synchronized (ResourceCache.lock) {
            SparseArray cachedEntries = (SparseArray) ResourceCache.cache.get(resourceCacheKey);
            if (cachedEntries != null && cachedEntries.size() > 0) {
                ResourceCacheEntry resourceCacheEntry = (ResourceCacheEntry) cachedEntries.get(i);
                if (resourceCacheEntry != null) {
                    if (resourceCacheEntry.configuration.equals(resources.getConfiguration())) {
                        colorStateList = resourceCacheEntry.colorStateList;
                    } else {
                        cachedEntries.remove(i);
                    }
                }
            }
        }
        if (colorStateList != null) {
            return colorStateList;
        }
        // Each thread reuses one TypedValue to resolve the resource, which avoids an allocation
        // per call without sharing the object between threads.
        ThreadLocal threadLocal2 = ResourceCache.typedValues;
        TypedValue typedValue = (TypedValue) threadLocal2.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal2.set(typedValue);
        }
        resources.getValue(i, typedValue, true);
        int i2 = typedValue.type;
        // Plain color values are left to the framework
        if (i2 < 28 || i2 > 31) {
            XmlResourceParser xml = resources.getXml(i);
            try {
                colorStateList = ColorStateListInflater.createFromXml(resources, xml, theme);
            } catch (Exception e) {
                Log.e("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            } finally {
                xml.close();
            }
        }
        // A failed inflation, logged above, leaves colorStateList null. Nothing is then cached,
        // and the framework lookup handles the resource.
        if (colorStateList != null) {
            ResourceCache.add(resourceCacheKey, i, colorStateList);
            return colorStateList;
        }
        return resources.getColorStateList(i);
    }

    public static Drawable getDrawableCompat(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 21) {
            return context.getDrawable(i);
        }
        return context.getResources().getDrawable(i);
    }
}
