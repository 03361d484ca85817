/*
 * An Observer that also lets other observers be added to it and removed from it.
 */
package unnamed;

import java.util.Observer;

public interface ObserverRegistry extends Observer {

  void addObserver(Observer observer);

  void deleteObserver(Observer observer);
}
