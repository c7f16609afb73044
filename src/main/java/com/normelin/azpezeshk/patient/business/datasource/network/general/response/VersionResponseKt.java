/*
 * Copies url, force flag and version code from a version check response into a VersionCheck, in
 * that constructor order.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import com.normelin.azpezeshk.patient.business.domain.models.VersionCheck;

import kotlin.jvm.internal.Intrinsics;

public final class VersionResponseKt {
  public static final VersionCheck asDomain(VersionResponse response) {
    Intrinsics.checkNotNullParameter(response, "<this>");
    return new VersionCheck(response.getUrl(), response.getForce(), response.getVersionCode());
  }
}
