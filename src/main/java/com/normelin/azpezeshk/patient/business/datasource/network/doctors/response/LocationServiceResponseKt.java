/*
 * Maps location service responses to domain LocationService objects, singly or per list, copying
 * seventeen fields by position, from slug and country through address, day of week, on-site time
 * and location.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.doctors.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.LocationService;

import java.util.ArrayList;
import java.util.List;

public final class LocationServiceResponseKt {
    public static final LocationService asDomain(LocationServiceResponse response) {
        // Arguments go in by position, so this getter order must match LocationService's
        // parameters or fields will swap without error.
        return new LocationService(response.getSlug(), response.getCountryTitle(), response.getCountrySlug(), response.getStateTitle(), response.getCityTitle(), response.getWorkPhoneNumber(), response.getWorkFaxNumber(), response.getTypeLocationServiceTitle(), response.getTypeLocationServiceSlug(), response.getAddressHospital(), response.getStateSlug(), response.getCitySlug(), response.getZipCode(), response.getAddress(), response.getDayOfWeek(), response.getOnSiteTime(), response.getLocation());
    }


    public static final List<LocationService> asDomain(List<LocationServiceResponse> list) {
        // Capacity comes from the list's size, or ten for a non-Collection input; an empty input
        // yields an empty list.
        ArrayList<LocationService> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (LocationServiceResponse it : list) {
            // Repeats the single-item mapping inline, so a change to field order must be made in
            // both places.
            LocationService locationService = new LocationService(it.getSlug(), it.getCountryTitle(), it.getCountrySlug(), it.getStateTitle(), it.getCityTitle(), it.getWorkPhoneNumber(), it.getWorkFaxNumber(), it.getTypeLocationServiceTitle(), it.getTypeLocationServiceSlug(), it.getAddressHospital(), it.getStateSlug(), it.getCitySlug(), it.getZipCode(), it.getAddress(), it.getDayOfWeek(), it.getOnSiteTime(), it.getLocation());
            result.add(locationService);
        }
        return result;
    }
}
