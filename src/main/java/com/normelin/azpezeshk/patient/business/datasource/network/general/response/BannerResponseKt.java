/*
 * Maps BannerResponse objects to Banner domain objects, singly or as a list, passing url, image
 * and type in that order.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.general.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.Banner;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannerResponseKt {
  public static final Banner asDomain(BannerResponse response) {
    Intrinsics.checkNotNullParameter(response, "<this>");
    return new Banner(response.getUrl(), response.getImage(), response.getType());
  }
  
  /**
   * Keeps input order and gives an empty list for empty input. The element mapping repeats the
   * single-item constructor call, so a field change must be made in both places.
   */
  public static final List<Banner> asDomain(List<BannerResponse> list) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    ArrayList<Banner> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
    for (BannerResponse it : list) {
      Banner banner = new Banner(it.getUrl(), it.getImage(), it.getType());
      destination.add(banner);
    } 
    return destination;
  }
}
