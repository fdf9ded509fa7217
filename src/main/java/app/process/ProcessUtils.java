/*
 * Finds the name of the process running this code by matching its pid in the running-process list,
 * then compares that name with the package name to tell whether the code runs in the main process.
 */
package app.process;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessUtils {
    /**
     * 获取当前进程名
     */
    static public String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        // Stays empty when no listed entry matches the pid.
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    /**
     * 判断是否处于主进程
     */
    static public boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getCurrentProcessName(context));
    }
}
