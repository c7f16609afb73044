/*
 * Wraps each response's optional FaqResponse into a Faq, delegating the inner conversion to
 * FaqResponseKt.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.Faq;
import com.normelin.azpezeshk.patient.business.domain.models.GenericFaq;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GenericFaqResponseKt {
  public static final Faq asDomain(GenericFaqResponse response) {
    Intrinsics.checkNotNullParameter(response, "<this>");
    FaqResponse it = response.getFaq();
    // A missing faq is not an error: it yields a Faq holding null rather than skipping the item.
    return new Faq((it == null) ? null : FaqResponseKt.asDomain(it));
  }
  
  /**
   * The list form applies the same null rule per element, so the output has exactly as many Faq
   * entries as the input. For example, three responses with one null faq give three Faqs, one of
   * them empty.
   */
  public static final List<Faq> asDomain(List<GenericFaqResponse> list) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    ArrayList<Faq> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
    for (GenericFaqResponse it : list) {
      FaqResponse faqResponse = it.getFaq();
      GenericFaq genericFaq;
      if (faqResponse == null) {
        genericFaq = null;
      } else {
        genericFaq = FaqResponseKt.asDomain(faqResponse);
      } 
      Faq faq = new Faq(genericFaq);
      destination.add(faq);
    } 
    return destination;
  }
}
