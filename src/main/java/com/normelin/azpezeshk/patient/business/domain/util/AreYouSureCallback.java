/*
 * Callback with separate hooks for going ahead with an action or cancelling it.
 */
package com.normelin.azpezeshk.patient.business.domain.util;

public interface AreYouSureCallback {
    void proceed();
    void cancel();
}
