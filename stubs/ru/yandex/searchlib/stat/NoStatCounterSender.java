package ru.yandex.searchlib.stat;

/**
 * Stand-in for the splash screen's statistics counter (analytics): the counter service is not
 * available here, so every splash event is dropped. Nothing is sent and nothing is answered.
 */
public final class NoStatCounterSender implements StatCounterSender {

    public static final NoStatCounterSender INSTANCE = new NoStatCounterSender();

    private NoStatCounterSender() {
    }

    @Override
    public void onSettingsClicked(boolean optIn) {
    }

    @Override
    public void onOkClicked(boolean optIn) {
    }

    @Override
    public void onNoClicked(boolean optIn) {
    }

    @Override
    public void onShown(boolean optIn) {
    }

    @Override
    public void onBackClicked(boolean optIn) {
    }

    @Override
    public void onYesClicked(boolean optIn) {
    }
}
