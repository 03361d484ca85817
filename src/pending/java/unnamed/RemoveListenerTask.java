/*
 * Task whose kind, fixed by the constructor used, picks one of two removals in execute. Kind 0
 * clears the holder's listeners and unregisters this task from the subject. Kind 1 removes the
 * given listener from the list stored under the key and unregisters this task from that listener.
 */
package unnamed;

import java.util.ArrayList;

public final class RemoveListenerTask extends Task {
  public final byte kind;

  public final Object target;
  public final Object owner;

  public RemoveListenerTask(Subject owner, ListenerHolder target) {
    kind = 0;

    this.owner = owner;
    this.target = target;
  }

  public RemoveListenerTask(KeyRef target, ListMap owner) {
    kind = 1;

    this.target = target;
    this.owner = owner;
  }

  @Override
  public final void execute(Listener listener) {
    switch (kind) {
      case 0:
        {
          ListenerHolder holder = (ListenerHolder) target;
          Subject subject = (Subject) owner;

          holder.listeners.clear();
          subject.removeListener(this);

          break;
        }
      default:
        {
          KeyRef keyRef = (KeyRef) target;
          ListMap listMap = (ListMap) owner;

          ArrayList list = (ArrayList) listMap.get(keyRef.key);
          list.remove(listener);

          listener.removeListener(this);

          break;
        }
    }
  }
}
