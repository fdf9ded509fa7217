package com.altatro.dict.ui.widget.bubble;

/** Which side of a bubble (BubbleLayout) its arrow points from. */
public enum ArrowDirection {
    LEFT_CENTER,
    RIGHT_CENTER,
    /**
     * BOTTOM is BubbleLayout's default and also its fallback branch.
     */
    BOTTOM
}
