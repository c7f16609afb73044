/*
 * Rejects levels below one with IllegalArgumentException; 1 and above pass unchanged.
 */
package app.coroutines

/**
 * Argument check of CoroutineDispatcher.limitedParallelism.
 */
object ParallelismChecks {
    fun checkParallelism(parallelism: Int) {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }
}
