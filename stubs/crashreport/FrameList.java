// Stand-in for Crashlytics' record list, read from one JSON array.
package crashreport;

import java.util.ArrayList;

public final class FrameList extends ArrayList<Object> {
}
