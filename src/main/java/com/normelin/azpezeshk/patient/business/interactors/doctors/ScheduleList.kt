/*
 * Fetches a doctor's weekly schedule and turns it into one display row per weekday that has slots.
 * Raw entries are first bucketed by day name. Each bucket's times are then formatted with a string
 * resource and joined, and the day gets a localized label. Errors anywhere in the flow become a
 * failure state through the catch.
 */
package com.normelin.azpezeshk.patient.business.interactors.doctors

import android.app.Application
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.DoctorService
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.response.asDomain
import com.normelin.azpezeshk.patient.business.datasource.network.utils.handleUseCaseException
import com.normelin.azpezeshk.patient.business.domain.models.Schedule
import com.normelin.azpezeshk.patient.business.domain.models.ScheduleDay
import com.normelin.azpezeshk.patient.business.domain.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ScheduleList(
    private val service: DoctorService,
    private val application: Application
) {

    fun execute(
        doctorSlug: String
    ): Flow<DataState<List<ScheduleDay>>> = flow {
        emit(DataState.loading())

        val response = service.getSchedule(doctorSlug)

        // A null response value leaves schedules null, so no bucket fills and the emitted list is
        // empty.
        val schedules = response.value?.asDomain()

        val list = arrayListOf<ScheduleDay>()
        // Insertion order, starting from Saturday, becomes the order of the emitted rows; entries
        // whose day is not one of these seven keys are dropped.
        val grouped = linkedMapOf<String, MutableList<Schedule>>(
            "saturday" to arrayListOf(),
            "sunday" to arrayListOf(),
            "monday" to arrayListOf(),
            "tuesday" to arrayListOf(),
            "wednesday" to arrayListOf(),
            "thursday" to arrayListOf(),
            "friday" to arrayListOf()
        )

        // values come as "day,time"; keep only the time part under the matching day
        grouped.forEach { i ->
            schedules?.forEach { schedule ->
                if (i.key == schedule.start.split(",")[0].lowercase()) {
                    // Index 1 after the split is the time, so an entry without a comma throws here
                    // and ends in the catch; a null end stays null.
                    i.value.add(
                        Schedule(
                            schedule.start.split(",")[1],
                            schedule.end?.split(",")?.get(1)
                        )
                    )
                }
            }
        }

        // The list's toString yields "[a, b]", so the brackets are stripped and doubled commas are
        // collapsed into one.
        grouped.forEach { i ->
            val string = i.value.map { schedule ->
                application.getString(
                    R.string.schedule_time_format,
                    schedule.start,
                    schedule.end
                )
            }.toString().replace("[", "").replace("]", "").replace(",,", ",").let {
                // Removes the last character of any non-empty joined text, while a bucket with no
                // times gives empty text that is left alone.
                if (it.isNotEmpty()) it.substring(0, it.length - 1)
                else it
            }

            // don't create item without any schedule
            if (i.value.isNotEmpty()) {
                // Maps the lowercase key to a localized day label; the seven map keys always match
                // a branch before the else.
                val cal = when(i.key) {
                    "saturday" -> application.resources.getString(R.string.day_sat)
                    "sunday" -> application.resources.getString(R.string.day_sun)
                    "monday" -> application.resources.getString(R.string.day_mon)
                    "tuesday" -> application.resources.getString(R.string.day_tue)
                    "wednesday" -> application.resources.getString(R.string.day_wen)
                    "thursday" -> application.resources.getString(R.string.day_thu)
                    "friday" -> application.resources.getString(R.string.day_fri)
                    else -> ""
                }

                list.add(
                    ScheduleDay(
                        i.key,
                        cal,
                        string
                    )
                )
            }

        }
        // toList emits a copy, so the mutable list built above is not handed out.
        emit(
            DataState.data(
                data = list.toList()
            )
        )
    }.catch { e ->
        emit(handleUseCaseException(e))
    }
}
