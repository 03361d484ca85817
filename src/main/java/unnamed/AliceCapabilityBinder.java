package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AliceCapabilityBinder implements AliceReadyListener {
   public final CoroutineScope dispatcher;
   public final EventListener eventBus;
   public Registration registration;
   public final CapabilityRegistry capabilityHost;
   public final Logger3 scope;

   public AliceCapabilityBinder(CapabilityRegistry capabilityHost, EventListener eventBus, Logger3 scope, CoroutineScope dispatcher) {
      this.capabilityHost = capabilityHost;
      this.eventBus = eventBus;
      this.scope = scope;
      this.dispatcher = dispatcher;
   }

   /**
    * Called once Alice is ready (AliceController registers this binder as a ready listener):
    * starts observing the Alice capability.
    */
   @Override
   public final void onReady() {
      observeAliceCapability();
   }

   /**
    * Collects status changes for the capability with id "AliceCapability" on the dispatcher's
    * scope and passes each one to handleRegistrationStatus.
    */
   public final void observeAliceCapability() {
      Flow capabilityFlow = this.capabilityHost.observeCapabilityById_OQeEXpQ("AliceCapability");
      // The name and signature strings must match handleRegistrationStatus exactly, including its
      // parameter type.
      CallableReferenceAdapter handler = new CallableReferenceAdapter(2, this, AliceCapabilityBinder.class, "handleRegistrationStatus", "handleRegistrationStatus(Lunnamed/RegistrationStatus;)V", 4, (byte)0);
      FlowKt.launchIn(FlowKt.onEach(capabilityFlow, handler), this.dispatcher);
   }

   /**
    * A registered capability sets registration and tells the event bus, even when one is already
    * held. Any other status (not registered, or the empty endpoint's null) clears a held
    * registration and tells the event bus; with none held it does nothing.
    */
   public final void handleRegistrationStatus(RegistrationStatus status) {
      if (status instanceof RegistrationStatus.Registered) {
         this.registration = new Registration() {
         };
         this.eventBus.onEvent();
      } else if (this.registration != null) {
         this.registration = null;
         this.eventBus.onEvent();
      }
   }
}
