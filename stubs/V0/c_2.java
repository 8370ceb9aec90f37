/* R8 name of androidx.core.content.res.ColorStateListInflaterCompat: b = createFromXmlInner. */
package V0;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class c_2 {
    private c_2() {
    }

    public static ColorStateList b(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return androidx.core.content.res.ColorStateListInflaterCompat.createFromXmlInner(r, parser, attrs, theme);
    }
}
