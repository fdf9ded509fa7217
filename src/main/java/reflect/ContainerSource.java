/*
 * Interface for objects that expose a single h9.break_ through getSource.
 */
package reflect;

public interface ContainerSource {
    @fx.final_
    h9.break_ getSource();
}
