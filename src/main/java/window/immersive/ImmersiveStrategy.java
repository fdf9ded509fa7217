package window.immersive;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveStrategy {
    /**
     * 检查沉浸式模式是否被当前系统支持
     *
     * @param window 要启用沉浸式模式的窗口
     * @return 是否支持
     */
    boolean isSupported(Window window);

    /**
     * 启用沉浸式模式
     */
    void apply(Activity activity);
}
