// Stand-in for the measurement session component (a setup shell).
package measurement;

public final class SessionComponent extends Component {
    public SessionComponent(UploadManager manager) {
        super(manager);
    }
}
