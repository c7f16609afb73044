/*
 * Maps support entries to GenericSupport domain objects, singly or as a list.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.GenericSupport;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GenericSupportResponseKt {
  public static final GenericSupport asDomain(GenericSupportResponse response) {
    Intrinsics.checkNotNullParameter(response, "<this>");
    // Argument order is title, description, icon, type, innerType. The constructor takes them
    // positionally, so reordering the domain class requires changing both calls here.
    return new GenericSupport(response.getTitle(), response.getDescription(), response.getIcon(), 
        response.getType(), response.getInnerType());
  }
  
  /**
   * Output keeps input order and length, and an empty list gives an empty list.
   */
  public static final List<GenericSupport> asDomain(List<GenericSupportResponse> list) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    ArrayList<GenericSupport> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
    for (GenericSupportResponse it : list) {
      GenericSupport genericSupport = new GenericSupport(it.getTitle(), it.getDescription(), it.getIcon(), 
          it.getType(), it.getInnerType());
      destination.add(genericSupport);
    } 
    return destination;
  }
}
