// Stand-in for androidx.core.content.res.ColorStateListInflaterCompat: the platform inflater.
package rescache;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

public final class ColorStateListInflater {

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser,
            Resources.Theme theme) throws Exception {
        // Platform parser here; androidx parses the XML itself.
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
