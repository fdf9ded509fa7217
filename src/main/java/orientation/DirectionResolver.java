package orientation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells which way a RecyclerView's items run: RecyclerView.VERTICAL or RecyclerView.HORIZONTAL.
 */
public interface DirectionResolver {
    /**
     * Returns RecyclerView.VERTICAL or RecyclerView.HORIZONTAL for the given view.
     */
    int getOrientation(RecyclerView recyclerView);
}
