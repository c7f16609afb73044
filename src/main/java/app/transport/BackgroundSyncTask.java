/*
 * Holds three untyped values and forwards them, after casting, to a static method from whichever
 * callback runs. execute passes them to DefaultScheduler as scheduler, transport context and
 * event. then passes them to FirebaseRemoteConfig as the config and two Tasks, together with the
 * completed task.
 */
package app.transport;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class BackgroundSyncTask implements SynchronizationGuard.CriticalSection, Continuation {
    public final Object scheduler;
    public final Object transportContext;
    public final Object event;

    /**
     * The callback that runs decides how the fields are cast, so wrong types only surface as
     * ClassCastException when execute or then runs, not here.
     */
    public BackgroundSyncTask(Object scheduler, Object transportContext, Object event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return DefaultScheduler.b((DefaultScheduler) this.scheduler, (TransportContext) this.transportContext, (EventInternal) this.event);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return FirebaseRemoteConfig.g((FirebaseRemoteConfig) this.scheduler, (Task) this.transportContext, (Task) this.event, task);
    }
}
