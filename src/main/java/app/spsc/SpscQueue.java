/*
 * Unbounded queue for one producer and one consumer thread, built from same-size arrays chained
 * together. The producer writes into its current array; when the slots ahead are still occupied it
 * starts a new array, links it from the old array's last slot and leaves JUMP_MARKER where the
 * element would have gone. The consumer clears each slot it reads and follows marker and link to
 * the next array. Null slots mean free space, so null elements are refused.
 */
package app.spsc;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import app.queue.ElementQueue;

public final class SpscQueue<T> implements ElementQueue {

    /**
     * Caps how far offer probes ahead for free slots; read from the
     * jctools.spsc.max.lookahead.step system property, 4096 by default.
     */
    public static final int MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    // Left in a slot whose element was written to the next buffer
    public static final Object JUMP_MARKER = new Object();

    /**
     * Capacity minus one, turning a running index into a slot offset; every chained array shares
     * this capacity.
     */
    public final int producerMask;
    public final int consumerMask;
    /**
     * Changed only by offer; consumerBuffer trails it while older arrays still hold elements.
     */
    public AtomicReferenceArray<Object> producerBuffer;
    public AtomicReferenceArray<Object> consumerBuffer;
    /**
     * Running counts of elements offered and polled; equal values mean empty. Neither uses
     * compare-and-set, so at most one thread may offer and one may poll at a time.
     */
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();
    /**
     * Producer-only: indices below it are known free and are written without checking the slot.
     */
    public long producerLimit;
    public int lookAheadStep;

    public SpscQueue(int size) {
        int actualSize = size;
        if (size < 8) actualSize = 8;

        // Rounds up to a power of two, at least 8: size 10 gives 1 << (32 - 28) = 16. The extra
        // slot at offset capacity holds the link to a next array.
        int newSize = 1 << (32 - Integer.numberOfLeadingZeros(actualSize - 1));
        consumerBuffer = producerBuffer = new AtomicReferenceArray<>(newSize + 1);
        consumerMask = producerMask = newSize - 1;
        // For capacity 16 the step is 4 and the first limit is 14.
        lookAheadStep = Math.min(newSize / 4, MAX_LOOKAHEAD_STEP);
        producerLimit = consumerMask - 1;
        producerIndex.lazySet(0L);
    }

    @Override
    public boolean offer(Object e) {
        Objects.requireNonNull(e, "Null is not a valid element");
        final AtomicReferenceArray<Object> localProducerBuffer = producerBuffer;
        long currentProducerIndex = producerIndex.get();
        int newProducerIndex = ((int) currentProducerIndex) & producerMask;
        if (currentProducerIndex < producerLimit) {
            // A free slot for this producer reference
            localProducerBuffer.lazySet(newProducerIndex, e);
            // Element first, index second: ordered lazySet stores keep the index from being seen
            // ahead of its element.
            producerIndex.lazySet(currentProducerIndex + 1L);
            return true;
        }
        // Past the limit, probe lookAheadStep ahead; the consumer frees slots in order, so a free
        // probe slot means all before it are free. Capacity 16 at index 14 probes (14 + 4) & 15 =
        // 2; if empty, the limit becomes 17.
        long lookAheadIndex = currentProducerIndex + lookAheadStep;
        int lookAheadTargetIndex = ((int) lookAheadIndex) & producerMask;
        if (localProducerBuffer.get(lookAheadTargetIndex) == null) {
            producerLimit = lookAheadIndex - 1L;
            localProducerBuffer.lazySet(newProducerIndex, e);
            producerIndex.lazySet(currentProducerIndex + 1L);
            return true;
        } else {
            // Otherwise write one element if the next slot is free, leaving the limit unchanged.
            long nextProducerIndex = currentProducerIndex + 1L;
            int nextLocationIndex = ((int) nextProducerIndex) & producerMask;
            if (localProducerBuffer.get(nextLocationIndex) == null) {
                localProducerBuffer.lazySet(newProducerIndex, e);
                producerIndex.lazySet(nextProducerIndex);
                return true;
            } else {
                // The next slot is taken, so the array is full: chain a new one of the same
                // length, link slot included.
                int newSize = localProducerBuffer.length();
                AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(newSize);
                producerBuffer = newBuffer;
                // The new array is empty, so nearly a full capacity ahead can be written without
                // probing.
                producerLimit = currentProducerIndex + producerMask - 1L;
                // Element and link are stored before the marker, so a consumer that sees
                // JUMP_MARKER finds both in place.
                newBuffer.lazySet(newProducerIndex, e);
                localProducerBuffer.lazySet(localProducerBuffer.length() - 1, newBuffer);
                localProducerBuffer.lazySet(newProducerIndex, JUMP_MARKER);
                producerIndex.lazySet(nextProducerIndex);
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T poll() {
        final AtomicReferenceArray<Object> localConsumerBuffer = consumerBuffer;
        long currentConsumerIndex = consumerIndex.get();
        int newConsumerIndex = ((int) currentConsumerIndex) & consumerMask;
        // Null means empty; JUMP_MARKER means the element sits at the same offset in the next
        // array.
        Object result = localConsumerBuffer.get(newConsumerIndex);
        boolean isResizeEvent = (result == JUMP_MARKER);
        if ((result != null) && !isResizeEvent) {
            // Clearing the slot is what the producer's null checks read as free space.
            localConsumerBuffer.lazySet(newConsumerIndex, null);
            consumerIndex.lazySet(currentConsumerIndex + 1L);
            return (T) result;
        } else if (isResizeEvent) {
            // The link sits in the extra slot at offset capacity; it is cleared and consumption
            // moves to the next array for good.
            int nextBufferIndex = consumerMask + 1;
            AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) localConsumerBuffer.get(nextBufferIndex);
            localConsumerBuffer.lazySet(nextBufferIndex, null);
            consumerBuffer = nextBuffer;
            result = nextBuffer.get(newConsumerIndex);
            // If that element is not yet visible, the index stays put and null is returned; the
            // next poll reads the new array directly.
            if (result != null) {
                nextBuffer.lazySet(newConsumerIndex, null);
                consumerIndex.lazySet(currentConsumerIndex + 1L);
            }
            return (T) result;
        } else {
            return null;
        }
    }

    /**
     * Loops until a poll returns nothing and the indices match; as it calls poll, it belongs on
     * the consumer thread.
     */
    @Override
    public void clear() {
        while (null != poll() || !isEmpty()) ;
    }

    @Override
    public boolean isEmpty() {
        // With the other side active, the answer may already be out of date when returned.
        return producerIndex.get() == consumerIndex.get();
    }
}
