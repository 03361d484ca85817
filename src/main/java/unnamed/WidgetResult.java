package unnamed;

/**
 * An in-app message of type "widget".
 */
public final class WidgetResult extends RemoteResult {
    public final WidgetModel data;

    public WidgetResult(WidgetModel data) {
        super(data);
        this.data = data;
    }
}
