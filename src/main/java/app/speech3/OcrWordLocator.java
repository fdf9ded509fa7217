/*
 * Finds the OCR word under a touch point. It first looks for an exact hit inside a word of a line
 * whose rectangle contains the point. Failing that, it takes the nearest word by distanceToRect if
 * that word lies within 20 dp, and otherwise returns null.
 */
package app.speech3;

import android.graphics.Rect;

import com.altatro.dict.model.OCRTranslationLine;
import com.altatro.dict.model.OCRTranslationModel;
import com.altatro.dict.model.OCRTranslationWords;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

public class OcrWordLocator {

    public static OCRTranslationWords findWordAt(OCRTranslationModel model, int x, int y) {
        for (OCRTranslationLine line : model.lines) {
            if (line.getRect() != null && line.getRect().contains(x, y)) {
                for (OCRTranslationWords word : line.words) {
                    if (word.getRect().contains(x, y)) {
                        return word;
                    }
                }
            }
        }
        // The fallback scans every word of every line that has a rect, even lines that miss the
        // point; words 10000 px or more away are never chosen.
        OCRTranslationWords nearest = null;
        int minDist = 10000;
        for (OCRTranslationLine line : model.lines) {
            if (line.getRect() == null) {
                continue;
            }
            for (OCRTranslationWords word : line.words) {
                int dist = distanceToRect(word.getRect(), x, y);
                if (dist < minDist) {
                    minDist = dist;
                    nearest = word;
                }
            }
        }
        // The threshold converts 20 dp to pixels with the app context. Where 20 dp is 40 px, a
        // word 35 px away is returned and one 45 px away gives null.
        if (minDist <= EuUtil.dpToPx(JniApi.getAppContext(), 20.0)) {
            return nearest;
        }
        return null;
    }

    /**
     * Measures edge distance, not centre distance. Inside the horizontal span it returns the gap
     * to the nearer top or bottom edge, so a point inside the rect gets its nearest-edge distance
     * rather than 0. Otherwise it returns the truncated distance to the nearest corner, e.g. rect
     * (0,0,10,10) and point (13,14) give dx 3, dy 4 and a result of 5.
     */
    public static int distanceToRect(Rect r, int x, int y) {
        if (x >= r.left && x <= r.right) {
            return Math.min(Math.abs(r.top - y), Math.abs(r.bottom - y));
        }
        if (y >= r.top && y <= r.bottom) {
            return Math.min(Math.abs(r.left - x), Math.abs(r.right - x));
        }
        int dx = Math.min(Math.abs(r.left - x), Math.abs(r.right - x));
        int dy = Math.min(Math.abs(r.top - y), Math.abs(r.bottom - y));
        return (int) Math.sqrt(dx * dx + dy * dy);
    }
}
