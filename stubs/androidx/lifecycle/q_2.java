// Stand-in for androidx.lifecycle.LifecycleRegistry.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class q_2 {
    public final ArrayList<Consumer<i_2>> observers = new ArrayList<>();

    public void d(i_2 event) {
        for (Consumer<i_2> observer : observers) {
            observer.accept(event);
        }
    }
}
