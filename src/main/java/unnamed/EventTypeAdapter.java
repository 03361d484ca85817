/*
 * Decodes protobuf wire integers into EventType constants for the Wire runtime. The EnumAdapter
 * base handles reading and writing, and fromValue supplies only the mapping from number to
 * constant.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.assistantevent.EventType;

public final class EventTypeAdapter extends EnumAdapter {
   public EventTypeAdapter(KClass type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }

   @Override
   public final WireEnum fromValue(int value) {
      EventTypeAdapter adapter = EventType.ADAPTER;
      // Values 0 to 25 map one-to-one onto constants. For example, 0 gives UnknownEvent, 5 gives
      // Click and 25 gives BotInlineQuery, so a new constant needs its own case here.
      switch (value) {
         case 0:
            return EventType.UnknownEvent;
         case 1:
            return EventType.Spotter;
         case 2:
            return EventType.Directive;
         case 3:
            return EventType.AutoDirective;
         case 4:
            return EventType.AutoListen;
         case 5:
            return EventType.Click;
         case 6:
            return EventType.DoubleClick;
         case 7:
            return EventType.Remote;
         case 8:
            return EventType.Keyboard;
         case 9:
            return EventType.Camera;
         case 10:
            return EventType.Gesture;
         case 11:
            return EventType.External;
         case 12:
            return EventType.Push;
         case 13:
            return EventType.Scheduler;
         case 14:
            return EventType.Application;
         case 15:
            return EventType.ZoomIn;
         case 16:
            return EventType.ZoomOut;
         case 17:
            return EventType.ScrollVertical;
         case 18:
            return EventType.ScrollHorizontal;
         case 19:
            return EventType.HandleDivAction;
         case 20:
            return EventType.Bluetooth;
         case 21:
            return EventType.RcuHold;
         case 22:
            return EventType.RcuClick;
         case 23:
            return EventType.LazyAutoListen;
         case 24:
            return EventType.BotQuery;
         case 25:
            return EventType.BotInlineQuery;
         // Values outside 0 to 25 return null rather than throwing. This leaves the handling of
         // unrecognized values to the EnumAdapter base.
         default:
            return null;
      }
   }
}
