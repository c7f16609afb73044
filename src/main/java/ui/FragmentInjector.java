/*
 * The fragment's generated component is cast to this type to inject a BaseFragment.
 */
package ui;

public interface FragmentInjector {

    void inject(BaseFragment fragment);

}
