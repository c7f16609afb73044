package ui.listener;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    public final ClickCallback callback;

    public ViewClickListener(ClickCallback callback, int UNIT) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
            // Every click reports the fixed code 1 together with the clicked view, so callers
            // cannot tell sources apart by code alone.
            callback.onViewClicked(1, v);
    }


    public interface ClickCallback {
        /**
         * Invoked when a view has been clicked.
         *
         * @param clickCode click code supplied by the listener.
         * @param view      the view that was clicked
         */
        void onViewClicked(int clickCode, View view);
    }
}
