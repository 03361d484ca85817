/*
 * Lists the app's experiment flags and lets each be edited, pinning the most recently changed flag
 * in a header above a searchable list. onCreate injects the flag store and preferences, reads
 * every flag through collectFlags, and orders them into allFlags by type, then by title. Edits go
 * through saveFlagValue, which writes the store, records the changed key and calls refreshFlags.
 * refreshFlags re-reads the values without changing their order. updateFlagsView rebuilds both the
 * pinned header and the filtered, sectioned list from allFlags and the search text. Listeners
 * attached in onCreate are detached in onDestroy.
 */
package ru.yandex.translate.ui.activities;

import unnamed.AppSettings2;
import androidx.core.view.ViewCompat;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import ru.yandex.mt.ui.MtUiMenuItemSwitch;
import ru.yandex.mt.ui.MtUiTextInput;
import ru.yandex.mt.ui.debug.MtUiDebugView;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.widgets.YaToolBarAbt;

import unnamed.AbtComponent;
import unnamed.ActivityHolder;
import ru.yandex.translate.core.ServiceLocator;
import unnamed.AppPreferences;
import unnamed.BaseActivity;
import kotlin.collections.MapsKt;
import unnamed.Checks;
import unnamed.FlagClickHandler;
import unnamed.DebugAdapter;
import unnamed.DebugListener;
import unnamed.RecreateButtonReveal;
import unnamed.StringFlagReader;
import unnamed.Encoder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ErrorReporter;
import unnamed.ExperimentFlags;
import unnamed.FlagEditDialog;
import unnamed.FlagItem;
import unnamed.FlagValue;
import unnamed.FlagsAdapterHolder;
import unnamed.InjectorHost;
import kotlin.comparisons.ComparisonsKt;
import unnamed.NavigatorHolder;
import kotlin.jvm.functions.Function1;
import unnamed.SwitchChangeHandler;
import unnamed.AbtToolbarClickListener;
import unnamed.TranslateComponent;
import kotlin.jvm.internal.SpreadBuilder;
import unnamed.SwitchChangeListener;
import unnamed.WindowInsetsApplier;

public final class AbtActivity extends BaseActivity implements DebugListener, MtUiTextInput.InputListener {
    public ExperimentFlags flagSource;
    /**
     * Store that the flag values are read from and written to; every read in collectFlags and
     * every write in saveFlagValue goes through it.
     */
    public ActivityHolder flagPrefs;
    /**
     * Holds the key of the last edited flag, which updateFlagsView uses to pick the pinned item.
     */
    public AppPreferences prefsHolder;
    public NavigatorHolder permissionChecker;
    public FlagsAdapterHolder flagsAdapterHolder;
    public static final int REQUEST_NONE = 0;
    /**
     * Holds at most one child, because updateFlagsView clears it before adding the pinned flag's
     * view.
     */
    public FrameLayout flagsContainer;
    public YaToolBarAbt toolBar;
    public MtUiDebugView debugView;
    public FlagEditDialog flagEditDialog;
    public MtUiTextInput searchInput;
    /**
     * Every flag, grouped by type code and sorted by title within each group; refreshFlags keeps
     * this order.
     */
    public ArrayList allFlags;

    /**
     * Only the child at index 0 has its listeners detached, which is enough because the container
     * never holds more than one view.
     */
    public final void clearFlagViews() {
        View firstChild = this.flagsContainer.getChildAt(0);
        MtUiMenuItemSwitch switchItem = firstChild instanceof MtUiMenuItemSwitch ? (MtUiMenuItemSwitch) firstChild : null;
        if (switchItem != null) {
            switchItem.listener = null;
            switchItem.setOnClickListener(null);
            switchItem.switchView.setOnCheckedChangeListener(null);
        }
        if (firstChild != null) {
            firstChild.setOnClickListener(null);
        }
        this.flagsContainer.removeAllViews();
    }

