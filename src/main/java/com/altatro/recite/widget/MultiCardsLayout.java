/*
 * Lays out up to three recite card views as a stack and lets the top card be dragged, flung, or
 * swiped by code or D-pad keys off in one of four directions. Touch events pass from
 * onInterceptTouchEvent into onTouchEvent, which turns the finger offset into progress and
 * rotation values and re-runs onLayout directly. On release, finishGesture picks a direction and
 * drives a Scroller, which scrollStep advances every 24 ms until dismissTopCard removes the top
 * view. The listener's onCardSwiped callback then decides whether to recycle the removed view at
 * the bottom and load the next card through the ReciteCardController. showNextCard puts an extra
 * card view on top, and the awaitingAddCard flag makes the next dismissal's callback skip
 * recycling and loading.
 */
package com.altatro.recite.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.cardview.widget.CardView;

import com.altatro.dict.R;
import com.altatro.dict.util.ActionThrottle;
import com.altatro.io.http.HttpCallback;
import com.altatro.recite.NativeRecite;
import app.recite.ui.ReciteCardController;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.utils.UiUtils;

/**
 * Children are ordered bottom to top: index 0 is the deepest card, and the last child is the
 * draggable top card that receives gestures.
 */
public class MultiCardsLayout extends ViewGroup {
    /**
     * With three cards at rest, the lower two are scaled horizontally to 1 - 0.12 * 2 = 0.76 and 1
     * - 0.12 = 0.88, so each lower card looks narrower.
     */
    private static final float SCALE_STEP = 0.12f;// view之间的缩放步长
    private static final float ROTATION_DEGREES = 8.f;
    public static final int DIRECTION_BOTTOM = 19;
    private static final int MAX_VISIBLE_CARDS = 3;//最多显示个数
    public static final int DIRECTION_TOP = 17;
    public static final int DIRECTION_LEFT = 18;
    /**
     * Static, so every instance shares it, and each construction overwrites it from
     * ViewConfiguration.
     */
    private static int touchSlop;
    /**
     * Compared with VelocityTracker output computed in units of 1000 ms, so the value is in pixels
     * per second on either axis.
     */
    private static final int FLING_VELOCITY_THRESHOLD = 3000;
    /**
     * tan(20°) is about 0.364; a |dx|/|dy| ratio above it counts as horizontal, so only moves
     * within 20° of vertical count as vertical.
     */
    private static final double ANGLE_THRESHOLD = Math.tan(Math.toRadians(20.0));
    public static final int DIRECTION_RIGHT = 20;
    /**
     * Static like touchSlop; 5 dp converted to pixels in initState, used both as the vertical step
     * between stacked cards and for the minimum top margin.
     */
    private static int stackOffset;//视图的layout top依次变大
    private ReciteCardController cardAdapter;//数据适配器
    /**
     * Drag distance divided by a third of the width, clamped to [0, 1]; it moves lower cards up
     * and widens them as the top card leaves.
     */
    private float progress = 0.f;//拖动卡片进度
    private float offsetX;
    private float offsetY;
    /**
     * Horizontal offset over a third of the width, clamped to [-1, 1]; it sets the top card's
     * rotation and is reported as horizontal progress.
     */
    private float rotationProgress = 0.f;
    private Activity hostActivity;
    private boolean showExplainHtmlError;
    /**
     * Updated on every layout pass to the top card's current rectangle, and emptied when there are
     * no children; touches that start outside it do not drag.
     */
    private RectF topCardBounds;
    /**
     * 是否屏蔽卡片功能
     */
    public boolean banCard = false;
    /**
     * When false, neither interception nor onTouchEvent handles gestures, so children get all
     * touches.
     */
    private boolean canIntercept = true;
    /**
     * When false, each gesture is judged once after passing the slop, and a mostly vertical move
     * is left to the children.
     */
    private boolean canInterceptVertical = true;
    /**
     * Set on ACTION_DOWN; drags are only tracked when the gesture began inside topCardBounds.
     */
    private boolean startedOnCard = false;
    private CardMoveListener moveListener;
    /**
     * Created once by showNextCard and reused on later calls, which first detach it before adding
     * it again on top.
     */
    private View nextCardView;//下一个将显示的子View
    private boolean banAnim;//是否不需要动画
    private ReciteCard currentCard;//当前card
    private ReciteCard nextCard;//下一个card
    /**
     * Set by showNextCard and cleared in the next onCardSwiped callback; while set, dismissTopCard
     * keeps currentCard and skips recycling and loading.
     */
    private boolean awaitingAddCard;//是否刚通过showNextCard加回卡片
    /**
     * Zero until onSizeChanged runs, so clampUnit depends on the view having been sized.
     */
    private float thirdWidth;

