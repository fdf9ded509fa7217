package cursors;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

/**
 * Wraps a cursor backed by a CursorWindow (also through other wrappers), so that DataHolder can
 * take its windows over or have rows filled into new ones.
 */
public class WindowedCursor extends CursorWrapper implements CrossProcessCursor {
    private final AbstractWindowedCursor cursor;

    public WindowedCursor(Cursor cursor) {
        // Other calls go through every wrapper; the window calls below go straight to the
        // innermost cursor.
        super(cursor);
        Cursor inner = cursor;
        // Unwraps at most 10 layers. A deeper chain stops on a wrapper and fails the check below.
        for (int i = 0; i < 10 && inner instanceof CursorWrapper; i++) {
            inner = ((CursorWrapper) inner).getWrappedCursor();
        }
        if (!(inner instanceof AbstractWindowedCursor)) {
            throw new IllegalArgumentException("Unknown type: " + inner.getClass().getName());
        }
        this.cursor = (AbstractWindowedCursor) inner;
    }

    @Override
    public CursorWindow getWindow() {
        return cursor.getWindow();
    }

    public void setWindow(CursorWindow window) {
        // Replaces the innermost cursor's window, bypassing any wrappers in between.
        cursor.setWindow(window);
    }

    @Override
    public void fillWindow(int position, CursorWindow window) {
        cursor.fillWindow(position, window);
    }

    @Override
    public boolean onMove(int oldPosition, int newPosition) {
        return cursor.onMove(oldPosition, newPosition);
    }
}
