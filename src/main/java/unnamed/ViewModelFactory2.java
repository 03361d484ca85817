/*
 * ScreenViewModelFactory that ignores the requested class. Each call to create returns a new
 * AppViewModelImpl built from the same AuthViewModel, ContextProvider and CoroutineDispatcher
 * given to this factory.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.appvm.ContextProvider;

public final class ViewModelFactory2 implements ScreenViewModelFactory {
   public final AuthViewModel storage;
   public final ContextProvider network;
   public final CoroutineDispatcher dispatcher;

   public ViewModelFactory2(AuthViewModel storage, ContextProvider network, CoroutineDispatcher dispatcher) {
      this.storage = storage;
      this.network = network;
      this.dispatcher = dispatcher;
   }

   @Override
   public final AppViewModel create(Class modelClass) {
      return new AppViewModelImpl(this.storage, this.network, this.dispatcher);
   }
}
