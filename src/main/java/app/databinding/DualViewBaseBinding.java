/*
 * Abstract binding that takes six views but keeps only firstView and secondView. These are stored
 * as Object, so callers must cast them before using any view methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualViewBaseBinding extends ViewDataBinding { public final Object firstView; public final Object secondView; public DualViewBaseBinding(Object bindingComponent, View root, int localFieldCount, View header, View firstView, View footer, View leftView, View rightView, View secondView) { super(bindingComponent, root, localFieldCount); this.firstView = firstView; this.secondView = secondView; } }
