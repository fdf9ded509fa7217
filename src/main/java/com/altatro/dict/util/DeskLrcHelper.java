/*
 * Shows, locks and unlocks a floating desktop lyrics window (DeskLrcView). Its on/off and lock
 * flags are stored in EuApplication.preferences. updateDeskLrc is the main entry: it checks
 * canShowDeskLrc, and rebuilds the window when the shared DeskLrcView.lrcShowType differs from
 * this helper's showType during playback. It then asks for float-window permission in showDeskLrc
 * and applies the stored lock state and the play/pause icon. lockDesk posts a lock notification
 * and registers a receiver for the action from buildDeskLrcAction; that broadcast calls
 * onUnlockRequested, which unlocks. setControlListener must be called before the window is first
 * shown, because showDeskLrc wires the buttons only when a listener is set.
 */
package com.altatro.dict.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.DeskLrcView;

import annotation.NonNull;
import annotation.Nullable;

import app.util.DeviceChecks;

import app.env.EnvironmentCheck;
import app.env.EuApplication;

import app.callback.StringDecoder;

import app.speech3.ToastUtils;


/**
 * 歌词显示处理器
 */
public final class DeskLrcHelper {

    /**
     * 歌词设置
     */
    public static final class DeskLrcSettings {

        /**
         * Private, so the only instance is the static settings field of DeskLrcHelper.
         */
        private DeskLrcSettings() {}

        /**
         * 构建桌面歌词广播Action
         */
        @NonNull
        public String buildDeskLrcAction() {
            // The action is built once, from a decoded prefix plus the desk_lrc_action_suffix
            // resource, and cached in the static deskLrcAction. A non-null value put there by
            // setDeskLrcAction is returned as is.
            if (deskLrcAction == null) {
                if (EnvironmentCheck.isFlagged(JniApi.getAppContext())) {
                    deskLrcAction = StringDecoder.decode(new byte[]{}, new byte[]{}) + JniApi.getAppContext().getString(R.string.desk_lrc_action_suffix);
                } else {
                    deskLrcAction = StringDecoder.decode(new byte[]{}, new byte[]{}) + JniApi.getAppContext().getString(R.string.desk_lrc_action_suffix);
                }
            }
            return deskLrcAction;
        }

        /**
         * 判断桌面歌词是否锁定
         */
        public boolean isDeskLrcLocked() {
            // Defaults to unlocked when the flag was never stored.
            return EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        /**
         * 设置桌面歌词锁定状态
         */
        public void setDeskLrcLocked(boolean locked) {
            // apply() writes to disk in the background, but the in-memory preferences change at
            // once, so a following isDeskLrcLocked already sees the new value.
            EuApplication.preferences.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), locked).apply();
        }

