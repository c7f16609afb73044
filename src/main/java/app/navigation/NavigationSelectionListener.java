/*
 * Keeps a navigation bar's selection in step with a NavController by checking each menu item that
 * matches every new destination. The bar is held through a weak reference, so this listener does
 * not keep it alive. Once the bar has been collected, the next destination change removes the
 * listener from the stored controller.
 */
package app.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;
import java.util.Objects;

import androidx.navigation.ui.NavigationUI;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listens to destination changes and updates the currently selected item in the navigation
 * view. Removes itself from the controller once the view is gone.
 */
public final class NavigationSelectionListener implements NavController.OnDestinationChangedListener{

    public final WeakReference<NavigationBarView> viewRef;

    public final NavController controller;

    public NavigationSelectionListener(WeakReference<NavigationBarView> viewRef, NavController controller) {
        this.viewRef = viewRef;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavigationBarView view = viewRef.get();
        // A cleared reference means the bar is gone, so the listener detaches itself from the
        // stored controller rather than the one passed in.
        if (view == null) {
            NavController navController = this.controller;
            Objects.requireNonNull(navController);
            navController.removeOnDestinationChangedListener(this);
            return;
        }

        Menu menu = view.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
            // Matching is left to NavigationUI, and items are only ever checked here, never
            // unchecked.
            if (NavigationUI.matchDestination$navigation_ui_release(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }
}
