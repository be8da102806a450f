// Stand-in for the consent SDK's form configuration.
package consent;

public final class FormConfiguration {
    public long timeoutMillis = 10000;
}
