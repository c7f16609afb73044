/*
 * Supplies three component factories from one class, each passing the ComponentContainer to a
 * different Firebase registrar. The int code chosen at construction decides which registrar is
 * called.
 */
package firebase.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {
    public static final RegistrarComponentFactory TRANSPORT_FACTORY = new RegistrarComponentFactory(0);
    public static final RegistrarComponentFactory PERF_FACTORY = new RegistrarComponentFactory(1);
    public static final RegistrarComponentFactory REMOTE_CONFIG_FACTORY = new RegistrarComponentFactory(2);
    /**
     * 0 selects TransportRegistrar and 1 selects FirebasePerfRegistrar; any other value falls
     * through to RemoteConfigRegistrar.
     */
    public final int registrar;

    public RegistrarComponentFactory(int registrar) {
        this.registrar = registrar;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The public constructor does not reject other codes, so a code such as 5 or -1 reaches
        // the default branch.
        switch (registrar) {
            case 0:
                return TransportRegistrar.a(componentContainer);
            case 1:
                return FirebasePerfRegistrar.a(componentContainer);
            default:
                return RemoteConfigRegistrar.a(componentContainer);
        }
    }
}
