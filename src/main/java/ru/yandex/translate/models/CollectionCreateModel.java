/*
 * Drives creation of a new collection by observing the shared CollectionsInteractor. loadNames
 * asks the interactor for existing names. The names event then replaces existingNames and triggers
 * onNameSuggested with a unique variant of baseName. checkName and createCollection validate
 * against that cached list, so before names arrive any name whose normalized length is 1 to 50
 * passes. close detaches the observer and nulls the interactor, so loadNames or createCollection
 * must not follow it.
 */
package ru.yandex.translate.models;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionCreateEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionNamesEvent;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionItem$Builder;

public class CollectionCreateModel implements Observer {

    /**
     * Matches a name ending in a space and a parenthesized number, taking the non-digit base
     * lazily. For example, "Words (3)" gives "Words" and "3". A base that contains a digit never
     * matches.
     */
    private static final Pattern NAME_PATTERN = Pattern.compile("^(\\D+?) \\((\\d+)\\)$");

    private CollectionCreateModel$ICollectionCreateModelListener listener;
    private List<String> existingNames;
    private String baseName;

    private CollectionsInteractor interactor;

    public CollectionCreateModel(
            @NonNull String baseName, CollectionCreateModel$ICollectionCreateModelListener listener) {
        this.listener = listener;
        this.baseName = baseName;
        interactor = CollectionsInteractor.getInstance();
        // Registers with the shared interactor singleton. Until close removes it,
        // java.util.Observable keeps a reference to this model.
        interactor.addObserver(this);
        existingNames = new ArrayList<>();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only names events and create events are handled; every other interactor event is
        // ignored.
        if (arg instanceof CollectionsInteractor$CollectionNamesEvent) {
            onNamesLoaded((CollectionsInteractor$CollectionNamesEvent) arg);
        } else if (arg instanceof CollectionsInteractor$CollectionCreateEvent) {
            CollectionItem item = ((CollectionsInteractor$CollectionCreateEvent) arg).item;
            // A created item whose type is not two or three becomes the selected collection.
            if (!item.isTypeTwoOrThree()) {
                interactor.setSelectedCollectionId(item.getId());
            }
        }
    }

    /**
     * Clears the listener before unregistering, so the callbacks in checkName and onNamesLoaded
     * become no-ops.
     */
    public void close() {
        listener = null;
        interactor.deleteObserver(this);
        interactor = null;
    }

    public void checkName(String name) {
        if (listener != null) {
            listener.onNameValidated(isNameValid(name, existingNames));
        }
    }

    public void logItemCreated(@NonNull CollectionItem item) {
        LoggerHelper.logCollectionTitleChanged(item);
    }

    public void createCollection(@NonNull String name, boolean shared) {
        // An invalid name returns here without any listener callback. Feedback on validity comes
        // only through checkName.
        if (!isNameValid(name, existingNames)) {
            return;
        }
        // The stored name is whitespace-normalized, which is the same form the validity check
        // measures.
        CollectionItem item = new CollectionItem$Builder()
            .setName(CollectionItem.normalizeWhitespace(name))
            .setPublic(shared)
            .build();
        interactor.createCollection(item);
        // onCollectionCreated fires right after the interactor is asked to create the item, and it
        // passes the item built here.
        if (listener != null) {
            listener.onCollectionCreated(item);
        }
    }

    public void loadNames() {
        interactor.loadCollectionNames();
    }

    private void onNamesLoaded(CollectionsInteractor$CollectionNamesEvent event) {
        // Replaces the cached list wholesale, then suggests a name against the fresh list.
        existingNames.clear();
        existingNames.addAll(event.names);
        if (listener != null) {
            listener.onNameSuggested(suggestUniqueName(baseName, existingNames));
        }
    }

    public static boolean isNameValid(
            @NonNull String name, @NonNull List<String> existingNames) {
        String text = CollectionItem.normalizeWhitespace(name);
        int length = text.length();
        // Valid when the normalized name has 1 to 50 characters and is not in the list. The list
        // entries are compared as given, without normalization.
        return length > 0 && length <= 50 && !existingNames.contains(text);
    }

    public static String suggestUniqueName(@NonNull String text, @NonNull List<String> repository) {
        // A base like "Words (2)" is first reduced to "Words", so suggested suffixes count from
        // the bare name.
        Matcher matcher = NAME_PATTERN.matcher(text);
        if (matcher.matches()) {
            text = matcher.group(1);
        }
        List<Integer> sequences = new ArrayList<>();
        for (String name : repository) {
            name = CollectionItem.normalizeWhitespace(name);
            // Gathers the suffix numbers already taken: the bare base counts as 0 and "base (n)"
            // counts as n. A name that only starts with the base, like "Wordsmith", is skipped
            // because the pattern's base group must equal the base exactly.
            if (!name.isEmpty() && name.startsWith(text)) {
                if (name.equals(text)) {
                    sequences.add(0);
                } else {
                    matcher = NAME_PATTERN.matcher(name);
                    // A suffix too large for an int makes parseInt throw NumberFormatException.
                    if (matcher.matches() && matcher.group(1).equals(text)) {
                        sequences.add(Integer.parseInt(matcher.group(2)));
                    }
                }
            }
        }
        // After sorting, the loop stops at the first gap. Existing "Words", "Words (1)" and "Words
        // (3)" give 0, 1, 3: index goes to 1, then 2, and stops at 3, producing "Words (2)". With
        // only "Words (1)" the first value 1 exceeds 0, so index stays 0. A repeated value also
        // advances index, so 0, 0 gives 2.
        Collections.sort(sequences);
        int index = 0;
        for (int i : sequences) {
            if (i <= index) {
                index++;
            } else {
                break;
            }
        }
        // Index 0 means the bare base is free, so it is returned without a suffix.
        return index == 0 ? text : String.format(Locale.US, "%s (%s)", text, index);
    }
}
