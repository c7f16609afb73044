/*
 * Single hook asking its holder to remove a message from its stack.
 */
package com.normelin.azpezeshk.patient.business.domain.util;

public interface StateMessageCallback {
    void removeMessageFromStack();
}
