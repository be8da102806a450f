// Stand-in for the consent SDK's form source.
package consent;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class ConsentFormSource {
    public final AtomicReference<FormConfiguration> configuration = new AtomicReference<>();
    public final Supplier<Object> componentProvider;

    public ConsentFormSource(Supplier<Object> componentProvider) {
        this.componentProvider = componentProvider;
    }
}
