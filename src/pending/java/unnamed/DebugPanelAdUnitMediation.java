/*
 * Holds the waterfall and bidding entry lists of an ad unit's mediation, built by a serialization
 * constructor that checks both lists were present.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

@SerializableModel
public final class DebugPanelAdUnitMediation {
  public final List waterfall;
  public final List bidding;
  /**
   * Element serializers in field order: waterfall entries first, then bidding entries.
   */
  public static final Serializer[] fieldSerializers = {new ListOrSetSerializer(WaterfallEntrySerializer.INSTANCE, (byte) 0), new ListOrSetSerializer(BiddingEntrySerializer.INSTANCE, (byte) 0)};

  public DebugPanelAdUnitMediation(int seenMask, List waterfall, List bidding) {
    // Both fields are required: bits 0 and 1 must be set.
    if (3 != (seenMask & 3)) {
      SerializerDescriptor serializer = SerializerDescriptor.INSTANCE;
      // For example, a mask of 1 (waterfall only) gives 1 & 3 = 1, so the missing-field exception
      // is raised here.
      PluginExceptionsKt.throwMissingFieldException(seenMask, 3, SerializerDescriptor.descriptor);
      throw null;
    }
    this.waterfall = waterfall;
    this.bidding = bidding;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DebugPanelAdUnitMediation)) {
      return false;
    }
    DebugPanelAdUnitMediation debugPanelAdUnitMediation = (DebugPanelAdUnitMediation) obj;
    return Intrinsics.areEqual(this.waterfall, debugPanelAdUnitMediation.waterfall) && Intrinsics.areEqual(this.bidding, debugPanelAdUnitMediation.bidding);
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // Equals 31 times the waterfall hash plus the bidding hash, so objects equal under equals
    // above get equal hashes.
    return this.bidding.hashCode() + (this.waterfall.hashCode() * 31);
  }

  @Override // java.lang.Object
  public final String toString() {
    return "DebugPanelAdUnitMediation(waterfall=" + this.waterfall + ", bidding=" + this.bidding + ")";
  }
}
