package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Lets a checkbox take a tint for its button drawable as a ColorStateList. The blend mode set
 * separately applies to that tint list.
 */
public interface CheckBoxTintable {

    /**
     * Sets the tint to apply to the checkbox drawable. The tint is specified as
     * a {@link ColorStateList}.
     *
     * @param tint the tint to apply
     */
    void setSupportButtonTintList(ColorStateList tint);

    /**
     * Returns the tint to apply to the checkbox drawable, specified as a
     * {@link ColorStateList}.
     *
     * @return the tint to apply to the checkbox drawable
     */
    ColorStateList getSupportButtonTintList();

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link #setSupportButtonTintList(ColorStateList)}.
     *
     * @param tintMode the blending mode used to apply the tint
     */
    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
