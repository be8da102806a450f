// Stand-in for Crashlytics' report serializer; only its instance is used.
package crashstore;

public final class ReportSerializer {
    public static final ReportSerializer INSTANCE = new ReportSerializer();
}
