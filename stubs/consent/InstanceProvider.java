// Stand-in for the consent SDK's instance provider.
package consent;

import java.util.function.Supplier;

public final class InstanceProvider implements Supplier<Object> {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
