// Stand-in for the ads SDK's AdLoadCallback.
package ads;

import aderror.LoadError;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
