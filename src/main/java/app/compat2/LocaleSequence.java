/*
 * Lets locale-list code read locales by position and count, reaching the wrapped platform object
 * only through unwrap.
 */
package app.compat2;

import java.util.Locale;

/**
 * Read-only list of locales as LocaleListCompat uses it; LocaleListWrapper backs it with the
 * platform LocaleList.
 */
public interface LocaleSequence {
    String toLanguageTags();

    Object unwrap();

    Locale get(int index);

    boolean isEmpty();

    int size();
}
