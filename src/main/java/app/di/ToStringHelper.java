/*
 * The concatenation helpers use Java's + on strings, so a null argument shows as "null" and never
 * throws. The StringBuilder helpers work in order: newBuilder opens a text, append or an alias
 * adds each middle run, and appendQueue or an alias closes it and returns the result. The hash
 * steps fold one field at a time into a running int. Most methods are aliases that forward to one
 * body, so changing that body changes them all.
 */
package app.di;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.res.ColorStateList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers that build toString() texts, fold hashCode() steps and do a few small view and
 * bundle chores for the generated-style classes. ObjectStringHelper, LayoutHelpers and
 * StringHelper in this package only carry the other names under which callers reach these
 * statics.
 */
public class ToStringHelper {

    /**
     * Protected so the alias subclasses can call it; code outside this package and its subclasses
     * cannot create an instance.
     */
    protected ToStringHelper() {
    }

    // ---------------------------------------------------------------------------------------------
    // Text
    // ---------------------------------------------------------------------------------------------

    public static String concat(Object prefix, Object value) {
        // String.valueOf turns the first operand into text, so concat(1, 2) gives "12" rather than
        // 3, and a null prefix gives "null" followed by the value.
        return String.valueOf(prefix) + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String n(String prefix, Object value) {
        return prefix + value;
    }

    public static String userName(String countryCode, String phoneNumber) {
        return countryCode + phoneNumber;
    }

    /**
     * This body, prefix + value + suffix, is shared unchanged by the three-part concat and by
     * join, wrap, wrapInt, wrapObject, joinList, concatList, concatMediaFile and
     * concatVisitContent.
     */
    public static String buildString(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String prefix, Object first, String middle, Object second, String suffix) {
        // Two values, each after its label: join("a=", 1, ", b=", 2, ")") gives "a=1, b=2)".
        // concatPair below has the same body.
        return prefix + first + middle + second + suffix;
    }

    public static String concatPair(String prefix, Object first, String middle, Object second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapInt(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapObject(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String joinList(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatList(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatMediaFile(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatVisitContent(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder newBuilder(String start) {
        // Unlike the + helpers above, a null start throws NullPointerException from the
        // StringBuilder constructor.
        return new StringBuilder(start);
    }

    /** Appends the last value and the closing text, then returns the whole text. */
    public static String appendQueue(StringBuilder builder, Object value, String suffix) {
        // The caller's builder is changed in place, so calling this twice on the same builder
        // appends the tail twice.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        // Forwards to appendQueue, as do finish, buildWithString and buildWithValue below.
        return appendQueue(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return appendQueue(builder, value, suffix);
    }

    public static String buildWithString(StringBuilder builder, Object value, String suffix) {
        return appendQueue(builder, value, suffix);
    }

    public static String buildWithValue(StringBuilder builder, Object value, String suffix) {
        return appendQueue(builder, value, suffix);
    }

    /** Appends value, label, value, label: the middle run of a toString() text. */
    public static void append(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        // Nothing is returned; the same builder is closed later. For example, after b =
        // newBuilder("P(a="), append(b, 1, ", b=", 2, ", c=") and then appendQueue(b, 3, ")")
        // return "P(a=1, b=2, c=3)". appendFields and appendPair below only forward here.
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    public static void appendFields(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        append(builder, first, label, second, nextLabel);
    }

    public static void appendPair(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        append(builder, first, label, second, nextLabel);
    }

    // ---------------------------------------------------------------------------------------------
    // Hash steps: (result + hash of value, 0 for null) * multiplier
    // ---------------------------------------------------------------------------------------------

    public static int combineHash(int value, int result, int multiplier) {
        // The new field's hash comes first and the running result second. Example: combineHash(5,
        // 2, 31) = (2 + 5) * 31 = 217. int overflow wraps silently. hashCombine and hashWithInt
        // below share this body.
        return (result + value) * multiplier;
    }

    public static int hashCombine(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    public static int hashWithInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    public static int hashStep(Object value, int result, int multiplier) {
        // A null value adds 0, so hashStep(null, 7, 31) = (7 + 0) * 31 = 217. addHash,
        // hashWithString and hashWithSeed below share this body.
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHash(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithString(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithSeed(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // ---------------------------------------------------------------------------------------------
    // Numbers
    // ---------------------------------------------------------------------------------------------

    /** start + (target - from) * fraction */
    public static float interpolate(float target, float from, float fraction, float start) {
        // Example: interpolate(10, 2, 0.5f, 1) = 1 + (10 - 2) * 0.5 = 5. The fraction is not
        // clamped, so values outside 0 to 1 extrapolate.
        return start + (target - from) * fraction;
    }

    // ---------------------------------------------------------------------------------------------
    // Views and bundles
    // ---------------------------------------------------------------------------------------------

    public static LayoutInflater inflaterFrom(ViewGroup parent, String name) {
        // When parent is null, checkNotNullParameter throws with name in its message. Otherwise
        // the inflater comes from the parent's context.
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext());
    }

    public static LayoutInflater getInflater(ViewGroup parent, String name) {
        // Forwards to inflaterFrom, as do inflaterFor and layoutInflaterOf below.
        return inflaterFrom(parent, name);
    }

    public static LayoutInflater inflaterFor(ViewGroup parent, String name) {
        return inflaterFrom(parent, name);
    }

    public static LayoutInflater layoutInflaterOf(ViewGroup parent, String name) {
        return inflaterFrom(parent, name);
    }

    /** Checks the bundle, sets the args class loader on it and tells whether it holds the key. */
    public static boolean hasArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, name);
        // The loader of argsClass is set before the lookup, so later reads of parcelled values
        // from this bundle can use it. Only the key's presence is reported: a key stored with a
        // null value still gives true.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean hasKey(Bundle bundle, String name, Class<?> argsClass, String key) {
        // Forwards to hasArgument, as do containsArgument and y below.
        return hasArgument(bundle, name, argsClass, key);
    }

    public static boolean containsArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasArgument(bundle, name, argsClass, key);
    }

    public static boolean y(Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasArgument(bundle, name, argsClass, key);
    }

    /** Tints a step marker and returns the view with the given id of the activity. */
    public static View colorStepText(int color, View step, Activity activity, int id) {
        // A one-colour ColorStateList tints the background in every view state. The lookup runs
        // after the tint and returns null if the activity has no view with that id.
        step.setBackgroundTintList(ColorStateList.valueOf(color));
        return activity.findViewById(id);
    }

    /** Colours a connector line and returns the view with the given id of the activity. */
    public static View colorConnector(int color, View connector, Activity activity, int id) {
        // Unlike colorStepText, this replaces the background with a plain colour instead of
        // tinting it.
        connector.setBackgroundColor(color);
        return activity.findViewById(id);
    }

    /** Sets the app bar elevation and shows or hides the view with the given id. */
    public static void animateStepsLayout(View appBar, float elevation, Activity activity, int id, int visibility) {
        appBar.setElevation(elevation);
        // Elevation is in pixels. The looked-up view is not checked for null, so an id missing
        // from the activity throws NullPointerException.
        activity.findViewById(id).setVisibility(visibility);
    }
}
