// Stand-in for Firebase's Deferred: a component that may come later.
package deferred;

public interface DeferredProvider {
}
