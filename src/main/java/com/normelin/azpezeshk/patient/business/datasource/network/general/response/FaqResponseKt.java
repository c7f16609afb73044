package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import c6.h_2;

import com.normelin.azpezeshk.patient.business.domain.models.GenericFaq;

import java.util.ArrayList;
import java.util.List;

import app.util.u;

/**
 * Maps FAQ entries to GenericFaq, copying question and answer as given.
 */
public final class FaqResponseKt {
  public static final GenericFaq asDomain(FaqResponse response) {
    u.s(response, "<this>");
    return new GenericFaq(response.getQuestion(), response.getAnswer());
  }
  
  public static final List<GenericFaq> asDomain(List<FaqResponse> list) {
    u.s(list, "<this>");
    // Output is sized to the input, with 10 used when the size is unknown; the order of the input
    // is kept.
    ArrayList<GenericFaq> destination = new ArrayList<>(h_2.q1(list, 10));
    for (FaqResponse it : list) {
      GenericFaq genericFaq = new GenericFaq(it.getQuestion(), it.getAnswer());
      destination.add(genericFaq);
    } 
    return destination;
  }
}
