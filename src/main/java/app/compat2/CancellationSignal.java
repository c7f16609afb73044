package app.compat2;

/**
 * Provides a mechanism for an operation to be cancelled.
 *
 * <p>Cancellation listeners are not invoked after they have been removed.
 */
public final class CancellationSignal {
    public boolean cancelInProgress;
    public boolean cancelled;
    public OnCancelListener listener;

    /**
     * Cancels the operation and signals the cancellation listener.
     */
    public void cancel() {
        OnCancelListener listener;
        synchronized (this) {
            // Only the first call notifies the listener. Later calls return at once.
            if (cancelled) {
                return;
            }
            cancelled = true;
            cancelInProgress = true;
            // Copy the listener under the lock and call it outside, so the callback never runs
            // while this monitor is held.
            listener = this.listener;
        }

        try {
            if (listener != null) {
                listener.onCancel();
            }
        } finally {
            // Always clear the flag and wake waiters, even if the listener throws. Otherwise
            // setOnCancelListener would wait forever.
            synchronized (this) {
                cancelInProgress = false;
                notifyAll();
            }
        }
    }

    /**
     * Sets the cancellation listener to be called when canceled.
     * If the signal is already cancelled, the new listener is called at once.
     *
     * @param listener The cancellation listener, or null to remove the current listener.
     */
    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // Wait until a running cancellation has finished notifying its listener.
            while (cancelInProgress) {
                try {
                    // An interrupt is swallowed and the loop waits again.
                    wait();
                } catch (InterruptedException ex) {
                }
            }

            // Setting the same listener again does nothing, so it is not called a second time
            // after cancellation.
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            if (!cancelled || listener == null) {
                return;
            }
        }
        // Runs outside the lock, as in cancel().
        listener.onCancel();
    }

    /**
     * Listens for cancellation.
     */
    public interface OnCancelListener {
        /**
         * Called when {@link CancellationSignal#cancel} is invoked.
         */
        void onCancel();
    }
}
