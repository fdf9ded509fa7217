/*
 * Reads, watches and writes the system clipboard through one ClipboardManager kept in static
 * fields. Whichever entry point runs first creates the manager, and stopWatching clears it.
 * getClipText returns the trimmed text of the first clip item, can drop filtered text or text
 * equal to lastSeenText, and records what it returns. trackClipText also updates lastSeenText
 * while the app is in the foreground, so that text is later treated as repeated. startWatching
 * registers ClipChangeListener, which passes new non-empty text to the stored callback.
 */
package app.speech3;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import app.callback.StringDecoder;
import app.env.EuApplication;

/**
 * All state is static, so every caller in the process shares one manager, one callback and one
 * dedup history.
 */
public class ClipboardHelper {
    // 剪贴板管理器实例
    private static ClipboardManager clipboardManager;
    /**
     * Written by getClipText and by the trackClipText listener, and read by getClipText only when
     * skipRepeated is true.
     */
    private static String lastSeenText = "";
    
    // 用于监听剪贴板变化的回调
    private static BooleanCallback resultCallback;
    
    // 监听器最后一次收到的文本，用于去重检测
    private static String listenerLastText = "";
    
    // 最后一次变化的时间戳
    public static long lastChangeTime = 0;
    
    // 剪贴板变化监听器
    private static ClipChangeListener clipListener;
    
