/*
 * Reads attributes from a TypedArray parsed out of XML, but only after checking that the parser
 * really carries the attribute in the Android namespace; an absent attribute yields the caller's
 * default instead of whatever the TypedArray would fall back to. Colors resolve in one of three
 * ways: a literal color int, a resource inflated into a ComplexColor, or a ComplexColor wrapping
 * the default color. obtainStyledAttributes picks between theme-aware and plain resolution,
 * depending on whether a theme is supplied.
 */
package app.color;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public class ComplexColorInflater {
    public static int getIntOrDefault(TypedArray a, XmlPullParser parser, String attrName, int attrRid, int defaultValue) {
        if (!hasAttribute(parser, attrName)) {
            return defaultValue;
        }
        return a.getInt(attrRid, defaultValue);
    }

    public static String getStringValue(
            TypedArray a, XmlPullParser parser, String attrName, int attrRid) {
        if (!hasAttribute(parser, attrName)) {
            return null;
        }
        return a.getString(attrRid);
    }

    public static ComplexColor getComplexColor(TypedArray a, XmlPullParser parser, Resources.Theme theme, String attrName, int attrRid, int defaultColor) {
        if (!hasAttribute(parser, attrName)) {
            return new ComplexColor(null, null, defaultColor);
        }
        ComplexColor complexColor = null;
        TypedValue value = new TypedValue();
        a.getValue(attrRid, value);
        // TypedValue types 28 through 31 are the platform's color-int range (ARGB8, RGB8, ARGB4,
        // RGB4). A literal color such as #FF0000 therefore returns its packed int in value.data,
        // with no resource lookup.
        boolean isColorAttr = value.type >= 28 && value.type <= 31;
        if (isColorAttr) {
            return new ComplexColor(null, null, value.data);
        }
        Resources resources = a.getResources();
        // Anything that is not a literal color is treated as a resource reference. When there is
        // no resource, id is 0 and inflate is still attempted.
        int id = a.getResourceId(attrRid, 0);
        // An inflation failure is logged and swallowed, and complexColor stays null, so the caller
        // still gets a ComplexColor built on defaultColor rather than an exception.
        try {
            complexColor = ComplexColor.inflate(resources, id, theme);
        } catch (Exception e) {
            Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
        }
        if (complexColor != null) {
            return complexColor;
        }
        return new ComplexColor(null, null, defaultColor);
    }

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    public static TypedArray obtainStyledAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        // With no theme, attributes are resolved against the Resources alone, so theme attribute
        // references are not resolved.
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }
}
