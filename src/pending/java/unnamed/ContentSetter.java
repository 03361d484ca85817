/*
 * Captures every argument for one call to AppUtils2.markdownFile and replays that call whenever it
 * is invoked with a Composer. The constructor copies its parameters into final fields. invoke
 * forwards all 32 of them, followed by the composer and a fixed flags value, then returns Unit.
 * Nothing is ever reassigned, so every invocation passes identical values; different arguments
 * need a new ContentSetter.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 type, so invoke takes and returns Object and callers get no
 * compile-time check on the argument types.
 */
public final class ContentSetter implements Function2 {
    /**
     * config is a kotlinx ImmutableList, so the captured list cannot change through this reference
     * between invocations.
     */
    public final ImmutableList config;
    public final String label;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final float elevation;
    public final int maxLines;
    public final ViewHierarchyAttrs3 leadingIcon;
    public final int minHeight;
    public final ViewHierarchyAttrs3 prefix;
    public final ViewHierarchyAttrs3 suffix;
    public final ViewHierarchyAttrs3 trailingIcon;
    public final int columns;
    public final ViewHierarchyAttrs3 hint;
    /**
     * The callback fields are passed to markdownFile as given; this class never calls them itself.
     */
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function2 before;
    public final Function2 after;
    public final Function1 onFocus;
    public final ViewHierarchyAttrs3 textStyle;
    public final int rows;
    public final Function1 onChange;
    public final Function1 onSubmit;
    public final ViewHierarchyAttrs3 onKey;
    public final Function1 onDismiss;
    public final boolean active;
    public final LazyListState shape;
    public final boolean visible;
    public final TintSpec tint;
    public final Function2 anchor;
    public final ViewHierarchyAttrs3 content;
    public final long duration;

    /**
     * Parameters arrive in the same order that invoke later passes the fields on. A new value must
     * therefore go at the matching position in the fields, in this constructor and in the
     * markdownFile call.
     */
    public ContentSetter(ImmutableList config, String label, boolean enabled, boolean checked, boolean selected,
            float elevation, int maxLines, ViewHierarchyAttrs3 leadingIcon, int minHeight, ViewHierarchyAttrs3 prefix,
            ViewHierarchyAttrs3 suffix, ViewHierarchyAttrs3 trailingIcon, int columns, ViewHierarchyAttrs3 hint,
            Function1 onClick, Function1 onLongClick, Function2 before, Function2 after, Function1 onFocus,
            ViewHierarchyAttrs3 textStyle, int rows, Function1 onChange, Function1 onSubmit, ViewHierarchyAttrs3 onKey,
            Function1 onDismiss, boolean active, LazyListState shape, boolean visible, TintSpec tint,
            Function2 anchor, ViewHierarchyAttrs3 content, long duration, int flags) {
        // Values are stored without checks, so nulls and out-of-range numbers reach markdownFile
        // unchanged.
        this.config = config;
        this.label = label;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.elevation = elevation;
        this.maxLines = maxLines;
        this.leadingIcon = leadingIcon;
        this.minHeight = minHeight;
        this.prefix = prefix;
        this.suffix = suffix;
        this.trailingIcon = trailingIcon;
        this.columns = columns;
        this.hint = hint;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.before = before;
        this.after = after;
        this.onFocus = onFocus;
        this.textStyle = textStyle;
        this.rows = rows;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.onKey = onKey;
        this.onDismiss = onDismiss;
        this.active = active;
        this.shape = shape;
        this.visible = visible;
        this.tint = tint;
        this.anchor = anchor;
        this.content = content;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer, otherwise this cast throws ClassCastException.
        Composer composerHandle = (Composer) composer;
        // The flags passed on are always RecomposeScopeImplKt.updateChangedFlags(9), whatever changed holds.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        // Argument order must match markdownFile's parameters exactly. Many neighbours share a
        // type (ViewHierarchyAttrs3, Function1, Function2, int), so a swap still compiles but
        // passes the wrong values.
        AppUtils2.markdownFile(
                this.config, this.label, this.enabled, this.checked,
                this.selected, this.elevation, this.maxLines,
                this.leadingIcon, this.minHeight, this.prefix,
                this.suffix, this.trailingIcon, this.columns,
                this.hint, this.onClick, this.onLongClick,
                this.before, this.after, this.onFocus,
                this.textStyle, this.rows, this.onChange,
                this.onSubmit, this.onKey, this.onDismiss,
                this.active, this.shape, this.visible,
                this.tint, this.anchor, this.content,
                this.duration, composerHandle, updatedFlags
        );
        // Function2 must return a value, so the unit marker is returned.
        return Unit.INSTANCE;
    }
}
