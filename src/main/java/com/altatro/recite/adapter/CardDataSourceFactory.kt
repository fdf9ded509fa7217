/*
 * Creates a new CardDataSource on every call, passing it the result of StringDecoder.decode on two
 * byte arrays.
 */
package com.altatro.recite.adapter

import core.StringDecoder
import source.CardDataSource

internal object CardDataSourceFactory : () -> CardDataSource {
    override fun invoke(): CardDataSource {
        return CardDataSource(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
