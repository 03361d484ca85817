/*
 * Holds the texts of a card dialog plus an icon resource id and a hint; `YaDialogCard` hides its
 * hint row when `hint` is null.
 */
package ru.yandex.translate.ui.widgets;

public final class YaCardDialogInfo extends CustomDialogInfo {
  private final int iconResId;
  private final String hint;

  public YaCardDialogInfo(int iconResId, String title, String message, String hint,
                          String positiveText, String negativeText) {
    super(title, message, positiveText, negativeText);
    this.iconResId = iconResId;
    this.hint = hint;
  }

  public int getIconResId() {
    return iconResId;
  }

  public String getHint() {
    return hint;
  }
}
