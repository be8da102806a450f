// Stand-in for Firebase's Lazy: made on the first get(), then kept.
package components;

import java.util.concurrent.Callable;

public final class Lazy {
    private final Callable maker;
    private Object value;

    public Lazy(Callable maker) {
        this.maker = maker;
    }

    public synchronized Object get() {
        if (value == null) {
            try {
                value = maker.call();
            }
            catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }
}
