package com.altatro.reader.model

/** Where a paragraph translation sent to the book page stands; value is what the page receives. */
enum class FoliateTranslationState(val value: Int) {
    LOADING(0),
    SUCCESS(1),
    FAILURE(2)
}
