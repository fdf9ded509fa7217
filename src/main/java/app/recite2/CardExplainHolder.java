/*
 * Looks up the card explanation layout's child views once from the given root and exposes them as
 * public fields for callers to fill. The constructor also tilts the two title labels in opposite
 * directions and, under the alternate theme, swaps the background drawable; the rotation and
 * background calls use the looked-up views directly, so the layout must contain those ids.
 */
package app.recite2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.CardExplainView;
import com.altatro.utils.EuUtil;

public class CardExplainHolder {
    public LinearLayout backgroundLayout;
    public TextView centerText;
    public FrameLayout slotOne;
    public FrameLayout slotTwo;
    public FrameLayout slotThree;
    public View rootView;
    public TextView badgeText;
    public ConstraintLayout contentLayout;
    public CardExplainView explainView;
    public TextView leftTitle;
    public TextView rightTitle;

    public CardExplainHolder(View view) {
        rootView = view;
        leftTitle = view.findViewById(R.id.left_title);
        rightTitle = view.findViewById(R.id.right_title);
        centerText = view.findViewById(R.id.center_text);
        badgeText = view.findViewById(R.id.badge_text);
        contentLayout = view.findViewById(R.id.content_layout);
        // The left title turns 30 degrees counterclockwise and the right one 30 degrees clockwise,
        // mirroring each other.
        leftTitle.setRotation(-30f);
        rightTitle.setRotation(30f);

        backgroundLayout = view.findViewById(R.id.background_layout);
        slotOne = view.findViewById(R.id.slot_one);
        slotTwo = view.findViewById(R.id.slot_two);
        slotThree = view.findViewById(R.id.slot_three);
        explainView = view.findViewById(R.id.explain_view);
        applyBackground();
    }

    /**
     * Only the alternate theme sets a background here; otherwise the background defined by the
     * layout stays.
     */
    private void applyBackground() {
        if (EuUtil.isAlternateTheme()) {
            backgroundLayout.setBackgroundResource(R.drawable.card_explain_alt_background);
        }
    }

}
