package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei's HMS task callback (Huawei ID sign-in, not served by a registry): called with the error when
 * a task fails. Nothing here runs a task.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