    /**
     * @param context 应用上下文
     * @param skipRepeated 是否跳过与上次相同的文本
     * @param shouldFilter 是否过滤无效内容
     * @return 从剪贴板获取的文本内容
     */
    public static String getClipText(Context context, boolean skipRepeated, boolean shouldFilter) {
        // Stays null when there is no primary clip, so callers get null for an empty clipboard and
        // for filtered or repeated text alike.
        String clipText = null;
        
        try {
            // 获取剪贴板管理器
            if (clipboardManager == null) {
                clipboardManager = (ClipboardManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
            // 检查剪贴板中是否有内容
            if (clipboardManager.hasPrimaryClip()) {
                ClipData clipData = clipboardManager.getPrimaryClip();
                // Only the first item is read; any further items in the clip are ignored.
                ClipData.Item clipItem = clipData.getItemAt(0);
                // Because of the trim, texts that differ only in surrounding whitespace count as
                // the same in the repeat check.
                clipText = clipItem.getText().toString().trim();
                
                // 应用过滤规则
                if (shouldFilter && isIgnoredText(clipText)) {
                    return null;
                }
                
                // 如果与上次查询的文本相同，不重复处理
                if (skipRepeated && lastSeenText != null && lastSeenText.equals(clipText)) {
                    return null;
                }
                
                // Recorded only after the text has passed both checks, which lets the next call
                // with skipRepeated spot it.
                lastSeenText = clipText;
            }
        } catch (Exception e) {
            // Any exception while reading, for example from a clip item without text, becomes a
            // null result instead of propagating.
            return null;
        }
        
        return clipText;
    }
    
    /**
     * @param context 应用上下文
     * @param callback 文本变化回调
     */
    public static void startWatching(Context context, BooleanCallback callback) {
        // 初始化剪贴板管理器
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        // 保存回调
        resultCallback = callback;
        
        clipboardManager = (ClipboardManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The instance is kept in clipListener so that stopWatching can unregister it.
        clipListener = new ClipChangeListener();
        clipboardManager.addPrimaryClipChangedListener(clipListener);
    }
    
    /**
     * @param context 应用上下文
     * @return true表示有权限，false表示无权限
     */
    public static boolean hasPermission(Context context) {
        // Passes when the permission is held either by the calling process or by this app itself.
        return context.checkCallingOrSelfPermission(StringDecoder.decode(new byte[]{},
                new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }
    
    /**
     * @param context 应用上下文
     * @param skipRepeated 是否跳过与上次相同的文本
     * @return 过滤后的文本内容
     */
    public static String getFilteredClipText(Context context, boolean skipRepeated) {
        // Same as getClipText with filtering always on.
        return getClipText(context, skipRepeated, true);
    }

    public static void trackClipText() {
        // 初始化剪贴板管理器
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager)JniApi.getAppContext().getSystemService(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        
        // The listener reports to no callback; its only job is to keep lastSeenText in step with
        // changes.
        clipboardManager.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                try {
                    // 只在应用在前台时更新
                    if (EuApplication.isAppInForeground() && clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                        // Storing the text here makes a later getClipText call with skipRepeated
                        // return null for that same text.
                        lastSeenText = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().trim();
                    }
                } catch (Exception e) {
                    // 忽略异常
                }
            }
        });
    }
    
    /**
     * 将文本复制到剪贴板
     * @param text 要复制的文本
     */
    public static void copyToClipboard(String text) {
        if (clipboardManager == null) {
            // Uses the application context from JniApi, so copying needs no Activity or Context
            // argument.
            clipboardManager = (ClipboardManager)JniApi.getAppContext().getSystemService(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        
        if (clipboardManager != null) {
            ClipData clip = ClipData.newPlainText(StringDecoder.decode(new byte[]{},
                    new byte[]{}), text);
            // Replacing the primary clip fires the registered change listeners, including
            // ClipChangeListener and the trackClipText listener.
            clipboardManager.setPrimaryClip(clip);
        }
    }

    public static void showClipPopup(final Activity m, int shadow, View.OnClickListener clickListener) {
        // Nothing is shown when AppUtils.isActivityAlive reports false.
        if (!AppUtils.isActivityAlive(m)) {
            return;
        }

        // Inflated without a parent because ToastUtils displays the view on its own.
        View view = m.getLayoutInflater().inflate(R.layout.clipboard_popup, null, false);
        EuUtil.preparePopup();

        view.findViewById(R.id.clipboard_popup_button).setOnClickListener(clickListener);

        // shadow is passed through as the margin argument.
        ToastUtils.showViewWithMargin(view, shadow, 10000);
    }
    
    /**
     * 剪贴板变化监听器
     * 实现剪贴板内容变化的监听和处理
     */
    private static class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
        @Override
        public void onPrimaryClipChanged() {
            try {
                // 如果剪贴板中有内容
                if (clipboardManager.hasPrimaryClip()) {
                    ClipData clipData = clipboardManager.getPrimaryClip();
                    ClipData.Item clipItem = clipData.getItemAt(0);
                    String currentClipText = clipItem.getText().toString().trim();
                    
                    // 过滤无效内容
                    if (TextUtils.isEmpty(currentClipText)) {
                        return;
                    }
                    
                    // 检查是否是重复内容
                    long currentTime = System.currentTimeMillis();
                    // A change is dropped only when its text equals the last notified text and
                    // less than 1300 ms have passed since lastChangeTime. Example: a drop at
                    // t=5000 sets lastChangeTime to 5000; the same text at 6000 is dropped (1000 <
                    // 1300) and moves it to 6000; the same text at 7400 is delivered (1400).
                    if (listenerLastText.equals(currentClipText) && (currentTime - lastChangeTime < 1300)) {
                        // Moving the timestamp on every dropped repeat extends the window for a
                        // run of quick identical changes.
                        lastChangeTime = currentTime;
                        return;
                    }
                    
                    // 更新记录并通知监听者
                    listenerLastText = currentClipText;
                    if (resultCallback != null) {
                        // The callback always receives true together with the trimmed text.
                        resultCallback.onResult(true, currentClipText);
                    }
                }
            } catch (Exception e) {
                // 忽略异常
            }
        }
    }
    
    /**
     * 停止剪贴板监听
     */
    public static void stopWatching() {
        if (clipboardManager != null) {
            if (clipListener != null) {
                clipboardManager.removePrimaryClipChangedListener(clipListener);
            }
            // Nulling the manager makes the next entry point fetch the service again.
            clipboardManager = null;
        }
        
        if (resultCallback != null) {
            // With the callback cleared, a listener that is still registered notifies no one,
            // because of the null check before onResult.
            resultCallback = null;
        }
    }
    
    /**
     * @param text 待检测的文本
     * @return true表示应该忽略，false表示可以处理
     */
    public static boolean isIgnoredText(String text) {
        if (TextUtils.isEmpty(text)) {
            // Null or empty text is always ignored, so getClipText with filtering returns null for
            // an empty clip.
            return true;
        }
        
        // The text is ignored if it contains any of thirteen decoded substrings; the checks stop
        // at the first match.
        return text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
