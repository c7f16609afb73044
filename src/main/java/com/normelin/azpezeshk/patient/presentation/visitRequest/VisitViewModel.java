/*
 * A ViewModel whose constructor requires a non-null `VisitRequestContent`; no other members are
 * declared.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.visitrequest.VisitState;

public final class VisitViewModel extends ViewModel {
    public VisitViewModel(VisitRequestContent visitRequestContent) {
        // Throws before anything else runs if the content is null.
        Intrinsics.checkNotNullParameter(visitRequestContent, "visitRequestContent");
        // Kotlin class lookup whose result is discarded.
        Reflection.getOrCreateKotlinClass(VisitViewModel.class).getSimpleName();
        // State holder created but not stored.
        new MutableLiveData<>(new VisitState(false, null, null, 7));
    }
}
