/*
 * Wraps a stored object and a kind code as a ComponentFactory, and each create call passes that
 * object and the container to one of two Component helpers.
 */
package com.google.firebase.components;

public final class a_2 implements ComponentFactory {
    public final Object b;
    public final int a;

    public a_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.a) {
            case 0:
                return Component.a(this.b, componentContainer);
            // Every kind other than 0 lands here, not only 1.
            default:
                return Component.c(this.b, componentContainer);
        }
    }
}
