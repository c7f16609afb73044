package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import a6.a_2;

import com.normelin.azpezeshk.patient.business.interactors.eclinic.FileCreate;
import com.normelin.azpezeshk.patient.business.interactors.eclinic.FileDelete;
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent;
import com.normelin.azpezeshk.patient.business.interactors.media.UploadMedia;

/**
 * Builds an AttachViewModel from six providers. Each get() call asks every provider anew, so
 * whether dependencies are shared depends on the providers' scopes, not on this factory.
 */
public final class AttachViewModel_Factory implements a_2 {
  private final a_2<UploadMedia> uploadMediaProvider;

  private final a_2<FileCreate> fileCreateProvider;

  private final a_2<FileDelete> fileDeleteProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<VisitRequestContent> visitRequestContentProvider;

  private final a_2<SavedStateHandle> savedStateHandleProvider;

  public AttachViewModel_Factory(a_2<UploadMedia> uploadMediaProvider,
      a_2<FileCreate> fileCreateProvider, a_2<FileDelete> fileDeleteProvider,
      a_2<Application> applicationProvider,
      a_2<VisitRequestContent> visitRequestContentProvider,
      a_2<SavedStateHandle> savedStateHandleProvider) {
    this.uploadMediaProvider = uploadMediaProvider;
    this.fileCreateProvider = fileCreateProvider;
    this.fileDeleteProvider = fileDeleteProvider;
    this.applicationProvider = applicationProvider;
    this.visitRequestContentProvider = visitRequestContentProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AttachViewModel get() {
    // Argument order must match the AttachViewModel constructor: upload, create, delete,
    // application, request content, saved state.
    return newInstance(uploadMediaProvider.get(), fileCreateProvider.get(), fileDeleteProvider.get(), applicationProvider.get(), visitRequestContentProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point for the Hilt graph; it only stores the providers and resolves nothing until
   * get() is called.
   */
  public static AttachViewModel_Factory create(
      a_2<UploadMedia> uploadMediaProvider, a_2<FileCreate> fileCreateProvider,
      a_2<FileDelete> fileDeleteProvider, a_2<Application> applicationProvider,
      a_2<VisitRequestContent> visitRequestContentProvider,
      a_2<SavedStateHandle> savedStateHandleProvider) {
    return new AttachViewModel_Factory(uploadMediaProvider, fileCreateProvider, fileDeleteProvider, applicationProvider, visitRequestContentProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction without providers, with the same argument order as get(); usable where the
   * dependencies are already in hand.
   */
  public static AttachViewModel newInstance(UploadMedia uploadMedia, FileCreate fileCreate,
      FileDelete fileDelete, Application application, VisitRequestContent visitRequestContent,
      SavedStateHandle savedStateHandle) {
    return new AttachViewModel(uploadMedia, fileCreate, fileDelete, application, visitRequestContent, savedStateHandle);
  }
}