    /**
     * Reads every flag's current value and tags each group with a type code: boolean 0, integer 1,
     * string 3, long 4. The result lists boolean, integer, long, then string flags. No type 2
     * items are produced here.
     */
    public final List collectFlags() {
        ArrayList longFlags = buildFlagItems(ExperimentFlags.longFlags(), (key, value) -> this.flagPrefs.getLongFlag((String) key, ((Number) value).longValue()), 4);
        ArrayList stringFlags = buildFlagItems(ExperimentFlags.langFlags(), new StringFlagReader(this), 3);
        ArrayList boolFlags = buildFlagItems(ExperimentFlags.boolFlags(), (key, value) -> this.flagPrefs.getBooleanFlag((String) key, (Boolean) value), 0);
        ArrayList flags = buildFlagItems(ExperimentFlags.miscFlags(), (key, value) -> this.flagPrefs.getIntegerFlag((String) key, ((Number) value).intValue()), 1);
        SpreadBuilder flags2 = new SpreadBuilder(4);
        flags2.addSpread(boolFlags.toArray(new FlagItem[0]));
        flags2.addSpread(flags.toArray(new FlagItem[0]));
        flags2.addSpread(longFlags.toArray(new FlagItem[0]));
        flags2.addSpread(stringFlags.toArray(new FlagItem[0]));
        return CollectionsKt.listOf((FlagItem[]) flags2.toArray(new FlagItem[flags2.size()]));
    }

    /**
     * Copies the item's type, key, title and current value into the shared dialog before showing
     * it; the dialog reports back to this activity through the listener set in onCreate.
     */
    public final void showEditDialog(FlagItem flagItem) {
        FlagEditDialog flagEditDialog = this.flagEditDialog;

        byte flagType = flagItem.type;
        String flagTitle = flagItem.title;
        String flagKey = flagItem.key;
        String flagStringValue = flagItem.value;

        flagEditDialog.flagType = (int) flagType;
        flagEditDialog.flagKey = flagKey;
        flagEditDialog.titleView.setText(flagTitle);
        flagEditDialog.valueInput.setInputText(flagStringValue);

        flagEditDialog.show();
    }

    /**
     * Writes the edited value for key str2 using type code i. Unparseable numeric text, or empty
     * text, is stored as 0. An unknown type writes nothing but still records the key and
     * refreshes.
     */
    public final void saveFlagValue(int i, String str, String str2) {
        // Pending changes are dropped before the write, so only this edit is applied.
        this.flagPrefs.pendingChanges.clear();
        boolean z = false;
        switch (i) {
            case 0:
                ActivityHolder flagPrefs = this.flagPrefs;
                // Empty text or "0" gives false and "1" gives true. Anything else goes through
                // Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false.
                if (!str.isEmpty() && !str.equals("0")) {
                    if (str.equals("1")) {
                        z = true;
                    } else {
                        z = Boolean.parseBoolean(str);
                    }
                }
                flagPrefs.setFlagBoolean(str2, z);
                break;
            case 1:
                ActivityHolder flagPrefs2 = this.flagPrefs;
                int i2 = 0;
                if (!str.isEmpty()) {
                    try {
                        i2 = Integer.parseInt(str);
                    } catch (NumberFormatException ignored) {
                    }
                }
                // The companion key str2 + "ModifiedManually" is set with every non-boolean write,
                // in the same editor commit as the value.
                flagPrefs2.prefs.edit().putInt(str2, i2).putBoolean(str2.concat("ModifiedManually"), true).apply();
                break;
            case 2:
                ActivityHolder flagPrefs3 = this.flagPrefs;
                float f = 0.0f;
                if (!str.isEmpty()) {
                    try {
                        f = Float.parseFloat(str);
                    } catch (NumberFormatException ignored) {
                    }
                }
                flagPrefs3.prefs.edit().putFloat(str2, f).putBoolean(str2.concat("ModifiedManually"), true).apply();
                break;
            case 3:
                this.flagPrefs.prefs.edit().putString(str2, str).putBoolean(str2.concat("ModifiedManually"), true).apply();
                break;
            case 4:
                ActivityHolder flagPrefs4 = this.flagPrefs;
                long l = 0L;
                if (!str.isEmpty()) {
                    try {
                        l = Long.parseLong(str);
                    } catch (NumberFormatException ignored) {
                    }
                }
                flagPrefs4.prefs.edit().putLong(str2, l).putBoolean(str2.concat("ModifiedManually"), true).apply();
                break;
        }

        ((AppSettings2) this.prefsHolder).setString("last_changed_abt_flag_pref_name", str2);

        // The key stored just above makes updateFlagsView pin this flag once the refresh re-reads
        // it.
        refreshFlags();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Context context = getApplicationContext();

        // Without the injector host the method returns before any field or view is set up.
        if (!(context instanceof InjectorHost)) {
            ErrorReporter.report("Invalid InjectorHost!");
            return;
        }

        // Dependencies are injected before super.onCreate, so they are present for anything the
        // base class does during creation.
        ServiceLocator componentHolder = ((TranslateApp) (InjectorHost) context).eventBus;
        AbtComponent.Builder builder = AbtComponent.builder();
        builder.appComponent(componentHolder.getComponent());
        builder.activity(this);
        AbtComponent injector = builder.build();
        TranslateComponent translateComponent = (TranslateComponent) injector.appComponent;
        ActivityHolder account = translateComponent.getAccount();
        Checks.checkNotNull(account);
        this.flagPrefs = account;
        ExperimentFlags experimentFlags = (ExperimentFlags) translateComponent.experimentFlagsProvider.get();
        Checks.checkNotNull(experimentFlags);
        this.flagSource = experimentFlags;
        this.permissionChecker = (NavigatorHolder) injector.permissionCheckerProvider.get();
        AppPreferences appPreferences = (AppPreferences) translateComponent.appPreferencesProvider.get();
        Checks.checkNotNull(appPreferences);
        this.prefsHolder = appPreferences;
        super.onCreate(bundle);

        setContentView(2131558429);
        View decorView = findViewById(2131361877);
        WindowInsetsApplier insetsApplier = new WindowInsetsApplier((byte) 0);
        // Touches the store so its class is initialized first.
        ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsApplier);

