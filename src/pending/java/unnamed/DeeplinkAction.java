/*
 * Describes a click action by its type, a fallback URL, optional fallback tracking URLs and
 * preferred packages. equals, hashCode and toString are value-based over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DeeplinkAction implements ClickAction {
   public final String actionType;
   public final String fallbackUrl;
   public final List fallbackTrackingUrls;
   public final List preferredPackages;

   public DeeplinkAction(String actionType, String fallbackUrl, List fallbackTrackingUrls, List preferredPackages) {
      this.actionType = actionType;
      this.fallbackUrl = fallbackUrl;
      this.fallbackTrackingUrls = fallbackTrackingUrls;
      this.preferredPackages = preferredPackages;
   }

   @Override
   public String getActionType() {
      return this.actionType;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DeeplinkAction) {
            DeeplinkAction that = (DeeplinkAction)other;
            // actionType and fallbackUrl are compared with equals called on this instance's
            // values, so both must be non-null here; the two lists are compared null-safely.
            if (this.actionType.equals(that.actionType)
               && this.fallbackUrl.equals(that.fallbackUrl)
               && Intrinsics.areEqual(this.fallbackTrackingUrls, that.fallbackTrackingUrls)
               && Intrinsics.areEqual(this.preferredPackages, that.preferredPackages)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash is built field by field in the order actionType, fallbackUrl,
      // fallbackTrackingUrls, preferredPackages, with 31 as the multiplier. A null
      // fallbackTrackingUrls contributes 0.
      int result = CommonHelpers.addHashCode(this.actionType.hashCode() * 31, this.fallbackUrl, 31);
      List trackingUrls = this.fallbackTrackingUrls;
      int trackingUrlsHash;
      if (trackingUrls == null) {
         trackingUrlsHash = 0;
      } else {
         trackingUrlsHash = trackingUrls.hashCode();
      }

      return (result + trackingUrlsHash) * 31 + this.preferredPackages.hashCode();
   }

   public String toString() {
      // Produces text such as DeeplinkAction(actionType=A, fallbackUrl=U,
      // fallbackTrackingUrls=[...], preferredPackages=[...]), and a null list prints as null.
      StringBuilder builder = HashCodes.startBuilder("DeeplinkAction(actionType=", this.actionType, ", fallbackUrl=", this.fallbackUrl, ", fallbackTrackingUrls=");
      builder.append(this.fallbackTrackingUrls);
      builder.append(", preferredPackages=");
      builder.append(this.preferredPackages);
      builder.append(")");
      return builder.toString();
   }
}
