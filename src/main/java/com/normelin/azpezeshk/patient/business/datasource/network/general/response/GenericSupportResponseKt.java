package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import c6.h_2;

import com.normelin.azpezeshk.patient.business.domain.models.GenericSupport;

import java.util.ArrayList;
import java.util.List;

import app.util.u;

/**
 * Copies all five support fields, including type and inner type, into the domain model unchanged.
 */
public final class GenericSupportResponseKt {
  public static final GenericSupport asDomain(GenericSupportResponse response) {
    u.s(response, "<this>");
    return new GenericSupport(response.getTitle(), response.getDescription(), response.getIcon(), 
        response.getType(), response.getInnerType());
  }
  
  public static final List<GenericSupport> asDomain(List<GenericSupportResponse> list) {
    u.s(list, "<this>");
    // One output per input, in the same order; an empty input gives an empty list.
    ArrayList<GenericSupport> destination = new ArrayList<>(h_2.q1(list, 10));
    for (GenericSupportResponse it : list) {
      GenericSupport genericSupport = new GenericSupport(it.getTitle(), it.getDescription(), it.getIcon(), 
          it.getType(), it.getInnerType());
      destination.add(genericSupport);
    } 
    return destination;
  }
}
