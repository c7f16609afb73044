package app.compat2;

import android.os.LocaleList;

import androidx.core.text.ICUCompat;

import java.util.Locale;

/**
 * Immutable list of locales backed by a platform {@link LocaleList}.
 */
public final class LocaleListCompat {
    // This is an inlined immutable object. Keep the inner item referenced by this
    // object only.
    public final LocaleSequence list;
    // Returned when an empty or missing list of language tags is parsed.
    public static final LocaleListCompat EMPTY = LocaleListCompat.of();

    public LocaleListCompat(LocaleSequence interfaceWrapper) {
        list = interfaceWrapper;
    }

    /**
     * Returns a new immutable LocaleListCompat from the given list of Locales.
     */
    public static LocaleListCompat of(Locale... locales) {
        // The platform LocaleList constructor throws on null or repeated locales, so both
        // factories inherit that rule.
        LocaleList localeList = Api24Impl.createLocaleList(locales);
        return new LocaleListCompat(new LocaleListWrapper(localeList));
    }

    /**
     * Returns a new immutable LocaleListCompat from the given list of language tags.
     * The list should be specified in the form returned by {@link LocaleListCompat#toLanguageTags()}.
     */
    public static LocaleListCompat forLanguageTags(String list) {
        // Null or empty input shares the EMPTY instance instead of building a new list.
        if (list == null || list.isEmpty()) {
            return EMPTY;
        } else {
            // Limit -1 keeps trailing empty strings, so "en,fr," yields three tags.
            String[] tags = list.split(",", -1);
            Locale[] localeArray = new Locale[tags.length];
            for (int i = 0; i < localeArray.length; i++) {
                localeArray[i] = LocaleHelper.forLanguageTagCompat(tags[i]);
            }
            return of(localeArray);
        }
    }

    /**
     * Returns the number of locales in this list.
     */
    public int size() {
        return list.size();
    }

    /**
     * Returns the value at the given {@code index}.
     */
    public Locale get(int index) {
        return list.get(index);
    }

    /**
     * Returns true if this list contains no elements.
     */
    public boolean isEmpty() {
        return list.isEmpty();
    }

    /** Helper methods for passthrough to the platform LocaleList API. */
    public static class Api24Impl {

        /**
         * LocaleList needs API 24, so these helpers assume at least that level.
         */
        public static LocaleList createLocaleList(Locale... locales) {
            return new LocaleList(locales);
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }

    public static class LocaleHelper {

        public static final Locale[] PSEUDO_LOCALES = new Locale[] {
                new Locale("en", "XA"),
                new Locale("ar", "XB") // RTL pseudo-locale
        };

        public static Locale forLanguageTagCompat(String str) {
            return Locale.forLanguageTag(str);
        }

        public static boolean isPseudoLocale(Locale locale) {
            return LocaleHelper.PSEUDO_LOCALES[0].equals(locale) ||
                    LocaleHelper.PSEUDO_LOCALES[1].equals(locale);
        }

        /**
         * The result depends on argument order: only the first locale's script and country decide
         * which rule applies.
         */
        public static boolean isSameLocaleInfo(Locale locale1, Locale locale2) {
            if (locale1.equals(locale2)) {
                return true;
            }
            // Locales with different languages never match, whatever their script or country.
            if (!locale1.getLanguage().equals(locale2.getLanguage())) {
                return false;
            }
            // If either locale is a pseudo-locale (ar-XB or en-XA), they are not equal
            if (isPseudoLocale(locale1) || isPseudoLocale(locale2)) {
                return false;
            }
            // Without a script, locales match when the first has no country or both
            // share the country; otherwise their scripts must be equal.
            final String script1 = ICUCompat.maximizeAndGetScript(locale1);
            if (script1.isEmpty()) {
                String country1 = locale1.getCountry();
                return country1.isEmpty() || country1.equals(locale2.getCountry());
            }
            // When the first locale has a script, countries are ignored.
            return script1.equals(ICUCompat.maximizeAndGetScript(locale2));
        }
    }

    /**
     * Returns a String that represents the locales in this object in a format
     * consistent with {@link #forLanguageTags}.
     */
    public String toLanguageTags() {
        return list.toLanguageTags();
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash come from the wrapped sequence, so two compat lists match when their
        // platform lists do.
        return (other instanceof LocaleListCompat) &&
                this.list.equals(((LocaleListCompat) other).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
