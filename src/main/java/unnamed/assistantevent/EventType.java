package unnamed.assistantevent;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.EventTypeAdapter;

/**
 * What started an assistant event, as EventTypeAdapter reads it: values 0 to 25 in the adapter's
 * order. (Other files' EventType in package unnamed means other enums.)
 */
public enum EventType implements WireEnum {
   UnknownEvent(0),
   Spotter(1),
   Directive(2),
   AutoDirective(3),
   AutoListen(4),
   Click(5),
   DoubleClick(6),
   Remote(7),
   Keyboard(8),
   Camera(9),
   Gesture(10),
   External(11),
   Push(12),
   Scheduler(13),
   Application(14),
   ZoomIn(15),
   ZoomOut(16),
   ScrollVertical(17),
   ScrollHorizontal(18),
   HandleDivAction(19),
   Bluetooth(20),
   RcuHold(21),
   RcuClick(22),
   LazyAutoListen(23),
   BotQuery(24),
   BotInlineQuery(25);

   /**
    * UnknownEvent (0) is the adapter's default value.
    * GUESS: proto3 syntax, since the zero value is an "unknown" entry.
    */
   public static final EventTypeAdapter ADAPTER = new EventTypeAdapter(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventType.class), Syntax.PROTO_3, UnknownEvent);
   public final int value;

   private EventType(int value) {
      this.value = value;
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}
