// Stand-in for the consent SDK's component graph, one per application.
package consent;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;

public final class ConsentComponent {
    public static ConsentComponent instance;
    public Object application, infoObject, linkedObject, appModule, settingsModule, sharedModule, viewModule, formSourceModule;

    public static ConsentComponent from(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (instance == null || instance.application != app) {
            ConsentComponent c = new ConsentComponent();
            SharedPreferences prefs = app.getSharedPreferences("consent", 0);
            ConsentFormSource source = new ConsentFormSource(new InstanceProvider(new FormComponentHolder(c)));
            c.application = app;
            c.infoObject = new AppInfo(app);
            c.appModule = new InstanceProvider(app);
            c.linkedObject = cached(new ConsentStatusSource(prefs, source));
            c.settingsModule = cached(prefs);
            c.sharedModule = cached(new StoredInfoMap(prefs));
            c.viewModule = cached(new HashMap<String, String>());
            c.formSourceModule = cached(source);
            instance = c;
        }
        return instance;
    }

    private static CachedProvider cached(Object value) {
        return CachedProvider.of(new InstanceProvider(value));
    }
}
