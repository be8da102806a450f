// Stand-in for the ads SDK's full-screen ad listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface FullScreenAdListener {
    void onAdFailedToShow(int code) throws RemoteException;
}
