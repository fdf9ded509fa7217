/*
 * Reads the grammar auto-check preference from shared settings on each invocation, defaulting to
 * false.
 */
package com.altatro.dict.activity.dict

import com.altatro.admin.AppSettings

/**
 * 自动检查语法设置
 */
object WriterAutoCheckGrammar : () -> Boolean {
    override fun invoke(): Boolean {
        return AppSettings.sharedPrefs
            .getBoolean("writer_auto_check_grammar", false)
    }
}
