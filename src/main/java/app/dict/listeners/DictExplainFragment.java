/*
 * Fragment handling word, HTML-page, search-panel and dictionary-index events inside a toolbar
 * layout, with every lifecycle, key, menu and activity-result callback implemented natively. Its
 * drag state is kept in dragOffset and expanded, next to a Guideline and the host fragment. The
 * static access$ helpers let other classes in the package read and write these private fields and
 * call applyDragOffset. Each instance creates its own two broadcast receivers, and the two nested
 * static listener classes reach the fragment only through an explicit field.
 */
package app.dict.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.NativeUtil;

import app.ui.action.BaseToolbarFragment;
import app.callback.StringDecoder;

import com.altatro.daily.DailyItemWebFragment;
import com.altatro.dict.DBIndex;
import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

public class DictExplainFragment extends BaseToolbarFragment implements
        DictSearchPanel.PresenterCallback, ExplainWebViewClient.OnHtmlClientChangeListener, DictIndexProvider {

    /**
     * Assigned exactly once, during class initialization, and never reassigned.
     */
    public static final String constantText;

    /**
     * Fully qualified because this class has the same simple name DictExplainFragment. It is
     * exposed through access$2000.
     */
    private com.altatro.dict.activity.dict.DictExplainFragment host;

    /**
     * Handed out through access$2900, so code outside the instance can move this guideline.
     */
    private Guideline guideline;
    /**
     * Starts at 0.0f and changes only through access$2600 or the native methods.
     */
    private float dragOffset;
    /**
     * Starts false and is toggled through access$2700 and read through access$2800.
     */
    private boolean expanded;
    private View contentView;
    private DictSearchPanel presenter;
    private DailyItemWebFragment dailyWebFragment;

    /**
     * Field initializers, so each fragment instance gets its own receiver objects. Both onReceive
     * bodies are native.
     */
    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1221);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1312);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    static {
        // Binds this class's native method implementations before the constant is decoded
        NativeUtil.classes2Ini0(1492);
        // Runs after the native binding call above, so StringDecoder is called once, on the first
        // load of the class.
        constantText = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static com.altatro.dict.activity.dict.DictExplainFragment access$2000(DictExplainFragment fragment) {
        return fragment.host;
    }

    static float access$2400(DictExplainFragment fragment) {
        return fragment.dragOffset;
    }

    /**
     * Delegates to the private applyDragOffset so package code can trigger it without touching the
     * private method directly.
     */
    static void access$2500(DictExplainFragment fragment, float current) {
        fragment.applyDragOffset(current);
    }

    /**
     * Returns the value it just stored, so a caller can assign and use dragOffset in one
     * expression. For example, access$2600(f, 12f) sets the field to 12f and yields 12f.
     */
    static float access$2600(DictExplainFragment fragment, float dragOffset) {
        fragment.dragOffset = dragOffset;
        return dragOffset;
    }

    /**
     * Same store-then-return pattern as access$2600, applied to expanded.
     */
    static boolean access$2700(DictExplainFragment fragment, boolean expanded) {
        fragment.expanded = expanded;
        return expanded;
    }

    static boolean access$2800(DictExplainFragment fragment) {
        return fragment.expanded;
    }

    static Guideline access$2900(DictExplainFragment fragment) {
        return fragment.guideline;
    }

    @Override
    public native boolean shouldShowToolbar();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void onWordChanged(String word);

    @Override
    public native void onHtmlPageFinished();

    @Override
    public native void onPopviewRequested();

    /**
     * Public but not an override, so it runs only when other code forwards key events to it.
     */
    public native boolean onKey(int keyCode, KeyEvent key);

    private native void updateLayout();

    private native void applyDragOffset(float current);

    private native void collapse();

    private native void expand();

    private native boolean canExpand();

    @Override
    public native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    public native View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState);

    @Override
    public native int getMode();

    @Override
    public native DBIndex primaryIndex();

    @Override
    public native DBIndex secondaryIndex();

    @Override
    public native void switchDict(DBIndex index, boolean force);

    /**
     * Returns the search panel kept in the private presenter field's slot, for callers outside the
     * fragment.
     */
    public native DictSearchPanel getPresenter();

    public native boolean isSearchPending();

    public native void onConfigChanged(Configuration newConfig);

    public native void loadWord(String cachePath);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent intent);

    /**
     * Static nested class, so it holds no hidden outer reference; the explicit fragment field is
     * its only link to the fragment.
     */
    static class ClickListener implements View.OnClickListener {
        final DictExplainFragment fragment;

        static {
            NativeUtil.classes2Ini0(340);
        }

        ClickListener(final DictExplainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public native void onClick(View view);
    }

    /**
     * Captures a view and a start and end offset at construction; all three are final. Under the
     * Android touch contract, a true result from onTouch consumes the event.
     */
    static class OuterTouchListener implements View.OnTouchListener {
        final DictExplainFragment fragment;
        final float startOffset, endOffset;
        final View view;

        static {
            NativeUtil.classes2Ini0(414);
        }

        OuterTouchListener(final DictExplainFragment fragment, final View view,
                           final float startOffset, final float endOffset) {
            this.fragment = fragment;
            this.view = view;
            this.startOffset = startOffset;
            this.endOffset = endOffset;
        }

        @Override
        public native boolean onTouch(View view, MotionEvent motionEvent);
    }
}
