/*
 * Holds the rules text taken from a navigation Bundle. fromBundle only checks that the
 * "description" key exists, so a stored null or non-string value yields a holder whose text is
 * null. equals, hashCode and toString depend on text alone and treat null as a value: two holders
 * with null text are equal and both hash to 0.
 */
package rule;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the rules screen: the text to show, passed under the "description" key.
 */
public final class RuleFragmentArgs implements NavArgs {
    public final String text;

    public RuleFragmentArgs(String text) {
        this.text = text;
    }

    public static RuleFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(RuleFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("description")) {
            throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
        }
        return new RuleFragmentArgs(bundle.getString("description"));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleFragmentArgs)) {
            return false;
        }
        RuleFragmentArgs that = (RuleFragmentArgs) other;
        return text == null ? that.text == null : text.equals(that.text);
    }

    @Override
    public int hashCode() {
        return text == null ? 0 : text.hashCode();
    }

    @Override
    public String toString() {
        return "RuleFragmentArgs(text=" + text + ")";
    }
}
