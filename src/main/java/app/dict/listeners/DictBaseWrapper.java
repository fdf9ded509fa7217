/*
 * Subclasses ActivityUtil without adding members, exposing it under this package.
 */
package app.dict.listeners;

import com.altatro.dict.activity.dict.ActivityUtil;

public class DictBaseWrapper extends ActivityUtil {}
