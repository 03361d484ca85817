package unnamed;

/**
 * A part of the translate input that TranslationInputController keeps for its presenter: the
 * presenter has it refresh itself when a cleared input is empty.
 */
public interface AppConfigHolder {
    void refresh();
}
