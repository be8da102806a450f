// Stand-in for the consent SDK's caching provider.
package consent;

import java.util.function.Supplier;

public final class CachedProvider implements Supplier<Object> {
    public final Supplier<Object> provider;
    public Object value;

    public CachedProvider(Supplier<Object> provider) {
        this.provider = provider;
    }

    public static CachedProvider of(Supplier<Object> provider) {
        return new CachedProvider(provider);
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }
}
