// Stand-in for the measurement local database, in memory.
package measurement;

import java.util.ArrayList;

public final class LocalStore extends Component {
    public final ArrayList<Object> queue = new ArrayList<>();
    public final ArrayList<Object> uploaded = new ArrayList<>();

    public LocalStore(UploadManager manager) {
        super(manager);
    }

    public void prepare() {
    }
}
