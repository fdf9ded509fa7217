/*
 * Single-method callback: implementers react in onUpdate, which takes no arguments and returns
 * nothing.
 */
package app.dict.listeners;

public interface UpdateListener {
   void onUpdate();
}
