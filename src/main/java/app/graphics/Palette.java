/*
 * Binds one color code to the label and color array that ColorUtils derives from it; all three are
 * computed once in the constructor and afterwards only read.
 */
package app.graphics;

import app.meta.ColorInt;

public class Palette
{
    private int[] colors;
    private @ColorInt int code;
    private String label;
    public Palette(@ColorInt int code)
    {
        this.code = code;
        this.label = ColorUtils.getLabel(code);
        this.colors = ColorUtils.getColors(code);
    }
    /**
     * Returns the stored array itself, so a caller that changes its elements changes this palette.
     */
    public int[] getColors()
    {
        return colors;
    }
    public @ColorInt int getCode()
    {
        return code;
    }
    public String getLabel()
    {
        return label;
    }
}
