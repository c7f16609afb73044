/*
 * Converts profile responses into ProfileEntity cache objects and Profile domain objects, singly
 * or per list, copying twenty-two values by position from slug through parent ID and sub-users.
 * The two targets differ only in how they handle sub-users. The response already holds sub-users
 * as domain Profile objects, so the domain path passes that list on as it is. The cache path
 * instead turns it into entities through ProfileEntityKt.asDatabase, which yields an array, and
 * then converts that array back into a list. The list methods repeat the single-item bodies
 * inline, so a new field must be added in all four places.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.patients.response;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.datasource.cache.patients.ProfileEntity;
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.ProfileEntityKt;
import com.normelin.azpezeshk.patient.business.domain.models.Profile;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResponseKt {
    public static final ProfileEntity asDatabase(ProfileResponse profileResponse) {
        // Declared up front so that the sub-user conversion result can be assigned inside the
        // conditional expression on the return line.
        ProfileEntity[] entities;
        Intrinsics.checkNotNullParameter(profileResponse, "<this>");
        // The locals are read in exactly the order of the ProfileEntity constructor; keep that
        // order when adding a field.
        String slug = profileResponse.getSlug();
        String nationalId = profileResponse.getNationalId();
        boolean isSelf = profileResponse.isSelf();
        String avatar = profileResponse.getAvatar();
        String firstName = profileResponse.getFirstName();
        String middleName = profileResponse.getMiddleName();
        String lastName = profileResponse.getLastName();
        String birthday = profileResponse.getBirthday();
        String genderSlug = profileResponse.getGenderSlug();
        // phoneNome is the response's own getter name, and it is carried as it stands into both
        // targets.
        String phoneNome = profileResponse.getPhoneNome();
        String phoneCell = profileResponse.getPhoneCell();
        String address = profileResponse.getAddress();
        String countryTitle = profileResponse.getCountryTitle();
        String countrySlug = profileResponse.getCountrySlug();
        String stateSlug = profileResponse.getStateSlug();
        String stateTitle = profileResponse.getStateTitle();
        String citySlug = profileResponse.getCitySlug();
        String cityTitle = profileResponse.getCityTitle();
        String zipCode = profileResponse.getZipCode();
        String timezoneTitle = profileResponse.getTimezoneTitle();
        String parentId = profileResponse.getParentId();
        // Sub-users arrive already typed as domain Profile objects rather than nested responses,
        // so they need the domain-to-cache mapper instead of this one.
        List<Profile> subUsers = profileResponse.getSubUsers();
        // Null sub-users, or a null array returned from ProfileEntityKt.asDatabase, give a null
        // list. Otherwise ArraysKt.toList turns the returned array into the list that
        // ProfileEntity expects.
        return new ProfileEntity(slug, nationalId, isSelf, avatar, firstName, middleName, lastName, birthday, genderSlug, phoneNome, phoneCell, address, countryTitle, countrySlug, stateSlug, stateTitle, citySlug, cityTitle, zipCode, timezoneTitle, parentId, (subUsers == null || (entities = ProfileEntityKt.asDatabase(subUsers)) == null) ? null : ArraysKt.toList(entities));
    }

    public static final Profile asDomain(ProfileResponse profileResponse) {
        Intrinsics.checkNotNullParameter(profileResponse, "<this>");
        // The domain Profile takes the same twenty-two values, with sub-users passed on without
        // any conversion.
        return new Profile(profileResponse.getSlug(), profileResponse.getNationalId(), profileResponse.isSelf(), profileResponse.getAvatar(), profileResponse.getFirstName(), profileResponse.getMiddleName(), profileResponse.getLastName(), profileResponse.getBirthday(), profileResponse.getGenderSlug(), profileResponse.getPhoneNome(), profileResponse.getPhoneCell(), profileResponse.getAddress(), profileResponse.getCountryTitle(), profileResponse.getCountrySlug(), profileResponse.getStateSlug(), profileResponse.getStateTitle(), profileResponse.getCitySlug(), profileResponse.getCityTitle(), profileResponse.getZipCode(), profileResponse.getTimezoneTitle(), profileResponse.getParentId(), profileResponse.getSubUsers());
    }

    public static final List<ProfileEntity> asDatabase(List<ProfileResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<ProfileResponse> responses = list;
        // The list is presized to the input count, or to 10 for a non-Collection input; output
        // order follows input order, and an empty input gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (ProfileResponse profileResponse : responses) {
            String slug = profileResponse.getSlug();
            String nationalId = profileResponse.getNationalId();
            boolean isSelf = profileResponse.isSelf();
            String avatar = profileResponse.getAvatar();
            String firstName = profileResponse.getFirstName();
            String middleName = profileResponse.getMiddleName();
            String lastName = profileResponse.getLastName();
            String birthday = profileResponse.getBirthday();
            String genderSlug = profileResponse.getGenderSlug();
            String phoneNome = profileResponse.getPhoneNome();
            String phoneCell = profileResponse.getPhoneCell();
            String address = profileResponse.getAddress();
            String countryTitle = profileResponse.getCountryTitle();
            String countrySlug = profileResponse.getCountrySlug();
            String stateSlug = profileResponse.getStateSlug();
            String stateTitle = profileResponse.getStateTitle();
            String citySlug = profileResponse.getCitySlug();
            String cityTitle = profileResponse.getCityTitle();
            String zipCode = profileResponse.getZipCode();
            String timezoneTitle = profileResponse.getTimezoneTitle();
            String parentId = profileResponse.getParentId();
            List<Profile> subUsers = profileResponse.getSubUsers();
            ProfileEntity[] entities;
            // Per-item sub-user conversion, following the same null rules as the single-profile
            // asDatabase.
            List<ProfileEntity> asDatabase = (subUsers == null || (entities = ProfileEntityKt.asDatabase(subUsers)) == null) ? null : ArraysKt.toList(entities);
            // Builds one entity per response, exactly as in the single asDatabase above.
            arrayList.add(new ProfileEntity(slug, nationalId, isSelf, avatar, firstName, middleName, lastName, birthday, genderSlug, phoneNome, phoneCell, address, countryTitle, countrySlug, stateSlug, stateTitle, citySlug, cityTitle, zipCode, timezoneTitle, parentId, asDatabase));
        }
        return arrayList;
    }

    public static final List<Profile> asDomain(List<ProfileResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<ProfileResponse> responses = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (ProfileResponse profileResponse : responses) {
            // Inlined copy of the single asDomain; sub-users again pass through as domain objects.
            arrayList.add(new Profile(profileResponse.getSlug(), profileResponse.getNationalId(), profileResponse.isSelf(), profileResponse.getAvatar(), profileResponse.getFirstName(), profileResponse.getMiddleName(), profileResponse.getLastName(), profileResponse.getBirthday(), profileResponse.getGenderSlug(), profileResponse.getPhoneNome(), profileResponse.getPhoneCell(), profileResponse.getAddress(), profileResponse.getCountryTitle(), profileResponse.getCountrySlug(), profileResponse.getStateSlug(), profileResponse.getStateTitle(), profileResponse.getCitySlug(), profileResponse.getCityTitle(), profileResponse.getZipCode(), profileResponse.getTimezoneTitle(), profileResponse.getParentId(), profileResponse.getSubUsers()));
        }
        return arrayList;
    }
}
