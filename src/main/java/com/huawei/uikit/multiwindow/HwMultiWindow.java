/*
 * Wraps calls into the vendor ActivityManagerEx multi-window API so that callers get a ResultInfo
 * with an error code instead of an exception. Each public method checks its arguments, makes one
 * ActivityManagerEx call, and turns linkage errors into ERROR_CODE_API_NOT_SUPPORT. The methods
 * share no state, so they can be called in any order.
 */
package com.huawei.uikit.multiwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.android.app.ActivityManagerEx;

/**
 * 多窗口管理工具类
 */
public class HwMultiWindow {
    /**
     * 成功
     */
    public static final int SUCCESS = 0;

    /**
     * 参数错误
     */
    public static final int ERROR_CODE_INVALID_ARGUMENT = -1;

    /**
     * 权限错误
     */
    public static final int ERROR_CODE_PERMISSION_DENIED = -2;

    /**
     * API版本不支持
     */
    public static final int ERROR_CODE_API_NOT_SUPPORT = -3;

    /**
     * 系统错误
     */
    public static final int ERROR_CODE_SYSTEM_ERROR = -10;

    private static final String TAG = "HwMultiWindow";

    /**
     * 获取多窗口信息的返回结果
     */
    public static class ResultInfo {
        /**
         * errcode: 错误码
         */
        public final int errCode;

        /**
         * 处理结果
         */
        public final boolean isValue;

        /**
         * 附加信息
         */
        public final Bundle info;

        /**
         * Failure shortcut: the result defaults to false and info to null, so callers must check
         * errCode before trusting isValue.
         */
        public ResultInfo(int errcode) {
            this(errcode, false);
        }

        public ResultInfo(int errcode, boolean result) {
            this(errcode, result, null);
        }

        /**
         * Stores the values as passed; info is null unless given, as in every path except
         * getHwMultiWindowState.
         */
        public ResultInfo(int errcode, boolean result, Bundle info) {
            this.errCode = errcode;
            this.isValue = result;
            this.info = info;
        }
    }

    /**
     * 获取多窗口信息
     *
     * @return ResultInfo 处理结果工具类
     */
    public static ResultInfo getHwMultiWindowState() {
        // Only the three linkage errors thrown when the vendor class or member is absent on the
        // device are caught; any other throwable from the call reaches the caller.
        try {
            Bundle bundle = ActivityManagerEx.getHwMultiWindowState();
            // isValue is always true here, so callers tell success from failure only by errCode;
            // the bundle is passed on as returned, possibly null.
            return new ResultInfo(SUCCESS, true, bundle);
        } catch (NoClassDefFoundError error) {
            return new ResultInfo(ERROR_CODE_API_NOT_SUPPORT);
        } catch (NoSuchMethodError error) {
            return new ResultInfo(ERROR_CODE_API_NOT_SUPPORT);
        } catch (NoSuchFieldError error) {
            return new ResultInfo(ERROR_CODE_API_NOT_SUPPORT);
        }
    }

    /**
     * 判断当前自由窗口是否可见
     *
     * @return ResultInfo 处理结果工具类
     */
    public static ResultInfo isFreeFormVisible() {
        try {
            boolean result = ActivityManagerEx.isFreeFormVisible();
            // errCode is SUCCESS whether the answer is true or false.
            return new ResultInfo(SUCCESS, result);
        } catch (NoClassDefFoundError error) {
            return new ResultInfo(ERROR_CODE_API_NOT_SUPPORT);
        } catch (NoSuchMethodError error) {
            return new ResultInfo(ERROR_CODE_API_NOT_SUPPORT);
        } catch (NoSuchFieldError error) {
            return new ResultInfo(ERROR_CODE_API_NOT_SUPPORT);
        }
    }

    /**
     * 判断应用是否已经处于自由窗口模式
     *
     * @param activity 要判断的Activity
     * @return ResultInfo 处理结果工具类
     */
    public static ResultInfo isHwFreeFormState(Activity activity) {
        // Rejected before any system call, so a null activity yields INVALID_ARGUMENT rather than
        // API_NOT_SUPPORT.
        if (activity == null) {
            return new ResultInfo(ERROR_CODE_INVALID_ARGUMENT);
        }
        try {
            // Any mode other than the one tested below, for example 1, gives SUCCESS with isValue
            // false.
            int windowMode = ActivityManagerEx.getActivityWindowMode(activity);
            // 102: 自由窗口模式
            final boolean result = windowMode == 102;
            return new ResultInfo(SUCCESS, result);
        } catch (NoClassDefFoundError error) {
            return new ResultInfo(ERROR_CODE_API_NOT_SUPPORT);
        } catch (NoSuchMethodError error) {
            return new ResultInfo(ERROR_CODE_API_NOT_SUPPORT);
        } catch (NoSuchFieldError error) {
            return new ResultInfo(ERROR_CODE_API_NOT_SUPPORT);
        }
    }


    /**
     * 直接启动Activity进入自由窗口模式
     *
     * @param intent Intent 信息
     * @param context 上下文
     * @return ResultInfo 处理结果工具类
     */
    public static ResultInfo startActivityOneStep(Intent intent, Context context) {
        // Both arguments are required, and either being null stops before the launch.
        if (intent == null || context == null) {
            return new ResultInfo(ERROR_CODE_INVALID_ARGUMENT);
        }
        // The launch call returns nothing checked here, so success only means it returned without
        // a linkage error.
        try {
            // 102: 自由窗口模式
            ActivityManagerEx.startActivityOneStepWindow(context, intent, 102);
        } catch (NoClassDefFoundError error) {
            return new ResultInfo(ERROR_CODE_API_NOT_SUPPORT);
        } catch (NoSuchMethodError error) {
            return new ResultInfo(ERROR_CODE_API_NOT_SUPPORT);
        } catch (NoSuchFieldError error) {
            return new ResultInfo(ERROR_CODE_API_NOT_SUPPORT);
        }

        // Reached only when no catch branch returned.
        return new ResultInfo(SUCCESS, true);
    }
}
