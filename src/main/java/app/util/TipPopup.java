/*
 * Shows a transparent, non-focusable, full-width tip popup at the top of an activity's content
 * view, and keeps the newest instance in a static field. create() dismisses any existing instance
 * before making a new one. showTip inflates a layout, fills its two text views and shows it.
 * onDismiss, whenever it is invoked, drops the static reference and the context.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altatro.R;

public class TipPopup extends PopupWindow implements PopupWindow.OnDismissListener {

    @SuppressLint("StaticFieldLeak")
    private static TipPopup current;

    private Context context;

    public TipPopup(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Failures while dismissing are ignored, and the reference itself is cleared only by
     * onDismiss.
     */
    public static void dismissCurrent() {
        if (current != null) {
            try {
                current.dismiss();
            } catch (Exception e) {
                // ignore
            }
        }
    }

    public static TipPopup create(Context context) {
        if (current != null) {
            current.dismiss();
        }
        current = new TipPopup(context);
        return current;
    }

    public TipPopup setContent(View contentView) {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so key events such as back keep going to the activity.
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public TipPopup showAt(View parent) {
        if (parent == null) {
            return this;
        }
        showAtLocation(parent, Gravity.TOP, 0, 0);
        return this;
    }

    public void showTip(String tip, String word) {
        // Does nothing for a non-Activity context, because the popup is anchored to the activity's
        // content view; inflate or show errors are ignored.
        if (context instanceof Activity) {
            try {
                View view = LayoutInflater.from(context).inflate(R.layout.o0OOoOOO, null);
                ((TextView) view.findViewById(R.id.oooooO0o)).setText(tip);
                ((TextView) view.findViewById(R.id.oooO0OOO)).setText(word);
                Activity activity = (Activity) context;
                setContent(view).showAt(activity.findViewById(android.R.id.content));
            } catch (Exception e) {
                // ignore
            }
        }
    }

    @Override
    public void onDismiss() {
        current = null;
        context = null;
    }
}
