package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of ContentProvider2 (a widget's layout): the first commit's
 * TypedParcelCreator kind 2. The widget kind goes into the parcel as its name.
 */
public final class WidgetLayoutCreator implements Parcelable.Creator {

  /** The name a widget kind is written under: 1 is HISTORY and 2 is PHRASE, the reverse of createFromParcel. */
  public static String nameOf(int widgetKind) {
    switch (widgetKind) {
      case 1:
        return "HISTORY";
      case 2:
        return "PHRASE";
      default:
        throw new IllegalArgumentException("No widget kind " + widgetKind);
    }
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    String string = parcel.readString();
    int widgetKind;
    // HISTORY maps to 1 and PHRASE to 2. A null or unknown name is reported, and 0 is used if
    // reporting returns.
    if (string != null) {
      if (string.equals("HISTORY")) {
        widgetKind = 1;
      } else if (string.equals("PHRASE")) {
        widgetKind = 2;
      } else {
        ErrorReporter.illegalArgument("No enum constant ru.yandex.mt.widgets.WidgetKind.".concat(string));
        widgetKind = 0;
      }
    } else {
      ErrorReporter.failNull("Name is null");
      widgetKind = 0;
    }
    // Arguments are evaluated left to right, so the stream order is int, float, float, then an
    // int whose non-zero value means true.
    return new ContentProvider2(widgetKind, parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ContentProvider2[size];
  }
}
