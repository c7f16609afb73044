/*
 * Declares the operations only; capacity and threading rules depend on each implementer.
 */
package app.queue;

/**
 * Queue of elements as SpscQueue offers it: add at the tail, take from the head.
 */
public interface ElementQueue<T> {
    boolean offer(T element);

    T poll();

    void clear();

    boolean isEmpty();
}
