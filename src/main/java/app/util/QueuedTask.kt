package app.util

/**
 * A task that EventLoop queues and later runs.
 */
abstract class QueuedTask<in T> : Runnable
