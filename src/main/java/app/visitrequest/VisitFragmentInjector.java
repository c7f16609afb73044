/*
 * Takes the shared BaseFragment type, so one method serves every such fragment.
 */
package app.visitrequest;

/**
 * Injector of the fragments built on HiltVisitFragment, implemented by the fragment component.
 */
public interface VisitFragmentInjector {
    void inject(BaseFragment fragment);
}
