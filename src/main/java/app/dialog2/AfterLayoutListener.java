/*
 * One-shot global layout listener that runs a callback once, then unregisters itself.
 */
package app.dialog2;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AfterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Function0<Unit> what;

    public AfterLayoutListener(View view, Function0<Unit> what) {
        this.view = view;
        this.what = what;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself before invoking means the callback runs on the first layout pass only,
        // not on every later pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        what.invoke();
    }
}
