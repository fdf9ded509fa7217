/*
 * Callback interface that receives a new width and height as integers.
 */
package app.player.api;

public interface DimensionListener {
    void onDimensionsChanged(int width, int height);
}
