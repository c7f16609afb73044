/*
 * Mutable holder for one UsersService reference, which callers can set later and read back through
 * the getter.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.utils;

import com.normelin.azpezeshk.patient.business.datasource.network.users.UsersService;

public final class APIServiceHolder {

   private UsersService apiService;

    public APIServiceHolder(UsersService usersService) {
        this.apiService = usersService;
    }

    /**
     * Starts empty, so getApiService returns null until setApiService is called.
     */
    public APIServiceHolder() {
        this(null);
    }

    public final UsersService getApiService() {
        return this.apiService;
    }

    public final void setApiService(UsersService usersService) {
        this.apiService = usersService;
    }


}
