// Stand-in for the ads SDK's ad loader interface.
package adclient;

import android.os.RemoteException;

public interface AdLoader {
    void loadAd(AdRequest request) throws RemoteException;
}
