/*
 * Keeps a combined usage counter and a lazily created task queue for a coroutine dispatcher.
 * Subclasses drain the queue with processNextTask and override shutdown, which decrementUseCount
 * calls once the counter drops to zero while a shutdown is requested.
 */
package app.util

import app.collections.ArrayQueue
import app.coroutines.ParallelismChecks
import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {

    var useCount: Long = 0
    var shutdownRequested: Boolean = false

    var taskQueue: ArrayQueue<QueuedTask<*>>? = null

    /*
     * Unconfined loop usages are counted in the upper 32 bits of [useCount],
     * all other usages in the lower bits.
     */
    fun useCountUnit(isUnconfinedLoopActive: Boolean): Long =
        if (isUnconfinedLoopActive) 0x1_0000_0000L else 1L

    fun incrementUseCount(isUnconfinedLoopActive: Boolean) {
        useCount += useCountUnit(isUnconfinedLoopActive)
        if (!isUnconfinedLoopActive) shutdownRequested = true
    }

    /**
     * True once the counter holds at least one unconfined unit.
     */
    fun isUseCountExhausted(): Boolean =
        useCount >= useCountUnit(true)

    fun decrementUseCount(isUnconfinedLoopActive: Boolean) {
        useCount -= useCountUnit(isUnconfinedLoopActive)
        // Example: two regular usages and one unconfined give 0x1_0000_0002; removing one regular
        // leaves 0x1_0000_0001, still positive, so no shutdown.
        if (useCount > 0L) return
        if (shutdownRequested) shutdown()
    }

    fun processNextTask(): Boolean { // returns true if a task was run
        val queue = taskQueue
        // A queue never created, or an empty one, yields false without running anything.
        val task = if (queue?.isEmpty ?: true) null else queue?.removeFirstOrNull()
        if (task == null) return false
        task.run()
        return true
    }

    fun enqueue(task: QueuedTask<*>) {
        val queue = taskQueue ?: ArrayQueue<QueuedTask<*>>().also { taskQueue = it }
        queue.addLast(task)
    }

    open fun shutdown() {
    }


    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        ParallelismChecks.checkParallelism(parallelism)
        // Parallelism is only validated; the same dispatcher is returned for any accepted value.
        return this
    }
}
