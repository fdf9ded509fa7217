package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei's HMS task callback (Huawei ID sign-in, not served by a registry): called with the result when
 * a task succeeds. Nothing here runs a task.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
