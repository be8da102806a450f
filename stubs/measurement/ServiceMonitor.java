// Stand-in for the measurement service monitor (no service here).
package measurement;

public final class ServiceMonitor {
    public ServiceMonitor(UploadManager manager) {
    }
}
