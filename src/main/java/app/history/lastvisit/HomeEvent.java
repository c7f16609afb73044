/*
 * Set of events for the home screen. Events without data are singletons reached through their
 * instance fields. They do not override equals, so they compare by identity, and code should
 * compare against instance rather than create new objects. LastVisits and ActiveVisits carry an
 * optional delay flag, while CacheSelectedActiveVisit and VisitInfo carry a visit. These four
 * compare and hash by that single field, and each class checks its own type, so different event
 * kinds are never equal.
 */
package app.history.lastvisit;

import com.normelin.azpezeshk.patient.business.domain.models.ActiveVisit;

import kotlin.jvm.internal.Intrinsics;

public abstract class HomeEvent {


    public static final class Refresh extends HomeEvent {
        public static final Refresh instance = new Refresh();

        public Refresh() {
            super(null);
        }
    }


    public static final class Retry extends HomeEvent {
        public static final Retry instance = new Retry();

        public Retry() {
            super(null);
        }
    }


    public static final class Dismiss extends HomeEvent {
        public static final Dismiss instance = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }



    public static final class Reset extends HomeEvent {
        public static final Reset instance = new Reset();

        public Reset() {
            super(null);
        }
    }



    public static final class Back extends HomeEvent {
        public static final Back instance = new Back();

        public Back() {
            super(null);
        }
    }

    public static final class Start extends HomeEvent {
        public static final Start instance = new Start();

        public Start() {
            super(null);
        }
    }

    public static final class Cancel extends HomeEvent {
        public static final Cancel instance = new Cancel();

        public Cancel() {
            super(null);
        }
    }

    public static final class ClearCache extends HomeEvent {
        public static final ClearCache instance = new ClearCache();

        public ClearCache() {
            super(null);
        }
    }


    public static final class LastVisits extends HomeEvent {
        /**
         * Nullable, so null, true and false are three distinct values for equals.
         */
        public final Boolean needDelay;

        public LastVisits() {
            // Mask 1 selects the default, so the no-argument form always ends with needDelay
            // false; the Boolean value passed here is ignored.
            this(Boolean.valueOf(false), 1);
        }

        public LastVisits(Boolean needDelay) {
            super(null);
            this.needDelay = needDelay;
        }

        /**
         * Bit 1 gives the default, false; when it is clear the passed needDelay is taken.
         */
        public LastVisits(Boolean needDelay, int mask) {
            super(null);
            this.needDelay = ( mask & 1 ) != 0 ? Boolean.valueOf( false ) : needDelay;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LastVisits)) {
                return false;
            }
            return Intrinsics.areEqual(this.needDelay, ((LastVisits) obj).needDelay);
        }

        /**
         * Null hashes to 0, and otherwise Boolean.hashCode gives 1231 for true and 1237 for false.
         * So LastVisits(true) and ActiveVisits(true) share a hash but are not equal.
         */
        public int hashCode() {
            Boolean bool = this.needDelay;
            if (bool == null) {
                return 0;
            }
            return bool.hashCode();
        }

        public String toString() {
            return "LastVisits(needDelay=" + this.needDelay + ")";
        }
    }

    public static final class ActiveVisits extends HomeEvent {
        public final Boolean needDelay;

        public ActiveVisits() {
            // There is no mask constructor here, so the default false is passed directly.
            this(Boolean.valueOf(false));
        }

        public ActiveVisits(Boolean needDelay) {
            super(null);
            this.needDelay = needDelay;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActiveVisits)) {
                return false;
            }
            return Intrinsics.areEqual(this.needDelay, ((ActiveVisits) obj).needDelay);
        }

        public int hashCode() {
            Boolean bool = this.needDelay;
            if (bool == null) {
                return 0;
            }
            return bool.hashCode();
        }

        public String toString() {
            return "ActiveVisits(needDelay=" + this.needDelay + ")";
        }
    }

    public static final class CacheSelectedActiveVisit extends HomeEvent {
        public final ActiveVisit activeVisit;

        public CacheSelectedActiveVisit(ActiveVisit activeVisit) {
            super(null);
            this.activeVisit = activeVisit;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CacheSelectedActiveVisit)) {
                return false;
            }
            return Intrinsics.areEqual(this.activeVisit, ((CacheSelectedActiveVisit) obj).activeVisit);
        }

        /**
         * Dereferences activeVisit, so hashing needs a non-null visit, even though equals accepts
         * null on both sides.
         */
        public int hashCode() {
            return this.activeVisit.hashCode();
        }

        public String toString() {
            return "CacheSelectedActiveVisit(activeVisit=" + this.activeVisit + ")";
        }
    }

    public static final class VisitInfo extends HomeEvent {
        public final ActiveVisit activeVisit;

        public VisitInfo(ActiveVisit activeVisit) {
            super(null);
            this.activeVisit = activeVisit;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VisitInfo)) {
                return false;
            }
            return Intrinsics.areEqual(this.activeVisit, ((VisitInfo) obj).activeVisit);
        }

        public int hashCode() {
            // As in CacheSelectedActiveVisit, a null visit cannot be hashed.
            return this.activeVisit.hashCode();
        }

        public String toString() {
            return "VisitInfo(activeVisit=" + this.activeVisit + ")";
        }
    }

    /**
     * The marker is unused; every subclass passes null to reach this constructor.
     */
    public HomeEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
