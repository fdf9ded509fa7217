/*
 * A caller receives either onResult with the value or onFailure with a code and an exception.
 */
package app.callback;

/**
 * 应用层通用回调接口，定义异步操作的成功和失败回调
 * <p>
 * 使用泛型支持不同类型的结果数据。定义了错误码常量。
 *
 * @param <T> 成功时返回的结果数据类型
 */
public interface ResultCallback<T> {
    /**
     * Codes passed to onFailure; 500 matches the HTTP server error status and the others are
     * app-defined.
     */
    int CODE_OK = 0;
    int CODE_SERVER_ERROR = 500;
    int CODE_NETWORK_ERROR = 1001;
    int CODE_TIMEOUT = 1002;
    int CODE_PARSE_ERROR = 1101;
    int CODE_CANCEL = 1102;

    void onResult(T result);

    void onFailure(int code, Exception e);
}
