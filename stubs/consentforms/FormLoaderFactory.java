// Stand-in for the consent SDK's form loader factory.
package consentforms;

import consent.ConsentFormLoader;
import java.util.function.Supplier;

public final class FormLoaderFactory implements Supplier<Object> {
    public final Supplier<Object> appModule, viewModule, handlerProvider, sharedModule, configurationProvider, formProvider;

    public FormLoaderFactory(Supplier<Object> appModule, Supplier<Object> viewModule, Supplier<Object> handlerProvider,
            Supplier<Object> sharedModule, Supplier<Object> configurationProvider, Supplier<Object> formProvider) {
        this.appModule = appModule;
        this.viewModule = viewModule;
        this.handlerProvider = handlerProvider;
        this.sharedModule = sharedModule;
        this.configurationProvider = configurationProvider;
        this.formProvider = formProvider;
    }

    @Override
    public Object get() {
        return new ConsentFormLoader(this);
    }
}
