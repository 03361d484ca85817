/*
 * Function1 callback for ComposeSettingsFragment, in which the kind byte picks one of two actions.
 * Kind 0 turns a DialogSelection outcome into a SelectionEvent on the view model's event stream.
 * Any other kind stores the chosen section key and emits SECTION_CHANGED. Both paths return
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Locale;

public final class LanguageChangeHandler implements Function1 {
    public final byte kind;
    public final ComposeSettingsFragment fragment;

    public LanguageChangeHandler(ComposeSettingsFragment composeSettingsFragment, byte b) {
        this.kind = b;
        this.fragment = composeSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DialogOutcome outcome = (DialogOutcome) obj;
                // Outcomes other than DialogSelection are ignored; the result is Unit.INSTANCE either way.
                if (outcome instanceof DialogSelection) {
                    // The view model is fetched on every call rather than held by the handler.
                    OfflineNoPackagesViewModel viewModel = this.fragment.getViewModel();
                    DialogSelection selection = (DialogSelection) outcome;
                    SelectionDetails details = new SelectionDetails(selection.archiveType, selection.formatB, selection.formatC,
                            selection.formatB2, selection.formatC2, selection.formatExtra, selection.formatExtra2);
                    viewModel.events.emit(new SelectionEvent(details));
                }
                return Unit.INSTANCE;
            }
            default: {
                // An argument that is not a SectionType makes this cast throw ClassCastException.
                SectionType sectionType = (SectionType) obj;
                OfflineNoPackagesViewModel viewModel = this.fragment.getViewModel();
                // The key is lowercased with Locale.ROOT so the stored value does not depend on
                // the device locale; for example, "OFFLINE" is stored as "offline".
                viewModel.settings.store.setSelected(sectionType.key.toLowerCase(Locale.ROOT));
                viewModel.events.emit(SettingsEvent.SECTION_CHANGED);
                return Unit.INSTANCE;
            }
        }
    }
}
