// Stand-in for the consent SDK's form provider.
package consent;

import java.util.function.Supplier;

public final class FormProvider implements Supplier<Object> {
    public final FormBuilder builder;

    public FormProvider(CachedProvider handlerProvider, FormBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Object get() {
        return builder;
    }
}
