package com.altatro.dict.adapter

/** One home background skin card: the skin it shows and whether it is the skin in use. */
data class ThemeSkinItem(val skinType: SkinType, var isUse: Boolean = false) {
    /** The settings screen asks whether a card is already chosen: that is the skin in use. */
    val isSelected: Boolean get() = isUse
}

/** The home background skins, in card order (0 the default, 1 the user's own image). */
enum class SkinType { DEFAULT, USER_DEFINE, RAINBOW, OCEAN, LEAF, SKY }
