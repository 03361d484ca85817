/*
 * A Wire enum adapter that maps a protobuf integer to an InterruptionMode: 0 gives the unknown TTS
 * state, 1 no active TTS, 2 active TTS, and any other number null.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class TtsStateAdapter extends EnumAdapter {
   public TtsStateAdapter(KClass type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }

   @Override
   public final WireEnum fromValue(int value) {
      TtsStateAdapter adapter = InterruptionMode.ADAPTER;
      if (value != 0) {
         if (value != 1) {
            if (value != 2) {
               return null;
            }
            return InterruptionMode.ActiveTts;
         }
         return InterruptionMode.NoActiveTts;
      }
      return InterruptionMode.UnknownTtsState;
   }
}
