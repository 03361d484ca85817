/*
 * Wraps a Material Chip so that it meets the ChipIconBase contract. The exposed view is the chip
 * itself, and reading or setting the icon goes straight to the chip's own icon. Equality and
 * hashing defer to the wrapped chip, so two holders around the same chip count as equal.
 */
package com.yandex.passport.roundabout.ui.items;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.chip.Chip;

import unnamed.ChipIconBase;

public final class ChipIconHolder extends ChipIconBase {
   public final Chip chip;

   public ChipIconHolder(Chip chip) {
      this.chip = chip;
   }

   @Override
   public final View getView() {
      return this.chip;
   }

   @Override
   public final void setIcon(Drawable icon) {
      this.chip.setChipIcon(icon);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ChipIconHolder)) {
            return false;
         }

         Chip otherChip = ((ChipIconHolder)other).chip;
         if (!this.chip.equals(otherChip)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.chip.hashCode();
   }

   @Override
   public final Drawable getIcon() {
      Drawable icon = this.chip.getChipIcon();
      return icon;
   }
}
