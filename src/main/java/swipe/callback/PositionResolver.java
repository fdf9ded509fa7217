/*
 * Maps an adapter position to the view id of that row's SwipeLayout.
 */
package swipe.callback;

public interface PositionResolver
{

     int getId(int position);

}
