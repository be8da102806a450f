// Stand-in for the ads SDK's AdLoader.Builder.
package adclient;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.NativeAdListener;

public final class AdLoaderBuilder {
    public NativeAdListener listener;

    public void addNativeAdListener(NativeAdListener listener) throws RemoteException {
        this.listener = listener;
    }

    public AdLoaderImpl build() throws RemoteException {
        if (AdsComponent.instance.client == null) {
            throw new RemoteException("No ad service");
        }
        return new AdLoaderImpl(listener);
    }
}
