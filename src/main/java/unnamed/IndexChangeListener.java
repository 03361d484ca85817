/*
 * Callback that receives the new position when an index changes.
 */
package unnamed;

public interface IndexChangeListener {
   void onIndexChanged(int position);
}
