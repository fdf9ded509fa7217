package com.altatro.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs work off the calling thread, one task after another on a shared background thread.
 */
class BackgroundExecutor {
    companion object {
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()

        fun execute(task: Runnable) {
            executor.execute(task)
        }
    }
}
