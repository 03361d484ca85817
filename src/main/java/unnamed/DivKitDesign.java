/*
 * An immutable value holding a target string, card and templates JSON, an image list, a div data
 * kind and tag, an asset set and analytics arguments. Equality, hashing and the string form cover
 * all eight fields. Templates and images may be null and are compared and hashed null-safely. The
 * other fields are dereferenced directly and must be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class DivKitDesign {
    public final MapArguments designAnalytics;
    public final Set divAssets;
    public final DivDataKind divData;
    public final TextValue divDataTag;
    public final List images;
    public final JSONObject card;
    public final JSONObject templates;
    public final String target;

    public DivKitDesign(String target, JSONObject card, JSONObject templates, ArrayList images, DivDataKind divData, TextValue divDataTag, Set divAssets, MapArguments designAnalytics) {
        this.target = target;
        this.card = card;
        this.templates = templates;
        this.images = images;
        this.divData = divData;
        this.divDataTag = divDataTag;
        this.divAssets = divAssets;
        this.designAnalytics = designAnalytics;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof DivKitDesign)) {
            return false;
        }
        DivKitDesign divKitDesign = (DivKitDesign) other;
        // divData and designAnalytics are matched by identity and the rest with equals. JSONObject
        // does not override equals, so card and templates match only when they are the same
        // instances.
        if (!this.target.equals(divKitDesign.target) || !this.card.equals(divKitDesign.card) || !Intrinsics.areEqual(this.templates, divKitDesign.templates) || !Intrinsics.areEqual(this.images, divKitDesign.images) || this.divData != divKitDesign.divData || !this.divDataTag.equals(divKitDesign.divDataTag) || !this.divAssets.equals(divKitDesign.divAssets) || this.designAnalytics != divKitDesign.designAnalytics) {
            equal = false;
        } else {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashing chains the fields in order with a multiplier of 31, and a null templates or
        // images adds 0.
        int targetHash = this.target.hashCode() * 31;
        int cardHash = (this.card.hashCode() + targetHash) * 31;
        JSONObject templates = this.templates;
        int templatesHash = (cardHash + (templates == null ? 0 : templates.hashCode())) * 31;
        List list = this.images;
        int imagesHash = (templatesHash + (list != null ? list.hashCode() : 0)) * 31;
        // The tag enters the hash through its string value, via combineStringHash, rather than
        // through its own hashCode.
        int tagHash = CommonHelpers.combineStringHash((this.divData.hashCode() + imagesHash) * 31, this.divDataTag.value, 31);
        int assetsHash = (this.divAssets.hashCode() + tagHash) * 31;
        return this.designAnalytics.hashCode() + assetsHash;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order inside "DivKitDesign(...)", with null templates
        // or images shown as null.
        StringBuilder sb = new StringBuilder("DivKitDesign(target=");
        sb.append(this.target);
        sb.append(", card=");
        sb.append(this.card);
        sb.append(", templates=");
        sb.append(this.templates);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", divData=");
        sb.append(this.divData);
        sb.append(", divDataTag=");
        sb.append(this.divDataTag);
        sb.append(", divAssets=");
        sb.append(this.divAssets);
        sb.append(", designAnalytics=");
        sb.append(this.designAnalytics);
        sb.append(')');
        return sb.toString();
    }
}
