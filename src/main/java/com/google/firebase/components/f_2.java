/*
 * Runnable that carries two objects and a kind code. Kind 0 casts them to OptionalProvider and
 * Provider, and any other kind casts them to Map.Entry and Event. A wrong object type fails only
 * when run is called.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class f_2 implements Runnable {
    public final Object d;
    public final Object e;
    public final int c;

    public f_2(Object obj, Object obj2, int kind) {
        this.c = kind;
        this.d = obj;
        this.e = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                ComponentRuntime.d((OptionalProvider) this.d, (Provider) this.e);
                return;
            default:
                EventBus.a((Map.Entry) this.d, (Event) this.e);
                return;
        }
    }
}
