/*
 * Turns a ConstraintLayout holding two labels into a two-state switch. In the expanded state the
 * first label is centered at 1.2x scale; in the collapsed state the second one is. Touches on the
 * container are tracked: a drag of more than 20dp from an anchor switches state, and a gesture
 * whose summed travel stays under 5dp counts as a tap on whichever label lies under the finger.
 * setExpanded animates both the constraint change and the scale, then reports the new state to the
 * listener when the enlarged label's animation ends.
 */
package app.speech3;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

/**
 * Controls a dual-label toggle layout with swipe and click interaction.
 * Supports scaling animations and touch-based state switching.
 * States: Expanded (left label scaled) or Collapsed (right label scaled).
 */
@SuppressLint("ClickableViewAccessibility")
public final class SwipeToggleView {

    // 容器视图（包含两个标签的ConstraintLayout）
    private final ConstraintLayout container;

    // 当前是否处于扩展状态（左标签放大）
    private boolean expanded = true;

    // 动画时长（毫秒）
    private final long animDuration = 300;

    // 状态变化监听器
    private OnToggleListener listener;

    // 动画结束后通知监听器当前状态
    private final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        // Reads expanded when the animation ends, so the reported value is the state at that
        // moment.
        @Override
        public void onAnimationEnd(Animator animator) {
            // 动画结束后触发状态回调
            if (listener != null) {
                // 0 means expanded and 1 collapsed; only the enlarged label's animator carries
                // this listener, so each switch reports once.
                listener.onToggled(expanded ? 0 : 1);
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    };

    // 滑动开始时的X坐标（用于检测手势方向）
    private float swipeAnchorX;

    // 上一次触摸的X坐标（用于计算移动距离）
    private float lastTouchX;

    // 视为点击的最大移动阈值（像素）
    private final int swipeThreshold = EuUtil.dp2px(5.0);

    // 累计滑动距离
    private float totalDistance;

    // 左标签视图
    private final TextView leftLabel;

    // 右标签视图
    private final TextView rightLabel;

    /**
     * The given view must be the ConstraintLayout that contains the R.id.v1 and R.id.w1 TextViews,
     * or the casts fail.
     */
    public SwipeToggleView(View view) {
        container = (ConstraintLayout) view;

        // 初始化标签引用
        View textViewById = view.findViewById(R.id.v1);
        leftLabel = (TextView) textViewById;

        View textViewById2 = view.findViewById(R.id.w1);
        rightLabel = (TextView) textViewById2;

        // Sets up the expanded layout directly, with no transition and no listener callback, to
        // match the initial expanded = true.
        resetLayout();

        // 设置点击与滑动监听
        leftLabel.setOnTouchListener((v, event) -> onLeftLabelTouch(v, event));
        rightLabel.setOnTouchListener((v, event) -> onRightLabelTouch(v, event));
        // Passes this instance to the static handler, which reads and writes its gesture fields.
        container.setOnTouchListener((v, event) -> onContainerTouch(this, v, event));
    }

    /**
     * 重置布局到默认状态（左标签放大，右标签缩小）
     */
    private void resetLayout() {
        // 重置缩放
        leftLabel.setScaleX(1.2F);
        leftLabel.setScaleY(1.2F);
        rightLabel.setScaleX(1.0F);
        rightLabel.setScaleY(1.0F);

        // 应用约束集定义初始位置
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(container);

        // 左标签：水平居中
        constraintSet.clear(R.id.v1, 6);
        // Constraint sides 6 and 7 are ConstraintSet.START and END, and 0 is PARENT_ID, so linking
        // both sides to the parent centers v1 horizontally.
        constraintSet.clear(R.id.v1, 7);
        constraintSet.connect(R.id.v1, 6, 0, 6);
        constraintSet.connect(R.id.v1, 7, 0, 7);

        // 右标签：左约束到左标签右侧
        constraintSet.clear(R.id.w1, 6);
        constraintSet.clear(R.id.w1, 7);
        // Only w1's start side is set, tying it to v1's end with a 20dp margin, so w1 sits just to
        // the right of the centered v1.
        constraintSet.connect(R.id.w1, 6, R.id.v1, 7, EuUtil.dp2px(20.0));

        // Applied without beginDelayedTransition, so the layout jumps into place with no
        // animation.
        constraintSet.applyTo(container);

        updateLabelColors();
    }

    /**
     * 左标签触摸事件处理（空实现，由容器统一处理）
     */
    private static boolean onLeftLabelTouch(View view, MotionEvent event) {
        // Returns false, so this listener never consumes the event.
        return false;
    }

    /**
     * 右标签触摸事件处理（空实现，由容器统一处理）
     */
    private static boolean onRightLabelTouch(View view, MotionEvent event) {
        return false;
    }

    /**
     * 容器触摸事件处理：支持滑动切换状态与点击标签切换
     * MotionEvent流程：
     * - ACTION_DOWN：记录起始位置
     * - ACTION_MOVE：累计滑动距离，判断手势方向
     * - ACTION_UP：若滑动距离小于阈值，则视为点击，根据点击位置切换状态
     */
    private static boolean onContainerTouch(SwipeToggleView toggle, View view, MotionEvent event) {
        // Compares getAction() directly, so pointer actions that carry an index, and
        // ACTION_CANCEL, reach the default branch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录起始位置与状态
                toggle.swipeAnchorX = event.getX();
                toggle.lastTouchX = event.getX();
                // Reset on each new gesture, so tap detection only counts movement within the
                // current touch.
                toggle.totalDistance = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                // 累计滑动距离
                toggle.totalDistance += (int) Math.abs(event.getX() - toggle.lastTouchX);
                toggle.lastTouchX = event.getX();

                float currentX = event.getX();

                // 向右滑动 → 展开（左标签放大）
                if (currentX - toggle.swipeAnchorX > EuUtil.dp2px(20.0)) {
                    // The anchor moves to the current point after a switch. If 20dp is 40px, an
                    // anchor of 100 and a finger at 141 expands and moves the anchor to 141; the
                    // finger must then move another 40px left to collapse.
                    toggle.swipeAnchorX = currentX;
                    // setExpanded returns early when the state is unchanged, so repeated triggers
                    // during one drag have no effect.
                    toggle.setExpanded(true);
                }
                // 向左滑动 → 折叠（右标签放大）
                else if (toggle.swipeAnchorX - currentX > EuUtil.dp2px(20.0)) {
                    toggle.swipeAnchorX = currentX;
                    toggle.setExpanded(false);
                }
                break;

            // Tap targets are tested with raw screen coordinates, because getX is relative to the
            // container and not to the labels.
            case MotionEvent.ACTION_UP:
                // 判断是否为点击（滑动距离 < 阈值）
                if (toggle.totalDistance < toggle.swipeThreshold) {
                    // 点击左标签 → 展开
                    if (toggle.isTouchInside(toggle.leftLabel, event)) {
                        toggle.setExpanded(true);
                    }
                    // 点击右标签 → 折叠
                    else if (toggle.isTouchInside(toggle.rightLabel, event)) {
                        toggle.setExpanded(false);
                    }
                }
                break;

            default:
                break;
        }

        // Consumes every event, so the container keeps receiving MOVE and UP after it accepts
        // DOWN.
        return true;
    }