    private boolean interceptDecided;//一次拦截判定已做过就认定一次手势流的判定结果
    private boolean cgDbMode;
    private float touchDownX;
    private float touchDownY;
    /**
     * True while a release, fling or programmatic swipe plays; both touch methods then consume
     * events and swipeToDirection does nothing.
     */
    private boolean animating = false;
    /**
     * Last bounds passed to onLayout, reused when drag and scroll steps call onLayout directly
     * instead of requesting a new layout pass.
     */
    private int layoutLeft;
    private int layoutTop;
    private int layoutBottom;

    private int direction;//卡片移动方向

    private Scroller scroller;//卡片滚动动画
    private int layoutRight;
    private int maxFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();//最大滑动速度
    private boolean gestureActiveFlag = false;
    private VelocityTracker velocityTracker;//速度追踪器
    /**
     * Also read by showNextCard, so the restored card slides in from where the last swiped card
     * left.
     */
    private int targetTranslateX;//记录动画最终X偏移
    private int targetTranslateY;
    private float touchX;
    private float touchY;

    public MultiCardsLayout(Context context) {
        super(context);
        initState();
    }

    public MultiCardsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initState();
    }

    public void setCanInterceptVertical(boolean canInterceptVertical) {
        this.canInterceptVertical = canInterceptVertical;
    }

    /**
     * Does nothing, and never calls the callback, when the stack is empty; otherwise it asks the
     * adapter for a card asynchronously.
     */
    private void loadNextCards(HttpCallback callback) {
        if (getChildCount() == 0) {
            return;
        }
        // The loaded card becomes nextCard, and the callback always receives true with no message,
        // whatever success flag loadCard passes.
        cardAdapter.loadCard(false, (success, card) -> {
            nextCard = card;
            callback.onResult(true, null);
        });
    }

    /**
     * Normalizes a pixel distance against a third of the width; with width 900, thirdWidth is 300,
     * so 150 gives 0.5, 450 gives 1 and -600 gives -1.
     */
    private float clampUnit(float value) {
        float normalized = value / thirdWidth;
        return normalized >= 0.0F ? Math.min(normalized, 1.0F) : Math.max(normalized, -1.0F);
    }

    public MultiCardsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initState();
    }

    /**
     * Reads the animation, card and explain-error preferences once per construction; banAnim is
     * also forced on for the ink theme, so preference changes after creation are not seen.
     */
    private void initState() {
        banAnim = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("recite_ban_anim",
                false) || UiUtils.isInkTheme();
        banCard = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("recite_ban_card",
                false);
        showExplainHtmlError = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("switch_show_explain_html_answer_error", false);
        // Converted here, so the stack spacing follows screen density; at density 2 this is 10 px.
        stackOffset = UiUtils.dpToPx(getContext(), 5.0);
        topCardBounds = new RectF();
        velocityTracker = VelocityTracker.obtain();
        scroller = new Scroller(getContext(), new LinearInterpolator());
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * 拖动卡片过程
     */
    private void scrollStep() {
        // The last true result from Scroller already carries the final position; only the call
        // after it returns false, when the finish branch runs.
        boolean scrolling = scroller.computeScrollOffset();
        if (scrolling) {
            offsetX = scroller.getCurrX();
            offsetY = scroller.getCurrY();
            progress = clampUnit((float) Math.hypot(offsetX, offsetY));
            rotationProgress = clampUnit(offsetX);
            // Direct layout with the stored bounds moves the cards on each frame without a full
            // requestLayout pass.
            onLayout(false, layoutLeft, layoutTop, layoutRight, layoutBottom);

            // Re-posting about every 24 ms is what animates the scroll; each call schedules the
            // next until the Scroller finishes.
            postDelayed(this::scrollStepCall, 24l);
        } else {
            if (scroller.isFinished()) {
                // 如果是释放滑动，移动列表并且处理回调
                if (moveListener != null) {
                    moveListener.onHorizontalOffset(0);
                    moveListener.onVerticalOffset(0);
                }

                // A zero final offset means the card snapped back; clearing animating is delayed
                // 100 ms so touches right after the snap-back are still consumed.
                if (offsetX == 0.f && offsetY == 0.f) {
                    progress = 0.f;
                    rotationProgress = 0.f;
                    postDelayed(this::resetAnimating, 100l);
                } else {
                    // A nonzero final offset means the card left the screen; offsets are reset
                    // first so the next top card is laid out in place.
                    offsetX = 0.f;
                    offsetY = 0.f;
                    progress = 0.f;
                    rotationProgress = 0.f;
                    dismissTopCard();
                    animating = false;
                }
            }
        }
    }

    /**
     * Method reference target used for the repeated postDelayed frames.
     */
    private void scrollStepCall() {
        scrollStep();
    }

    private void resetAnimating() {
        animating = false;
    }

    /**
     * Inserts a card view at index 0, which is the bottom of the stack; a null view is ignored.
     */
    private void addCardToStack(View view) {
        if (view == null) {
            return;
        }
        // Lower cards stay disabled; onLayout enables only the top child.
        view.setEnabled(false);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // A view still attached elsewhere is detached first, because addView requires a view
        // without a parent.
        addView(view, 0);
    }

    /**
     * Callback for fetchNextCard in prepareCard; the fetched result is dropped here.
     */
    private void ignoreCardResult(boolean success, ReciteCard card) {

    }

    /**
     * Starts a 300 ms scroll from the rest position to (x, y) and runs the first frame at once;
     * later frames come from scrollStep's own posts.
     */
    private void animateBy(int x, int y) {
        scroller.startScroll(0, 0, x, y, 300);
        scrollStep();
    }

    /**
     * 判断当前事势点击是不是在当前所显示的卡片内
     *
     * @param ev 当前事势
     */
    private boolean isTouchOnTopCard(MotionEvent ev) {
        // Uses the bounds saved in the last onLayout, which include the current drag offset, so it
        // hit-tests where the top card is drawn.
        return topCardBounds.contains(ev.getX(), ev.getY());
    }

    /**
     * Path used when animation is off: listeners get zero offsets and the top card is dismissed
     * without a scroll.
     */
    private void onDismissFinished() {
        if (moveListener != null) {
            moveListener.onHorizontalOffset(0);
            moveListener.onVerticalOffset(0);
        }
        dismissTopCard();
    }

    /**
     * Skipped for an empty stack or a null card; otherwise asks the adapter to fetch for the given
     * card and ignores the result.
     */
    private void prepareCard(ReciteCard card) {
        if (getChildCount() == 0 || card == null) {
            return;
        }
        cardAdapter.fetchNextCard(card, true, this::ignoreCardResult);
    }

    /**
     * Removes the top child and reports it through onCardSwiped; returns early with no adapter,
     * with a finishing host activity, or with no children.
     */
    private void dismissTopCard() {
        if (cardAdapter == null || (hostActivity != null && hostActivity.isFinishing())) {
            return;
        }

        final int topIndex = getChildCount() - 1;
        if (topIndex < 0) {
            return;
        }
        final View childView = getChildAt(topIndex);
        // The card below becomes the adapter's view holder before the top view is removed, since
        // its index is still topIndex - 1.
        setAdapterCardViewHolder(topIndex - 1);
        removeView(childView);

        // 通知回调
        if (!awaitingAddCard || currentCard == null) {
            // Normally the card loaded earlier becomes current; after showNextCard the restored
            // card stays current.
            currentCard = nextCard;
        }
        if (moveListener != null) {
            moveListener.onCardSwiped(currentCard, direction, new HttpCallback() {
                @Override
                public void onResult(boolean success, String errorMsg) {
                    //不管有没有成功直接删除当前
                    if (awaitingAddCard) {
                        // Dismissing a card restored by showNextCard only clears the flag and
                        // prepares nextCard; no view is recycled and nothing new is loaded.
                        awaitingAddCard = false;
                        prepareCard(nextCard);
                        return;
                    }
                    // 检测是否存在下张卡片
                    if (cardAdapter.getPosition() > getChildCount()) {
                        // 将当前view重新放入到adapter
                        final View topView = cardAdapter.getCardView(childView, MultiCardsLayout.this);
                        // Runs only when the adapter's position is above the child count; the
                        // removed view is passed back to getCardView and the result is added at
                        // the bottom.
                        addCardToStack(topView);
                    }
                    // 去获取下一张卡片
                    loadNextCards(new HttpCallback() {
                        @Override
                        public void onResult(boolean success, String errorMsg) {
                            if (moveListener != null) {
                                // Fires after loadNextCards stores nextCard; with an empty stack
                                // loadNextCards returns without calling back, so this is not
                                // reached.
                                moveListener.onCardReady();
                            }
                        }
                    });
                }
            });
        }
    }

    // 处理手势结束
    private void finishGesture() {
        // Marks the gesture done and sets animating before the scroll starts, so touches during
        // the settle animation are consumed.
        gestureActiveFlag = false;
        animating = true;
        // Velocity in pixels per second, capped at the platform's maximum fling velocity; the
        // tracker is cleared so the next gesture starts fresh.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        float xVelocity = velocityTracker.getXVelocity(), yVelocity = velocityTracker.getYVelocity();
        velocityTracker.clear();
        // The scroll starts from the card's current drag offset, truncated to whole pixels.
        final int initialOffsetX = (int) offsetX;
        final int initialOffsetY = (int) offsetY;

        // A card is thrown out when dragged at least a third of the width (progress 1) or flung
        // faster than 3000 px/s on either axis; otherwise it returns to rest.
        if ((progress >= 1.f || Math.abs(xVelocity) > FLING_VELOCITY_THRESHOLD || Math.abs(yVelocity) > FLING_VELOCITY_THRESHOLD)) {
            // 计算移出方向
            final float lastTouchDeltaX = touchX - touchDownX;
            final float lastTouchDeltaY = touchY - touchDownY;
            final int towardX, towardY;
            // The direction uses the whole drag from the down point: for dx = 100 and dy = 200 the
            // ratio 0.5 exceeds 0.364, giving RIGHT; for dx = 50 and dy = 200 the ratio 0.25 gives
            // BOTTOM.
            if (lastTouchDeltaX > 0 && lastTouchDeltaY > 0) {
                float value = lastTouchDeltaX / lastTouchDeltaY;
                if (value > ANGLE_THRESHOLD) {
                    direction = DIRECTION_RIGHT;
                } else {
                    direction = DIRECTION_BOTTOM;
                }
            } else if (lastTouchDeltaX > 0 && lastTouchDeltaY < 0) {
                float value = lastTouchDeltaX / -lastTouchDeltaY;
                if (value > ANGLE_THRESHOLD) {
                    direction = DIRECTION_RIGHT;
                } else {
                    direction = DIRECTION_TOP;
                }
            } else if (lastTouchDeltaX < 0 && lastTouchDeltaY > 0) {
                float value = -lastTouchDeltaX / lastTouchDeltaY;
                if (value > ANGLE_THRESHOLD) {
                    direction = DIRECTION_LEFT;
                } else {
                    direction = DIRECTION_BOTTOM;
                }
            } else if (lastTouchDeltaX < 0 && lastTouchDeltaY < 0) {
                float value = lastTouchDeltaX / lastTouchDeltaY;
                if (value > ANGLE_THRESHOLD) {
                    direction = DIRECTION_LEFT;
                } else {
                    direction = DIRECTION_TOP;
                }
            } else {
                // 上面各种情况都达不到时的保底
                if (lastTouchDeltaX == 0f) {
                    // Reached when either delta is exactly zero: a purely vertical drag picks
                    // BOTTOM or TOP by its sign (TOP also when both are zero), and a purely
                    // horizontal one picks by the sign of dx.
                    if (lastTouchDeltaY > 0) {
                        direction = DIRECTION_BOTTOM;
                    } else {
                        direction = DIRECTION_TOP;
                    }
                } else if (lastTouchDeltaX > 0) {
                    direction = DIRECTION_RIGHT;
                } else {
                    direction = DIRECTION_LEFT;
                }
            }

            // Scroll deltas are added to the current offset: vertical exits move one full height,
            // and horizontal exits move one full width plus one height.
            switch (direction) {
                case DIRECTION_TOP:
                    towardX = 0;
                    towardY = -getHeight();
                    break;
                case DIRECTION_BOTTOM:
                    towardX = 0;
                    towardY = getHeight();
                    break;
                case DIRECTION_LEFT:
                    towardX = -getWidth();
                    // Left and right throws also leave diagonally, downward for a downward drag
                    // and upward otherwise, including when dy is zero.
                    if (lastTouchDeltaY > 0) {
                        towardY = getHeight();
                    } else {
                        towardY = -getHeight();
                    }
                    break;
                case DIRECTION_RIGHT:
                    towardX = getWidth();
                    if (lastTouchDeltaY > 0) {
                        towardY = getHeight();
                    } else {
                        towardY = -getHeight();
                    }
                    break;
                default:
                    towardX = 0;
                    towardY = 0;
                    break;
            }

            targetTranslateX = towardX;
            targetTranslateY = towardY;
            // The saved target lets showNextCard start a restored card from the same exit vector.
            scroller.startScroll(initialOffsetX, initialOffsetY, towardX, towardY, 200);
            // 回调监听器接口
            if (moveListener != null) {
                moveListener.onDirectionChanged(direction);
            }
        } else {
            // 没超出阈值，回到原位
            scroller.startScroll(initialOffsetX, initialOffsetY, -initialOffsetX, -initialOffsetY, 100);
        }

        // Runs the first frame now; scrollStep keeps posting itself until the Scroller finishes.
        scrollStep();
    }

    /**
     * Negative indexes are ignored, so an empty stack or a stack of one leaves the adapter's
     * holder unchanged.
     */
    private void setAdapterCardViewHolder(int index) {
        if (index < 0) {
            return;
        }
        View view = getChildAt(index);
        cardAdapter.setCardViewHolder(view);
    }

    /**
     * Needs a controller whose card holder has an options group; otherwise returns false so the
     * key is not handled here.
     */
    public boolean handleKeyNavigation(int keyCode, KeyEvent event) {
        if (cardAdapter == null || cardAdapter.getCardHolder() == null || cardAdapter.getCardHolder().optionsGroup == null) {
            return false;
        }
        // For card type 6 the D-pad arrows swipe the card in that direction, unless the
        // explanation is shown.
        if (cardAdapter.cardType == 6) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT: {
                    if (!cardAdapter.isExplainShown()) {
                        swipeToDirection(MultiCardsLayout.DIRECTION_LEFT);
                    }
                    break;
                }
                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    if (!cardAdapter.isExplainShown()) {
                        swipeToDirection(MultiCardsLayout.DIRECTION_RIGHT);
                    }
                    break;
                }
                case KeyEvent.KEYCODE_DPAD_UP: {
                    if (!cardAdapter.isExplainShown()) {
                        swipeToDirection(MultiCardsLayout.DIRECTION_TOP);
                    }
                    break;
                }
                case KeyEvent.KEYCODE_DPAD_DOWN: {
                    if (!cardAdapter.isExplainShown()) {
                        swipeToDirection(MultiCardsLayout.DIRECTION_BOTTOM);
                    }
                    break;
                }
            }
        } else if (ReciteLearningActivity.o00oO000(cardAdapter.cardType)) {
            // For card types accepted by o00oO000, right presses the next container and the other
            // arrows are consumed without action.
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                cardAdapter.nextContainer.performClick();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                return true;
            }
            int optionIndex;
            switch (keyCode) {
                case KeyEvent.KEYCODE_A:
                    optionIndex = 0;
                    break;
                case KeyEvent.KEYCODE_B:
                    optionIndex = 1;
                    break;
                case KeyEvent.KEYCODE_C:
                    optionIndex = 2;
                    break;
                case KeyEvent.KEYCODE_D:
                    optionIndex = 3;
                    break;
                default:
                    optionIndex = -1;
                    break;
            }
            // Keys A to D click options 0 to 3; any other key gives -1, for which
            // ViewGroup.getChildAt returns null, so nothing is clicked.
            View option = cardAdapter.getCardHolder().optionsGroup.getChildAt(optionIndex);
            if (option != null) {
                option.performClick();
            }
        }
        // Both card-type branches finish by returning the result of the inherited onKeyUp.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Rebuilds the stack from a non-null controller, adding min(3, adapter position) card views,
     * so a position of 5 adds 3 and a position of 2 adds 2.
     */
    public void setAdapter(ReciteCardController adapter, HttpCallback callback) {
        if (adapter == null) {
            return;
        }
        cardAdapter = adapter;
        // Old card views are dropped before the new controller's views are added.
        removeAllViews();
        // 得到实际要加载的数量 MAX_VISIBLE_CARDS 或当前view的数量
        final int actionLoad = Math.min(MAX_VISIBLE_CARDS, adapter.getPosition());
        // 进行实际加载
        for (int i = 0; i < actionLoad; i++) {
            // Each view goes to the bottom, so the first view returned ends up on top once the
            // loop finishes.
            addCardToStack(adapter.getCardView(null, MultiCardsLayout.this));
        }
        // The topmost view becomes the adapter's holder before the next card is requested.
        setAdapterCardViewHolder(getChildCount() - 1);
        // With no cards added, loadNextCards returns without calling the callback.
        loadNextCards(callback);
    }

    /**
     * Dismisses the top card in the given direction without a touch; ignored while animating, and
     * an unknown direction gives a zero target.
     */
    public void swipeToDirection(int direction) {
        if (animating) {
            return;
        }

        this.direction = direction;
        int towardX = 0;
        int towardY = 0;

        switch (direction) {
            case DIRECTION_LEFT:
                // canPerform is always evaluated for LEFT; a false result only stops the swipe
                // when the explain-html-error preference is on, and then no listener call is made.
                if (!ActionThrottle.canPerform(System.currentTimeMillis(), 18, 1000) && showExplainHtmlError) {
                    return;
                }
                towardX = towardX - getWidth();
                if (moveListener != null) {
                    moveListener.onHorizontalOffset(-1);
                }
                break;
            case DIRECTION_TOP:
                towardY = towardY - getHeight();
                if (moveListener != null) {
                    moveListener.onVerticalOffset(-1);
                }
                break;
            case DIRECTION_RIGHT:
                towardX = towardX + getWidth();
                if (moveListener != null) {
                    moveListener.onHorizontalOffset(1);
                }
                break;
            case DIRECTION_BOTTOM:
                towardY = towardY + getHeight();
                if (moveListener != null) {
                    moveListener.onVerticalOffset(1);
                }
                break;
        }
        // Listeners get full ±1 progress for the chosen axis and then the direction, before the
        // card moves.
        if (moveListener != null) {
            moveListener.onDirectionChanged(this.direction);
        }

        if (banAnim) {
            // With animation off the card is dismissed after 10 ms and animating is not set.
            postDelayed(this::onDismissFinished, 10);
        } else {
            targetTranslateX = towardX;
            targetTranslateY = towardY;
            // Set before the 300 ms delay so touches and repeated swipes are blocked while
            // waiting.
            animating = true;
            final int moveX = towardX;
            final int moveY = towardY;
            // After the delay the card scrolls from rest by a full width or height over 300 ms.
            postDelayed(() -> animateBy(moveX, moveY), 300);
        }
    }

    /**
     * Does nothing without a controller, with a finishing host activity, or when the adapter
     * position is 0.
     */
    public void showNextCard() {
        if (cardAdapter == null || (hostActivity != null && hostActivity.isFinishing())) {
            return;
        }
        // Detaching first lets the same cached view be added again as the new top child.
        if (nextCardView != null) {
            removeView(nextCardView);
        }
        if (cardAdapter.getPosition() > 0) {
            // The view is requested only once; a null result aborts without setting
            // awaitingAddCard.
            if (nextCardView == null) {
                nextCardView = cardAdapter.getCardView(nextCardView, MultiCardsLayout.this);
                if (nextCardView == null) {
                    return;
                }
            }
            if (nextCardView instanceof CardView && banCard) {
                ((CardView) nextCardView).setRadius(0);
            }
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setTarget(nextCardView);
            ObjectAnimator animator1 = null;
            ObjectAnimator animator2 = null;
            // With animation on, the view slides from the last exit offset to translationX 1 and
            // translationY 0; with animation off the set has no animators and the view is added in
            // place.
            if (!banAnim) {
                animator1 = ObjectAnimator.ofFloat(nextCardView, "translationX", targetTranslateX, 1);
                animator2 = ObjectAnimator.ofFloat(nextCardView, "translationY", targetTranslateY, 0);
            }
            if (animator1 != null && animator2 != null) {
                animatorSet.play(animator1).with(animator2);
            }
            // The duration applies to whichever animators were added to the set.
            animatorSet.setDuration(500);
            animatorSet.start();
            // Added last, so it becomes the top card and the one onLayout enables.
            addView(nextCardView);
            setAdapterCardViewHolder(getChildCount() - 1);
            // Prepares currentCard, then sets the flag that makes the next dismissal keep this
            // card as current and skip loading.
            prepareCard(currentCard);
            awaitingAddCard = true;
            NativeRecite.getInstance().revertAnswer();
        }
    }

    public void setHostActivity(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // onMeasure and onLayout cast every child's params to MarginLayoutParams, so any other
        // type is replaced by generateLayoutParams.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Copies width and height from any params, and copies the four margins as well when the
        // source already has them.
        MarginLayoutParams lp = new MarginLayoutParams(p);
        if (p instanceof MarginLayoutParams) {
            MarginLayoutParams mlp = (MarginLayoutParams) p;
            lp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
        }
        return lp;
    }

    public ReciteCardController getAdapter() {
        return cardAdapter;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts only once a move exceeds the touch slop; banCard and a false canIntercept
        // leave all touches to the children.
        if (!canIntercept) {
            return false;
        }
        if (banCard) {
            return false;
        }
        // During animations every event is taken from the children, so they cannot react
        // mid-swipe.
        if (animating) {
            return true;
        }
        touchX = ev.getX();
        touchY = ev.getY();
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                // A new gesture clears the one-time direction decision.
                interceptDecided = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Taps and small moves within touchSlop on both axes stay with the children.
                if (Math.abs(touchX - touchDownX) > touchSlop || Math.abs(touchY - touchDownY) > touchSlop) {
                    if (!canInterceptVertical) {
                        // After the first decision in a gesture, later moves are not intercepted;
                        // a mostly vertical first move is also left to the children.
                        if (interceptDecided) {
                            return false;
                        }
                        interceptDecided = true;
                        if (Math.abs(touchX - touchDownX) < Math.abs(touchY - touchDownY)) {
                            return false;
                        }
                    }
                    // The move event is rewritten as a down and fed to onTouchEvent, so the drag
                    // starts from this point, provided it lies on the top card; later events then
                    // come to onTouchEvent.
                    ev.setAction(MotionEvent.ACTION_DOWN);
                    onTouchEvent(ev);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Also called directly during drags and scrolls with the saved bounds, so it must apply
        // the current offsets and progress on each call.
        this.layoutLeft = left;
        this.layoutTop = top;
        this.layoutRight = right;
        this.layoutBottom = bottom;
        final int childCount = getChildCount();
        final int width = getWidth();
        final int height = getHeight();

        // With no children the hit rectangle is emptied so no touch counts as on a card.
        if (childCount == 0) {
            topCardBounds.setEmpty();
            return;
        }

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            final CardView root = child.findViewById(R.id.root_card_view);
            // 初始化属性
            child.setPivotX(width / 2.f);
            child.setPivotY(height);
            child.setRotation(0.f);
            child.setScaleX(1.f);
            child.setEnabled(false);

            final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            final int left1 = left + lp.leftMargin;
            final int right1 = right - lp.rightMargin;
            // Example with stackOffset 10, topMargin 20 and three cards: at rest the tops are 0,
            // 10 and 20; at progress 0.5 they are 5, 15 and 25.
            final int top1 = (int) (lp.topMargin - (childCount - 1 - i - progress) * stackOffset);
            final int bottom1 = top1 + child.getMeasuredHeight();

            // With cards disabled every child fills the whole layout at the origin and gets no
            // stack offset or rotation.
            if (banCard) {
                child.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
                continue;
            }

            if (i == childCount - 1) {
                // 最上层的view，添加手势操作
                child.setEnabled(true);
                // Only the top card follows the finger; its size stays that of the stacked slot
                // while its position shifts by the drag offset.
                final int leftTop = (int) (left1 + offsetX), rightTop = right1 - left1 + leftTop;
                final int topTop = (int) (top1 + offsetY), bottomTop = bottom1 - top1 + topTop;
                root.setCardBackgroundColor(UiUtils.resolveAttrColor(getContext(), R.attr.recite_card_background));
                child.layout(leftTop, topTop, rightTop, bottomTop);
                // Full horizontal progress of ±1 tilts the card by ±8 degrees.
                child.setRotation(rotationProgress * ROTATION_DEGREES);
                topCardBounds.set(leftTop, topTop, rightTop, bottomTop);
            } else {
                root.setCardBackgroundColor(UiUtils.resolveAttrColor(getContext(), R.attr.recite_button_bottom_background));
                child.layout(left1, top1, right1, bottom1);
                // Lower cards widen as the top card leaves: with three cards at progress 0.5, the
                // deepest scales to 1 - 0.12 * 1.5 = 0.82.
                child.setScaleX(1 - SCALE_STEP * (childCount - 1 - i - progress));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the given sizes whatever their mode, so the layout always fills what its parent
        // offers.
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // MultiCardsLayout可伸缩大小
        setMeasuredDimension(widthSize, heightSize);
        final int childCount = getChildCount();
        // Each child's topMargin is raised to at least twice stackOffset, so with three cards the
        // deepest card's top stays at or below zero; each child is then measured to exactly the
        // space inside its margins and the bottom padding.
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // 子View的topMargin至少为stackOffset的两倍
            lp.topMargin = Math.max(lp.topMargin, stackOffset * 2);
            final int childWidth = widthSize - lp.leftMargin - lp.rightMargin;
            final int childHeight = heightSize - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division drops the remainder, so a width of 1000 gives 333.
        thirdWidth = w / 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes events while animating; returns false when interception is disabled, leaving
        // the gesture unhandled here.
        if (animating) {
            return true;
        }
        if (!canIntercept) {
            return false;
        }
        // The inherited handler runs first, and its result is returned for gestures that did not
        // start on the top card.
        boolean processed = super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Hit-tested against the last laid-out top card bounds; gestureActiveFlag stays set
            // until finishGesture.
            startedOnCard = isTouchOnTopCard(event);
            gestureActiveFlag = true;
        }

        if (!startedOnCard || !gestureActiveFlag) {
            return processed;
        }
        // Only tracked gestures feed the velocity tracker used for fling detection.
        velocityTracker.addMovement(event);
        touchX = event.getX();
        touchY = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Both release and cancel settle the card, either throwing it out or returning it.
                finishGesture();
                break;
            case MotionEvent.ACTION_MOVE:
                final float diffX = (float) (touchX - touchDownX), diffY = (float) (touchY - touchDownY);
                offsetX = diffX;
                offsetY = diffY;
                // Example with thirdWidth 300: a drag of (180, 240) is 300 px long, so progress is
                // 1, and rotationProgress is 0.6.
                progress = clampUnit((float) Math.sqrt(Math.pow(offsetX, 2) + Math.pow(offsetY, 2)));
                rotationProgress = clampUnit(offsetX);

                final float degreesX = Math.abs(diffX), degreesY = Math.abs(diffY);
                // When dy is 0 and dx is not, the ratio is infinite and counts as horizontal; when
                // both are 0 it is NaN, the comparison fails, and a vertical offset of 0 is sent.
                float degrees = degreesX / degreesY;
                if (moveListener != null) {
                    if (degrees > ANGLE_THRESHOLD) {
                        moveListener.onHorizontalOffset(rotationProgress);
                    } else {
                        moveListener.onVerticalOffset(clampUnit(diffY));
                    }
                }

                // Re-laying out directly moves the top card and restacks the lower ones on every
                // move.
                onLayout(false, layoutLeft, layoutTop, layoutRight, layoutBottom);
                break;
            case MotionEvent.ACTION_CANCEL:
                finishGesture();
                break;
            default:
                break;
        }

        // Tracked gestures are always consumed, so later events of the gesture keep coming here.
        return true;
    }

    public void setCanIntercept(boolean canIntercept) {
        this.canIntercept = canIntercept;
    }

    /**
     * Only children present now get the new bottom margin; requestLayout then re-measures them
     * with the smaller height.
     */
    public void setChildBottomMargin(int value) {
        final int c = getChildCount();
        for (int i = 0; i < c; i++) {
            final ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) getChildAt(i).getLayoutParams();
            lp.bottomMargin = value;
        }
        requestLayout();
    }

    public void setIsCgDb(boolean cgDbMode) {
        this.cgDbMode = cgDbMode;
    }

    public void setOnCardMovedListener(CardMoveListener listener) {
        this.moveListener = listener;
    }

    /**
     * Callbacks from the stack to its host about drag progress, chosen direction and card
     * transitions.
     */
    public interface CardMoveListener {
        /**
         * The stack waits for statusCallback before recycling a view or loading the next card; its
         * success flag is not checked.
         */
        void onCardSwiped(ReciteCard reciteCard, int direction, HttpCallback statusCallback);

        void onCardReady();

        void onDirectionChanged(int direction);

        /**
         * Receives clamped progress in [-1, 1] during drags, ±1 for programmatic swipes, and 0
         * when a scroll or dismissal finishes.
         */
        void onHorizontalOffset(float progress);

        void onVerticalOffset(float progress);
    }
}
