/*
 * Wraps one MediationAdapterInfo as a BundleParam, tagged with byte 4 and the adapter's name.
 * Equality, hash code and text form all come from the wrapped adapter alone.
 */
package unnamed;

public final class AdUnitMediationAdapterHolder extends BundleParam {
   public final MediationAdapterInfo adapter;

   public AdUnitMediationAdapterHolder(MediationAdapterInfo adapter) {
      // The adapter must be non-null, because its name is read here before the field is set.
      super((byte)4, adapter.name);
      this.adapter = adapter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdUnitMediationAdapterHolder)) {
         return false;
      } else {
         AdUnitMediationAdapterHolder otherHolder = (AdUnitMediationAdapterHolder)other;
         // Two holders are equal exactly when their adapters are equal, which keeps equals
         // consistent with hashCode below.
         return kotlin.jvm.internal.Intrinsics.areEqual(this.adapter, otherHolder.adapter);
      }
   }

   @Override
   public final int hashCode() {
      return this.adapter.hashCode();
   }

   @Override
   public final String toString() {
      return "AdUnitMediationAdapter(adapter=" + this.adapter + ")";
   }
}
