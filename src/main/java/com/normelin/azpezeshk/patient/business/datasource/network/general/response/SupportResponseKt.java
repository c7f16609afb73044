/*
 * Builds a Support from the response's about and call lists, mapping each through
 * GenericSupportResponseKt.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import com.normelin.azpezeshk.patient.business.domain.models.Support;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SupportResponseKt {
  public static final Support asDomain(SupportResponse response) {
    Intrinsics.checkNotNullParameter(response, "<this>");
    List<GenericSupportResponse> it = response.getAbout();
    List<GenericSupportResponse> call = response.getCall();
    // Each list is handled independently: a null list stays null in Support, while an empty list
    // becomes an empty one.
    Support support = new Support((it == null) ? null : GenericSupportResponseKt.asDomain(it), 
        (call == null) ? null : GenericSupportResponseKt.asDomain(call));
    return support;
  }
}
