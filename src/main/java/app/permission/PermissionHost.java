package app.permission;

import lifecyclesupport.LifecycleSource;

/**
 * Combines lifecycle access with closing, so one reference serves both.
 */
public interface PermissionHost extends LifecycleSource, CloseHandler {

}
