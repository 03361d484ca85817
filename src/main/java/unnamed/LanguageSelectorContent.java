/*
 * Renders the translation header's language selector: each call casts the three captured objects
 * back to the fragment, the header's SelectorState and the option State, reads the current
 * LanguageOption, and passes it to LanguageSelectorUi.LanguageSelector. Two remembered callbacks
 * connect the selector to the fragment's navigateSettingsTab and onClickToolbarLogo methods.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The translation header's language selector (ComposeContentLambda kind 22, the only kind the start
 * builds): the fragment's language option over its settings and logo actions, in the
 * layout the fragment asks for. first is the fragment, second the header's SelectorState, third the
 * state of the language option.
 */
public final class LanguageSelectorContent implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public LanguageSelectorContent(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Unit unit = Unit.INSTANCE;
        final Object empty = Composer.Companion.getEmpty();
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
                final TranslationFragment translationFragment = (TranslationFragment)first;
                final SelectorState selectorState = (SelectorState)second;
                // third is the State that TranslationHeaderContent collects from the view model (a library State).
                final androidx.compose.runtime.State stateValue = (androidx.compose.runtime.State)third;
                final Composer composer = (Composer)p1;
                final int intValue = (int)p2;
                // The body is skipped and the previous output kept only when the low two bits of
                // p2 equal 2 (nothing changed) and the composer allows skipping.
                if (((intValue & 0x3) != 0x2 || !composer.getSkipping())) {
                    final boolean useNewLayout = translationFragment.isNewLayout();
                    final LanguageOption languageOption = (LanguageOption)stateValue.getValue();
                    final boolean changed = composer.changedInstance(translationFragment);
                    // The two rememberedValue calls read consecutive remember slots in this order,
                    // so removing or reordering one block would hand the other block the wrong
                    // stored callback.
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt only when the slot is empty or a different fragment
                    // instance arrives, so LanguageSelector otherwise receives the same Function0
                    // and can treat it as unchanged.
                    if (changed || remembered == empty) {
                        final ActionDispatcher2 dispatcher = new ActionDispatcher2(0, translationFragment, TranslationFragment.class, "navigateSettingsTab", "navigateSettingsTab()V", 0, (byte)9);
                        composer.updateRememberedValue(dispatcher);
                        remembered = dispatcher;
                    }
                    final Function0 onSettings = (Function0)remembered;
                    final boolean logoChanged = composer.changedInstance(translationFragment);
                    Object rememberedLogo = composer.rememberedValue();
                    if (logoChanged || rememberedLogo == empty) {
                        final ActionDispatcher2 dispatcher = new ActionDispatcher2(0, translationFragment, TranslationFragment.class, "onClickToolbarLogo", "onClickToolbarLogo()V", 0, (byte)10);
                        composer.updateRememberedValue(dispatcher);
                        rememberedLogo = dispatcher;
                    }
                    // $changed 0 and $default 65 (bits 0 and 6) make the modifier and the label
                    // string take their defaults, so the null and 0 passed here are replaced.
                    LanguageSelectorUi.LanguageSelector(null, useNewLayout, languageOption, selectorState, onSettings, (Function0)rememberedLogo, 0, composer, 0, 65);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
    }
}
