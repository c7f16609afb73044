package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import com.normelin.azpezeshk.patient.business.domain.models.VersionCheck;

import app.util.u;

/**
 * Passes the force flag and version code through without comparing them to the installed version.
 */
public final class VersionResponseKt {
  public static final VersionCheck asDomain(VersionResponse response) {
    u.s(response, "<this>");
    return new VersionCheck(response.getUrl(), response.getForce(), response.getVersionCode());
  }
}
