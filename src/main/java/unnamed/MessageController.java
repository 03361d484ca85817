/*
 * Shows messages for a view: each show call builds a MessageState from text, an optional max count
 * and an optional action, publishes it to messageState, then asks the MessagePopup to refresh. The
 * popup is created on first access with LazyThreadSafetyMode.NONE, so that first access must not
 * race across threads.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.view.View;
import kotlin.Lazy;

public final class MessageController {

   public final View view;
   public final Lazy controllerLazy;
   public final MutableStateFlow maxCountState;
   public final MutableStateFlow messageState;


   public MessageController(View view) {

      super();
      this.view = view;
      this.controllerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new MessagePopup(this));
      // maxCountState starts at Integer.MAX_VALUE, and messageState starts null until a show call
      // sets it.
      this.maxCountState = StateFlowKt.MutableStateFlow(Integer.MAX_VALUE);
      this.messageState = StateFlowKt.MutableStateFlow((Object)null);
   }


   // Bits 2 and 4 of the mask drop the max count and the action.
   public static void showMessage(MessageController controller, String text, Integer maxCount, MessageAction action, int defaultsMask) {

      // With defaultsMask 6 both values are dropped, giving a state with a null count and a null
      // action; with 0 both are passed through unchanged.
      Integer count = (defaultsMask & 2) != 0 ? null : maxCount;
      MessageAction onClick = (defaultsMask & 4) != 0 ? null : action;
      MessageState state = new MessageState(count, text, onClick);
      MutableStateFlow messageState = controller.messageState;
      messageState.setValue(state);
      controller.getController().refresh();
   }


   public final MessagePopup getController() {

      return (MessagePopup)this.controllerLazy.getValue();
   }


   public final void showStringMessage(Integer maxCount, int textRes, MessageAction action) {

      // The text is resolved through the view's context, so textRes must be a valid string
      // resource id or getString throws.
      String text = this.view.getContext().getString(textRes);
      MessageState state = new MessageState(maxCount, text, action);
      MutableStateFlow messageState = this.messageState;
      messageState.setValue(state);
      this.getController().refresh();
   }
}
