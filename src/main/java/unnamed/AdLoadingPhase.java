/*
 * Immutable value pairing a loading-phase type with a map of report parameters. Equality, hashing
 * and the string form all use both fields, so two instances with the same type and equal maps act
 * as the same key in hash-based collections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class AdLoadingPhase {
   public final Map reportParameters;
   public final AdLoadingPhaseType adLoadingPhaseType;

   public AdLoadingPhase(AdLoadingPhaseType adLoadingPhaseType, Map reportParameters) {
      super();
      this.adLoadingPhaseType = adLoadingPhaseType;
      this.reportParameters = reportParameters;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdLoadingPhase)) {
         return false;
      } else {
         AdLoadingPhase that = (AdLoadingPhase)other;
         // The type is compared by reference first, and the maps are compared with equals only
         // when the types match.
         if (this.adLoadingPhaseType != that.adLoadingPhaseType) {
            return false;
         } else {
            return Intrinsics.areEqual(this.reportParameters, that.reportParameters);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced, so a null type or null map throws here rather than hashing
      // to 0.
      return this.reportParameters.hashCode() + this.adLoadingPhaseType.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "AdLoadingPhase(adLoadingPhaseType=" + this.adLoadingPhaseType + ", reportParameters=" + this.reportParameters + ')';
   }
}
