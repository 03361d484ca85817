/*
 * View state holding a short of flags; its byte argument goes to ViewStateBase.
 */
package unnamed;

public final class FlaggedView extends ViewStateBase implements FlaggedState {
    public short flags;

    public FlaggedView(byte b) {
        super(b);
    }
}
