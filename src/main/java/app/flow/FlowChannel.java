/*
 * Flow that can also be written to, including a non-suspending tryEmit.
 */
package app.flow;

public interface FlowChannel<T> extends FlowSource<T>, ValueCollector<T> {
    boolean tryEmit(T value);
}
