package app.ui.fold;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the device folds (it has a hinge sensor) and whether an activity is shown unfolded, wide enough for
 * the split layout. It learns the application from the first activity that asks; until then no fold is known.
 */
public final class FoldStateProvider {
    private static final FoldStateProvider instance = new FoldStateProvider();

    public static FoldStateProvider getInstance() {
        return instance;
    }

    /**
     * Holds only the application context, set by the first isFoldSplit call, so no activity is
     * kept alive.
     */
    private Context context;

    private FoldStateProvider() {
    }

    public boolean isFoldable() {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }

    public boolean isFoldSplit(Activity activity) {
        if (context == null) {
            context = activity.getApplicationContext();
        }
        // 600dp is the split threshold, so a folded, narrow screen stays in the single layout.
        return isFoldable() && activity.getResources().getConfiguration().screenWidthDp >= 600;
    }
}
