/*
 * Stack operation that pops ScreenStack states matching a name and level. When no name and a
 * negative level are given, it first lets the primary screen's child stack try an immediate pop,
 * and reports false if that succeeds. Otherwise it delegates to popState.
 */
package unnamed;

import java.util.ArrayList;

public final class NameLevelFilter implements StackOperation
{
    public final ScreenStack owner;
    public final String name;
    public final int level;
    public final boolean inverted;
    
    public NameLevelFilter(final ScreenStack owner, final String name, final int level, final int flags) {
        this.owner = owner;
        this.name = name;
        this.level = level;
        // Any nonzero flags value becomes true, and it is passed back to popState as 1.
        this.inverted = (flags != 0);
    }
    
    @Override
    public final boolean accepts(final ArrayList records, final ArrayList pops) {
        final Screen primaryScreen = this.owner.primaryScreen;
        if (primaryScreen != null && this.level < 0 && this.name == null && primaryScreen.childStack().popImmediate(-1, 0)) {
            return false;
        }
        final int level = this.level;
        final boolean inverted = this.inverted;
        return this.owner.popState(records, pops, this.name, level, inverted ? 1 : 0);
    }
}
