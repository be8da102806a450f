// Stand-in for the consent SDK's form loader, also the form page's script side.
package consent;

import android.os.Handler;
import app.dispatch.DispatchRunnable;
import consentforms.FormLoaderFactory;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import tasks.ResultListener;

public final class ConsentFormLoader {
    public final AtomicReference<FormLoadCallback> pendingCallback = new AtomicReference<>();
    public final ConsentFormLoader scriptBridge = this;
    public final FormLoaderFactory factory;
    public ResultListener successListener;

    public ConsentFormLoader(FormLoaderFactory factory) {
        this.factory = factory;
    }

    public void load(ResultListener success, FormLoadCallback failure) {
        successListener = success;
        pendingCallback.set(failure);
        Handler handler = (Handler) factory.handlerProvider.get();
        handler.postDelayed(new DispatchRunnable(this, 6), ((FormConfiguration) factory.configurationProvider.get()).timeoutMillis);
        ConsentComponent assets = new ConsentComponent();
        assets.application = factory.appModule.get();
        assets.infoObject = factory.sharedModule.get();
        assets.linkedObject = this;
        handler.post(new DispatchRunnable(assets, 7));
    }

    // Kept in the view module's map; the assets (kind 7) end the load unless timed out.
    public void call(String function, String json) {
        ((HashMap<String, String>) factory.viewModule.get()).put(function, json);
        if (function.equals("UMP_configureFormWithAppAssets") && pendingCallback.getAndSet(null) != null) {
            successListener.onResult(factory.formProvider.get());
        }
    }
}
