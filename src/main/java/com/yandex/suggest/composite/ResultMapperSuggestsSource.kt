/*
 * Wraps another async suggests source and removes personal suggests from each search result
 * according to the user history bundle read from the migration source. It then passes the result,
 * filtered or not, through the mapper. getName, add, delete and reset go straight to the wrapped
 * source. A failure to read the bundle is treated as a full history clear, and the failure is
 * reported among the result's problems.
 */
package com.yandex.suggest.composite

import com.yandex.suggest.SuggestsContainer
import com.yandex.suggest.composite.async.IAsyncSuggestsSource
import com.yandex.suggest.helpers.CollectionHelper
import com.yandex.suggest.history.StorageException
import com.yandex.suggest.history.model.UserHistoryBundle
import com.yandex.suggest.history.source.MigrationSource
import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.model.IntentSuggest
import com.yandex.suggest.model.SuggestHelper

internal class ResultMapperSuggestsSource(
    private val delegate: IAsyncSuggestsSource,
    private val migrationSource: MigrationSource,
    private val mapper: Mapper
) : IAsyncSuggestsSource {

    override fun getName(): String {
        return delegate.name
    }

    override fun search(text: String, filterSuggestType: Int): SuggestsSourceResult {
        var res = delegate.search(text, filterSuggestType)

        // A cleared history drops every history suggest, otherwise only the deleted queries are dropped
        var removeAll: Boolean
        var deletedQueries: Set<String>
        var error: StorageException?
        try {
            val bundle: UserHistoryBundle = migrationSource.getHistoryBundle(false)
            // A deleteAllTime of -1 means no clear-all is recorded; any other value drops every
            // personal suggest.
            removeAll = bundle.deleteAllTime != -1L
            val deleted = bundle.queriesToDelete
            // With no clear-all and no deleted queries, nothing is filtered and the wrapped result
            // goes to the mapper unchanged.
            if (!removeAll && CollectionHelper.isEmptyArray(deleted)) {
                return mapper.map(res)
            }
            val queries = HashSet<String>(deleted.size())
            deletedQueries = queries
            // When removeAll is set the set stays empty, because the filter below never consults
            // it.
            if (!removeAll) {
                for (i in 0 until deleted.size()) {
                    queries.add(deleted.valueAt(i) as String)
                }
            }
            error = null
        } catch (e: StorageException) {
            error = e
            deletedQueries = emptySet()
            removeAll = true
        }

        val container = res.container
        var toRemove: MutableSet<BaseSuggest>? = null
        for (suggest in container.getSuggests()) {
            // Only personal suggests are matched, so deleting "cats" removes a personal "cats" but
            // keeps a non-personal "cats".
            if (SuggestHelper.isPersonal(suggest) && (removeAll || deletedQueries.contains(suggest.text))) {
                if (toRemove == null) {
                    toRemove = HashSet()
                }
                toRemove.add(suggest)
            }
        }
        // The container is rebuilt only when at least one suggest matched; the problems list is
        // also extended only here.
        if (toRemove != null) {
            val containerBuilder = SuggestsContainer.Builder("MigrationSource")
            for (i in 0 until container.getGroupCount()) {
                val group = container.getGroup(i)
                var groupBuilder: SuggestsContainer.Group.GroupBuilder? = null
                for (suggest in container.getGroupSuggests(i)) {
                    if (!toRemove.contains(suggest)) {
                        // A group builder is started lazily, so a group whose suggests were all
                        // removed disappears instead of remaining as an empty titled group.
                        if (groupBuilder == null) {
                            groupBuilder = containerBuilder.startGroup()
                            groupBuilder.title = group.title
                            groupBuilder.color = group.color
                            groupBuilder.weight = group.weight
                            groupBuilder.titleHidden = group.titleHidden
                        }
                        groupBuilder.addSuggest(suggest)
                    }
                }
                groupBuilder?.build()
            }
            // The existing problems list is copied rather than appended to, and a null list
            // becomes a new one-element list holding the storage error.
            var errors: List<SuggestsSourceException>? = res.problems
            if (error != null) {
                val withError = if (errors != null) {
                    ArrayList<SuggestsSourceException>(errors)
                } else {
                    ArrayList<SuggestsSourceException>(1)
                }
                withError.add(SuggestsSourceException("MigrationSource", "GET", error))
                errors = withError
            }
            res = SuggestsSourceResult(containerBuilder.build(), errors)
        }
        return mapper.map(res)
    }

    override fun add(intentSuggest: IntentSuggest) {
        delegate.add(intentSuggest)
    }

    override fun delete(intentSuggest: IntentSuggest) {
        delegate.delete(intentSuggest)
    }

    override fun reset() {
        delegate.reset()
    }

    /**
     * Maps the (filtered) result of the wrapped source into the result this source returns.
     */
    fun interface Mapper {
        fun map(result: SuggestsSourceResult): SuggestsSourceResult
    }
}
