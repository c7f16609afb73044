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

/**
 * Immutable screen state, except for category, major, openDoctors and website. Those are mutable
 * because they act as one-shot navigation triggers that the observer reads.
 */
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
        // 8191 sets all 13 mask bits, so every field starts at its default: not loading, nulls,
        // and a new empty queue.
        this(false, (AuthToken) null, (List) null, (List) null, (List) null, (Profile) null, (VisitContent) null, (String) null, false, (CategoryDoctor) null, (MajorDoctor) null, (ActiveVisit) null, (Queue) null, 8191);
    }

    public HomeState(boolean z, AuthToken authToken, List<Banner> list, List<Banner> list2, List<Banner> list3, Profile profile2, VisitContent visitContent, String str, boolean z2, CategoryDoctor categoryDoctor, MajorDoctor majorDoctor, ActiveVisit activeVisit, Queue<StateMessage> queue2) {
        this.isLoading = z;
        this.authToken = authToken;
        this.banners = list;
        this.bannersMiddle = list2;
        this.bannersBottom = list3;
        this.profile = profile2;
        this.visit = visitContent;
        this.website = str;
        this.openDoctors = z2;
        this.category = categoryDoctor;
        this.major = majorDoctor;
        this.selectedActiveVisit = activeVisit;
        this.queue = queue2;
    }

    public static HomeState copy$default(HomeState homeState, boolean z, AuthToken authToken2, List list, List list2, List list3, Profile profile2, VisitContent visitContent, String str, boolean z2, CategoryDoctor categoryDoctor, MajorDoctor majorDoctor, ActiveVisit activeVisit, Queue queue2, int i2) {
        // Each bit, from 1 through 4096, keeps the existing value of one field in constructor
        // order. For example, a mask of 8190 (all bits except 1) replaces only isLoading.
        return new HomeState((i2 & 1) != 0 ? homeState.isLoading : z, (i2 & 2) != 0 ? homeState.authToken : authToken2, (i2 & 4) != 0 ? homeState.banners : list, (i2 & 8) != 0 ? homeState.bannersMiddle : list2, (i2 & 16) != 0 ? homeState.bannersBottom : list3, (i2 & 32) != 0 ? homeState.profile : profile2, (i2 & 64) != 0 ? homeState.visit : visitContent, (i2 & 128) != 0 ? homeState.website : str, (i2 & 256) != 0 ? homeState.openDoctors : z2, (i2 & 512) != 0 ? homeState.category : categoryDoctor, (i2 & 1024) != 0 ? homeState.major : majorDoctor, (i2 & 2048) != 0 ? homeState.selectedActiveVisit : activeVisit, (i2 & 4096) != 0 ? homeState.queue : queue2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeState)) {
            return false;
        }
        HomeState homeState = (HomeState) obj;
        if (this.isLoading != homeState.isLoading) {
            return false;
        }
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
            // A true openDoctors adds 1 and a false one adds 0.
            i2 = z2 ? 1 : 0;
        }
        int i7 = (((hashCode7 + i2) * 31) + (this.category != null ? this.category.hashCode() : 0)) * 31;
        MajorDoctor majorDoctor = this.major;
        int hashCode8 = (i7 + (majorDoctor != null ? majorDoctor.hashCode() : 0)) * 31;
        ActiveVisit activeVisit = this.selectedActiveVisit;
        if (activeVisit != null) {
            i6 = activeVisit.hashCode();
        }
        // Unlike the other fields, queue is not null-checked, so a state with a null queue throws
        // here.
        return ((hashCode8 + i6) * 31) + this.queue.hashCode();
    }

    public String toString() {
        return "HomeState(isLoading=" + this.isLoading + ", authToken=" + this.authToken + ", banners=" + this.banners + ", bannersMiddle=" + this.bannersMiddle + ", bannersBottom=" + this.bannersBottom + ", profile=" + this.profile + ", visit=" + this.visit + ", website=" + this.website + ", openDoctors=" + this.openDoctors + ", category=" + this.category + ", major=" + this.major + ", selectedActiveVisit=" + this.selectedActiveVisit + ", queue=" + this.queue + ")";
    }

    /**
     * This defaults constructor keeps only isLoading, openDoctors and the queue from its
     * arguments. Every other field becomes null.
     */
    public HomeState(boolean z, AuthToken authToken2, List list, List list2, List list3, Profile profile2, VisitContent visitContent, String str, boolean z2, CategoryDoctor categoryDoctor, MajorDoctor majorDoctor, ActiveVisit activeVisit, Queue queue2, int i2) {
        // When bit 4096 is clear, the queue becomes null rather than the value that was passed in,
        // so hashCode on that state throws.
        this((i2 & 1) != 0 ? false : z, null, null, null, null, null, null, null, (i2 & 256) == 0 ? z2 : false, null, null, null, (i2 & 4096) != 0 ? new Queue(new ArrayList<>()) : null);
    }
}
