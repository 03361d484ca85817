/*
 * Immutable description of an image fill: opacity, horizontal and vertical alignment, source Uri,
 * a preload flag, a scale mode and an optional filter list. equals and hashCode both cover every
 * field, so two instances built from the same values behave as the same key. toString prints all
 * seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class ImageData extends Gradient {

    public final double alpha;
    public final HorizontalAlignment contentAlignmentHorizontal;
    public final ModeD contentAlignmentVertical;
    public final Uri imageUrl;
    public final boolean preloadRequired;
    public final ScaleMode scale;
    public final List filters;

    public ImageData(double alpha, HorizontalAlignment contentAlignmentHorizontal, ModeD contentAlignmentVertical, Uri imageUrl, boolean preloadRequired, ScaleMode scale, ArrayList filters) {
        this.alpha = alpha;
        this.contentAlignmentHorizontal = contentAlignmentHorizontal;
        this.contentAlignmentVertical = contentAlignmentVertical;
        this.imageUrl = imageUrl;
        this.preloadRequired = preloadRequired;
        this.scale = scale;
        this.filters = filters;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof ImageData)) {
            return false;
        }

        ImageData other = (ImageData) object;
        // Double.compare rather than ==, so two NaN alphas count as equal and 0.0 differs from
        // -0.0, which matches Double.hashCode.
        if(Double.compare(this.alpha, other.alpha) != 0) {
            return false;
        }
        else if(this.contentAlignmentHorizontal != other.contentAlignmentHorizontal) {
            return false;
        }
        else if(this.contentAlignmentVertical != other.contentAlignmentVertical) {
            return false;
        }
        else if(!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        else if(this.preloadRequired != other.preloadRequired) {
            return false;
        }
        else if(this.scale != other.scale) {
            return false;
        }
        else if(!Intrinsics.areEqual(this.filters, other.filters)) {
            return false;
        }

        return true;
    }

    /**
     * Needs imageUrl, both alignments and scale to be non-null, because their hashCode is called
     * directly; a null filter list adds 0.
     */
    @Override
    public final int hashCode() {
        // Each field's hash is added to the running value, which is then multiplied by 31 before
        // the next field is added.
        int hash = Double.hashCode(this.alpha) * 0x1F;
        int hash1 = (this.contentAlignmentHorizontal.hashCode() + hash) * 0x1F;
        int hash2 = (this.contentAlignmentVertical.hashCode() + hash1) * 0x1F;
        int combined = HashCodes.combine((this.imageUrl.hashCode() + hash2) * 0x1F, 0x1F, this.preloadRequired);
        int hash3 = (this.scale.hashCode() + combined) * 0x1F;
        List filters = this.filters;
        return hash3 + (filters == null ? 0 : filters.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is Image, not the class name.
        StringBuilder builder = new StringBuilder("Image(alpha=");
        builder.append(this.alpha);
        builder.append(", contentAlignmentHorizontal=");
        builder.append(this.contentAlignmentHorizontal);
        builder.append(", contentAlignmentVertical=");
        builder.append(this.contentAlignmentVertical);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", preloadRequired=");
        builder.append(this.preloadRequired);
        builder.append(", scale=");
        builder.append(this.scale);
        builder.append(", filters=");
        return ToStringUtils.appendAndClose(builder, this.filters, ')');
    }
}
