/*
 * Abstract binding for a card. It keeps the root ConstraintLayout and a nested RecyclerBindingBase
 * as fields. The constructor accepts space, footer and title views but does not store them.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding { public final ConstraintLayout rootView; public final RecyclerBindingBase innerBinding; public CardBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootView, RecyclerBindingBase innerBinding, Space space, View footerView, AppCompatTextView titleView) { super(bindingComponent, root, localFieldCount); this.rootView = rootView; this.innerBinding = innerBinding; } }
