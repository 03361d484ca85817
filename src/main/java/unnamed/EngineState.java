/*
 * Value object pairing an optional Uri, an int mode and optional BitmapCacheKey2 options. equals
 * compares them field by field and allows null for uri and options.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

public final class EngineState {
   public final Uri uri;
   public final int mode;
   public final BitmapCacheKey2 options;

   public EngineState(Uri uri, int mode, BitmapCacheKey2 options) {
      this.uri = uri;
      this.mode = mode;
      this.options = options;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof EngineState)) {
            return false;
         }

         EngineState state = (EngineState)other;
         if(!Intrinsics.areEqual(this.uri, state.uri) || this.mode != state.mode || !Intrinsics.areEqual(this.options, state.options)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      Uri uri = this.uri;
      // A null uri or null options contributes 0. The uri hash is scaled by 31, the mode is mixed
      // in by CommonHelpers.combineIntHash, and then the options hash is added.
      int result = (uri == null ? 0 : uri.hashCode()) * 31;
      int combined = CommonHelpers.combineIntHash(this.mode, result, 31);
      BitmapCacheKey2 options = this.options;
      return combined + (options != null ? options.hashCode() : 0);
   }
}
