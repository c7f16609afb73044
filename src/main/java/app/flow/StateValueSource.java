/*
 * Flow that also exposes its current value.
 */
package app.flow;

public interface StateValueSource<T> extends FlowSource<T> {
    T getValue();
}
