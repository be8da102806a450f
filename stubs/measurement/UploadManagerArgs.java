// Stand-in for the upload manager arguments.
package measurement;

import android.content.Context;

public final class UploadManagerArgs {
    public final Context context;

    public UploadManagerArgs(Context context) {
        this.context = context;
    }
}
