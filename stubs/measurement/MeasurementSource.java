// Stand-in for the measurement source, the measured app.
package measurement;

public final class MeasurementSource {
}
