/*
 * Turns a font-family XML resource into one of two results: a request for a downloadable font from
 * a provider, or a list of bundled font files. parseFontFamily moves to the root start tag and
 * hands off to readFamily. readFamily reads the provider attributes first. When all three are
 * present, it builds a FontProviderResult whose certificate sets come from loadCertificateSets.
 * Otherwise it collects one FontFileEntry per font child through readFont. skip is the shared
 * helper that consumes an element's subtree so that unknown or ignored children do not disturb the
 * parse.
 */
package app.color;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import androidx.core.provider.FontRequest;



public class FontResourcesParser {
    /**
     * Marker type with two implementations here, FontFamilyFiles and FontProviderResult, so
     * callers must check which one they received.
     */
    public interface FontParseResult {
    }

    /**
     * One parsed font child; resourceId is 0 and weight is 400 when the matching attributes are
     * absent.
     */
    public static final class FontFileEntry {
        public final int resourceId;
        public final int weight;
        public final boolean italic;
        public final int ttcIndex;
        public final String variationSettings;
        public final String fileName;

        public FontFileEntry(String fileName, int weight, boolean italic,
                String variationSettings, int ttcIndex, int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }
    }

    public static final class FontFamilyFiles implements FontParseResult {
        public final FontFileEntry[] fonts;

        public FontFamilyFiles(FontFileEntry[] fonts) {
            this.fonts = fonts;
        }
    }

    public static final class FontProviderResult implements FontParseResult {
        public final FontRequest request;
        public final int fetchStrategy;
        public final int timeoutMs;
        public final String fallbackFamilyName;

        public FontProviderResult(FontRequest request, int fetchStrategy,
                int timeoutMs, String fallbackFamilyName) {
            this.request = request;
            this.fetchStrategy = fetchStrategy;
            this.timeoutMs = timeoutMs;
            this.fallbackFamilyName = fallbackFamilyName;
        }
    }

    /**
     * The parser must be positioned before the root element. This throws XmlPullParserException
     * when the document has no start tag or the root is not font-family, and it returns null for a
     * family with neither complete provider attributes nor any font child.
     */
    public static FontParseResult parseFontFamily(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        int type;
        // Text, comments and other non-tag events before the root are passed over until a start
        // tag or the end of the document is reached.
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        parser.require(XmlPullParser.START_TAG, null, "font-family");
        String tag = parser.getName();
        if (tag.equals("font-family")) {
            return readFamily(parser, resources);
        }
        skip(parser);
        return null;
    }

