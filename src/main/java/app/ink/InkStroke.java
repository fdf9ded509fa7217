/*
 * Holds freehand ink strokes, each a width, a color and a list of point runs. It also keeps a
 * process-wide registry of stroke lists keyed by page number. A page gets its list lazily on first
 * lookup through getStrokesForPage, and callers add strokes by changing that returned list.
 * clearPage empties one page's list, while clearAll drops every page.
 */
package app.ink;

import android.graphics.PointF;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟踪笔画
 */


public class InkStroke {
    public float strokeWidth;
    public int color;
    /**
     * Static, so every caller shares the same page map; getAllStrokes hands out this live map
     * itself.
     */
    private static SparseArray<List<InkStroke>> strokesByPage = new SparseArray<>();
    public ArrayList<ArrayList<PointF>> points;

    public InkStroke() {
    }

    public InkStroke(float widthFactor, int color, ArrayList<ArrayList<PointF>> points) {
        this.strokeWidth = widthFactor;
        this.color = color;
        this.points = points;
    }

    public static void clearPage(int pageNumber) {
        if (strokesByPage.get(pageNumber) == null) {
            return;
        }
        strokesByPage.get(pageNumber).clear();
    }

    public static SparseArray<List<InkStroke>> getAllStrokes() {
        return strokesByPage;
    }

    public static List<InkStroke> getStrokesForPage(int partialPageNumber) {
        if (strokesByPage.get(partialPageNumber) == null) {
            strokesByPage.put(partialPageNumber, new ArrayList<InkStroke>());
        }

        return strokesByPage.get(partialPageNumber);
    }

    public static boolean hasStrokes() {
        for (int i = 0; i < strokesByPage.size(); i++) {
            int key = strokesByPage.keyAt(i);
            // A page whose list exists but is empty does not count, so after clearPage on every
            // page this returns false.
            if (strokesByPage.get(key) != null && strokesByPage.get(key).size() > 0) {
                return true;
            }
        }
        return false;
    }

    public static void clearAll() {
        strokesByPage.clear();
    }

}
