/*
 * Wraps a stored object and a kind code as a ComponentFactory. Kind 0 goes to Component.b, and any
 * other kind casts the object to CrashlyticsRegistrar, so a wrong object fails at create time.
 */
package com.google.firebase.components;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class b_2 implements ComponentFactory {
    public final Object b;
    public final int a;

    public b_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.a) {
            case 0:
                return Component.b(this.b, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.b, componentContainer);
        }
    }
}
