/*
 * Three nullable integers with no defaults, so every constructor call passes all.
 */
package com.altatro.teltano.model

data class FoliateLocation(val current: Int?, val total: Int?, val next: Int?)
