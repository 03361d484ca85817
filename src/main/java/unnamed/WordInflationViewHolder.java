/*
 * Shows a dictionary section's word-inflection data in one of three layouts chosen by viewType: 0
 * is an AdjectiveView, 1 is a RecyclerView table driven by InflectionAdapter, and 2 is a
 * ComposeView fed through a MutableStateFlow. The three Object fields change meaning by type. They
 * are set in the constructor and cast back in bind(), so both must see the same viewType.
 * createRecyclerHolder builds type 0, the AdjectiveView branch, and createAdjectiveHolder builds
 * type 1, the table branch.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;
import androidx.core.view.ViewCompat;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.yandex.mt.ui.dict.wordinflection.AdjectiveView;

public final class WordInflationViewHolder extends ViewHolderBase2<DictionarySection> {
    public static final int VIEW_TYPE_DEFAULT = 0;
    /**
     * Holds the AdjectiveView for type 0, the InflectionAdapter for type 1, and the item action
     * listener for type 2.
     */
    public final Object content;
    /**
     * Holds the action button for types 0 and 1, and the MutableStateFlow of InflectionState for
     * type 2.
     */
    public final Object actionView;
    /**
     * Holds the container that bind() makes visible for types 0 and 1, and the index listener for
     * type 2.
     */
    public final Object container;
    /**
     * In the view constructor, any value other than 1 takes the AdjectiveView path. In bind(), any
     * value other than 0 and 1 takes the Compose path.
     */
    public final byte viewType;

    /**
     * requireViewById throws if the inflated layout lacks any of the ids it looks up.
     */
    public WordInflationViewHolder(View view, ItemActionListener itemActionListener, IndexListener indexListener, byte b) {
        super(view);
        this.viewType = b;
        switch (b) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) ViewCompat.requireViewById(view, 2131362465);
                this.container = ViewCompat.requireViewById(view, 2131362458);
                View tableActionButton = ViewCompat.requireViewById(view, 2131362170);
                this.actionView = tableActionButton;
                InflectionAdapter inflectionAdapter = new InflectionAdapter(itemActionListener);
                this.content = inflectionAdapter;
                recyclerView.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(inflectionAdapter);
                recyclerView.setNestedScrollingEnabled(false);
                tableActionButton.setOnClickListener(new InflectionClickListener(indexListener, this, (byte) 1));
                // The button is VISIBLE (0) only when an index listener exists, otherwise GONE
                // (8). The click listener is attached in both cases.
                tableActionButton.setVisibility(indexListener != null ? 0 : 8);
                break;
            default:
                AdjectiveView adjectiveView = (AdjectiveView) ViewCompat.requireViewById(view, 2131361885);
                this.content = adjectiveView;
                this.container = ViewCompat.requireViewById(view, 2131362457);
                View adjectiveActionButton = ViewCompat.requireViewById(view, 2131362165);
                this.actionView = adjectiveActionButton;
                adjectiveView.setAdapterListener(itemActionListener);
                adjectiveActionButton.setOnClickListener(new InflectionClickListener(indexListener, this, (byte) 0));
                adjectiveActionButton.setVisibility(indexListener != null ? 0 : 8);
                break;
        }
    }

    @Override
    public final void bind(DictionarySection sectionModel) {
        switch (this.viewType) {
            default:
                Object next;
                // Finds the first item whose getItem() is ComposeContent and uses it only if the
                // item itself is a ComposeItem. With no match, the flow keeps its previous value.
                Iterator it = ((Iterable) sectionModel.items).iterator();
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!(((SectionItem) next).getItem() instanceof ComposeContent));
                ComposeItem composeItem = next instanceof ComposeItem ? (ComposeItem) next : null;
                if (composeItem != null) {
                    ComposeContent composeContent = composeItem.content;
                    MutableStateFlow state = (MutableStateFlow) this.actionView;
                    // The new flow value passes the position, columns and rows to the composable
                    // as immutable lists.
                    state.setValue(new InflectionState(composeItem.position, kotlinx.collections.immutable.ExtensionsKt.toImmutableList(composeContent.columns), kotlinx.collections.immutable.ExtensionsKt.toImmutableList(composeContent.rows)));
                    break;
                }
                break;
            case 1:
                Iterable tableSource = (Iterable) sectionModel.items;
                ArrayList tableItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(tableSource, 10));
                Iterator tableIterator = tableSource.iterator();
                while (tableIterator.hasNext()) {
                    tableItems.add(((SectionItem) tableIterator.next()).getItem());
                }
                ArrayList tables = new ArrayList();
                int i = 0;
                // Keeps the InflectionTable items in their original order; only the first one is
                // shown.
                for (int size = tableItems.size(); i < size; size = size) {
                    Object obj = tableItems.get(i);
                    i++;
                    if (obj instanceof InflectionTable) {
                        tables.add(obj);
                    }
                }
                // The container is shown even when no table exists; in that case the adapter keeps
                // its previous rows.
                ViewUtils.setVisible((View) this.container, true);
                InflectionTable table = (InflectionTable) CollectionsKt.firstOrNull(tables);
                if (table != null) {
                    List values = table.values;
                    List extras = table.extras;
                    ArrayList rows = new ArrayList();
                    int i2 = 0;
                    // Builds one row per label at index i from values[i][0] and values[i][1], plus
                    // extras[i][0] and extras[i][1], or null where those are missing. values needs
                    // an entry of at least two forms for every label, or get() throws. For
                    // example, labels [nom, gen], values [[a,b],[c,d]] and extras [[x]] give
                    // (nom,a,b,x,null) and (gen,c,d,null,null).
                    for (Object label : table.labels) {
                        int i3 = i2 + 1;
                        // Guards the running index against int overflow.
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        List firstExtras;
                        List secondExtras;
                        rows.add(new InflectionRow((String) label, (String) ((List) values.get(i2)).get(0), (String) ((List) values.get(i2)).get(1),
                                (firstExtras = (List) CollectionsKt.getOrNull(extras, i2)) != null ? (String) CollectionsKt.getOrNull(firstExtras, 0) : null,
                                (secondExtras = (List) CollectionsKt.getOrNull(extras, i2)) != null ? (String) CollectionsKt.getOrNull(secondExtras, 1) : null));
                        i2 = i3;
                    }
                    InflectionAdapter adapter = (InflectionAdapter) this.content;
                    // Replaces the whole row list and redraws every row.
                    adapter.items = rows;
                    adapter.notifyDataSetChanged();
                }
                break;
            case 0:
                Iterable adjectiveSource = (Iterable) sectionModel.items;
                ArrayList adjectiveItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(adjectiveSource, 10));
                Iterator adjectiveIterator = adjectiveSource.iterator();
                while (adjectiveIterator.hasNext()) {
                    adjectiveItems.add(((SectionItem) adjectiveIterator.next()).getItem());
                }
                ArrayList adjectiveForms = new ArrayList();
                int i4 = 0;
                for (int size2 = adjectiveItems.size(); i4 < size2; size2 = size2) {
                    Object obj3 = adjectiveItems.get(i4);
                    i4++;
                    if (obj3 instanceof AdjectiveForms) {
                        adjectiveForms.add(obj3);
                    }
                }
                ViewUtils.setVisible((View) this.container, true);
                ((AdjectiveView) this.content).setData((List) ((AdjectiveForms) adjectiveForms.get(0)).forms.get(0));
                break;
        }
    }

    public static final WordInflationViewHolder createComposeHolder(Context context, ItemActionListener itemActionListener, IndexListener indexListener) {
        return new WordInflationViewHolder(new ComposeView(context), itemActionListener, indexListener);
    }

    public static final WordInflationViewHolder createRecyclerHolder(ViewGroup viewGroup, ItemActionListener itemActionListener, IndexListener indexListener) {
        return new WordInflationViewHolder(ViewInflater.inflate(viewGroup, 2131559228), itemActionListener, indexListener, (byte) 0);
    }

    public static final WordInflationViewHolder createAdjectiveHolder(ViewGroup viewGroup, ItemActionListener itemActionListener, IndexListener indexListener) {
        return new WordInflationViewHolder(ViewInflater.inflate(viewGroup, 2131559231), itemActionListener, indexListener, (byte) 1);
    }

    /**
     * Type 2 needs no view lookups. The listeners are stored in content and container, and the
     * flow starts at position 0 with empty column and row lists until bind() supplies data.
     */
    public WordInflationViewHolder(ComposeView composeView, ItemActionListener itemActionListener, IndexListener indexListener) {
        super(composeView);
        this.viewType = (byte) 2;
        this.content = itemActionListener;
        this.container = indexListener;
        kotlinx.collections.immutable.ImmutableList empty = kotlinx.collections.immutable.ExtensionsKt.persistentListOf();
        this.actionView = StateFlowKt.MutableStateFlow(new InflectionState(0, empty, empty));
        // WordInflationContent receives this holder, which gives the composable access to the flow
        // and the listeners stored on it.
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1879975446, true, new WordInflationContent(this)));
    }
}
