package unnamed.tsk;

/** Named only by TaggedSuspendLambda's default tag, which nothing builds (sent as display_mode 0, 1 or 2 for DisplayModeNone, DisplayModeShort and DisplayModeLong): the members it uses, no body known. */
public interface DisplayMode {
}
