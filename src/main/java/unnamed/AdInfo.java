/*
 * Immutable value holding five ad description strings, any of which may be null, with equality and
 * hashing over all five.
 */
package unnamed;

public final class AdInfo {
    public final String adType;
    public final String placement;
    public final String network;
    public final String creative;
    public final String label;

    public AdInfo(String adType, String placement, String network, String creative, String label) {
        this.adType = adType;
        this.placement = placement;
        this.network = network;
        this.creative = creative;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdInfo)) {
            return false;
        }
        AdInfo o = (AdInfo) obj;
        // Objects.equals compares each field null-safely, so two instances with the same nulls in
        // the same places are equal.
        return java.util.Objects.equals(adType, o.adType) && java.util.Objects.equals(placement, o.placement) && java.util.Objects.equals(network, o.network) && java.util.Objects.equals(creative, o.creative) && java.util.Objects.equals(label, o.label);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Starts from 17 (527 is 17 × 31) and folds each field as hash × 31 + fieldHash, with a
        // null field counting as 0, which matches equals. With all five fields null the result is
        // 527 × 31⁴ = 486695567.
        int hashCode5 = ((((((((adType != null ? adType.hashCode() : 0) + 527) * 31) + (placement != null ? placement.hashCode() : 0)) * 31) + (network != null ? network.hashCode() : 0)) * 31) + (creative != null ? creative.hashCode() : 0)) * 31;
        if (label != null) {
            i = label.hashCode();
        }
        return hashCode5 + i;
    }
}
