// Stand-in for Firebase's Deferred callback.
package deferred;

public interface DeferredHandler {
    void onIgnored(DeferredProvider provider);

    void onError(Exception ex);
}
