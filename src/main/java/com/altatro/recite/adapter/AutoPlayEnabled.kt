package com.altatro.recite.adapter

import settings.ReciteSettings

/**
 * 是否开启自动播放
 */
internal object AutoPlayEnabled : () -> Boolean {
    override fun invoke(): Boolean {
        return ReciteSettings.getInstance().isAutoPlayEnabled()
    }
}
