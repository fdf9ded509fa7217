/*
 * Builds a new StopWatch labelled "mediaStopWatch" on every invocation and never reuses one.
 */
package com.altatro.recite.adapter

import com.altatro.dict.util.StopWatch

object MediaStopWatchProvider : Function0<StopWatch> {
    override fun invoke(): StopWatch {
        return StopWatch("mediaStopWatch")
    }
}
