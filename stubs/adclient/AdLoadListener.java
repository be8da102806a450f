// Stand-in for the ads SDK's remote ad listener.
package adclient;

import android.os.RemoteException;

public interface AdLoadListener {
    void onAdFailedToLoad(int code) throws RemoteException;
}
