/*
 * Stand-in for the unserved AdTrace attribution SDK (io.adtrace.sdk), with only the member this
 * app calls: the level that silences the SDK's log.
 */
package io.adtrace.sdk;

public enum LogLevel {
    SUPRESS
}
