/*
 * Replays one SlothContent pass when Compose invokes its restart scope, using the dependencies
 * container, view-model key, changed flags and defaults from that pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.yandex.passport.sloth.ui.SlothScreenKt;
import com.yandex.passport.sloth.ui.dependencies.SlothDependenciesContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes SlothContent with the arguments of the pass that ended, its changed flags marked forced.
 */
public final class SlothContentRestarter implements Function2 {
    public final SlothDependenciesContainer dependenciesContainer;
    public final String viewModelKey;
    public final int changed;
    /**
     * Unlike changed, the defaults bits are passed on as stored, without updateChangedFlags.
     */
    public final int defaults;

    public SlothContentRestarter(SlothDependenciesContainer dependenciesContainer, String viewModelKey, int changed, int defaults) {
        this.dependenciesContainer = dependenciesContainer;
        this.viewModelKey = viewModelKey;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 1 on changed before updateChangedFlags makes the rerun recompose. The force
        // argument is not read.
        SlothScreenKt.SlothContent(this.dependenciesContainer, this.viewModelKey, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
