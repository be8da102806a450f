// Stand-in for the measurement network component (a setup shell).
package measurement;

public final class NetworkComponent extends Component {
    public NetworkComponent(UploadManager manager, int type) {
        super(manager);
    }
}
