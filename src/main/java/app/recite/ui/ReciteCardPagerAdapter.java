/*
 * Pages through recite cards endlessly in a ViewPager: getCount reports Integer.MAX_VALUE and
 * instantiateItem maps each pager position onto the list by modulo. Each page is bound by building
 * a CalriZoBase, or an AltCardRenderer when DictLookup.webDebugEnabled is set, from the card
 * fetched from NativeRecite by id, and handing it the holder's text views. A per-card flipped
 * array remembers which cards were revealed so rebinding restores them, and destroyItem keeps the
 * last removed page for reuse. Colors are fixed at construction from nightMode and the theme.
 */
package app.recite.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.R;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.callback.DictLookup;
import app.callback.StringDecoder;
import androidx.core.content.ContextCompat;

public class ReciteCardPagerAdapter extends PagerAdapter {

    private Activity activity;

    private List<ReciteCard> cards;
    /**
     * Indexed by card index (pager position modulo cardCount), so every page showing the same card
     * shares one flag.
     */
    private boolean[] flipped;
    private int cardCount;
    /**
     * Holds only the most recently destroyed page; destroying another replaces it.
     */
    private View cachedView;
    private ViewPager pager;
    private boolean nightMode;
    private boolean isCgDb;
    private int backColor;
    private int frontColor;

    public ReciteCardPagerAdapter(Activity activity, List<ReciteCard> cards, ViewPager pager, boolean nightMode) {
        super();
        this.activity = activity;
        this.cards = cards;
        this.pager = pager;
        this.nightMode = nightMode;
        // cards must be non-empty: instantiateItem divides by cardCount, which throws
        // ArithmeticException at zero.
        this.cardCount = cards.size();
        this.flipped = new boolean[cardCount];
        this.isCgDb = NativeRecite.getInstance().getCurrentDbInfo().isCgDb();
        this.backColor = nightMode ? Color.GRAY : EuUtil.getThemeColor(activity);
        this.frontColor = nightMode ? Color.BLACK : ContextCompat.getColor(activity, R.color.card_text_color);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view;
        CardViewHolder holder;
        // Reuse the last destroyed page if it is detached
        if (cachedView == null || (cachedView.getParent() != null)) {
            view = LayoutInflater.from(activity).inflate(R.layout.recite_card_page, null);
            holder = new CardViewHolder(view);
            view.setTag(holder);
        } else {
            view = cachedView;
            holder = (CardViewHolder) view.getTag();
        }
        // With 5 cards, pager position 12 binds card 2.
        bindCard(holder, position % cardCount);
        container.addView(view);
        return view;
    }

