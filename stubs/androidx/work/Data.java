// Stand-in for androidx.work.Data.
package androidx.work;

import java.util.Map;

public final class Data {
    public final Map<String, Object> values;

    public Data(Map<String, Object> values) {
        this.values = values;
    }
}
