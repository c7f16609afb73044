/*
 * Adapts a platform LocaleList to the LocaleSequence interface that LocaleListCompat holds,
 * forwarding every query to the wrapped list.
 */
package app.compat2;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleSequence {

    public final LocaleList localeList;

    /**
     * The argument is typed Object and cast on entry, so anything other than a LocaleList fails
     * here with ClassCastException.
     */
    public LocaleListWrapper(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public String toLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override
    public Object unwrap() {
        return localeList;
    }

    /**
     * Equality is decided by the platform lists: the other sequence is unwrapped and compared with
     * the wrapped LocaleList.
     */
    @Override
    public boolean equals(Object other) {
        return localeList.equals(((LocaleSequence) other).unwrap());
    }

    @Override
    public Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public int size() {
        return localeList.size();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
