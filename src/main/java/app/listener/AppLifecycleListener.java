package app.listener;

/**
 * 应用程序生命周期监听接口，用于监听应用程序的启动和停止事件
 */
public interface AppLifecycleListener {

    /**
     * 当应用程序启动时调用
     */
    void onStart();

    /**
     * 当应用程序停止时调用
     */
    void onStop();
}
