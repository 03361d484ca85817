/*
 * A MessageBase with no additions; the message string goes straight to the superclass.
 */
package unnamed;

import unnamed.textmsg.MessageBase;

public final class SimpleMessage extends MessageBase {
   public SimpleMessage(String message) {
      super(message);
   }
}
