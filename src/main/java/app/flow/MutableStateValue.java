/*
 * State holder whose current value can be read and replaced.
 */
package app.flow;

public interface MutableStateValue<T> extends StateValueSource<T>, FlowChannel<T> {
    void setValue(T t);

    @Override
    T getValue();
}
