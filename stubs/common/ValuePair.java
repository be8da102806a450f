// Stand-in for a play-services pair; appSetId posts kind 4.
package common;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch.DispatchRunnable;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static SharedPreferences appSetPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    // The stored id (null if none).
    public static String appSetId(Context context) {
        String id = appSetPreferences(context).getString("app_set_id", null);
        context.getMainExecutor().execute(new DispatchRunnable(new ValuePair(context, id), 4));
        return id;
    }
}
