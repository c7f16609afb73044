/*
 * Adds no members; the private constructor stops any instance being made.
 */
package app.di;

/** Another name for {@link ToStringHelper}; its callers reach the same statics through it. */
public final class ObjectStringHelper extends ToStringHelper {

    private ObjectStringHelper() {
    }
}
