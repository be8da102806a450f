// Stand-in for the measurement preferences.
package measurement;

public final class UploadPreferences extends Component {
    public final LongPreference firstRunTime;

    public UploadPreferences(UploadManager manager) {
        super(manager);
        firstRunTime = new LongPreference(manager.args.context.getSharedPreferences("measurement.prefs", 0), "first_open_time");
    }
}
