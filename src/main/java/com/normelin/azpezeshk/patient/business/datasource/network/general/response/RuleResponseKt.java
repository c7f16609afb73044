/*
 * Reduces a rule response to a Rule holding only its description text; a null response fails the
 * Kotlin null check.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import com.normelin.azpezeshk.patient.business.domain.models.Rule;

import kotlin.jvm.internal.Intrinsics;

public final class RuleResponseKt {
  public static final Rule asDomain(RuleResponse response) {
    Intrinsics.checkNotNullParameter(response, "<this>");
    return new Rule(response.getDesc());
  }
}
