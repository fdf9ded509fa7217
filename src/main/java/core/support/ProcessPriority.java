/*
 * A PriorityBase subclass that passes the fixed value 10 to its superclass.
 */
package core.support;

import core.priority.PriorityBase;

public final class ProcessPriority extends PriorityBase {
  public ProcessPriority() {
    super(10);
  }
}
