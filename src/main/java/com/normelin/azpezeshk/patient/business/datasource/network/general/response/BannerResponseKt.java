package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import c6.h_2;

import com.normelin.azpezeshk.patient.business.domain.models.Banner;

import java.util.ArrayList;
import java.util.List;

import app.util.u;

/**
 * Maps banner network models to domain Banner objects.
 */
public final class BannerResponseKt {
  public static final Banner asDomain(BannerResponse response) {
    // Fails fast on a null receiver, as a Kotlin extension would.
    u.s(response, "<this>");
    return new Banner(response.getUrl(), response.getImage(), response.getType());
  }
  
  public static final List<Banner> asDomain(List<BannerResponse> list) {
    u.s(list, "<this>");
    // Capacity comes from the list size, with 10 as a fallback for an unsized iterable; order and
    // duplicates are kept, and an empty input gives an empty list.
    ArrayList<Banner> destination = new ArrayList<>(h_2.q1(list, 10));
    for (BannerResponse it : list) {
      Banner banner = new Banner(it.getUrl(), it.getImage(), it.getType());
      destination.add(banner);
    } 
    return destination;
  }
}
