/*
 * Room database for the app's local cache, covering auth tokens, doctors and majors, eclinic
 * visits and their content, files and turn servers, categories, favourites, patients and profiles.
 * Each abstract method returns one DAO, and Room's generated subclass implements them.
 * DATABASE_NAME sits on the outer class. Companion declares no members.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache;

import androidx.room.RoomDatabase;

import com.normelin.azpezeshk.patient.business.datasource.cache.auth.AuthTokenDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor.DoctorDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors.MajorDoctorDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.ActiveVisitDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.TurnServerDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitContentDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitFileDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.general.CategoryDoctorDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.FavDoctorDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.PatientDao;
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.ProfileDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * The only Companion instance in this class, with the null filling the
     * DefaultConstructorMarker parameter.
     */
    public static final Companion Companion = new Companion(null);
    public static final String DATABASE_NAME = "Azpezeshk_db";

    /**
     * Room implements every abstract DAO getter in the subclass it generates for this database.
     */
    public abstract ActiveVisitDao activeVisitDao();

    public abstract AuthTokenDao authTokenDao();

    public abstract CategoryDoctorDao categoryDoctorDao();

    public abstract DoctorDao doctorDao();

    public abstract FavDoctorDao favDoctorDao();

    public abstract MajorDoctorDao majorDoctorDao();

    public abstract PatientDao patientDao();

    public abstract ProfileDao profileDao();

    public abstract TurnServerDao turnServerDao();

    public abstract VisitContentDao visitContentDao();

    public abstract VisitFileDao visitFileDao();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker value is never read. This constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