    private void bindCard(final CardViewHolder holder, final int position) {
        // Night mode forces black text and a night button background; day mode only tints the
        // example drawables with backColor.
        if (nightMode) {
            holder.learnButton.setTextColor(Color.BLACK);
            holder.headerText.setTextColor(Color.BLACK);
            holder.hintText.setTextColor(Color.BLACK);
            holder.answerText.setTextColor(Color.BLACK);
            holder.revealButton.setTextColor(Color.BLACK);
            holder.frontExampleText.setTextColor(Color.BLACK);
            holder.backExampleText.setTextColor(Color.BLACK);
            Drawable drawable = activity.getResources().getDrawable(R.drawable.night_card_button_bg);

            holder.headerText.setBackground(drawable);
            holder.learnButton.setBackground(drawable);

            EuUtil.setDrawableColor(holder.frontExampleText, Color.BLACK, 0);
            EuUtil.setDrawableColor(holder.backExampleText, Color.BLACK, 0);
        } else {
            EuUtil.setDrawableColor(holder.frontExampleText, backColor, 0);
            EuUtil.setDrawableColor(holder.backExampleText, backColor, 0);
        }
        ReciteCard viewCard = cards.get(position);
        // The list entry supplies only the id; the card bound below comes from NativeRecite.
        final ReciteCard card = NativeRecite.getInstance().getCardById(viewCard.id);
        final CalriZoBase cardView;
        // In web debug mode isCgDb is passed as false and the review state strings are used;
        // otherwise the database's isCgDb and the recite state string apply.
        if (DictLookup.webDebugEnabled) {
            cardView = new AltCardRenderer(activity, card, false, 0, backColor, frontColor);
        } else {
            cardView = new CalriZoBase(activity, card, isCgDb, 0, backColor, frontColor);
        }
        cardView.setAnswerView(holder.answerText);
        if (nightMode) {
            holder.answerText.setTextColor(Color.BLACK);
        }
        // Rebinding a recycled page replaces this listener, so taps reach the renderer of the card
        // now shown.
        holder.answerText.setOnClickListener(v -> cardView.onAnswerClick(holder.answerText));
        cardView.setHintView(holder.hintText);

        cardView.setFirstStateView(holder.frontExampleText, DictLookup.webDebugEnabled ? R.string.review_first_state : R.string.recite_state, true);
        cardView.setSecondStateView(holder.backExampleText, DictLookup.webDebugEnabled ? R.string.review_second_state : R.string.recite_state, true);

        // Revealed cards show root with elevation and no reveal listener; others hide root as
        // INVISIBLE, which keeps it measured so the animation below can read its real height.
        if (flipped[position]) {
            holder.cardView.setCardElevation(EuUtil.dpToPx(activity, 2));
            holder.root.setVisibility(View.VISIBLE);
            holder.revealButton.setOnClickListener(null);
        } else {
            holder.revealButton.setEnabled(true);
            holder.cardView.setCardElevation(0);
            holder.root.setVisibility(View.INVISIBLE);
            holder.revealButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling first ignores repeat taps while the reveal runs, and setting
                    // flipped before animating means a rebind already shows the card revealed.
                    holder.revealButton.setEnabled(false);
                    holder.root.setVisibility(View.VISIBLE);
                    holder.cardView.setCardElevation(EuUtil.dpToPx(activity, 2));
                    flipped[position] = true;
                    // Animates root from minus its measured height to 0 over 300 ms, decelerating.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(holder.root, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            new float[]{-holder.root.getMeasuredHeight(), 0});
                    animator.setDuration(300);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.start();
                }
            });
        }
        holder.headerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances one page with animation, and jumps to page 0 without animation once the
                // next index reaches getCount.
                int current = pager.getCurrentItem();
                pager.setCurrentItem(current + 1, true);
                if (current + 1 >= getCount()) {
                    pager.setCurrentItem(0, false);
                }
            }
        });
        // A positive rating disables the button at 0.4 alpha, the same state the click handler
        // below leaves after adding the card with value 1.
        CustomizeListItem rating = CustomizeStore.getStudyRatingByIndex(card.getDBIndex());
        if (rating != null && rating.rating > 0) {
            holder.learnButton.setOnClickListener(null);
            holder.learnButton.setEnabled(false);
            holder.learnButton.setAlpha(0.4f);
        } else {
            holder.learnButton.setEnabled(true);
            holder.learnButton.setAlpha(1.0f);
            holder.learnButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomizeStore.addToStudyListSimple(card.getDBIndex(), 1);
                    EuUtil.showToast(activity, R.string.added_to_study_list);
                    v.setEnabled(false);
                    v.setAlpha(0.4f);
                }
            });
        }
    }

    /**
     * Here position is a list index, not a pager position, so callers must wrap it; web debug mode
     * or DictLookup.isHkLocale returns HIDDEN without touching NativeRecite, otherwise a throwaway
     * CalriZoBase computes the status.
     */
    public CalriZoBase.Status getCardStatus(int position) {
        if (DictLookup.webDebugEnabled || DictLookup.isHkLocale) {
            return CalriZoBase.Status.HIDDEN;
        }
        ReciteCard viewCard = cards.get(position);
        final ReciteCard card = NativeRecite.getInstance().getCardById(viewCard.id);
        CalriZoBase cardView = new CalriZoBase(activity, card, isCgDb, 0, backColor, frontColor);
        return cardView.getStatus();
    }

    // Effectively endless paging; positions wrap around the card list
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are their own key objects because instantiateItem returns the view itself.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Kept after removal so the next instantiateItem can reuse it if it is still detached.
        cachedView = (View) object;
    }

    /**
     * Looks up each subview once per inflated page and is stored in the page's tag.
     */
    static class CardViewHolder {
        private final View root;
        private final TextView headerText;
        private final TextView learnButton;
        private final TextView hintText;
        private final TextView revealButton;
        private final CardView cardView;
        private final TextView answerText;
        private final TextView frontExampleText;
        private final TextView backExampleText;

        CardViewHolder(View v) {
            root = v.findViewById(R.id.card_detail);
            headerText = (TextView) v.findViewById(R.id.header_text);
            learnButton = (TextView) v.findViewById(R.id.learn_button);
            hintText = (TextView) v.findViewById(R.id.hint_text);
            revealButton = (TextView) v.findViewById(R.id.reveal_button);
            cardView = (CardView) v.findViewById(R.id.card_view);
            answerText = (TextView) v.findViewById(R.id.word_text);
            frontExampleText = (TextView) v.findViewById(R.id.front_example_text);
            backExampleText = (TextView) v.findViewById(R.id.back_example_text);
        }
    }
}
