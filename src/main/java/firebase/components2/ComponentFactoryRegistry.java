/*
 * Provides four Firebase component factories from one class: each shared instance carries a
 * classId, and create dispatches on it to the matching static creator with the container it
 * receives. Callers pass a constant, for example HEARTBEAT, wherever a ComponentFactory is
 * expected.
 */
package firebase.components2;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentFactoryRegistry implements ComponentFactory {
    public static final ComponentFactoryRegistry ABT_REGISTRAR = new ComponentFactoryRegistry(0);
    public static final ComponentFactoryRegistry HEARTBEAT = new ComponentFactoryRegistry(1);
    public static final ComponentFactoryRegistry INSTALLATIONS = new ComponentFactoryRegistry(2);
    public static final ComponentFactoryRegistry USER_AGENT = new ComponentFactoryRegistry(3);
    /**
     * Selects the creator: 0 is A/B testing, 1 is heartbeat info, 2 is installations, and anything
     * else is the user agent.
     */
    public final int classId;

    public ComponentFactoryRegistry(int classId) {
        this.classId = classId;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.classId) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return DefaultHeartBeatInfo.e(componentContainer);
            case 2:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            // The default branch covers id 3 and every other value, so an out-of-range id still
            // produces a user-agent publisher.
            default:
                return DefaultUserAgentPublisher.a(componentContainer);
        }
    }
}