    /**
     * Provider mode is chosen only when authority, package and query are all non-null; a family
     * with only one or two of them falls through to file mode and its font children are read
     * instead.
     */
    private static FontParseResult readFamily(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        // The indexes below are positions in R.styleable.FontFamily. Every value is copied into a local before
        // recycle, because the TypedArray must not be read after that.
        TypedArray array = resources.obtainAttributes(
                Xml.asAttributeSet(parser), androidx.core.R.styleable.FontFamily);

        String authority = array.getString(0);
        String providerPackage = array.getString(4);
        String query = array.getString(5);
        int certsId = array.getResourceId(1, 0);
        // Missing attributes fall back to strategy 1 (blocking) and a 500 ms timeout.
        int strategy = array.getInteger(2, FONT_FETCH_STRATEGY_BLOCKING);
        int timeoutMs = array.getInteger(3, FONT_FETCH_TIMEOUT_MS_DEFAULT);
        String systemFontFamilyName = array.getString(6);

        array.recycle();

        if (authority != null && providerPackage != null && query != null) {
            // Children are not read in provider mode; the loop advances the parser through them
            // before the result is built.
            while (parser.next() != XmlPullParser.END_TAG) {
                skip(parser);
            }

            return new FontProviderResult(
                    new FontRequest(authority, providerPackage, query, loadCertificateSets(resources, certsId)),
                    strategy, timeoutMs, systemFontFamilyName);
        }

        // Only font start tags become entries, each in document order. Other elements are skipped
        // along with their subtrees, and non-tag events are ignored.
        List<FontFileEntry> fonts = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String tag = parser.getName();
            if (tag.equals("font")) {
                fonts.add(readFont(parser, resources));
            } else {
                skip(parser);
            }
        }
        // A family with no font children yields null rather than an empty array.
        if (!fonts.isEmpty()) {
            return new FontFamilyFiles(fonts.toArray(new FontFileEntry[0]));
        } else {
            return null;
        }
    }

    /**
     * Decodes each string with Base64 DEFAULT flags, keeping the input order, so three strings
     * give three byte arrays; a malformed string makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static List<byte[]> decodeSignatures(String[] signatures) {
        List<byte[]> result = new ArrayList<>();
        for (String signature : signatures) {
            result.add(Base64.decode(signature, Base64.DEFAULT));
        }

        return result;
    }

    /**
     * certsId 0 means no certificates were given, and it returns an empty list. Two layouts are
     * accepted: an array of references to string arrays gives one set per reference, while a plain
     * string array gives a single set. For example, two references yield two sets, and a
     * three-string array yields one set of three.
     */
    public static List<List<byte[]>> loadCertificateSets(Resources resources, int certsId) {
        if (certsId == 0) {
            return Collections.emptyList();
        }

        final TypedArray array = resources.obtainTypedArray(certsId);
        // The finally block recycles the array on the empty-array early return and on exceptions
        // too.
        try {
            if (array.length() == 0) {
                return Collections.emptyList();
            }

            final List<List<byte[]>> result = new ArrayList<>();
            // An array of references holds one certificate set per entry
            if (ArrayTypeHelper.getArrayType(array, 0) == TypedValue.TYPE_REFERENCE) {
                for (int i = 0; i < array.length(); i++) {
                    int certsSetArrayId = array.getResourceId(i, 0);
                    // A reference that resolves to 0 is dropped, so the result can hold fewer sets
                    // than the array has entries.
                    if (certsSetArrayId == 0) {
                        continue;
                    }
                    result.add(decodeSignatures(resources.getStringArray(certsSetArrayId)));
                }
            } else {
                result.add(decodeSignatures(resources.getStringArray(certsId)));
            }

            return result;
        } finally {
            array.recycle();
        }
    }

    /**
     * Each property has a preferred and a fallback attribute index. The preferred one is used when
     * it has a value, and otherwise the fallback index is read with a default. For example, with
     * neither weight index set, the weight is 400.
     */
    private static FontFileEntry readFont(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        TypedArray array = resources.obtainAttributes(
                Xml.asAttributeSet(parser), androidx.core.R.styleable.FontFamilyFont);

        final int weightAttr;
        if (array.hasValue(8)) {
            weightAttr = 8;
        } else {
            weightAttr = 1;
        }
        int weight = array.getInt(weightAttr, RESPONSE_WEIGHT_DEFAULT);

        final int isItalicAttr;
        if (array.hasValue(6)) {
            isItalicAttr = 6;
        } else {
            isItalicAttr = 2;
        }
        // Only a style value of exactly 1 counts as italic; 0, a missing value or any other number
        // gives false.
        boolean isItalic = (ITALIC == array.getInt(isItalicAttr, NORMAL));

        final int ttcIndexAttr;
        if (array.hasValue(9)) {
            ttcIndexAttr = 9;
        } else {
            ttcIndexAttr = 3;
        }
        final int variationSettingsAttr;
        if (array.hasValue(7)) {
            variationSettingsAttr = 7;
        } else {
            variationSettingsAttr = 4;
        }
        String variationSettings = array.getString(variationSettingsAttr);
        int ttcIndex = array.getInt(ttcIndexAttr, 0);
        final int resourceAttr;
        if (array.hasValue(5)) {
            resourceAttr = 5;
        } else {
            resourceAttr = 0;
        }
        // resourceId and fileName come from the same index. resourceId is 0 when that value is not
        // a resource reference, and fileName is null when it is absent.
        int resourceId = array.getResourceId(resourceAttr, 0);
        String filename = array.getString(resourceAttr);
        // Every value is already held in a local, so the array is recycled before the parser moves
        // past the element.
        array.recycle();
        // Any children inside a font element are passed over and contribute nothing to the entry.
        while (parser.next() != XmlPullParser.END_TAG) {
            skip(parser);
        }
        return new FontFileEntry(filename, weight, isItalic, variationSettings, ttcIndex,
                resourceId);
    }

    /**
     * Meant to be called with the parser on a START_TAG. A depth counter consumes events until the
     * matching END_TAG. For example, with a holding one child b and the parser on a: b's start
     * raises depth to 2, b's end lowers it to 1, and a's end reaches 0 and stops with the parser
     * on a's END_TAG.
     */
    public static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            if (next == XmlPullParser.END_TAG) {
                depth--;
            } else if (next == XmlPullParser.START_TAG) {
                depth++;
            }
        }
    }

    /**
     * Compared against the style attribute; NORMAL is the default when the attribute is absent.
     */
    private static final int ITALIC = 1;

    private static final int NORMAL = 0;

    private static final int RESPONSE_WEIGHT_DEFAULT = 400;


    private static final int FONT_FETCH_STRATEGY_BLOCKING = 1;

    private static final int FONT_FETCH_TIMEOUT_MS_DEFAULT = 500;

    /**
     * Wraps TypedArray.getType, which loadCertificateSets uses to tell a reference array from a
     * string array.
     */
    public static class ArrayTypeHelper {
        public static int getArrayType(TypedArray typedArray, int index) {
            return typedArray.getType(index);
        }
    }
}
