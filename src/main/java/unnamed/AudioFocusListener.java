/*
 * Stops the voice conversation of the AliceController held in holder.capabilityClassNames when an
 * audio focus change matches the stop policy in focusState. The never-stop policy ignores every
 * change; the transient-duck policy acts only on codes of -2 or lower; the always-stop policy acts
 * on any negative code, which covers every focus-loss code Android sends.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
   public final CapabilityTypeRegistry holder;
   public final ByteValueHolder focusState;

   public AudioFocusListener(CapabilityTypeRegistry holder, ByteValueHolder focusState) {
      this.holder = holder;
      this.focusState = focusState;
   }

   public final void onAudioFocusChange(int focusChange) {
      ByteValueHolder state = this.focusState;
      if (!state.equals(NeverStopCondition.INSTANCE)) {
         if (state.equals(TransientDuckCondition.INSTANCE)) {
            // stops only on a transient or permanent loss (-2 or below)
            if (focusChange > -2) {
               return;
            }
         } else {
            if (!state.equals(AlwaysStopCondition.ALWAYS_STOP)) {
               // A policy other than the three known ones is reported as unreachable, and the
               // conversation keeps running.
               ErrorReporter.unreachable();
               return;
            }

            // stops on any loss of focus (-1 or below)
            if (focusChange > -1) {
               return;
            }
         }

         ((AliceController)this.holder.capabilityClassNames).stopVoiceConversation();
      }
   }
}
