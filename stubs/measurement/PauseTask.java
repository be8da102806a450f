// Stand-in for the measurement pause task (kind 13).
package measurement;

import common.ValuePair;

public final class PauseTask {
    public final ValuePair holder;
    public final long elapsedRealtime;
    public final long timestampMillis;

    public PauseTask(ValuePair holder, long elapsedRealtime, long timestampMillis) {
        this.holder = holder;
        this.elapsedRealtime = elapsedRealtime;
        this.timestampMillis = timestampMillis;
    }
}
