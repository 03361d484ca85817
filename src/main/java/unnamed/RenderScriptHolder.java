/*
 * Pairs a Context with a RenderScript field that stays null until something assigns it.
 */
package unnamed;

import android.content.Context;
import android.renderscript.RenderScript;

public final class RenderScriptHolder {
  public RenderScript renderScript;
  public final Context context;

  public RenderScriptHolder(Context context) {
    this.context = context;
  }
}
