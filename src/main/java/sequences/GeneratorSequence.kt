/*
 * Builds a lazy sequence: getInitialValue gives the first element, getNextValue is applied to the
 * previous element to get each later one, and the first null ends it. Each iterator computes at
 * most one value ahead. It shares nextValue and nextState between hasNext and next, so repeated
 * hasNext calls do not recompute.
 */
package sequences

internal class GeneratorSequence<T : Any>(private val getInitialValue: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextValue: T? = null
        private var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        private fun calcNext() {
            // The non-null assertion holds because state -1 is set only after next returned a
            // non-null value.
            nextValue = if (nextState == -2) getInitialValue() else getNextValue(nextValue!!)
            nextState = if (nextValue == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextValue as T
            // Setting -1 marks the value as taken, so the next call computes its successor from
            // it.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }

}
