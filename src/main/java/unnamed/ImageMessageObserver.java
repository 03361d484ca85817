package unnamed;

import android.os.Message;
import ru.yandex.translate.core.ExecutorTaskResult;

import java.util.Observable;
import java.util.Observer;

public final class ImageMessageObserver
      extends Observable
      implements Observer {

   public final MessageSource source;
   public static ImageMessageObserver instance;
   public final MessageHandler2 dispatcher;

   /**
    * Registers itself with the source at construction, so it gets every later notification from
    * that source.
    */
   public ImageMessageObserver(final MessageSource source, final MessageHandler2 dispatcher) {
      this.source = source;
      this.source.addObserver(this);
      this.dispatcher = dispatcher;
   }

   /**
    * Forwards "image" messages from the source to this object's observers.
    */
   @Override
   public void update(final Observable obs, final Object message) {
      // The message must be a Message whose obj is an ExecutorTaskResult, or the casts fail. Only "image" tags
      // with what 2 or 0 are forwarded. setChanged is required, or Observable sends no
      // notification.
      if (obs instanceof MessageSource) {
         final Message msg = (Message) message;
         final ExecutorTaskResult triple3 = (ExecutorTaskResult) msg.obj;
         if (triple3.tag.equals("image")) {
            switch (msg.what) {
               case 2: {
                  setChanged();
                  notifyObservers(new ByteArrayHolder2((byte[]) triple3.result));
                  break;
               }
               case 0: {
                  setChanged();
                  notifyObservers(new EmptyImageEvent());
                  break;
               }
            }
         }
      }
   }
}
