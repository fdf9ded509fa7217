/*
 * Overlay view that dims the area it covers and centers a rounded card holding a title and a
 * vertical list area. The constructor builds the whole tree in code: first the overlay frame, then
 * the card, then the title and list inside the card. A tap on the dimmed area outside the card
 * calls OooO0o0, while the card swallows its own taps. pages and currentPage are private, and the
 * constructor leaves them empty and at 0, so only this class's native methods change them.
 */
package app.recite.callbacks;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.input.dpad.CardIdStore;
import app.input.dpad.CardTypeKeys;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

public class ReciteFloatingPanel extends FrameLayout {
    private static final int CORNER_RADIUS_DP = 8;

    private final LinearLayout container;
    private final TextView titleView;
    private final LinearLayout pageList;
    private final ArrayList<CardIdStore.IdGroup> pages = new ArrayList<>();
    private int currentPage = 0;

    static {
        NativeUtil.classes3Ini0(650);
    }

    public ReciteFloatingPanel( Context context) {
        super(context);

        setClickable(true);
        // 0x66000000 is black with alpha 0x66 (102 of 255, about 40 percent), so content under the
        // panel stays visible but dimmed.
        setBackgroundColor(0x66000000);
        setOnClickListener(v -> OooO0o0());

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // Each size goes through OooO0o before use, and setPadding takes pixel values.
        container.setPadding(OooO0o(18), OooO0o(16), OooO0o(18), OooO0o(14));
        // Making the card clickable makes it consume the touch itself, so a tap on the card does
        // not fall through to the overlay listener that calls OooO0o0.
        container.setClickable(true);
        container.setOnClickListener(v -> {
            // Consume touches inside the panel
        });
        GradientDrawable background = new GradientDrawable();
        background.setColor(EuUtil.getAttrColor(context, R.attr.panelBackgroundColor));
        background.setCornerRadius(OooO0o(CORNER_RADIUS_DP));
        container.setBackground(background);

        titleView = new TextView(context);
        titleView.setTextColor(EuUtil.getAttrColor(context, R.attr.panelTitleColor));
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(CardTypeKeys.getTypeName(context, 20));
        pageList = new LinearLayout(context); 
        pageList.setOrientation(LinearLayout.VERTICAL);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the list fills the card's width and is
        // only as tall as its rows.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(-1, -2);
        contentParams.topMargin = OooO0o(12);

container.addView(titleView, new LinearLayout.LayoutParams(-1, -2));
        container.addView(pageList, contentParams);
        

        // The card is centered in the overlay, as wide as the overlay minus its left and right
        // margins, and as tall as its content.
        LayoutParams contentLayoutParams = new LayoutParams(-1, -2);
        contentLayoutParams.gravity = Gravity.CENTER;
        contentLayoutParams.leftMargin = OooO0o(28);
        contentLayoutParams.rightMargin = OooO0o(28);

        addView(container, contentLayoutParams);
    }

    private native void OooO();

    private native View OooO0OO(CardIdStore.IdGroup pageGroup);

    private native TextView OooO0Oo();

    private native int OooO0o(int value);

    private native void OooO0oo();

    private native int getPageCount();

    public native void OooO0o0();

    public native boolean OooO0oO();

    public native void OooOO0(FrameLayout content);

    public native void OooOO0O();
}
