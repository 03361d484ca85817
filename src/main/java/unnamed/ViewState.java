/*
 * Immutable bundle of a text field state, view options, an extra state holder and four flags,
 * compared by value. The int-mask constructor and copyWith$default follow the Kotlin
 * default-argument pattern, where each set bit in the mask picks a default or the existing value
 * in place of the argument passed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ViewState {
    public final TextFieldState config;
    public final StateHolder2 extras;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean loading;
    public final ViewOptions options;
    public final boolean visible;

    public ViewState(TextFieldState textFieldState, ViewOptions viewOptions, StateHolder2 stateHolder2, boolean enabled, boolean visible, boolean loading, boolean expanded) {
        this.config = textFieldState;
        this.options = viewOptions;
        this.extras = stateHolder2;
        this.enabled = enabled;
        this.visible = visible;
        this.loading = loading;
        this.expanded = expanded;
    }

    public ViewState(TextFieldState textFieldState, ViewOptions viewOptions, StateHolder2 stateHolder2, boolean enabled, boolean visible, boolean loading, int i) {
        // Bits 1, 2, 4, 8, 16 and 32 replace the six arguments, in order, with fresh defaults or
        // false, and expanded is always false here; for example, i = 5 gives a new TextFieldState
        // and a new StateHolder2 but keeps the passed options.
        this((i & 1) != 0 ? new TextFieldState(null, false, false, false, 511) : textFieldState, (i & 2) != 0 ? new ViewOptions(null, false, 0, false, false, false, null, 255) : viewOptions, (i & 4) != 0 ? new StateHolder2() : stateHolder2, (i & 8) != 0 ? false : enabled, (i & 16) != 0 ? false : visible, (i & 32) != 0 ? false : loading, false);
    }

    /**
     * config, enabled and visible are always copied, and options always comes from the argument;
     * mask bits 4, 32 and 64 keep the current extras, loading and expanded instead of the
     * arguments, so i = 96 changes only options and extras.
     */
    public static ViewState copyWith$default(ViewState viewState, ViewOptions viewOptions, StateHolder2 stateHolder2, boolean loading, boolean expanded, int i) {
        TextFieldState textFieldState = viewState.config;
        StateHolder2 stateHolder22 = (i & 4) != 0 ? viewState.extras : stateHolder2;
        boolean enabled = viewState.enabled;
        boolean visible = viewState.visible;
        boolean newLoading = (i & 32) != 0 ? viewState.loading : loading;
        boolean newExpanded = (i & 64) != 0 ? viewState.expanded : expanded;
        viewState.getClass();
        return new ViewState(textFieldState, viewOptions, stateHolder22, enabled, visible, newLoading, newExpanded);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) obj;
        if (!Intrinsics.areEqual(this.config, viewState.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, viewState.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extras, viewState.extras)) {
            return false;
        }
        if (this.enabled != viewState.enabled) {
            return false;
        }
        if (this.visible != viewState.visible) {
            return false;
        }
        return this.loading == viewState.loading && this.expanded == viewState.expanded;
    }

    @Override
    public final int hashCode() {
        // Folds all seven fields that equals compares, passing 31 to each combine step, so equal
        // states give equal hashes.
        return Boolean.hashCode(this.expanded) + HashCodes.combine(HashCodes.combine(HashCodes.combine((this.extras.hashCode() + ((this.options.hashCode() + (this.config.hashCode() * 31)) * 31)) * 31, 31, this.enabled), 31, this.visible), 31, this.loading);
    }
}
