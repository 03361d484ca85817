/*
 * Section entry whose sectionType byte chooses both the SectionKind handed to the base class and
 * what performAction and handleEvent do with the shared presenter.
 */
package unnamed;

public final class SectionAction extends SectionBase {
    public final byte sectionType;
    public final SectionPresenter presenter;

    public SectionAction(SectionPresenter presenter, byte sectionType) {
        // The kind must be known before super runs, hence the static helper.
        super(presenter, sectionKindFor(sectionType));
        this.sectionType = sectionType;
        this.presenter = presenter;
    }

    /**
     * Types 1 to 5 map to named kinds; 0 and any other value map to COLLECTIONS_LIST.
     */
    private static SectionKind sectionKindFor(byte sectionType) {
        switch (sectionType) {
            case 1: return SectionKind.DIALOG;
            case 2: return SectionKind.FAVORITES;
            case 3: return SectionKind.HISTORY;
            case 4: return SectionKind.SITE_TRANSLATION;
            case 5: return SectionKind.TRANSLATOR;
            default: return SectionKind.COLLECTIONS_LIST;
        }
    }

    @Override
    public final void performAction() {
        byte type = this.sectionType;
        SectionPresenter present = this.presenter;
        // Types 0, 2 and 3 close the presenter. Types 1 and 4 navigate to a screen and then
        // dispatch an event with a null payload.
        switch (type) {
            case 0:
                present.close();
                return;
            case 1:
                present.navigator.navigate(present.dialogScreen);
                present.dispatch(new SectionEvent(null));
                return;
            case 2:
                present.close();
                return;
            case 3:
                present.close();
                return;
            case 4:
                present.navigator.navigate(present.favoritesScreen);
                present.dispatch(new SectionEvent(null));
                return;
            // Type 5 and any other value: with null or empty search text the base action runs;
            // otherwise the input flag is set to true.
            default: {
                CharSequence value = (CharSequence) present.searchState.textFlow.getValue();
                if (value == null || value.length() == 0) {
                    super.performAction();
                } else {
                    present.inputState.flow.set(null, Boolean.TRUE);
                }
                return;
            }
        }
    }

    @Override
    public void handleEvent(SectionSignal onEvent) {
        // Only type 5 inspects events. A null, loading or error payload sets the result flag to
        // true, and then the event is forwarded in every case; other types use the base handling.
        switch (this.sectionType) {
            case 5:
                if (onEvent instanceof SectionEvent) {
                    Textual data = ((SectionEvent) onEvent).payload;
                    if (data == null || data instanceof LoadingState || data instanceof ErrorState) {
                        this.presenter.resultState.flow.set(null, Boolean.TRUE);
                    }
                }
                forward(onEvent);
                return;
            default:
                super.handleEvent(onEvent);
        }
    }
}
