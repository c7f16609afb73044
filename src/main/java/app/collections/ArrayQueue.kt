/*
 * First-in first-out queue over a ring buffer whose size stays a power of two; head is the next
 * item out, tail the next free slot.
 */
package app.collections

/**
 * First-in first-out queue backed by a growing ring buffer; EventLoop keeps its queued tasks in
 * it.
 */
class ArrayQueue<T : Any> {
    private var elements = arrayOfNulls<Any>(16)
    private var head = 0
    private var tail = 0

    val isEmpty: Boolean get() = head == tail

    fun addLast(element: T) {
        elements[tail] = element
        // Masking with size minus one wraps the index: with 16 slots, tail 15 becomes 0.
        tail = (tail + 1) and elements.size - 1
        // Growing as soon as tail meets head keeps head == tail meaning only an empty queue.
        if (tail == head) ensureCapacity()
    }

    @Suppress("UNCHECKED_CAST")
    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val element = elements[head]
        elements[head] = null
        head = (head + 1) and elements.size - 1
        return element as T
    }

    /** Doubles the buffer once it is full, keeping the order of the elements. */
    private fun ensureCapacity() {
        val currentSize = elements.size
        val newElements = arrayOfNulls<Any>(currentSize shl 1)
        elements.copyInto(newElements, startIndex = head)
        elements.copyInto(newElements, currentSize - head, startIndex = 0, endIndex = head)
        elements = newElements
        head = 0
        tail = currentSize
    }
}
