/*
 * Maps FaqResponse objects to GenericFaq domain objects, singly or as a list, taking question then
 * answer.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.GenericFaq;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaqResponseKt {
  public static final GenericFaq asDomain(FaqResponse response) {
    Intrinsics.checkNotNullParameter(response, "<this>");
    return new GenericFaq(response.getQuestion(), response.getAnswer());
  }
  
  /**
   * Builds a new list presized to the input size and in input order, so an empty list maps to an
   * empty list. Each element is built inline rather than through the single-item overload.
   */
  public static final List<GenericFaq> asDomain(List<FaqResponse> list) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    ArrayList<GenericFaq> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
    for (FaqResponse it : list) {
      GenericFaq genericFaq = new GenericFaq(it.getQuestion(), it.getAnswer());
      destination.add(genericFaq);
    } 
    return destination;
  }
}
