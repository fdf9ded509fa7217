/*
 * Single allows one open row at a time; Multiple keeps a set of open rows.
 */
package swipe.mode;

public class SwipeModes
{


    public enum Mode
    {
        Single,Multiple,
    }

}
