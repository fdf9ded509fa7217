/*
 * Chained setters store the title, text, listener and style, and showAt reads them to inflate the
 * layout and open a new PopupWindow with fresh click handlers on each call. Setters therefore only
 * affect windows shown after them.
 */
package uikit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altatro.dict.R;

import action.ActionCallback;
import popup.PopupOptions;

/**
 * A tip shown against a view: a title and a text, built step by step and shown with showAt. With
 * style STYLE_CONFIRM it has OK and cancel buttons, and OK hands true to the listener; with STYLE_TIP a
 * tap anywhere closes it.
 */
public class TipPopup {
    public static final int STYLE_TIP     = 1;
    public static final int STYLE_CONFIRM = 2;

    private String         title;
    private String         content;
    private ActionCallback listener;
    private int            style = STYLE_TIP;

    public static TipPopup create() {
        return new TipPopup();
    }

    public TipPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipPopup setContent(String content) {
        this.content = content;
        return this;
    }

    public TipPopup setListener(ActionCallback listener) {
        this.listener = listener;
        return this;
    }

    public TipPopup setStyle(int style) {
        this.style = style;
        return this;
    }

    /** Shows the tip below or above the anchor; returns the window, or null when the anchor isn't shown. */
    @SuppressWarnings("unchecked")
    public PopupWindow showAt(View anchor, PopupOptions.Position position) {
        // A null window token means the anchor is not yet attached to a window, so the method
        // returns null before inflating anything.
        if (anchor == null || anchor.getWindowToken() == null) {
            return null;
        }
        Context context = anchor.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.recite_tip_popup, null);
        TextView titleView = view.findViewById(R.id.tip_popup_title);
        TextView contentView = view.findViewById(R.id.tip_popup_content);
        View buttons = view.findViewById(R.id.tip_popup_buttons);
        titleView.setText(title);
        // An empty or null title hides the title row instead of leaving a blank line.
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        contentView.setText(content);

        // The true argument makes the window focusable, and with outside touches on, a tap outside
        // closes it in either style.
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        if (style == STYLE_CONFIRM) {
            buttons.setVisibility(View.VISIBLE);
            // OK closes the window first, then hands Boolean.TRUE to the listener if one is set;
            // cancel only closes it and calls nothing.
            view.findViewById(R.id.tip_popup_ok).setOnClickListener(v -> {
                window.dismiss();
                if (listener != null) {
                    listener.onAction(Boolean.TRUE);
                }
            });
            view.findViewById(R.id.tip_popup_cancel).setOnClickListener(v -> window.dismiss());
        } else {
            buttons.setVisibility(View.GONE);
            view.setOnClickListener(v -> window.dismiss());
        }

        if (position == PopupOptions.Position.TOP) {
            // The UNSPECIFIED measure gives the tip's natural height, so the y offset puts its
            // bottom at the anchor's top: a 40px anchor and a 120px tip give -160.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            window.showAsDropDown(anchor, 0, -anchor.getHeight() - view.getMeasuredHeight());
        } else {
            window.showAsDropDown(anchor);
        }
        return window;
    }
}
