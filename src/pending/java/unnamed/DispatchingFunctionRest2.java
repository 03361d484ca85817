package unnamed;

import kotlin.Unit;

/**
 * Split off DispatchingFunction: its id 24 (resets a playlist's index), built only by
 * TranslationMenuLambda, which the start does not reach; it pulled PlaylistState in.
 */
final class DispatchingFunctionRest2 {
    final Object target;

    DispatchingFunctionRest2(Object target) {
        this.target = target;
    }

    /** DispatchingFunction id 24. */
    Object id24() {
                    PlaylistState playlistStateHolder = (PlaylistState) target;
                    Integer integer = -1;
                    playlistStateHolder.indexState.setValue(integer);
                    return Unit.INSTANCE;
    }
}
