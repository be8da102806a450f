// Stand-in for Crashlytics' native crash report.
package crashreport;

import java.nio.charset.Charset;
import java.util.List;

public final class CrashReport {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public final List buildIds;
    public final List files;
    public final List threads;
    public final List binaryImages;

    public CrashReport(List buildIds, List files, List threads, List binaryImages) {
        this.buildIds = buildIds;
        this.files = files;
        this.threads = threads;
        this.binaryImages = binaryImages;
    }
}
