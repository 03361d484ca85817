/*
 * Two-mode callback: mode 0 opens the URL carried by a zq8 event through an x00 opener, and mode 1
 * calls a stored Function1 with r7d.a, ignoring the event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackHandler {
   public final byte mode;
   public final Object payload;

   public final void dispatch(ar8 event) {
      byte mode = this.mode;
      Object payload = this.payload;
      String url;
      switch(mode) {
         case 0:
            x00 opener = (x00)payload;
            zq8 urlEvent;
            // Events of any other type, and zq8 events whose url is null, are dropped without any
            // action.
            if (event instanceof zq8) {
               urlEvent = (zq8)event;
            } else {
               urlEvent = null;
            }

            if (urlEvent != null) {
               url = urlEvent.a;
            } else {
               url = null;
            }

            if (url != null) {
               try {
                  opener.a(url);
               } catch (Throwable e) {
                  System.out.println(Analytics.concat("Could not open the provided url: ", url, " // ", e.getMessage()));
               }
            }
            break;
         default:
            ((Function1)payload).invoke(r7d.a);
      }

   }

   /**
    * The owner argument is not stored; only the opener is kept as payload.
    */
   public CallbackHandler(le1 owner, x00 opener) {
      this.mode = 0;
      this.payload = opener;
   }

   public CallbackHandler(Function1 callback) {
      this.mode = 1;
      this.payload = callback;
   }
}