        /**
         * 设置桌面歌词开关
         */
        public void setDeskLrcEnabled(boolean enabled) {
            EuApplication.preferences.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled).apply();
        }

        /**
         * 获取桌面歌词开关状态
         */
        public boolean isDeskLrcEnabled() {
            // Defaults to off, so canShowDeskLrc is false until the user has enabled the feature.
            return EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
    }

    /**
     * 桌面歌词控制回调
     */
    public interface ControlCallback {
        /**
         * 上一句被点击
         */
        void onPreLineClicked();

        /**
         * 下一句被点击
         */
        void onNextLineClicked();

        /**
         * 翻译按钮被点击
         */
        void onTranslationClicked(@NonNull View view);

        /**
         * 视图被点击
         */
        void onViewClicked(@NonNull View view);

        /**
         * 播放按钮被点击
         */
        void onPlayClicked(@NonNull View view);
    }

    /**
     * Stateless accessor shared by every helper instance; the only cached value it touches is the
     * outer static deskLrcAction.
     */
    @NonNull
    public static final DeskLrcSettings settings = new DeskLrcSettings();

    @NonNull
    private final Context context;

    /**
     * Read from preferences in the constructor and changed only through setDeskLrcShown; no other
     * method here consults it.
     */
    private boolean deskLrcShown;
    /**
     * Compared with the static DeskLrcView.lrcShowType to decide whether an update is skipped or
     * the window rebuilt, and passed to DeskLrcView.show and setTranslationVisible.
     */
    private int showType;

    @Nullable
    private ControlCallback controlListener;

    /**
     * Null until showDeskLrc succeeds and again right after a show-type change; each refresh
     * replaces it with what DeskLrcView.show returns.
     */
    @Nullable
    private DeskLrcView deskLrcView;

    /**
     * Handed to the lock notification in lockDesk; if setLockListener has not been called yet,
     * null is passed.
     */
    @Nullable
    private DeskLrcView.OnLockDeskLrcListener lockListener;

    /**
     * Created lazily on the first lock and reused on later locks.
     */
    @Nullable
    private BroadcastReceiver actionReceiver;

    public DeskLrcHelper(@NonNull Context context, int showType) {
        this.context = context;
        this.showType = showType;
        // 初始化桌面歌词显示状态
        this.deskLrcShown = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * All four must hold: the feature is enabled, the view is not marked canceled, the app is in
     * the background, and either playback is on or the window is unlocked. Example: paused with
     * the lock on gives false, so updateDeskLrc dismisses a shown window.
     */
    public final boolean canShowDeskLrc(boolean isPlaying) {
        return settings.isDeskLrcEnabled() &&
               !DeskLrcView.isCanceled &&
               !EuApplication.isAppInForeground() &&
               shouldRelock(isPlaying);
    }

    public final void updateDeskLrc(boolean isPlaying) {
        // Paused while another show type owns the shared view: leave that view alone instead of
        // dismissing or rebuilding it.
        if (shouldSkipUpdate(isPlaying)) {
            return;
        }

        if (canShowDeskLrc(isPlaying)) {
            // Playing with a different show type: drop the local reference, dismiss whichever view
            // DeskLrcView holds and clear it, so the block below builds a fresh window for this
            // showType.
            if (isShowTypeChanged(isPlaying)) {
                deskLrcView = null;
                DeskLrcView tempView = DeskLrcView.mDeskView;
                if (tempView != null) {
                    tempView.disMiss();
                }
                DeskLrcView.clearLrcView();
            }

            // First show, or right after the rebuild: showDeskLrc fails without float-window
            // permission, and then nothing more is done this round.
            if (deskLrcView == null) {
                if (!showDeskLrc()) {
                    return;
                }

                // Restores the stored lock state on a new window. lockDesk returns without changes
                // when the user is not logged in. unlockDesk gets false here, whereas the
                // broadcast path passes true.
                if (settings.isDeskLrcLocked()) {
                    lockDesk();
                } else {
                    unlockDesk(false);
                }
            }

            if (deskLrcView != null) {
                // Runs on every update, not only after creation, so icon and translation follow
                // the current playing state.
                deskLrcView.setTranslationVisible(showType);
                // 设置播放/暂停按钮状态
                if (isPlaying) {
                    if (deskLrcView.playButton != null) {
                        ((ImageView) deskLrcView.playButton).setImageResource(R.drawable.ic_desk_lrc_pause);
                    }
                } else {
                    if (deskLrcView.playButton != null) {
                        ((ImageView) deskLrcView.playButton).setImageResource(R.drawable.ic_desk_lrc_play);
                    }
                }
                // Re-fetches the view from DeskLrcView.show so the local reference tracks the
                // window currently shown.
                refreshDeskLrcView();
            }
        } else if (DeskLrcView.isShow && deskLrcView != null) {
            // Only hides the window; deskLrcView is kept, so the next allowed update skips
            // showDeskLrc and just refreshes.
            deskLrcView.disMiss();
        }
    }

    /**
     * True when this helper's showType is not the type DeskLrcView currently holds and playback is
     * paused. Example: showType 1, lrcShowType 2, not playing gives true, so both updateDeskLrc
     * and setLrcText do nothing.
     */
    private boolean shouldSkipUpdate(boolean isPlaying) {
        return showType != DeskLrcView.lrcShowType && !isPlaying;
    }

    /**
     * Answers only whether the lock allows showing: playing always allows it, while paused allows
     * it only when unlocked.
     */
    private boolean shouldRelock(boolean isPlaying) {
        return isPlaying || !settings.isDeskLrcLocked();
    }

    /**
     * Same show-type mismatch as shouldSkipUpdate, but while playing, which makes updateDeskLrc
     * rebuild the window.
     */
    private boolean isShowTypeChanged(boolean isPlaying) {
        return showType != DeskLrcView.lrcShowType && isPlaying;
    }

    private void refreshDeskLrcView() {
        deskLrcView = DeskLrcView.show(JniApi.getAppContext(), showType);
    }

    private boolean showDeskLrc() {
        boolean hasPermission = DeskLrcView.checkFloatWindowPermission(JniApi.getAppContext());
        if (!hasPermission) {
            // The permission screen can only be opened from an activity; with none on screen, only
            // the toast below is shown.
            Activity currentActivity = EuApplication.getCurrentActivity();
            if (currentActivity != null) {
                DeskLrcView.askForFloatWindowPermission(currentActivity);
            }
            ToastUtils.showToast(JniApi.getAppContext(), context.getString(R.string.float_window_permission_required), Toast.LENGTH_SHORT);
            // 如果没有权限，关闭桌面歌词设置
            EuApplication.preferences.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).apply();
            return false;
        }

        // Each button listener below captures this view and the callback as they are now. A later
        // setControlListener reaches them only after a new window is built.
        deskLrcView = DeskLrcView.show(JniApi.getAppContext(), showType);
        if (deskLrcView != null && controlListener != null) {
            final DeskLrcView view = deskLrcView;
            final ControlCallback callback = controlListener;

            // Every button first calls showControl, then acts.
            view.preLineButton.setOnClickListener(v -> {
                view.showControl();
                callback.onPreLineClicked();
            });

            view.nextLineButton.setOnClickListener(v -> {
                view.showControl();
                callback.onNextLineClicked();
            });

            view.playButton.setOnClickListener(v -> {
                view.showControl();
                callback.onPlayClicked(v);
            });

            view.switchTranslation.setOnClickListener(v -> {
                view.showControl();
                callback.onTranslationClicked(v);
            });

            // The lock button goes through lockDesk, not the callback, so locking from the window
            // gets the same login check and receiver registration.
            view.lockButton.setOnClickListener(v -> {
                view.showControl();
                this.lockDesk();
            });
        }

        return true;
    }

    /**
     * Steps run in order: save the flag, lock the view, post the notification carrying the unlock
     * action, then start listening for that action.
     */
    public final void lockDesk() {
        // 锁定前检查用户是否已登录
        if (!NativeSettings.isLoggedIn()) {
            ToastUtils.showToastResource(context, R.string.login_required, Toast.LENGTH_SHORT);
            return;
        }

        settings.setDeskLrcLocked(true);

        if (deskLrcView != null) {
            deskLrcView.lockDesk();
        }

        lockNotification(settings.buildDeskLrcAction(), lockListener);
        registerReceiver();
    }

    private void lockNotification(String action, DeskLrcView.OnLockDeskLrcListener listener) {
        if (deskLrcView != null) {
            deskLrcView.lockDeskLrcNotification(action, listener);
        }
    }

    /**
     * The receiver object is created once and kept; every call registers that same object with a
     * filter for the current action.
     */
    private void registerReceiver() {
        if (actionReceiver == null) {
            actionReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onUnlockRequested();
                }
            };
        }

        final boolean isTargetApi34 = DeviceChecks.isTargetApi34();

        // When DeviceChecks.isTargetApi34 reports true, RECEIVER_NOT_EXPORTED is passed, so
        // broadcasts from other apps do not reach the receiver.
        if (isTargetApi34) {
            context.registerReceiver(actionReceiver,
                new IntentFilter(settings.buildDeskLrcAction()),
                Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(actionReceiver,
                new IntentFilter(settings.buildDeskLrcAction()));
        }
    }

    /**
     * 当解锁广播接收到时调用
     */
    public final void onUnlockRequested() {
        // Passes true as the flag for DeskLrcView.unlockDesk.
        unlockDesk(true);
    }

    /**
     * 解锁桌面歌词
     */
    public final void unlockDesk(boolean productWave) {
        // The stored flag is cleared even when no window exists, so the next window comes up
        // unlocked.
        settings.setDeskLrcLocked(false);
        if (deskLrcView != null) {
            deskLrcView.unlockDesk(productWave);
        }
    }

    // 公共接口方法
    @NonNull
    public final Context getContext() {
        return context;
    }

    public final boolean isDeskLrcShown() {
        return deskLrcShown;
    }

    public final void setDeskLrcShown(boolean shown) {
        this.deskLrcShown = shown;
    }

    /**
     * Does nothing if no lock has created the receiver; the field is not cleared afterwards.
     */
    public final void unregisterReceiver() {
        BroadcastReceiver receiver = actionReceiver;
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * Takes effect for buttons only when showDeskLrc next builds a window.
     */
    public final void setControlListener(@NonNull ControlCallback listener) {
        this.controlListener = listener;
    }

    public final void setLrcText(@NonNull String text, boolean isPlaying) {
        // Text is dropped when no window exists or when the update would be skipped for a
        // mismatched show type while paused.
        if (!shouldSkipUpdate(isPlaying) && deskLrcView != null) {
            deskLrcView.setLRC(text);
        }
    }

    public final void setLockListener(@NonNull DeskLrcView.OnLockDeskLrcListener listener) {
        this.lockListener = listener;
    }

    /**
     * Static access to the cached action; setting null makes the next buildDeskLrcAction recompute
     * it.
     */
    public static final String getDeskLrcAction() {
        return deskLrcAction;
    }

    public static final void setDeskLrcAction(String action) {
        deskLrcAction = action;
    }

    // 静态字段
    private static String deskLrcAction;
}
