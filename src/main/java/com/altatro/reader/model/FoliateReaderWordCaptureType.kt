package com.altatro.reader.model

/**
 * How the reader looks up a word that is touched (the reader menu's three buttons, ReaderMenuSetting): value is
 * what the setting stores, and the position of the mode's button in the menu.
 */
enum class FoliateReaderWordCaptureType(val value: Int) {
    NORMAL(0),
    SINGLE_TAP(1),
    DISABLED(2)
}
