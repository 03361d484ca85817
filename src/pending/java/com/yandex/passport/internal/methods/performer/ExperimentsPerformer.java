/*
 * Applies experiment overrides from an ExperimentsMethod request. Each argument's key and value
 * are collected into an insertion-ordered map, and the map is handed to ExperimentsOverrides.set.
 * On success the method returns Unit, and any Throwable along the way becomes a Result.Failure.
 */
package com.yandex.passport.internal.methods.performer;

import kotlin.collections.CollectionsKt;

import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.methods.ExperimentArgument;
import com.yandex.passport.internal.methods.ExperimentsMethod;
import com.yandex.passport.internal.methods.MethodBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.Result.Failure;
import kotlin.Unit;

public final class ExperimentsPerformer implements MethodPerformer {

    public final ExperimentsOverrides experiments;

    public ExperimentsPerformer(
            ExperimentsOverrides experiments
    ) {
        this.experiments = experiments;
    }

    @Override
    public Object perform(MethodBase methodBase) {
        ExperimentsMethod request = (ExperimentsMethod) methodBase;

        try {
            ExperimentsOverrides experiments = this.experiments;
            ArrayList arguments = request.arguments;
            // collectionSizeOrDefault yields the list size, and mapCapacity scales it for the
            // default load factor. For example, 30 arguments give 30/0.75+1 = 41.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arguments, 10));
            // The capacity is floored at 16. For example, 5 arguments give mapCapacity 7, which is
            // raised here to 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
            int size = arguments.size();
            int index = 0;
            while (index < size) {
                Object item = arguments.get(index);
                index++;
                ExperimentArgument argument = (ExperimentArgument) item;
                // A duplicate key overwrites the earlier value but keeps the first key's position
                // in the map. An element that is not an ExperimentArgument throws on the cast and
                // ends in the Failure branch.
                map.put(argument.key, argument.value());
            }
            // An empty argument list still calls set, with an empty map.
            experiments.set(map);
            return Unit.INSTANCE;
        } catch (Throwable exception) {
            return new Failure(exception);
        }
    }
}
