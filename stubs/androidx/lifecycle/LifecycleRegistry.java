// Stand-in for androidx.lifecycle.LifecycleRegistry.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class LifecycleRegistry {
    public final ArrayList<Consumer<Lifecycle.Event>> observers = new ArrayList<>();

    public void handleLifecycleEvent(Lifecycle.Event event) {
        // Keeps no state, unlike LifecycleRegistry.
        for (Consumer<Lifecycle.Event> observer : observers) {
            observer.accept(event);
        }
    }
}
