/*
 * Enumerates four availability states: onCall, online, busy and offline.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

public enum AvailableStatus {
    onCall,
    online,
    busy,
    offline;
}
