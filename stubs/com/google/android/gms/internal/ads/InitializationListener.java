// Stand-in for the ads SDK's initialization listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import java.util.List;

public interface InitializationListener {
    void onInitializationComplete(List statuses) throws RemoteException;
}
