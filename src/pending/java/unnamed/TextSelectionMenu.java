/*
 * Fills an Android menu for a text selection from the model returned by itemsProvider. Plain
 * actions become items whose clicks go to MenuItemClickHandler with this menu as host.
 * Text-classification entries become text-assist items on API 28 and later. Separators only start
 * a new group, and any other entry is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class TextSelectionMenu {
   public final TextMenuHost callbacks;
   public final MenuStateProvider itemsProvider;
   public final MenuStateProvider visibilityProvider;
   public final View anchorView;

   public TextSelectionMenu(TextMenuHost callbacks, MenuStateProvider itemsProvider, MenuStateProvider visibilityProvider, View anchorView) {
      this.callbacks = callbacks;
      this.itemsProvider = itemsProvider;
      this.visibilityProvider = visibilityProvider;
      this.anchorView = anchorView;
   }

   /**
    * When the provider returns null, the method leaves the menu untouched and returns false.
    * Otherwise it clears the menu, rebuilds it and returns true, even for an empty list.
    */
   public final boolean populateMenu(Menu menu) {
      TextMenuModel model = (TextMenuModel)this.itemsProvider.invoke();
      if (Intrinsics.areEqual(model, null)) {
         return false;
      } else {
         menu.clear();
         List items = model.items;
         int size = items.size();
         // order counts only the items actually added, starting at 1. For example, action,
         // separator, action gives orders 1 and 2 in groups 1 and 2.
         int order = 1;
         int groupId = 1;

         for (int index = 0; index < size; ++index) {
            TextMenuEntry entry = (TextMenuEntry)items.get(index);
            int nextOrder;
            if (entry instanceof TextMenuAction) {
               nextOrder = order + 1;
               // An unrecognized key uses the current order as its id, so the third added item
               // gets id 3.
               Object key = entry.key;
               // Known actions get the platform ids; anything else uses its position.
               int itemId = Intrinsics.areEqual(key, TextMenuKeys.unitLock) ? android.R.id.cut
                  : Intrinsics.areEqual(key, TextMenuKeys.resultLock) ? android.R.id.copy
                  : Intrinsics.areEqual(key, TextMenuKeys.sizeLock) ? android.R.id.paste
                  : Intrinsics.areEqual(key, TextMenuKeys.cacheLock) ? android.R.id.selectAll
                  : Intrinsics.areEqual(key, TextMenuKeys.pendingLock) ? android.R.id.autofill : order;
               TextMenuAction action = (TextMenuAction)entry;
               MenuItem item = menu.add(groupId, itemId, order, action.label);
               // 2 is SHOW_AS_ACTION_ALWAYS, which keeps these actions out of the overflow.
               item.setShowAsAction(2);
               item.setOnMenuItemClickListener(new MenuItemClickHandler(action, this, (byte)0));
            } else if (!(entry instanceof TextClassificationEntry)) {
               if (entry instanceof TextMenuSeparator) {
                  ++groupId;
               }
               continue;
            } else if (Build.VERSION.SDK_INT < 28) {
               continue;
            } else {
               nextOrder = order + 1;
               Context context = this.anchorView.getContext();
               TextClassificationEntry classificationEntry = (TextClassificationEntry)entry;
               TextClassification classification = classificationEntry.classification;
               int actionIndex = classificationEntry.actionIndex;
               // A negative index shows the classification itself, with its label and icon.
               if (actionIndex < 0) {
                  MenuItem item = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.getLabel());
                  item.setShowAsAction(2);
                  item.setIcon(classification.getIcon());
                  item.setOnMenuItemClickListener(new MenuItemClickHandler(context, classification, (byte)1));
               } else {
                  // Index 0 is the primary action: it takes the textAssist id and is always shown.
                  // Other indexes get id 0 and never show as an action, and they get an icon only
                  // when the RemoteAction requests one.
                  boolean primary = actionIndex == 0;
                  RemoteAction remoteAction = (RemoteAction)classification.getActions().get(actionIndex);
                  MenuItem item = menu.add(android.R.id.textAssist, primary ? android.R.id.textAssist : 0, order, remoteAction.getTitle());
                  item.setShowAsAction(primary ? 2 : 0);
                  if (primary || remoteAction.shouldShowIcon()) {
                     item.setIcon(remoteAction.getIcon().loadDrawable(context));
                  }

                  item.setOnMenuItemClickListener(new RemoteActionClickHandler(remoteAction));
               }
            }

            order = nextOrder;
         }

         return true;
      }
   }
}
