package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import ru.yandex.translate.ui.activities.MainActivity;
import kotlin.Lazy;
import unnamed.connmon.TaskRunner4;
import unnamed.tscomp.CollectionsFeed;
import unnamed.tscomp.SyncStateHolder;

public final class TranslateScreenComponents {
    public final MainActivity activity;
    public final Router router;
    public final ValueProvider4 viewHolder;
    public final DialogHolder dialogs;
    public final ButtonTypeLabels labels;
    public final NavigationPresenter presenter;
    public final ActivityHolder prefs;
    public final DataSourceHolder2 dataSource;
    public final Lazy lazyComponent;
    // Read by MainScreenController (set from the dialog holder below) and BottomNavigationClick (state:
    // the screen's BottomNavigationState, set by MainComponents).
    public CollectionsFeed collectionsRepository;
    public SyncStateHolder collectionsSync;
    public BottomNavigationState state;

    public TranslateScreenComponents(MainActivity activity, Router router, ValueProvider4 viewHolder, DialogHolder dialogs, ButtonTypeLabels labels, NavigationPresenter presenter, ActivityHolder prefs, DataSourceHolder2 dataSource) {
        this.activity = activity;
        this.router = router;
        this.viewHolder = viewHolder;
        this.dialogs = dialogs;
        this.labels = labels;
        this.presenter = presenter;
        this.prefs = prefs;
        this.dataSource = dataSource;
        // GUESS: the dialog holder is the screen's collections (MainComponents' MainCollections): the
        // controller reads the collections and their sync from these components, and no other input
        // of this constructor could give them.
        this.collectionsRepository = (CollectionsFeed) dialogs;
        this.collectionsSync = (SyncStateHolder) dialogs;
        // This is assigned after every other field, so the task given this never sees an unset
        // field.
        this.lazyComponent = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaskRunner4(this, (byte) 15));
    }
}