        this.toolBar = (YaToolBarAbt) ActivityCompat.requireViewById(this, 2131362395);
        // The recreate button starts hidden.
        View recreateButton = this.toolBar.recreateButton;
        if (recreateButton != null) {
            recreateButton.setVisibility(View.GONE);
        }
        this.toolBar.setOnClickBackListener(new AbtToolbarClickListener(this, (byte) 0));
        this.toolBar.setOnClickRecreateListener(new AbtToolbarClickListener(this, (byte) 1));
        this.debugView = (MtUiDebugView) ActivityCompat.requireViewById(this, 2131362210);
        this.debugView.setAdapter(new DebugAdapter());
        this.debugView.setListener(this);
        this.flagsContainer = (FrameLayout) ActivityCompat.requireViewById(this, 2131362543);
        // The dialog is built once, with an empty key, and reused for every edit through
        // showEditDialog.
        FlagEditDialog flagEditDialog = new FlagEditDialog(this, 2132017577);
        flagEditDialog.flagKey = "";
        this.flagEditDialog = flagEditDialog;

        this.flagEditDialog.listener = this;

        this.searchInput = (MtUiTextInput) ActivityCompat.requireViewById(this, 2131363056);
        this.searchInput.setInputListener(this);
        // The holder gets the flag store, the permission checker and a callback to this activity;
        // it is registered with the store at the end of onCreate.
        this.flagsAdapterHolder = new FlagsAdapterHolder(this.flagPrefs, this.permissionChecker, new RecreateButtonReveal(this));
        Iterable flags = collectFlags();
        // A LinkedHashMap keeps the type groups in first-seen order, so booleans stay ahead of
        // integers, longs and strings.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next : flags) {
            Integer num = (int) ((FlagItem) next).type;
            Object obj = linkedHashMap.get(num);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(num, obj);
            }
            ((List) obj).add(next);
        }
        ArrayList arrayList = new ArrayList();

        // Each group is sorted by title before it is appended. For example, boolean titles "b, a"
        // followed by integer title "c" become a, b, c.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Iterable sortedFlags = (Iterable) entry.getValue();
            Function1 comparator = item -> ((FlagItem) item).title;
            Comparator itemSelector = ComparisonsKt.compareBy(comparator);
            CollectionsKt.addAll(arrayList, (Iterable) CollectionsKt.sortedWith(sortedFlags, itemSelector));
        }

        this.allFlags = arrayList;
        updateFlagsView();
        // Registered only after allFlags and the views exist; onDestroy removes it.
        this.flagPrefs.addItem(this.flagsAdapterHolder);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the listener wiring from onCreate so the views, dialog and flag store keep no
        // reference to this activity.
        this.toolBar.clearListeners();
        this.debugView.destroy();
        clearFlagViews();
        this.flagEditDialog.destroy();
        this.flagPrefs.removeItem(this.flagsAdapterHolder);
        this.searchInput.setInputListener(null);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(i, permissions, grantResults);

        // Only request code 107 is handled here; every other result goes only to the superclass.
        if (i != 107) {
            return;
        }

        NavigatorHolder permissionChecker = this.permissionChecker;

        // If the storage permission was refused, the "saveRealtimeAnchorsPref" flag is forced off
        // and the list is refreshed to show it.
        if (!permissionChecker.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            this.flagPrefs.pendingChanges.clear();
            this.flagPrefs.setFlagBoolean("saveRealtimeAnchorsPref", false);
            refreshFlags();
        }
    }

    /**
     * Re-reads every value and swaps it into allFlags by key, keeping the existing group and title
     * order instead of sorting again.
     */
    public final void refreshFlags() {
        Iterable<FlagItem> flags = this.collectFlags();
        // Kotlin's mapCapacity sizes the map for its load factor, with a floor of 16. For example,
        // 40 flags give 40 / 0.75 + 1, which is 54 buckets.
        int i = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(flags, 10));

        if (i < 16) {
            i = 16;
        }

        LinkedHashMap newFlagsMap = new LinkedHashMap(i);

        for (FlagItem item : flags) {
            String key = item.key;
            newFlagsMap.put(key, item);
        }

        List updatedFlags = this.allFlags;

        ArrayList newFlags = new ArrayList(CollectionsKt.collectionSizeOrDefault(updatedFlags, 10));

        for (FlagItem oldItem : (Iterable<FlagItem>) updatedFlags) {
            String key = oldItem.key;
            // MapsKt.getValue throws if a key in allFlags is no longer returned by collectFlags.
            // If two fresh items share a key, the later one wins.
            FlagItem newItem = (FlagItem) kotlin.collections.MapsKt.getValue(newFlagsMap, key);
            newFlags.add(newItem);
        }

        this.allFlags = newFlags;
        updateFlagsView();
    }

    @Override
    public final void onSearchTextChanged(CharSequence text) {
        // Scrolls back to the top so the first match is visible after the list is filtered again.
        this.debugView.scrollToPosition(0);
        updateFlagsView();
    }

    @Override
    public final void onSearchFocusChanged(boolean state) {
    }

    /**
     * Rebuilds the pinned header from the stored last-changed key, then the sectioned list from
     * the items whose title contains the search text.
     */
    public final void updateFlagsView() {
        FlagItem flagItem = null;

        // Nothing is pinned if no key was ever saved or the saved key matches no flag.
        String str2 = ((AppSettings2) this.prefsHolder).prefs.getString("last_changed_abt_flag_pref_name", null);
        if (str2 != null) {
            List<FlagItem> arrayList = this.allFlags;
            for (FlagItem obj : arrayList) {
                if (Intrinsics.areEqual(obj.key, str2)) {
                    flagItem = obj;
                    break;
                }
            }
        }

        clearFlagViews();

        // The header is hidden when nothing is pinned.
        boolean hasDynamicFlags = flagItem != null;
        this.flagsContainer.setVisibility(hasDynamicFlags ? View.VISIBLE : View.GONE);

        if (hasDynamicFlags) {
            String flagValue = flagItem.value;
            String flagTitle = flagItem.title;
            View view;
            ViewGroup flagsContainer = this.flagsContainer;
            byte flagType = flagItem.type;

            // Boolean flags get a switch. Their value is always "true" or "false", because
            // buildFlagItems stringifies it.
            if (flagType == 0) {
                MtUiMenuItemSwitch dynamicFlagSwitch = (MtUiMenuItemSwitch) getLayoutInflater().inflate(2131559187,
                        this.flagsContainer, false);
                view = dynamicFlagSwitch;

                SwitchChangeHandler listener = new SwitchChangeHandler(this, flagItem, (byte) 0);

                dynamicFlagSwitch.setTitleText(flagTitle);
                // Set the initial state before the real listener is attached.
                dynamicFlagSwitch.setListener(SwitchChangeListener.NONE);
                dynamicFlagSwitch.setChecked(flagValue.equals("true"));
                dynamicFlagSwitch.setListener(listener);
            } else {
                TextView dynamicFlagValueView = (TextView) getLayoutInflater().inflate(2131559190,
                        this.flagsContainer,
                        false);
                view = dynamicFlagValueView;

                // Other types show as "title=value", and a click opens the edit path for that
                // item.
                dynamicFlagValueView.setText(flagTitle + "=" + flagValue);
                dynamicFlagValueView.setOnClickListener(new FlagClickHandler(this, flagItem));
            }

            flagsContainer.addView(view);
        }

        // A null trimmed text becomes "", which every title contains, so an empty search shows all
        // flags.
        String searchText = Encoder.trimWhitespace(this.searchInput.getInputText());
        if (searchText == null) {
            searchText = "";
        }

        List allFlagsForSearch = this.allFlags;
        ArrayList<FlagItem> arrayList = new ArrayList<>();

        for (FlagItem item : (Iterable<FlagItem>) allFlagsForSearch) {
            String str = item.title;
            // The match is case-insensitive and on the title only, so "Dark" matches "darkMode".
            if (StringsKt.contains(str, searchText, true)) {
                arrayList.add(item);
            }
        }

        MtUiDebugView debugView = this.debugView;
        DebugAdapter debugSection = debugView.sectionAdapter;
        // Existing sections are cleared before the filtered groups are added.
        if (debugSection != null) {
            debugSection.clearSections();
        }

        LinkedHashMap linkedHashMap = new LinkedHashMap();

        // The filtered list keeps the order of allFlags, so the groups come out in the same type
        // order.
        for (FlagItem item : arrayList) {
            Integer num = (int) item.type;
            Object obj3 = linkedHashMap.get(num);

            if (obj3 == null) {
                obj3 = new ArrayList();
                linkedHashMap.put(num, obj3);
            }

            ((List) obj3).add(item);
        }

        // Each type code becomes one section, keyed by the code and labelled by its type name.
        for (Map.Entry entrySet : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str3;

            MtUiDebugView sectionView = this.debugView;
            int intValue = ((Number) entrySet.getKey()).intValue();

            switch (((Number) entrySet.getKey()).intValue()) {
                case 0:
                    str3 = "Boolean";
                    break;
                case 1:
                    str3 = "Integer";
                    break;
                case 2:
                    str3 = "Float";
                    break;
                case 3:
                    str3 = "String";
                    break;
                case 4:
                    str3 = "Long";
                    break;
                // An unknown code reports and stops, leaving any later groups without a section.
                default:
                    ErrorReporter.unreachable();
                    return;
            }

            List list = (List) entrySet.getValue();
            DebugAdapter adapter = sectionView.sectionAdapter;
            if (adapter != null) {
                adapter.setListSection(intValue, str3, list);
            }
        }
    }

    /**
     * For each map entry, valueFetcher receives the FlagValue's key and its payload and returns
     * the value to show. That value is stored with String.valueOf, so a null becomes "null".
     */
    public static ArrayList buildFlagItems(Map flagsMap, kotlin.jvm.functions.Function2 valueFetcher, int flagType) {
        ArrayList flagItems = new ArrayList(flagsMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) flagsMap.entrySet()) {
            String key = ((FlagValue) entry.getValue()).key();
            Object payload = valueFetcher.invoke(key, ((FlagValue) entry.getValue()).payload());
            flagItems.add(new FlagItem((String) entry.getKey(), key, String.valueOf(payload), flagType));
        }
        return flagItems;
    }
}
