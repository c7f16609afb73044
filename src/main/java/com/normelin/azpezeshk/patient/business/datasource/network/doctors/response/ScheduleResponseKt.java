/*
 * Turns schedule responses into domain Schedule values holding a start and an end, either one
 * response or a list mapped in order.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.doctors.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.domain.models.Schedule;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleResponseKt {
    public static final Schedule asDomain(ScheduleResponse response) {
        return new Schedule(response.getStart(), response.getEnd());
    }

    public static final List<Schedule> asDomain(List<ScheduleResponse> list) {
        // An empty input gives an empty list, and element order is kept.
        ArrayList<Schedule> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ScheduleResponse it : list) {
            result.add(new Schedule(it.getStart(), it.getEnd()));
        }
        return result;
    }
}
