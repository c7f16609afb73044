/*
 * Defines the closed set of intents that the doctor search screen sends to its view model's
 * handleIntent. Parameterless actions are singletons reached through INSTANCE. Data-carrying
 * actions override equals and hashCode so that two actions with equal payloads compare equal and
 * print their payload. Every subclass passes null for the constructor marker.
 */
package app.doctorsearch;

import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitTypes;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;

import java.util.List;
import java.util.Objects;

import app.di.ObjectStringHelper;
import app.di.ToStringHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DoctorSearchAction {
    /**
     * The marker argument is ignored; it only distinguishes this constructor.
     */
    public DoctorSearchAction(DefaultConstructorMarker marker) {}

    public static final class Initial extends DoctorSearchAction {
        /**
         * Initial and the other parameterless actions do not override equals, so equality is
         * identity: always use INSTANCE, because new Initial() is not equal to INSTANCE.
         */
        public static final DoctorSearchAction.Initial INSTANCE = new DoctorSearchAction.Initial();

        public Initial() {
            super(null);
        }
    }

    public static final class Retry extends DoctorSearchAction {
        public static final DoctorSearchAction.Retry INSTANCE = new DoctorSearchAction.Retry();

        public Retry() {
            super(null);
        }
    }

    public static final class Search extends DoctorSearchAction {
        public static final DoctorSearchAction.Search INSTANCE = new DoctorSearchAction.Search();

        public Search() {
            super(null);
        }
    }

    public static final class Back extends DoctorSearchAction {
        public static final DoctorSearchAction.Back INSTANCE = new DoctorSearchAction.Back();

        public Back() {
            super(null);
        }
    }

    public static final class Reset extends DoctorSearchAction {
        public static final DoctorSearchAction.Reset INSTANCE = new DoctorSearchAction.Reset();

        public Reset() {
            super(null);
        }
    }

    public static final class ClearMessage extends DoctorSearchAction {
        public static final DoctorSearchAction.ClearMessage INSTANCE = new DoctorSearchAction.ClearMessage();

        public ClearMessage() {
            super(null);
        }
    }

    /**
     * Carries the content list for the main list. The list may be null, and equals, hashCode and
     * toString all tolerate that.
     */
    public static final class ShowMainList extends DoctorSearchAction {
        public final List<GenericContent> items;

        public ShowMainList() {
            super(null);
            // The no-argument form leaves items null, which hashes to 0.
            this.items = null;
        }

        /**
         * The int argument is accepted but never read; only the list is stored.
         */
        public ShowMainList(List list, int mask) {
            super(null);
            this.items = list;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowMainList)) {
                return false;
            }
            ShowMainList showMainList = (ShowMainList) other;
            // areEqual is null-safe, so two ShowMainList actions with null items are equal.
            return Intrinsics.areEqual(this.items, showMainList.items);
        }

        @Override
        public int hashCode() {
            List<GenericContent> list = this.items;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is "MainList(items=…)", not the class name.
            return ToStringHelper.wrapObject("MainList(items=", this.items, ")");
        }
    }

    public static final class UpdateQuery extends DoctorSearchAction {
        public final String query;

        public UpdateQuery(String str) {
            super(null);
            // Rejects a null query up front, which is why hashCode can call query.hashCode without
            // a check.
            Intrinsics.checkNotNullParameter(str, "query");
            this.query = str;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateQuery)) {
                return false;
            }
            UpdateQuery updateQuery = (UpdateQuery) other;
            // Equality is by string content, so two UpdateQuery("abc") actions are equal.
            return Intrinsics.areEqual(this.query, updateQuery.query);
        }

        @Override
        public int hashCode() {
            return this.query.hashCode();
        }

        @Override
        public String toString() {
            return ObjectStringHelper.wrap("UpdateQuery(query=", this.query, ")");
        }
    }

    public static final class UpdateFilter extends DoctorSearchAction {
        public final List<GenericContent> filters;

        /**
         * The list is stored without a null check. equals tolerates null through areEqual, but
         * hashCode dereferences filters and throws NullPointerException for a null list.
         */
        public UpdateFilter(List<GenericContent> list) {
            super(null);
            this.filters = list;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateFilter)) {
                return false;
            }
            UpdateFilter updateFilter = (UpdateFilter) other;
            return Intrinsics.areEqual(this.filters, updateFilter.filters);
        }

        @Override
        public int hashCode() {
            return this.filters.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.wrapObject("UpdateFilter(filters=", this.filters, ")");
        }
    }

    public static final class RemoveFilter extends DoctorSearchAction {
        public final GenericContent removeItem;

        /**
         * No null check here either: a null removeItem compares fine in equals but throws
         * NullPointerException from hashCode.
         */
        public RemoveFilter(GenericContent genericContent) {
            super(null);
            this.removeItem = genericContent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RemoveFilter)) {
                return false;
            }
            RemoveFilter removeFilter = (RemoveFilter) other;
            return Intrinsics.areEqual(this.removeItem, removeFilter.removeItem);
        }

        @Override
        public int hashCode() {
            return this.removeItem.hashCode();
        }

        @Override
        public String toString() {
            // String concatenation prints "null" for a missing item rather than throwing.
            return "RemoveFilter(removeItem=" + this.removeItem + ')';
        }
    }

    public static final class ScrollToTop extends DoctorSearchAction {
        public static final DoctorSearchAction.ScrollToTop INSTANCE = new DoctorSearchAction.ScrollToTop();

        public ScrollToTop() {
            super(null);
        }
    }

    public static final class LoadNextPage extends DoctorSearchAction {
        public static final DoctorSearchAction.LoadNextPage INSTANCE = new DoctorSearchAction.LoadNextPage();

        public LoadNextPage() {
            super(null);
        }
    }

    public static final class UpdateSort extends DoctorSearchAction {
        public final GenericContent sort;

        /**
         * Same null behaviour as RemoveFilter: equals is null-safe, hashCode is not.
         */
        public UpdateSort(GenericContent genericContent) {
            super(null);
            this.sort = genericContent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateSort)) {
                return false;
            }
            UpdateSort updateSort = (UpdateSort) other;
            return Intrinsics.areEqual(this.sort, updateSort.sort);
        }

        @Override
        public int hashCode() {
            return this.sort.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateSort(sort=" + this.sort + ')';
        }
    }

    public static final class UpdateMajor extends DoctorSearchAction {
        public final GenericContent major;

        /**
         * The major is stored as given; hashCode needs it non-null.
         */
        public UpdateMajor(GenericContent genericContent) {
            super(null);
            this.major = genericContent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateMajor)) {
                return false;
            }
            UpdateMajor updateMajor = (UpdateMajor) other;
            return Intrinsics.areEqual(this.major, updateMajor.major);
        }

        @Override
        public int hashCode() {
            return this.major.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateMajor(major=" + this.major + ')';
        }
    }

    public static final class UpdateCategory extends DoctorSearchAction {
        public final GenericContent category;

        /**
         * The category is stored as given; hashCode needs it non-null.
         */
        public UpdateCategory(GenericContent genericContent) {
            super(null);
            this.category = genericContent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateCategory)) {
                return false;
            }
            UpdateCategory updateCategory = (UpdateCategory) other;
            return Intrinsics.areEqual(this.category, updateCategory.category);
        }

        @Override
        public int hashCode() {
            return this.category.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateCategory(category=" + this.category + ')';
        }
    }

    public static final class Error extends DoctorSearchAction {
        /**
         * The constructor is protected on a final class, so only code in app.doctorsearch can
         * create one.
         */
        protected Error() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Objects.requireNonNull((Error) other);
            return Intrinsics.areEqual((Object) null, (Object) null);
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            return "Error(stateMessage=" + ((Object) null) + ')';
        }
    }

    public static final class VisitChecker extends DoctorSearchAction {
        public final String doctorSlug;
        public final VisitTypes visitType;

        public VisitChecker(String str, VisitTypes visitTypes) {
            super(null);
            // Both fields are checked non-null before assignment, so hashCode and toString can use
            // them directly.
            Intrinsics.checkNotNullParameter(str, "doctorSlug");
            Intrinsics.checkNotNullParameter(visitTypes, "visitType");
            this.doctorSlug = str;
            this.visitType = visitTypes;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VisitChecker)) {
                return false;
            }
            VisitChecker visitChecker = (VisitChecker) other;
            // The slug is compared by content, while visitType is compared by reference with ==.
            return Intrinsics.areEqual(this.doctorSlug, visitChecker.doctorSlug) && this.visitType == visitChecker.visitType;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination: a slug hash of 10 and a visitType hash of 3 give
            // 10·31 + 3 = 313.
            return (this.doctorSlug.hashCode() * 31) + this.visitType.hashCode();
        }

        @Override
        public String toString() {
            return "VisitChecker(doctorSlug=" + this.doctorSlug + ", visitType=" + this.visitType + ')';
        }
    }

    public static final class VisitInfo extends DoctorSearchAction {
        /**
         * A plain int with no null case; equals compares it with == and hashCode returns it
         * unchanged, so visitSlug 42 hashes to 42.
         */
        public final int visitSlug;

        public VisitInfo(int i) {
            super(null);
            this.visitSlug = i;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VisitInfo)) {
                return false;
            }
            VisitInfo visitInfo = (VisitInfo) other;
            return this.visitSlug == visitInfo.visitSlug;
        }

        @Override
        public int hashCode() {
            return this.visitSlug;
        }

        @Override
        public String toString() {
            return ToStringHelper.wrapInt("VisitInfo(visitSlug=", this.visitSlug, ")");
        }
    }

    public static final class SaveDoctorContent extends DoctorSearchAction {
        public final Doctor doctor;

        public SaveDoctorContent(Doctor doctor) {
            super(null);
            // The doctor must be non-null, so hashCode can call doctor.hashCode directly.
            Intrinsics.checkNotNullParameter(doctor, "doctor");
            this.doctor = doctor;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveDoctorContent)) {
                return false;
            }
            SaveDoctorContent saveDoctorContent = (SaveDoctorContent) other;
            // Equality delegates to the Doctor's own equals.
            return Intrinsics.areEqual(this.doctor, saveDoctorContent.doctor);
        }

        @Override
        public int hashCode() {
            return this.doctor.hashCode();
        }

        @Override
        public String toString() {
            return "SaveDoctorContent(doctor=" + this.doctor + ')';
        }
    }
}
