/*
 * Caches parsed templates per owner id, loading them lazily from a database. loadReferences runs
 * once and groups stored template references by owner, recording each template id's hash.
 * getTemplate finds which of an owner's hashes are not yet in the shared hash-to-template store,
 * reads those rows, joins them into JSON keyed by template id, parses it, and files the results
 * back under their hashes. It then gathers every stored template for the owner's hashes, expands
 * each hash back to its ids, and caches the resulting parser under the requested id. Database read
 * errors of the two caught kinds, and JSON failures, are logged instead of thrown.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import android.database.SQLException;
import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TemplateRepository {
    /**
     * Source of both the reference query and the template-row query; store holds it as its db too.
     */
    public final DbContext database;
    public final ParseErrorLogger logger;
    public final TemplateComponent engine;
    /**
     * Per-repository cache of parsed templates keyed by hash, shared by every owner group;
     * getTemplate reads and fills its key map.
     */
    public final CacheIndexStore store;
    /**
     * Owner id to TemplateReferenceGroup, filled only by loadReferences.
     */
    public final LinkedHashMap templatesById;
    /**
     * Requested id to finished parser. getTemplate only adds to this map, so each id is built at
     * most once, including the empty parser for an unknown id.
     */
    public final LinkedHashMap resolvedCache;
    /**
     * LazyKt.lazy defers the TemplateRepositoryAction bound to this repository until the first
     * getValue call.
     */
    public final Lazy lazyInit;
    /**
     * This flag is set before the reference query runs, so a failed load is not retried and the
     * repository works on with no references.
     */
    public boolean initialized;

    public TemplateRepository(
            DbContext templateResolver,
            ParseErrorLogger repositoryListener,
            AppHelper2 cachingProvider,
            TemplateComponent loader
    ) {
        this.database = templateResolver;
        this.logger = repositoryListener;
        this.engine = loader;
        // store is assembled field by field: db gives it the query source, updater is later asked
        // for its environment's services, key starts empty, and table holds a parser from the
        // factory.
        CacheIndexStore indexStore = new CacheIndexStore();
        indexStore.db = templateResolver;
        indexStore.updater = loader;
        indexStore.key = new ConcurrentHashMap();
        indexStore.table = ComposeUtils2.newCachedFactory(repositoryListener);
        this.store = indexStore;
        this.templatesById = new LinkedHashMap();
        this.resolvedCache = new LinkedHashMap();
        Lazy lazyAdapter = LazyKt.lazy(new TemplateRepositoryAction(this, (byte) 0));
        this.lazyInit = lazyAdapter;
    }

    /**
     * Returns the parser that holds every template of templateId's group, building it on the first
     * request; later calls return the same cached object.
     */
    public final JsonConfigParser getTemplate(String templateId) {
        // Makes sure references are grouped before the cache is consulted; only the first call in
        // the repository's life does any work.
        loadReferences();
        LinkedHashMap linkedHashMap = this.resolvedCache;
        Object loadResult = linkedHashMap.get(templateId);
        if (loadResult == null) {
            // Here initialized is already true, so this call returns at once.
            loadReferences();
            TemplateReferenceGroup templateRecord = (TemplateReferenceGroup) this.templatesById.get(templateId);
            ParseErrorLogger repositoryListener = this.logger;
            if (templateRecord == null) {
                // An id with no group still gets a parser, an empty one from the factory, and it
                // is cached like any other result.
                loadResult = ComposeUtils2.newCachedFactory(repositoryListener);
            } else {
                Lazy lazyHolder = templateRecord.lazyIdsByHash;
                ParseErrorLogger logHandle = templateRecord.logger;
                CacheIndexStore indexStore = this.store;
                indexStore.getClass();
                Set templateHashes = templateRecord.hashSet;
                // missingHashes is a copy, so removing already-parsed hashes leaves the group's
                // set intact. For example, hashSet {h1, h2} with h1 already in templateMap leaves
                // {h2}, and only h2 is read below.
                Set missingHashes = CollectionsKt.toMutableSet(templateHashes);
                // This map is shared by all groups, so a hash parsed for one owner is reused for
                // every other owner that lists it.
                ConcurrentHashMap templateMap = (ConcurrentHashMap) indexStore.key;
                missingHashes.removeAll(templateMap.keySet());
                // Templates not parsed yet are read from the database and parsed first.
                if (!missingHashes.isEmpty()) {
                    // This parser is passed to TemplateParseAction with the assembled JSON, and
                    // its errorHandler receives the logs from this block.
                    JsonConfigParser configParser = (JsonConfigParser) indexStore.table;
                    ParseErrorLogger logHandle2 = configParser.errorHandler;
                    if (Build.VERSION.SDK_INT < 35) {
                        System.nanoTime();
                    } else {
                        SystemClock.uptimeNanos();
                    }
                    DbContext databaseHelper = (DbContext) indexStore.db;
                    String tag = "Read templates with hashes: " + missingHashes;
                    // The wrapped read error is collected here so it is logged after the rows are
                    // handled instead of ending the method.
                    ArrayList exceptions = new ArrayList();
                    List dumpResults;
                    try {
                        // The query asks only for the missing hashes.
                        CursorProvider cursorProvider = databaseHelper.execute(new TemplatesByHashQuery(missingHashes, (byte) 1));
                        try {
                            dumpResults = DbContext.readTemplates(cursorProvider.getCursor());
                        } catch (Throwable throwable) {
                            // If reading the cursor throws, the cursor is closed with that
                            // throwable as its cause and the same throwable is rethrown. Only
                            // SQLException and IllegalStateException are caught below; anything
                            // else leaves getTemplate.
                            try {
                                throw throwable;
                            } catch (Throwable throwable2) {
                                LayoutStrategy.closeWithCause(cursorProvider, throwable);
                                throw throwable2;
                            }
                        }
                        cursorProvider.close();
                    } catch (SQLException | IllegalStateException readError) {
                        // A failed read counts as no rows, so the hashes stay missing and a later
                        // request for another id will try them again.
                        exceptions.add(DbContext.wrapError(databaseHelper, readError, tag));
                        dumpResults = CollectionsKt.emptyList();
                    }
                    if (Build.VERSION.SDK_INT < 35) {
                        System.nanoTime();
                    } else {
                        SystemClock.uptimeNanos();
                    }
                    // One object keyed by template id covers every missing template, so the parser
                    // runs once per build rather than once per row.
                    JSONObject contentsJson = new JSONObject();
                    Iterator dumpIterator = ((Iterable) dumpResults).iterator();
                    while (dumpIterator.hasNext()) {
                        TemplateRow entry = (TemplateRow) dumpIterator.next();
                        String checksum = entry.hash;
                        Object templateJson;
                        try {
                            // A row that is not valid JSON is reported and replaced by Unit.INSTANCE, so
                            // one corrupt row does not stop the others.
                            templateJson = new JSONObject(new String(entry.data, lu1.a));
                        } catch (JSONException parseError) {
                            logHandle2.logError(new IllegalStateException(Analytics.concat("Template deserialization failed (hash: ", checksum, ")!"), parseError));
                            templateJson = Unit.INSTANCE;
                        }
                        // lazyIdsByHash maps a hash to the ids that use it; its value is computed
                        // on the first getValue.
                        TemplateIds template = (TemplateIds) ((Map) lazyHolder.getValue()).get(checksum);
                        // A hash shared by several ids puts the same JSON under each of them; for
                        // example, h2 with ids a and b gives {"a": json, "b": json}.
                        if (template instanceof MultipleTemplateIds) {
                            Iterator templateIdIterator = ((MultipleTemplateIds) template).ids.iterator();
                            while (templateIdIterator.hasNext()) {
                                String id = (String) templateIdIterator.next();
                                try {
                                    contentsJson.put(id, templateJson);
                                } catch (JSONException putError) {
                                    logHandle2.logError(new IllegalStateException(Analytics.concat("Template '", id, "' adding to json failed!"), putError));
                                }
                            }
                        } else if (template instanceof SingleTemplateId) {
                            String singleId = ((SingleTemplateId) template).id;

                            try {
                                contentsJson.put(singleId, templateJson);
                            } catch (JSONException putError) {
                                logHandle2.logError(new IllegalStateException(Analytics.concat("Template '", singleId, "' adding to json failed!"), putError));
                            }
                        } else if (template == null) {
                            // A row whose hash has no id is logged through the group's logger and
                            // skipped, so its JSON never reaches the parser.
                            logHandle.logError(new IllegalStateException("No template id was found for hash!"));
                        }
                    }

                    // Read errors are logged through the parser's errorHandler, not through the
                    // group's logger.
                    Iterator errorIterator = exceptions.iterator();
                    while (errorIterator.hasNext()) {
                        Object rawExceptions = (Object) errorIterator.next();
                        logHandle2.logError((CardException) rawExceptions);
                    }

                    // Fetching the services forces both lazy values of the updater's environment.
                    AppServices appEngine = (AppServices) ((TemplateEnvironment) ((TemplateComponent) indexStore.updater).lazyEnvironment.getValue()).lazyServices.getValue();
                    TemplateParseAction bindingFactory = new TemplateParseAction(configParser, contentsJson, (byte) 1);
                    EmptyAppServicesImpl currentEnvironment = (EmptyAppServicesImpl) appEngine;
                    // The cast throws ClassCastException for any other AppServices type, and
                    // getClass throws if the value is null.
                    currentEnvironment.getClass();
                    // invoke parses contentsJson and yields the templates keyed by template id.
                    Iterable renderables = (Iterable) ((ParseResult) bindingFactory.invoke()).templates.entrySet();
                    Iterator renderableIterator = renderables.iterator();

                    while (renderableIterator.hasNext()) {
                        Map.Entry elementReference = (Map.Entry) renderableIterator.next();
                        String widgetId = (String) elementReference.getKey();
                        ParsedTemplate contentItem = (ParsedTemplate) elementReference.getValue();
                        // Each parsed id is turned back into its hash through hashById. When
                        // several ids share a hash, each put replaces the last, so the store keeps
                        // one template per hash.
                        String buildInfo = (String) templateRecord.hashById.get(widgetId);
                        if (buildInfo == null) {
                            // An id with no hash is logged and not stored, so its hash stays
                            // missing for later calls.
                            logHandle2.logError(new IllegalStateException(HashCodes.concat("Failed to resolve template hash for id: ", widgetId)));
                        } else {
                            templateMap.put(buildInfo, contentItem);
                        }
                    }
                }

                // Keeps only the stored templates whose hash belongs to this group, including ones
                // parsed during earlier calls or for other owners.
                LinkedHashMap updatedContent = new LinkedHashMap();
                Iterator itemIterator = templateMap.entrySet().iterator();

                while (itemIterator.hasNext()) {
                    Map.Entry matchedReference = (Map.Entry) itemIterator.next();
                    if (templateHashes.contains(matchedReference.getKey())) {
                        updatedContent.put(matchedReference.getKey(), matchedReference.getValue());
                    }
                }

                // A fresh parser is made for each requested id, so groups never share a template
                // map.
                JsonConfigParser finalModel = ComposeUtils2.newCachedFactory(repositoryListener);
                Map replacementSources = new HashMap(updatedContent.size());
                Iterator bindingIterator = updatedContent.entrySet().iterator();

                // Expands each hash back into its ids the same way as the JSON step. For example,
                // h1 with id x and h2 with ids a and b yield {x, a, b}, where a and b share one
                // ParsedTemplate.
                while (bindingIterator.hasNext()) {
                    Map.Entry bindingEntry = (Map.Entry) bindingIterator.next();
                    String key = (String) bindingEntry.getKey();
                    ParsedTemplate value = (ParsedTemplate) bindingEntry.getValue();
                    TemplateIds dataContent = (TemplateIds) ((Map) lazyHolder.getValue()).get(key);
                    if (dataContent instanceof MultipleTemplateIds) {
                        Iterator todoIterator = ((MultipleTemplateIds) dataContent).ids.iterator();
                        while (todoIterator.hasNext()) {
                            replacementSources.put((String) todoIterator.next(), value);
                        }
                    } else if (dataContent instanceof SingleTemplateId) {
                        replacementSources.put(((SingleTemplateId) dataContent).id, value);
                    } else if (dataContent == null) {
                        // A hash with no id entry is logged through the group's logger and left
                        // out of the result.
                        logHandle.logError(new IllegalStateException("No template id was found for hash!"));
                    }
                }

                // Every template for the group is handed to the parser's schema config in a single
                // call.
                finalModel.schemaConfig.putTemplates(replacementSources);
                loadResult = finalModel;
            }

            // Cached under the requested id, so the whole build runs once per id even when it
            // ended with logged errors.
            linkedHashMap.put(templateId, loadResult);
        }

        return (JsonConfigParser) loadResult;
    }

    /**
     * Reads every template reference once and groups the references by owner id. getTemplate calls
     * this on each request, and the initialized flag turns every call after the first into a
     * no-op.
     */
    public final void loadReferences() {
        if (!this.initialized) {
            this.initialized = true;

            DbContext databaseHelper = this.database;
            List emptyList = CollectionsKt.emptyList();
            LoadDataResult loadedData;

            try {
                CursorProvider cursorProvider = databaseHelper.execute(DatabaseQueries.templateReferences);
                List savedData;

                try {
                    savedData = DbContext.readTemplateReferences(cursorProvider.getCursor());
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } catch (Throwable throwable2) {
                        // Same close-on-failure pattern as in getTemplate: the cursor is closed
                        // with the throwable as its cause, and the throwable is rethrown.
                        LayoutStrategy.closeWithCause(cursorProvider, throwable);
                        throw throwable2;
                    }
                }
                cursorProvider.close();
                loadedData = new LoadDataResult(savedData, emptyList);
            } catch (SQLException | IllegalStateException loadError) {
                // A failed query yields no references plus one wrapped error, so every later
                // getTemplate call returns an empty parser.
                loadedData = new LoadDataResult(emptyList, Collections.singletonList(DbContext.wrapError(databaseHelper, loadError, "Template references")));
            }

            // Errors are logged before grouping; after a failed query there is nothing to group.
            Iterator iterator = ((Iterable) loadedData.errors).iterator();

            while (iterator.hasNext()) {
                Object value2 = (Object) iterator.next();
                this.logger.logError((CardException) value2);
            }

            iterator = ((Iterable) loadedData.restoredData).iterator();

            while (iterator.hasNext()) {
                Object value = (Object) iterator.next();
                TemplateReference templateRef = (TemplateReference) value;

                // Groups are keyed by ownerId, the key that getTemplate looks up with its
                // templateId argument.
                String checksum = templateRef.ownerId;
                LinkedHashMap map = this.templatesById;
                Object group = map.get(checksum);
                // A group is created on the first reference for an owner and shares the
                // repository's logger.
                if (group == null) {
                    ParseErrorLogger logHandle = this.logger;
                    group = new TemplateReferenceGroup(logHandle);
                    map.put(checksum, group);
                }

                TemplateReferenceGroup templateReferences = (TemplateReferenceGroup) group;
                // Records the hash for each template id; if a template id repeats within an owner,
                // the hash read last wins.
                templateReferences.hashById.put(templateRef.templateId, templateRef.hash);
                templateReferences.hashes.add(templateRef.hash);
            }
        }

    }
}
