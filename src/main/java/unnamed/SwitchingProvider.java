/*
 * Builds one of three component objects on each get call, chosen by the id byte, from a held value
 * and a value pulled from another provider. The two-argument constructor fixes id at 2. Nothing is
 * cached, so every call makes a new instance and calls the inner provider again.
 */
package unnamed;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

public final class SwitchingProvider implements ValueProvider4 {
   /**
    * 0 builds a ReaderComponent, 1 a StateHolder5, and any other value an ActionComponent.
    */
   public final byte id;
   public final ComponentHolder holder;
   public final ValueProvider4 provider;


   public SwitchingProvider(ValueProvider4 provider, ComponentHolder holder) {
      this.id = (byte)2;
      this.provider = provider;
      this.holder = holder;
   }

   public SwitchingProvider(ComponentHolder holder, ValueProvider4 provider, byte id) {
      this.id = id;
      this.holder = holder;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      byte id = this.id;
      ComponentHolder holder = this.holder;
      ValueProvider4 provider = this.provider;
      switch(id) {
      // The holder supplies the dispatcher and the provider supplies the reader, the reverse of
      // the default branch, where the provider gives the first argument.
      case 0: {
         CoroutineDispatcher dispatcher = (CoroutineDispatcher)holder.value;
         ContextReader reader = (ContextReader)provider.get();
         return new ReaderComponent(dispatcher, reader);
      }
      case 1: {
         Context context = (Context)holder.value;
         Provider actions = (Provider)provider.get();
         return new StateHolder5(context, actions);
      }
      default: {
         ThemeHolder source = (ThemeHolder)provider.get();
         Provider actions = (Provider)holder.value;
         return new ActionComponent(source, actions);
      }
      }
   }
}
