/*
 * Base popup that runs a fixed setup from its constructor. It stores the content view and its
 * context, passes any extras to setExtras, and makes outside touches dismiss the popup. It then
 * calls initViews, initListeners and initData in that order. Subclasses fill in those hooks and
 * use findView to reach children of the content view.
 */
package app.widget2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

public abstract class BasePopupWindow<T> extends PopupWindow {
    protected View contentView;
    protected Context context;
    protected List<T> items;

    /**
     * Runs before the init hooks and only when at least one extra is given; the two shorter
     * constructors pass none.
     */
    protected abstract void setExtras(Object... objArr);

    public abstract void initData();

    public abstract void initViews();

    public abstract void initListeners();

    public BasePopupWindow(View content, int width, int height, boolean focusable) {
        this(content, width, height, focusable, null);
    }

    public BasePopupWindow(View content, int width, int height, boolean focusable, List<T> items) {
        this(content, width, height, focusable, items, new Object[0]);
    }

    /**
     * The hooks run inside this super constructor, before a subclass's own field initializers and
     * constructor body, so they must not depend on state the subclass sets there.
     */
    public BasePopupWindow(View content, int width, int height, boolean focusable, List<T> items, Object... extras) {
        super(content, width, height, focusable);
        this.contentView = content;
        this.context = content.getContext();
        // When no items are given, the field stays null.
        if (items != null) {
            this.items = items;
        }
        if (extras != null && extras.length > 0) {
            setExtras(extras);
        }
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override // android.view.View.OnTouchListener
            public boolean onTouch(View view, MotionEvent event) {
                // Dismiss on touches outside the popup
                if (event.getAction() == 4) {
                    BasePopupWindow.this.dismiss();
                    // Returning true marks the outside touch as handled; all other events return
                    // false and reach the popup as usual.
                    return true;
                }
                return false;
            }
        });
        initViews();
        initListeners();
        initData();
    }

    public View findView(int id) {
        return this.contentView.findViewById(id);
    }

    protected static int dp2px(Context context, int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: density 2.75 and 10 dp give
        // 27.5 + 0.5 = 28.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }
}
