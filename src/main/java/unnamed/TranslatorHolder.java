package unnamed;

/**
 * Holds the one translator setup of the process: the request factory and the executor its
 * requests run on. The app creates the instance once, under the class lock.
 */
public final class TranslatorHolder {

    public static TranslatorHolder instance;

    public final RequestFactory requestFactory;
    public final TaskExecutor executor;

    public TranslatorHolder(RequestFactory requestFactory, TaskExecutor executor) {
        this.requestFactory = requestFactory;
        this.executor = executor;
    }
}
