package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

import ru.yandex.translate.core.TranslateApp;

/**
 * The background task that the app starts (kind 1) once AppMetrica has delivered the uuid, which
 * is stored in the app before the task starts. No reader shows the work it does with it, so it
 * runs none and answers Unit.
 */
public final class UuidReceivedTask implements Callable<Object> {
    public final TranslateApp app;
    public final byte kind;

    public UuidReceivedTask(TranslateApp app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return Unit.INSTANCE;
    }
}
