package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of a bottom navigation button of the legacy main screen (MainScreenController): reports
 * the switch from the clicked button to the selected one, then navigates to the button's
 * destination. DeferredAction's kind 1 in the first commit.
 */
public final class BottomNavigationClick implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;

    public BottomNavigationClick(TranslateScreenComponents components, BottomNavigationButton button, Object destination) {
        this.first = components;
        this.second = button;
        this.third = destination;
    }

    @Override
    public final Object invoke() {
        Object action = first;
        Object listState = second;
        Object springs = third;
            TranslateScreenComponents renderer = (TranslateScreenComponents) action;
            BottomNavigationButton fromLanguage = (BottomNavigationButton) listState;
            ru.yandex.translate.ui.controllers.navigation.MainNavigationDestination toLanguage = (ru.yandex.translate.ui.controllers.navigation.MainNavigationDestination) springs;
            ButtonTypeLabels labels = renderer.labels;
            labels.labelProvider.reportNavBarActivate(ButtonTypeLabels.labelOf(fromLanguage), ButtonTypeLabels.labelOf(renderer.state.selectedButton));
            Navigator broker = (Navigator) renderer.router;
            broker.navigate(toLanguage);
            return Unit.INSTANCE;
    }
}
