/*
 * Holds one static field, which stays null until something assigns it.
 */
package app.util;

/**
 * Shared instance that ByteTable sets up on first use.
 */
public final class ParallelismChecks {
    public static ParallelismChecks instance;
}
