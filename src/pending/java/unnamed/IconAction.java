/*
 * Two-argument Compose callback that renders the host's IconContent for the stored icon with the
 * composer given as the first argument. Both kind branches make the same call with
 * updateChangedFlags(49) as the changed-flags argument and return Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.graphics.drawable.Icon;

public final class IconAction implements Function2 {
    public final byte kind;
    public final HttpSupport host;
    public final Icon icon;

    public IconAction(HttpSupport host, Icon icon, int index, byte kind) {
        this.kind = kind;
        this.host = host;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Icon icon = this.icon;
        HttpSupport host = this.host;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0:
                host.IconContent(icon, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            default:
                host.IconContent(icon, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }
}
