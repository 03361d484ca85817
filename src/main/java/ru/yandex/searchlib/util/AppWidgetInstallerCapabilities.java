package ru.yandex.searchlib.util;

/**
 * Immutable bit set describing which extras an installer sends. A default flag is stored only
 * together with its base flag.
 */
final class AppWidgetInstallerCapabilities {

    /**
     * One bit per capability, bits 0 to 9. Example: screen plus cell position gives 1 | 4 = 5.
     */
    private static final int FLAG_SUPPORTS_SCREEN = 1;
    private static final int FLAG_SUPPORTS_SCREEN_DEFAULT = 1 << 1;
    private static final int FLAG_SUPPORTS_CELL_POSITION = 1 << 2;
    private static final int FLAG_SUPPORTS_CELL_DEFAULT = 1 << 3;
    private static final int FLAG_SUPPORTS_SPAN = 1 << 4;
    private static final int FLAG_SUPPORTS_SPAN_DEFAULT = 1 << 5;
    private static final int FLAG_SUPPORTS_MIN_SPAN = 1 << 6;
    private static final int FLAG_SUPPORTS_MIN_SPAN_DEFAULT = 1 << 7;
    private static final int FLAG_SUPPORTS_WIDGET_CHECK = 1 << 8;
    private static final int FLAG_REQUIRES_CALLBACK = 1 << 9;

    private final int flags;

    /**
     * Constructor for flag sets without default values.
     *
     * @param supportsScreen        if the corresponding extra is supported
     * @param supportsCellPosition  if the corresponding extras are supported
     * @param supportsSpan          if the corresponding extras are supported
     * @param supportsMinSpan       if the corresponding extra is supported
     * @param supportsWidgetCheck   if installed widgets can be checked
     * @param requiresCallback      if the result is reported in a callback
     */
    AppWidgetInstallerCapabilities(final boolean supportsScreen, final boolean supportsCellPosition,
                                   final boolean supportsSpan, final boolean supportsMinSpan,
                                   final boolean supportsWidgetCheck, final boolean requiresCallback) {
        // All default flags are false here. Missing values, meaning a negative screen or cell or a
        // span below 1, are then left out of the intent instead of being replaced.
        this(supportsScreen, false, supportsCellPosition, false, supportsSpan, false, supportsMinSpan, false, supportsWidgetCheck, requiresCallback);
    }

    /**
     * General constructor for flag sets.
     *
     * @param supportsScreen        if the corresponding extra is supported
     * @param supportsScreenDefault if a default screen is sent when none is given
     * @param supportsCellPosition  if the corresponding extras are supported
     * @param supportsCellDefault   if default coordinates are sent when none are given
     * @param supportsSpan          if the corresponding extras are supported
     * @param supportsSpanDefault   if a default size is sent when none is given
     * @param supportsMinSpan       if the corresponding extra is supported
     * @param supportsMinSpanDefault if a default min size is sent when none is given
     * @param supportsWidgetCheck   if installed widgets can be checked
     * @param requiresCallback      if the result is reported in a callback
     */
    AppWidgetInstallerCapabilities(final boolean supportsScreen, final boolean supportsScreenDefault,
                                   final boolean supportsCellPosition, final boolean supportsCellDefault,
                                   final boolean supportsSpan, final boolean supportsSpanDefault,
                                   final boolean supportsMinSpan, final boolean supportsMinSpanDefault,
                                   final boolean supportsWidgetCheck, final boolean requiresCallback) {
        int flags = 0;

        if (supportsScreen) {
            flags |= FLAG_SUPPORTS_SCREEN;
            // The default flag is ignored unless the base capability is on, so
            // supportsScreenDefault never returns true on its own. The same holds for the cell,
            // span and min span pairs below.
            if (supportsScreenDefault) {
                flags |= FLAG_SUPPORTS_SCREEN_DEFAULT;
            }
        }

        if (supportsCellPosition) {
            flags |= FLAG_SUPPORTS_CELL_POSITION;
            if (supportsCellDefault) {
                flags |= FLAG_SUPPORTS_CELL_DEFAULT;
            }
        }

        if (supportsSpan) {
            flags |= FLAG_SUPPORTS_SPAN;
            if (supportsSpanDefault) {
                flags |= FLAG_SUPPORTS_SPAN_DEFAULT;
            }
        }

        if (supportsMinSpan) {
            flags |= FLAG_SUPPORTS_MIN_SPAN;
            if (supportsMinSpanDefault) {
                flags |= FLAG_SUPPORTS_MIN_SPAN_DEFAULT;
            }
        }

        if (supportsWidgetCheck) {
            flags |= FLAG_SUPPORTS_WIDGET_CHECK;
        }

        if (requiresCallback) {
            flags |= FLAG_REQUIRES_CALLBACK;
        }

        this.flags = flags;
    }

    private boolean hasFlag(final int flag) {
        // Compares against the whole mask, so a multi-bit mask would need all of its bits set.
        // Every flag here is a single bit.
        return (flags & flag) == flag;
    }

    boolean supportsScreen() {
        return hasFlag(FLAG_SUPPORTS_SCREEN);
    }

    boolean supportsScreenDefault() {
        return hasFlag(FLAG_SUPPORTS_SCREEN_DEFAULT);
    }

    boolean supportsCellPosition() {
        return hasFlag(FLAG_SUPPORTS_CELL_POSITION);
    }

    boolean supportsCellDefault() {
        return hasFlag(FLAG_SUPPORTS_CELL_DEFAULT);
    }

    boolean supportsSpan() {
        return hasFlag(FLAG_SUPPORTS_SPAN);
    }

    boolean supportsSpanDefault() {
        return hasFlag(FLAG_SUPPORTS_SPAN_DEFAULT);
    }

    boolean supportsMinSpan() {
        return hasFlag(FLAG_SUPPORTS_MIN_SPAN);
    }

    boolean supportsMinSpanDefault() {
        return hasFlag(FLAG_SUPPORTS_MIN_SPAN_DEFAULT);
    }

    boolean supportsWidgetCheck() {
        return hasFlag(FLAG_SUPPORTS_WIDGET_CHECK);
    }

    boolean requiresCallback() {
        return hasFlag(FLAG_REQUIRES_CALLBACK);
    }
}
