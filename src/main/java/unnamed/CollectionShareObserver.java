/*
 * Observes an ObserverRegistry and reacts in one of three ways, selected by kind, which each
 * constructor fixes as 0, 1 or 2. The untyped fields mean different things in each mode. Kind 0
 * mirrors the latest collection list and stores the selected collection as active. Kind 1 answers
 * its own share request by opening a subscribe link or showing a dialog. Kind 2 fills the
 * collection edit sheet and keeps the list current. update is the entry point: it filters events
 * by type and request id and passes the carried collection to onItemChanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.net.Uri;
import ru.yandex.translate.utils.IntentUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Pattern;

public final class CollectionShareObserver implements Observer {
    public Object subscriber;
    public Object state;
    public ObserverRegistry source;
    public final Object items;
    public Object collection;
    /**
     * Set once per constructor; update and onItemChanged switch on it to decide how subscriber,
     * state, collection, items and key are read.
     */
    public final byte kind;
    public final Object key;
    /**
     * Shared by all kind-1 instances and incremented per construction, so each one gets a distinct
     * request key.
     */
    public static int instanceCounter = 0;

    /**
     * Kind 2 (edit sheet). state holds the DataHolder whose secondary is the sheet, and subscriber
     * holds the token holder. key is a pattern for a name followed by a number in parentheses,
     * such as "Words (2)". items receives collection lists. The observer registers with source at
     * once.
     */
    public CollectionShareObserver(final DataHolder dataHolder, final ObserverRegistry source, final TokenHolder tokenHolder) {
        super();
        this.kind = 2;
        this.key = Pattern.compile("^(\\D+?) \\((\\d+)\\)$");
        this.subscriber = tokenHolder;
        this.state = dataHolder;
        this.source = source;
        source.addObserver(this);
        this.items = new ArrayList();
    }

    /**
     * Kind 0: the arguments are stored in key, collection, state and subscriber. The observer
     * registers only when source is non-null; a null source also makes update skip saving the
     * active collection.
     */
    public CollectionShareObserver(final ObserverRegistry source, final CollectionCreator collectionCreator, final CoroutineScope coroutineScopeOwner, final CoroutineDispatcher taskDispatcher, final DataHolder state) {
        super();
        this.kind = 0;
        this.source = source;
        this.key = collectionCreator;
        this.collection = coroutineScopeOwner;
        this.state = taskDispatcher;
        this.subscriber = state;
        this.items = new ArrayList();
        final ObserverRegistry registry = this.source;
        if (registry != null) {
            registry.addObserver(this);
        }
    }

    /**
     * Kind 1 (share): key is a per-instance request id, so the first instance gets
     * "collectionShareItemRequest0" and the next "collectionShareItemRequest1". collection holds
     * the https subscribe URI on host, carrying the utm_source parameter, to which the collection
     * id is added when sharing.
     */
    public CollectionShareObserver(final String host, final ObserverHost subscriber, final ListController source, final TokenHolder state) {
        super();
        this.kind = 1;
        final StringBuilder sb = new StringBuilder();
        sb.append("collectionShareItemRequest");
        sb.append(CollectionShareObserver.instanceCounter++);
        this.key = sb.toString();
        this.items = state;
        this.subscriber = subscriber;
        this.source = source;
        source.addObserver(this);
        this.collection = new Uri.Builder().path("subscribe").scheme("https").authority(host).appendQueryParameter("utm_source", "collection_share_android").build();
    }

    /**
     * Deletes the collection the edit sheet shows; does nothing until a collection has arrived.
     * Type -1 (history) is cleared, other types are deleted by id, as the detail menu's delete does.
     */
    public void syncCollection() {
        final CollectionEntity collection = (CollectionEntity)this.collection;
        if (collection == null) {
            return;
        }
        if (collection.isTypeMinusOne()) {
            ((ListController)this.source).clearHistory();
            return;
        }
        final CollectionEntity current = (CollectionEntity)this.collection;
        ((ListController)this.source).deleteCollection(current.id, current.isTypeZero());
    }

    /** The edit sheet's delete (CollectionEditFragment): syncCollection. */
    public void deleteCollection() {
        syncCollection();
    }

    /**
     * update calls this for kind 1 when its own share response arrives, and for kind 2 on the
     * update response. The default branch expects state to be the DataHolder set by the kind-2
     * constructor.
     */
    public void onItemChanged(final CollectionEntity state) {
        switch (this.kind) {
            case 1: {
                // The argument is stored, but the checks below read the collection through
                // share.observer's state.
                this.state = state;
                final ObserverHost share = (ObserverHost)this.subscriber;
                if (share != null && share.listener != null) {
                    // The link id is sourceCollectionId for types 2 and 3 and serverId otherwise;
                    // without one, confirmDialog is shown and nothing is opened.
                    String s;
                    if (((CollectionShareObserver)share.observer).state == null) {
                        s = null;
                    }
                    else {
                        if (((CollectionEntity)((CollectionShareObserver)share.observer).state).isTypeTwoOrThree()) {
                            s = ((CollectionEntity)((CollectionShareObserver)share.observer).state).sourceCollectionId;
                        }
                        else {
                            s = ((CollectionEntity)((CollectionShareObserver)share.observer).state).serverId;
                        }
                    }
                    if (s != null) {
                        final CollectionEntity shared = (CollectionEntity)((CollectionShareObserver)share.observer).state;
                        // Only a public collection, or one of type 2 or 3, is shared directly; any
                        // other collection with an id shows dialog instead.
                        if (shared != null && (shared.isPublic || shared.isTypeTwoOrThree())) {
                            final CollectionShareObserver opener = (CollectionShareObserver)share.observer;
                            final CollectionEntity opened = (CollectionEntity)opener.state;
                            if (opened != null) {
                                ((ContributionEventReporter)(TokenHolder)opener.items).session.reportCollectionShare(opened);
                            }
                            final ConfirmClickListener confirm = (ConfirmClickListener)share.listener;
                            final CollectionShareObserver linkOwner = (CollectionShareObserver)share.observer;
                            final CollectionEntity linked = (CollectionEntity)linkOwner.state;
                            String url = null;
                            if (linked != null) {
                                String value;
                                if (linked.isTypeTwoOrThree()) {
                                    value = ((CollectionEntity)linkOwner.state).sourceCollectionId;
                                }
                                else {
                                    value = ((CollectionEntity)linkOwner.state).serverId;
                                }
                                if (value != null) {
                                    // Example: an id value of "abc" yields the subscribe URI with
                                    // collection_id=abc appended. If linked or its id is null, url
                                    // stays null and openUrl receives null.
                                    url = ((Uri)linkOwner.collection).buildUpon().appendQueryParameter("collection_id", value).build().toString();
                                }
                            }
                            IntentUtils.openUrl(confirm.dialog.getContext(), url);
                        }
                        else {
                            ((ConfirmClickListener)share.listener).dialog.show();
                        }
                    }
                    else {
                        ((ConfirmClickListener)share.listener).confirmDialog.show();
                    }
                }
                return;
            }
            default: {
                final ObserverRegistry source = this.source;
                // The collection is stored even when no sheet is attached, so syncCollection can
                // delete it later.
                this.collection = state;
                final DataHolder dataHolder = (DataHolder)this.state;
                if (dataHolder != null && state != null) {
                    final CollectionShareObserver primary = (CollectionShareObserver)dataHolder.primary;
                    final CollectionEntity current = (CollectionEntity)primary.collection;
                    if (current != null) {
                        ((ContributionEventReporter)(TokenHolder)primary.subscriber).session.reportCollectionDetailMenuOpen(current);
                    }
                    final CollectionEditFragment collectionEditFragment = (CollectionEditFragment)dataHolder.secondary;
                    if (collectionEditFragment != null) {
                        final Context context = collectionEditFragment.getContext();
                        final boolean typeThree = state.isTypeThree();
                        final boolean hasServerId = state.hasServerId();
                        // Visibility uses Android's 0 (VISIBLE) and 8 (GONE). showPublicSwitch
                        // holds only for a saved collection (id above 0) of none of the types -1,
                        // 0, 2 or 3. For example, id 7 of another type shows the switch and the
                        // sort item, while type 0 hides both.
                        final boolean hasId = state.id > 0L;
                        final boolean isPublic = state.isPublic;
                        final boolean typeMinusOne = state.isTypeMinusOne();
                        final boolean typeZero = state.isTypeZero();
                        final boolean typeTwoOrThree = state.isTypeTwoOrThree();
                        final boolean showPublicSwitch = hasId && !typeMinusOne && !typeZero && !typeTwoOrThree;
                        collectionEditFragment.nameView.setText(CollectionTitles.getDisplayTitle(context, state));
                        collectionEditFragment.nameView.setVisibility(!typeThree ? 0 : 8);
                        collectionEditFragment.renameItem.setVisibility(hasId && !typeMinusOne ? 0 : 8);
                        // Delete is visible for a collection with a server id that is not type 3
                        // or 0, but it is enabled only when the collection is public or of type 2
                        // or 3.
                        collectionEditFragment.deleteItem.setEnabled(isPublic || typeTwoOrThree);
                        collectionEditFragment.deleteItem.setVisibility(hasServerId && !typeThree && !typeZero ? 0 : 8);
                        collectionEditFragment.infoView.setVisibility(typeThree ? 0 : 8);
                        collectionEditFragment.publicSwitch.setChecked(isPublic);
                        collectionEditFragment.publicSwitch.setVisibility(showPublicSwitch ? 0 : 8);
                        // Both chains pick string resource ids by type, testing types 2 or 3
                        // first, then -1, then 0; types -1 and 0 share one share-item title.
                        CharSequence string;
                        if (typeTwoOrThree) {
                            string = context.getString(2131952105);
                        }
                        else if (typeMinusOne) {
                            string = context.getString(2131952319);
                        }
                        else if (typeZero) {
                            string = context.getString(2131952302);
                        }
                        else {
                            string = context.getString(2131952101);
                        }
                        collectionEditFragment.deleteDialog.setMessage(string);
                        int titleText;
                        if (typeTwoOrThree) {
                            titleText = 2131952165;
                        }
                        else if (typeMinusOne || typeZero) {
                            titleText = 2131952140;
                        }
                        else {
                            titleText = 2131952143;
                        }
                        collectionEditFragment.shareItem.setTitleText(titleText);
                        // The share item is hidden only for a collection that has no id and is not
                        // type -1.
                        collectionEditFragment.shareItem.setVisibility(!hasId && !typeMinusOne ? 8 : 0);
                        collectionEditFragment.shareItem.setIconDrawable((!typeTwoOrThree) ? 2131231560 : 2131231580);
                        collectionEditFragment.sortItem.setVisibility(showPublicSwitch ? 0 : 8);
                        // The icon follows the switch's actual checked state, read back after
                        // setChecked.
                        final boolean checked = collectionEditFragment.publicSwitch.switchView.isChecked();
                        collectionEditFragment.publicSwitch.setIconDrawable(checked ? 2131231516 : 2131231566);
                    }
                }
                ((ListController)source).loadCollectionNames();
                ((ListController)source).checkCreateState();
                return;
            }
        }
    }

    /**
     * Events of types not tested in the current mode are ignored.
     */
    @Override
    public final void update(final Observable observable, final Object o) {
        final byte kind = this.kind;
        final Object items = this.items;
        switch (kind) {
            case 0: {
                // The cached list is replaced wholesale, so items matches the most recent event.
                if (o instanceof CollectionsEvent) {
                    final CollectionsEvent collectionsEvent = (CollectionsEvent)o;
                    ((ArrayList)items).clear();
                    ((ArrayList)items).addAll((Collection)collectionsEvent.items);
                }
                else if (o instanceof CollectionSelectedEvent) {
                    final CollectionEntity selected = ((CollectionSelectedEvent)o).collection;
                    // Collections of type 2 or 3 are never stored as active; other selections are
                    // written under "active_collection_id".
                    if (!selected.isTypeTwoOrThree() && this.source != null) {
                        ((AppSettings2)((ListController)this.source).settings).setLong(selected.id, "active_collection_id");
                    }
                }
                return;
            }
            case 1: {
                if (o instanceof CollectionItemResponse) {
                    final CollectionItemResponse itemEvent = (CollectionItemResponse)o;
                    // Responses to other instances' share requests are skipped by comparing
                    // request ids.
                    if (((String)this.key).equals(itemEvent.requestId)) {
                        this.onItemChanged(itemEvent.collection);
                    }
                }
                return;
            }
            default: {
                if (o instanceof ToggleEvent) {
                    final ToggleEvent toggleEvent = (ToggleEvent)o;
                    final DataHolder dataHolder = (DataHolder)this.state;
                    if (dataHolder != null) {
                        final boolean enabled = toggleEvent.enabled;
                        final CollectionEditFragment collectionEditFragment = (CollectionEditFragment)dataHolder.secondary;
                        if (collectionEditFragment != null) {
                            final Context context = collectionEditFragment.getContext();
                            // A disabled rename item gets an explanatory summary, and enabling it
                            // clears the summary by passing null.
                            collectionEditFragment.renameItem.setEnabled(enabled);
                            CharSequence summaryText;
                            if (enabled) {
                                summaryText = null;
                            }
                            else {
                                summaryText = context.getString(2131952100);
                            }
                            collectionEditFragment.renameItem.setSummaryText(summaryText);
                        }
                    }
                }
                else if (o instanceof CollectionItemResponse) {
                    final CollectionItemResponse itemEvent = (CollectionItemResponse)o;
                    // Kind 2 answers only the fixed update request id, not a per-instance id.
                    if ("collectionUpdateItemRequest".equals(itemEvent.requestId)) {
                        this.onItemChanged(itemEvent.collection);
                    }
                }
                else if (o instanceof CollectionsEvent) {
                    final CollectionsEvent collectionsEvent = (CollectionsEvent)o;
                    ((ArrayList)items).clear();
                    ((ArrayList)items).addAll(collectionsEvent.items);
                }
                return;
            }
        }
    }
}
