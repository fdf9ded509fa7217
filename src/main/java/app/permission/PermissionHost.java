/*
 * Combines lifecycle ownership with close, adding no members of its own.
 */
package app.permission;

import androidx.lifecycle.LifecycleOwner;

public interface PermissionHost extends LifecycleOwner, CloseHandler {

}
