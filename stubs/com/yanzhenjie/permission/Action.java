// Stand-in for AndPermission (com.yanzhenjie:permission), which no registry serves: the members that the app calls.
package com.yanzhenjie.permission;

/** What a permission request hands back: the permissions that were granted, or denied. */
public interface Action<T> {
    void onAction(T data);
}
