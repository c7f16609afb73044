/*
 * Turns a list of PetType into GenericContent items, one for each element, in input order. Only
 * slug and title are copied; every other argument gets a fixed value: zeros, empty strings, false,
 * nulls and CategoryType.NONE.
 */
package com.normelin.azpezeshk.patient.business.domain.models;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PetTypeKt {

   public static final List<GenericContent> asGeneral(List<PetType> petTypes) {
      Intrinsics.checkNotNullParameter(petTypes, "<this>");
      ArrayList<GenericContent> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(petTypes, 10));

      for (PetType petType : petTypes) {
         destination.add(new GenericContent(0, petType.getSlug(), petType.getTitle(), "", "", "", "", false, null, 0, com.normelin.azpezeshk.patient.business.interactors.doctors.CategoryType.NONE, null));
      }

      return destination;
   }
}
