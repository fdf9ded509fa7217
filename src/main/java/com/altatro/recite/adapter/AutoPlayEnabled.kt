/*
 * Exposes the auto-play preference as a Boolean function, queried from AppPreferences on every
 * invocation.
 */
package com.altatro.recite.adapter

import app.corner.AppPreferences

/**
 * 是否开启自动播放
 */
internal object AutoPlayEnabled : () -> Boolean {
    override fun invoke(): Boolean {
        return AppPreferences.getInstance().isAutoPlayEnabled()
    }
}
