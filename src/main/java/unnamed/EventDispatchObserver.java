/*
 * Relays events from an ObserverRegistry to the item controllers held in the inherited listener
 * list, and refreshes their views. The constructor registers this object with the source, so
 * updates start arriving as soon as it is built, until destroy is called. Each update is
 * dispatched on the type of its argument. A ResultEntry sets the sync status of views whose record
 * id matches. A CollectionUpdate reports and binds a collection for views whose collection id
 * matches. A RefreshEvent refreshes the list of every attached view, and any other argument is
 * ignored.
 */
package unnamed;

import ru.yandex.mt.core.Destroyable;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public final class EventDispatchObserver extends ItemRegistryBase implements Observer, Destroyable {
   public final ObserverRegistry source;

   public EventDispatchObserver(ObserverRegistry source) {
      this.source = source;
      source.addObserver(this);
   }

   /**
    * Undoes the constructor's registration: no more updates reach the listeners.
    */
   @Override
   public final void destroy() {
      this.source.deleteObserver(this);
   }

   @Override
   public final void update(Observable observable, Object arg) {
      boolean isResult = arg instanceof ResultEntry;
      // Only one branch runs per call, so the collection and refresh branches can share this
      // counter, and it starts at zero each time.
      int index = 0;
      if (isResult) {
         ResultEntry entry = (ResultEntry) arg;
         // The size is read once before the loop, and each element is cast to
         // CollectionItemController.
         ArrayList listeners = (ArrayList) this.getListeners();
         int size = listeners.size();
         int position = 0;
         while (position < size) {
            Object item = listeners.get(position);
            position++;
            CollectionItemController controller = (CollectionItemController) item;
            String id = entry.key;
            int state = entry.state;
            boolean synced = true;
            // For example, state 2 gives visible=false and synced=false, state 3 gives
            // visible=true and synced=true, and any other state gives visible=true and
            // synced=false.
            boolean visible = state != 2;
            if (state != 3) {
               synced = false;
            }

            // Controllers without a bound view are skipped, as are controllers whose record id
            // differs from the entry key.
            if (controller.view != null && id.equals(controller.getRecordId())) {
               CollectionItemView view = controller.view;
               SyncStatusView statusView = view.statusView;
               // The status view may be absent, but the sync icon is updated whenever a matching
               // view exists.
               if (statusView != null) {
                  statusView.setState(visible, synced);
               }

               view.syncIcon.setSynced(synced);
            }
         }
      } else if (arg instanceof CollectionUpdate) {
         CollectionUpdate update = (CollectionUpdate) arg;
         // An update whose collection is null touches no listener.
         if (update.collection != null) {
            ArrayList listeners = (ArrayList) this.getListeners();
            int size = listeners.size();
            while (index < size) {
               Object item = listeners.get(index);
               index++;
               CollectionItemController controller = (CollectionItemController) item;
               String id = update.id;
               CollectionEntity collection = update.collection;
               if (controller.view != null && id.equals(controller.getCollectionId())) {
                  EventInfo record = controller.getRecord();
                  // Without a record, nothing is reported and the collection is not bound for this
                  // controller.
                  if (record == null) {
                     continue;
                  }

                  // The submenu-open event is reported before the collection is bound, using the
                  // controller's own list position.
                  TokenHolder reporter = controller.reporter;
                  int itemPosition = controller.position;
                  ((ContributionEventReporter) reporter).reportCollectionSubmenuOpen(itemPosition, collection, record, 1, 0, 0);
                  controller.view.bindCollection(collection);
               }
            }
         }
      } else if (arg instanceof RefreshEvent) {
         ArrayList listeners = (ArrayList) this.getListeners();
         int size = listeners.size();
         while (index < size) {
            Object item = listeners.get(index);
            index++;
            // Every controller that has a view gets a refresh, with no id filtering.
            CollectionItemView view = ((CollectionItemController) item).view;
            if (view != null) {
               view.list.refresh();
            }
         }
      }
   }
}