    /**
     * 判断触摸点是否在指定视图内部
     */
    private boolean isTouchInside(View view, MotionEvent event) {
        // Edges count as inside. Width and height are layout sizes, which do not include the
        // label's 1.2 scale.
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        float rawX = event.getRawX();
        float rawY = event.getRawY();

        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();

        return rawX >= left && rawX <= right && rawY >= top && rawY <= bottom;
    }

    /**
     * 根据当前状态更新标签颜色
     */
    private void updateLabelColors() {
        // The enlarged label gets the colorHighlight theme color and the other gets colorDimmed.
        if (expanded) {
            leftLabel.setTextColor(EuUtil.getAttrColor(leftLabel.getContext(), R.attr.colorHighlight));
            rightLabel.setTextColor(EuUtil.getAttrColor(leftLabel.getContext(), R.attr.colorDimmed));
        } else {
            leftLabel.setTextColor(EuUtil.getAttrColor(leftLabel.getContext(), R.attr.colorDimmed));
            rightLabel.setTextColor(EuUtil.getAttrColor(leftLabel.getContext(), R.attr.colorHighlight));
        }
    }

    /**
     * 获取当前状态监听器
     */
    public final OnToggleListener getListener() {
        return listener;
    }

    /**
     * 设置展开/折叠状态
     * 触发动画：左右标签缩放与位置交换
     */
    public final void setExpanded(boolean expand) {
        // When the state is unchanged, nothing runs: no transition, no color change and no
        // callback.
        if ((expand && expanded) || (!expand && !expanded)) {
            return;
        }

        expanded = expand;

        // 启动延迟动画
        TransitionManager.beginDelayedTransition(container,
                (new AutoTransition()).setDuration(animDuration));

        // The delayed transition started just above records the current layout, so the constraints
        // applied at the end animate over animDuration. The colors switch at once.
        updateLabelColors();

        // 重新布局
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(container);

        // Same constraints as resetLayout, but animated here.
        if (expand) {
            // 展开状态：左标签放大，右标签缩小
            constraintSet.clear(R.id.v1, 6);
            constraintSet.clear(R.id.v1, 7);
            constraintSet.connect(R.id.v1, 6, 0, 6);
            constraintSet.connect(R.id.v1, 7, 0, 7);

            constraintSet.clear(R.id.w1, 6);
            constraintSet.clear(R.id.w1, 7);
            constraintSet.connect(R.id.w1, 6, R.id.v1, 7, EuUtil.dp2px(20.0));

            // 执行动画
            leftLabel.animate().scaleX(1.2F).scaleY(1.2F).setDuration(animDuration)
                    .setListener(animatorListener).start();
            // Clearing the listener removes any listener left from an earlier switch, so only the
            // enlarged label's animation reports.
            rightLabel.animate().scaleX(1.0F).scaleY(1.0F).setDuration(animDuration).setListener(null).start();

        } else {
            // 折叠状态：右标签放大，左标签缩小
            constraintSet.clear(R.id.w1, 6);
            constraintSet.clear(R.id.w1, 7);
            constraintSet.connect(R.id.w1, 6, 0, 6);
            constraintSet.connect(R.id.w1, 7, 0, 7);

            constraintSet.clear(R.id.v1, 6);
            constraintSet.clear(R.id.v1, 7);
            // Collapsed layout: w1 is centered and v1's end is tied to w1's start with a 20dp
            // margin, which places v1 to the left.
            constraintSet.connect(R.id.v1, 7, R.id.w1, 6, EuUtil.dp2px(20.0));

            // 执行动画
            rightLabel.animate().scaleX(1.2F).scaleY(1.2F).setDuration(animDuration)
                    .setListener(animatorListener).start();
            leftLabel.animate().scaleX(1.0F).scaleY(1.0F).setDuration(animDuration).setListener(null).start();
        }

        constraintSet.applyTo(container);
    }

    /**
     * 设置状态变化监听器
     */
    public final void setListener(OnToggleListener newListener) {
        // May be null; onAnimationEnd checks for null before calling it.
        listener = newListener;
    }
}
