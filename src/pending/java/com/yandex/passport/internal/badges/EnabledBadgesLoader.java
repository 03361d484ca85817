/*
 * Use case that decides which badges are enabled for a user: it parses the raw user-info JSON into
 * a map of badge values, keeps the keys whose value is boolean true, and passes the supplied badge
 * list and those ids to filterByIds.
 */
package com.yandex.passport.internal.badges;

import kotlin.collections.CollectionsKt;

import com.yandex.passport.common.util.PassportUtils;
import com.yandex.passport.data.network.core.Serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BadgeScalar;
import unnamed.BadgeValue;
import unnamed.BadgeValues;
import unnamed.BaseViewState;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapSerializer;
import unnamed.StringSerializer;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.Json;

public final class EnabledBadgesLoader extends BaseViewState {

    public EnabledBadgesLoader(Object obj, byte kind) {
        super(obj, kind);
    }

    @Override
    public final Object runUseCase(Object obj, Continuation task) {
        Params params = (Params) obj;
        Json json = Serialization.json;
        String userInfo = params.rawUserInfo;
        json.getClass();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Decoding uses the shared Serialization.json instance; malformed JSON makes
        // decodeFromString throw, and the exception propagates out of runUseCase.
        Map map = (Map) json.decodeFromString(new MapSerializer(BadgeValue.Companion.serializer(), (byte) 1), userInfo);
        List arrayList = new ArrayList();

        // Only keys whose value is the boolean true are kept
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Values that are not BadgeScalar, and scalars whose asBoolean result is not true,
            // including null, drop their key.
            BadgeScalar scalar = (value instanceof BadgeScalar) ? (BadgeScalar) value : null;
            if (!Intrinsics.areEqual(scalar != null ? BadgeValues.asBoolean(scalar) : null, Boolean.TRUE)) {
                key = null;
            }
            if (key != null) {
                arrayList.add(key);
            }
        }
        Set badgeIds = CollectionsKt.toSet(arrayList);
        List allBadges = params.badges;
        // The id set and params.badges are passed to filterByIds; when no badge value is true the
        // set is empty and is passed as it is.
        return PassportUtils.filterByIds(allBadges, badgeIds);
    }
}
