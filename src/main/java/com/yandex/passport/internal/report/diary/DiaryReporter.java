/*
 * Keeps two in-memory tallies for the diary: how many times each method was called, and how many
 * times each method, parameter and value-text triple was seen. The record methods take a method
 * object's Bundle, a named call's Bundle, a map entry or a single value, and each ends in the
 * synchronized countMethod or countParameter. methodStats and parameterStats copy the tallies into
 * fresh stats lists in first-seen order. The Continuation arguments are never read, and every
 * record returns Unit.INSTANCE straight away.
 */
package com.yandex.passport.internal.report.diary;

import android.os.Bundle;

import com.yandex.passport.internal.methods.MethodBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Counts the library's method calls and the parameter values they were called with, as the
 * MethodStats and ParameterStats of the diary. Every record call completes at once, so none of
 * them returns the suspension marker.
 */
public final class DiaryReporter {
    /**
     * Calls per method name, kept in a LinkedHashMap, so keys stay in the order they were first
     * counted and a later put on an existing key keeps its place.
     */
    private final Map<String, Integer> methodCounts = new LinkedHashMap<>();
    /**
     * Calls per [method, parameter, value text] list; Arrays.asList keys compare by content, so
     * two calls with equal strings land on one entry.
     */
    private final Map<List<String>, Integer> parameterCounts = new LinkedHashMap<>();

    /**
     * Copies each method's count into a new list under the lock; later records change the maps,
     * not the returned list.
     */
    public final synchronized List<MethodStats> methodStats() {
        List<MethodStats> stats = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : methodCounts.entrySet()) {
            stats.add(new MethodStats(entry.getKey(), entry.getValue()));
        }
        return stats;
    }

    public final synchronized List<ParameterStats> parameterStats() {
        List<ParameterStats> stats = new ArrayList<>();
        for (Map.Entry<List<String>, Integer> entry : parameterCounts.entrySet()) {
            List<String> key = entry.getKey();
            // The key is stored as method, parameter, value, but ParameterStats receives the
            // parameter name first, then the method name, then the value and the count. For the
            // key ["login", "uid", "42"] seen twice, that gives ("uid", "login", "42", 2).
            stats.add(new ParameterStats(key.get(1), key.get(0), key.get(2), entry.getValue()));
        }
        return stats;
    }

    private synchronized void countMethod(String methodName) {
        Integer count = methodCounts.get(methodName);
        // A name seen for the first time starts at 1 and each later call adds one, so three calls
        // of the same name leave 3.
        methodCounts.put(methodName, count == null ? 1 : count + 1);
    }

    private synchronized void countParameter(String methodName, String parameterName, String value) {
        // Method, parameter and value are kept in this order, and parameterStats relies on it when
        // it unpacks the key.
        List<String> key = Arrays.asList(methodName, parameterName, value);
        Integer count = parameterCounts.get(key);
        parameterCounts.put(key, count == null ? 1 : count + 1);
    }

    /**
     * Counts one call of the method and each argument its steps write into the call's Bundle.
     */
    public final Object recordMethod(MethodBase method, Continuation<? super Unit> continuation) {
        String methodName = method.type.name();
        // The method count and each parameter count take the lock separately, so a stats call
        // running at the same time can see this call counted without all of its parameters.
        countMethod(methodName);
        return recordBundle(methodName, method.toBundle(), continuation);
    }

    /**
     * Counts one call of the named method together with its arguments Bundle.
     */
    public final Object recordCall(Continuation<? super Unit> continuation, String methodName, Bundle arguments) {
        countMethod(methodName);
        return recordBundle(methodName, arguments, continuation);
    }

    public final Object recordBundle(String methodName, Bundle extras, Continuation<? super Unit> continuation) {
        // A null Bundle records no parameters, although the caller has already counted the method.
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Each key of the Bundle is counted once, together with the text of its value.
                recordBundleParameter(methodName, key, extras, continuation);
            }
        }
        return Unit.INSTANCE;
    }

    public final Object recordBundleParameter(String methodName, String key, Bundle extras, Continuation<? super Unit> continuation) {
        // Reads the value with Bundle.get, so a value of any stored type is taken, and a key
        // mapped to null is counted with the text "null".
        return recordParameter(methodName, key, extras.get(key), continuation);
    }

    public final Object recordEntry(String methodName, Map.Entry<String, ?> entry, Continuation<? super Unit> continuation) {
        // A map entry counts like one Bundle key: its key is the parameter name and its value is
        // turned to text.
        return recordParameter(methodName, entry.getKey(), entry.getValue(), continuation);
    }

    public final Object recordParameter(String methodName, String parameterName, Object value, Continuation<? super Unit> continuation) {
        // String.valueOf turns any value into text, including null as "null", so values of
        // different types with equal text share one count: the Integer 42 and the String "42" both
        // count under "42".
        countParameter(methodName, parameterName, String.valueOf(value));
        return Unit.INSTANCE;
    }

    public final Object recordArgument(String methodName, String parameterName, Object value, Continuation<? super Unit> continuation) {
        // Same as recordParameter; recordArgumentValue below is another name for it as well.
        return recordParameter(methodName, parameterName, value, continuation);
    }

    public final Object recordArgumentValue(String methodName, String parameterName, Object value, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, value, continuation);
    }

    // The typed records below count the value's text form under the parameter's name.

    public final Object recordAccountEntity(String methodName, String parameterName, Object account, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, account, continuation);
    }

    public final Object recordAccountProperties(String methodName, String parameterName, Object properties, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, properties, continuation);
    }

    public final Object recordAccountSettings(String methodName, String parameterName, Object settings, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, settings, continuation);
    }

    /**
     * The whole arguments object counts as one text value under parameterName; unlike
     * recordBundle, it is not split into its keys.
     */
    public final Object recordArguments(String methodName, String parameterName, Object arguments, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, arguments, continuation);
    }

    public final Object recordAuthProperties(String methodName, String parameterName, Object properties, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, properties, continuation);
    }

    public final Object recordCommonSettings(String methodName, String parameterName, Object settings, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, settings, continuation);
    }

    public final Object recordDebugSettings(String methodName, String parameterName, Object settings, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, settings, continuation);
    }

    public final Object recordFeatureSettings(String methodName, String parameterName, Object settings, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, settings, continuation);
    }

    public final Object recordFlowProperties(String methodName, String parameterName, Object properties, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, properties, continuation);
    }

    public final Object recordHostSettings(String methodName, String parameterName, Object settings, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, settings, continuation);
    }

    public final Object recordLoginProperties(String methodName, String parameterName, Object properties, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, properties, continuation);
    }

    public final Object recordLoginSettings(String methodName, String parameterName, Object settings, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, settings, continuation);
    }

    public final Object recordLogoutProperties(String methodName, String parameterName, Object properties, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, properties, continuation);
    }

    public final Object recordSessionProperties(String methodName, String parameterName, Object properties, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, properties, continuation);
    }

    public final Object recordSettingsKey(String methodName, String parameterName, Object key, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, key, continuation);
    }

    public final Object recordTrackSettings(String methodName, String parameterName, Object settings, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, settings, continuation);
    }

    public final Object recordUploadSettings(String methodName, String parameterName, Object settings, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, settings, continuation);
    }

    public final Object recordUserEntity(String methodName, String parameterName, Object account, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, account, continuation);
    }

    public final Object recordWebSettings(String methodName, String parameterName, Object settings, Continuation<? super Unit> continuation) {
        return recordParameter(methodName, parameterName, settings, continuation);
    }
}
