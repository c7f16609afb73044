/*
 * Shows the authentication screen. onCreate inflates the binding, sets its root as content and
 * subscribes a ViewModelObserver to the session manager's state, while displayProgressBar toggles
 * the binding's progress bar. binding is assigned only in onCreate, so displayProgressBar must not
 * run before it. A map caches views found by id.
 */
package com.normelin.azpezeshk.patient.presentation.auth;

import android.os.Bundle;
import android.view.View;

import app.databinding.AbstractFragmentBinding;
import callbacks.ViewModelObserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthActivity extends Hilt_AuthActivity
{
    public AbstractFragmentBinding binding;

    @Override
    public void displayProgressBar(boolean isLoading) {
                // GONE instead of INVISIBLE, so the hidden bar also frees its layout space.
                if (isLoading) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AbstractFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSessionManager().state.observe(this, new ViewModelObserver(this, 10));
    }


    //--------------------------------------------------------------------------------------------------
    // View Cache
    //--------------------------------------------------------------------------------------------------

    //region View Cache
    public static final int INITIAL_FLAG = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer,View> viewMap = this.viewCache;
        View view2 = viewMap.get(i);
        // Misses fall back to the activity's findViewById; a null result is not stored, so an
        // absent id is searched again on every call.
        if (view2 == null) {
            view2 = findViewById(i);
            if (view2 == null) {
                return null;
            }
            viewMap.put(i, view2);
        }
        return view2;
    }
    //endregion
}
