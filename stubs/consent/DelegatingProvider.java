// Stand-in for the consent SDK's delegating provider.
package consent;

import android.content.Context;
import android.os.Handler;
import java.util.function.Supplier;

public final class DelegatingProvider implements Supplier<Object> {
    public Supplier<Object> delegate;
    public int kind;

    public DelegatingProvider() {
    }

    public DelegatingProvider(InstanceProvider app, int kind) {
        this.delegate = app;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 1:
                return new Handler(((Context) delegate.get()).getMainLooper());
            default:
                return delegate.get();
        }
    }
}
