// Stand-in for the measurement upload context.
package measurement;

public final class UploadContext {
    public MeasurementSource source;
}
