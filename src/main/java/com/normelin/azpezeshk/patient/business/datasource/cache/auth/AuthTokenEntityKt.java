/*
 * Maps between the AuthToken domain model and AuthTokenEntity rows, and copies username lists for
 * the domain layer.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.auth;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.AuthToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenEntityKt {
    public static final AuthTokenEntity asDatabase(AuthToken authToken) {
        Intrinsics.checkNotNullParameter(authToken, "<this>");
        // The id is left null, and timeCreated is stored in whole seconds by truncating division:
        // 12,345,678 ms becomes 12,345.
        return new AuthTokenEntity(null, authToken.getAccessToken(), authToken.getRefreshToken(), authToken.getUsername(), System.currentTimeMillis() / 1000);
    }

    public static final AuthToken asDomain(AuthTokenEntity authTokenEntity) {
        Intrinsics.checkNotNullParameter(authTokenEntity, "<this>");
        // The row id is dropped, and timeCreated is boxed to Long.
        return new AuthToken(authTokenEntity.getAccessToken(), authTokenEntity.getRefreshToken(), authTokenEntity.getUsername(), Long.valueOf(authTokenEntity.getTimeCreated()));
    }

    public static final List<String> asUsernamesModel(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The capacity equals the list size. The result is a new list with the same strings, nulls
        // included, in the same order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
