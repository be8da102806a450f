// Stand-in for the measurement component base.
package measurement;

public class Component {
    public final UploadManager manager;

    public Component(UploadManager manager) {
        this.manager = manager;
        manager.expectedCount++;
    }

    public void initialize() {
        manager.initializedCount++;
    }
}
