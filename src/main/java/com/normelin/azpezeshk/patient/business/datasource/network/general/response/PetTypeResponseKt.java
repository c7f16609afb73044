/*
 * Maps pet type responses to PetType domain objects, passing slug then title, singly or as a list.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.PetType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PetTypeResponseKt {
  public static final PetType asDomain(PetTypeResponse response) {
    Intrinsics.checkNotNullParameter(response, "<this>");
    return new PetType(response.getSlug(), response.getTitle());
  }
  
  /**
   * Each element becomes exactly one PetType in the same position, so a list of five responses
   * yields five pet types; nothing is filtered or deduplicated.
   */
  public static final List<PetType> asDomain(List<PetTypeResponse> list) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    ArrayList<PetType> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
    for (PetTypeResponse it : list) {
      PetType petType = new PetType(it.getSlug(), it.getTitle());
      destination.add(petType);
    } 
    return destination;
  }
}
