package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

/** Stand-in: androidx.core's ColorStateListInflaterCompat (the framework's inflater). */
public final class ColorStateInflater {
    public static ColorStateList inflate(Resources res, XmlResourceParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(res, parser, theme);
    }
}
