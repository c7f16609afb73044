/*
 * Provider with two shared instances built once in the static initializer, b with kind 0 and c
 * with kind 1. Kind 0 calls OptionalProvider.a on every get, and any other kind returns an
 * immutable empty set.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class j_2 implements Provider {
    public static final j_2 c;
    public static final j_2 b;
    public final int a;

    static {
        j_2 optionalProvider = new j_2(0);
        b = optionalProvider;
        j_2 emptySetProvider = new j_2(1);
        c = emptySetProvider;
    }

    public j_2(int i) {
        this.a = i;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.a) {
            case 0:
                return OptionalProvider.a();
            default:
                return Collections.emptySet();
        }
    }
}
