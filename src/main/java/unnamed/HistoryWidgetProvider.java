package unnamed;

/**
 * Base receiver of the history widgets (the plain and the dynamic-colour one).
 * GUESS: the tree holds no body for it; it sets up the app component and reports the widget's
 * events the same way as the phrase widgets' base receiver, including the kind it reports on
 * deletion.
 */
public abstract class HistoryWidgetProvider extends TranslateWidgetProvider {
}
