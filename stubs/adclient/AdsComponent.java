// Stand-in for the ads SDK's client component; its client is the local ad service, null for none.
package adclient;

public final class AdsComponent {
    public static final AdsComponent instance = new AdsComponent();
    public ScreenBinding client = new ScreenBinding(null, null, null, null, null, null, 0);
}
