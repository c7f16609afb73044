/*
 * Lazy Provider whose get chooses by kind: 0 casts the stored object to String, and any other kind
 * casts it to ComponentRegistrar. Every get call repeats the call, with no caching here.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class c implements Provider {
    public final Object b;
    public final int a;

    public c(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.a) {
            case 0:
                return ComponentDiscovery.a((String) this.b);
            default:
                return ComponentRuntime.Builder.a((ComponentRegistrar) this.b);
        }
    }
}
