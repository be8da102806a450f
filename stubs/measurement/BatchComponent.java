// Stand-in for the measurement batch component (a setup shell).
package measurement;

public final class BatchComponent extends Component {
    public BatchComponent(UploadManager manager) {
        super(manager);
    }
}
