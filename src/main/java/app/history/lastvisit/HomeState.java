/*
 * Holds one snapshot of the home screen: a loading flag, the auth token, three banner lists, the
 * profile, a visit and a website to open, doctor-navigation triggers, a selected active visit and
 * a queue of state messages. New snapshots come from copy$default, which keeps each field whose
 * mask bit is set and takes the passed value for the rest. The masked constructor fills defaults
 * in the same way. website, openDoctors, category and major are not final and can change on an
 * existing instance. HomeObserver reads these fields to decide what to show and where to navigate.
 */
package app.history.lastvisit;

import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit;
import com.normelin.azpezeshk.patient.business.domain.models.AuthToken;
import com.normelin.azpezeshk.patient.business.domain.models.Banner;
import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor;
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor;
import com.normelin.azpezeshk.patient.business.domain.models.Profile;
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent;
import com.normelin.azpezeshk.patient.business.domain.util.Queue;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeState {
    public final AuthToken authToken;
    public final List<Banner> banners;
    public final List<Banner> bannersBottom;
    public final List<Banner> bannersMiddle;
    public CategoryDoctor category;
    public final boolean isLoading;
    public MajorDoctor major;
    public boolean openDoctors;
    public final Queue<StateMessage> queue;
    public final ActiveVisit selectedActiveVisit;
    public final Profile profile;
    public String website;
    public final VisitContent visit;

    public HomeState() {
        // Mask 8191 is 2^13 - 1, so all 13 bits are set and every field takes its default.
        this(false, (AuthToken) null, (List) null, (List) null, (List) null, (Profile) null, (VisitContent) null, (String) null, false, (CategoryDoctor) null, (MajorDoctor) null, (ActiveVisit) null, (Queue) null, 8191);
    }

    public HomeState(boolean isLoading, AuthToken authToken, List<Banner> banners, List<Banner> bannersMiddle, List<Banner> bannersBottom, Profile profile, VisitContent visit, String website, boolean openDoctors, CategoryDoctor category, MajorDoctor major, ActiveVisit selectedActiveVisit, Queue<StateMessage> queue) {
        this.isLoading = isLoading;
        this.authToken = authToken;
        this.banners = banners;
        this.bannersMiddle = bannersMiddle;
        this.bannersBottom = bannersBottom;
        this.profile = profile;
        this.visit = visit;
        this.website = website;
        this.openDoctors = openDoctors;
        this.category = category;
        this.major = major;
        this.selectedActiveVisit = selectedActiveVisit;
        this.queue = queue;
    }

    public static HomeState copy$default(HomeState homeState, boolean isLoading, AuthToken authToken, List banners, List bannersMiddle, List bannersBottom, Profile profile, VisitContent visit, String website, boolean openDoctors, CategoryDoctor category, MajorDoctor major, ActiveVisit selectedActiveVisit, Queue queue, int mask) {
        // Bits follow constructor order, from 1 for isLoading through 4096 for queue. A set bit
        // keeps the old state's field and a clear bit takes the argument. For example, mask 8190
        // takes only isLoading from the arguments and copies everything else.
        return new HomeState((mask & 1) != 0 ? homeState.isLoading : isLoading, (mask & 2) != 0 ? homeState.authToken : authToken, (mask & 4) != 0 ? homeState.banners : banners, (mask & 8) != 0 ? homeState.bannersMiddle : bannersMiddle, (mask & 16) != 0 ? homeState.bannersBottom : bannersBottom, (mask & 32) != 0 ? homeState.profile : profile, (mask & 64) != 0 ? homeState.visit : visit, (mask & 128) != 0 ? homeState.website : website, (mask & 256) != 0 ? homeState.openDoctors : openDoctors, (mask & 512) != 0 ? homeState.category : category, (mask & 1024) != 0 ? homeState.major : major, (mask & 2048) != 0 ? homeState.selectedActiveVisit : selectedActiveVisit, (mask & 4096) != 0 ? homeState.queue : queue);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This uses instanceof rather than the exact class check in the action classes; because
        // HomeState is final, the two give the same result.
        if (!(obj instanceof HomeState)) {
            return false;
        }
        HomeState homeState = (HomeState) obj;
        if (this.isLoading != homeState.isLoading) {
            return false;
        }
        // Fields are compared in constructor order, and the lists are compared with their own
        // equals.
        if (!Intrinsics.areEqual(this.authToken, homeState.authToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banners, homeState.banners)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannersMiddle, homeState.bannersMiddle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannersBottom, homeState.bannersBottom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, homeState.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visit, homeState.visit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.website, homeState.website)) {
            return false;
        }
        if (this.openDoctors != homeState.openDoctors) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, homeState.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.major, homeState.major)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedActiveVisit, homeState.selectedActiveVisit)) {
            return false;
        }
        return Intrinsics.areEqual(this.queue, homeState.queue);
    }

    public int hashCode() {
        // Each boolean adds 1 when true and 0 when false. With every field null or false, all
        // terms before the queue are 0, so the result is just the queue's hash.
        int i2 = 1;
        boolean z = this.isLoading;
        int i3 = z ? 1 : 0;
        int i5 = i3 * 31;
        AuthToken authToken2 = this.authToken;
        int i6 = 0;
        int hashCode = (i5 + (authToken2 != null ? authToken2.hashCode() : 0)) * 31;
        List<Banner> list = this.banners;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        List<Banner> list2 = this.bannersMiddle;
        int hashCode3 = (hashCode2 + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<Banner> list3 = this.bannersBottom;
        int hashCode4 = (hashCode3 + (list3 != null ? list3.hashCode() : 0)) * 31;
        Profile profile2 = this.profile;
        int hashCode5 = (hashCode4 + (profile2 != null ? profile2.hashCode() : 0)) * 31;
        VisitContent visitContent = this.visit;
        int hashCode6 = (hashCode5 + (visitContent != null ? visitContent.hashCode() : 0)) * 31;
        String str = this.website;
        int hashCode7 = (hashCode6 + (str != null ? str.hashCode() : 0)) * 31;
        boolean z2 = this.openDoctors;
        if (!z2) {
            i2 = z2 ? 1 : 0;
        }
        int i7 = (((hashCode7 + i2) * 31) + (this.category != null ? this.category.hashCode() : 0)) * 31;
        MajorDoctor majorDoctor = this.major;
        int hashCode8 = (i7 + (majorDoctor != null ? majorDoctor.hashCode() : 0)) * 31;
        ActiveVisit activeVisit = this.selectedActiveVisit;
        if (activeVisit != null) {
            i6 = activeVisit.hashCode();
        }
        // queue is dereferenced without a null check, so a state built with a null queue through
        // the 13-argument constructor throws here. The masked constructor supplies a new empty
        // queue instead.
        return ((hashCode8 + i6) * 31) + this.queue.hashCode();
    }

    public String toString() {
        return "HomeState(isLoading=" + this.isLoading + ", authToken=" + this.authToken + ", banners=" + this.banners + ", bannersMiddle=" + this.bannersMiddle + ", bannersBottom=" + this.bannersBottom + ", profile=" + this.profile + ", visit=" + this.visit + ", website=" + this.website + ", openDoctors=" + this.openDoctors + ", category=" + this.category + ", major=" + this.major + ", selectedActiveVisit=" + this.selectedActiveVisit + ", queue=" + this.queue + ")";
    }

    /**
     * A set mask bit gives the default; a clear bit takes the passed value. The defaults are false
     * for the booleans, null for the other fields and a new empty queue.
     */
    public HomeState(boolean isLoading, AuthToken authToken, List banners, List bannersMiddle, List bannersBottom, Profile profile, VisitContent visit, String website, boolean openDoctors, CategoryDoctor category, MajorDoctor major, ActiveVisit selectedActiveVisit, Queue queue, int mask) {
        // The openDoctors test is written with == 0 and the operands swapped, which is equivalent
        // to the pattern used for the other fields. Each default queue is a new instance, so
        // defaulted states never share one.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : authToken, (mask & 4) != 0 ? null : banners, (mask & 8) != 0 ? null : bannersMiddle, (mask & 16) != 0 ? null : bannersBottom, (mask & 32) != 0 ? null : profile, (mask & 64) != 0 ? null : visit, (mask & 128) != 0 ? null : website, (mask & 256) == 0 ? openDoctors : false, (mask & 512) != 0 ? null : category, (mask & 1024) != 0 ? null : major, (mask & 2048) != 0 ? null : selectedActiveVisit, (mask & 4096) != 0 ? new Queue(new ArrayList<>()) : queue);
    }
}
