/*
 * Callback for a call timer's ticks; the value arrives untyped, so listeners must cast it.
 */
package call;

/**
 * Receives each tick of a running call timer.
 */
public interface CallTimeListener {
    void onCallTimeChanged(Object value);
}
