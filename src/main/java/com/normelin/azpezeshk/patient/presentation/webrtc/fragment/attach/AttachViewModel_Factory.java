/*
 * Builds AttachViewModel instances for Hilt from six providers. The constructor only stores the
 * providers. Each get() call asks every provider for a value, in constructor order, and hands the
 * values to newInstance, so the providers' scoping decides whether dependencies are shared or
 * fresh. newInstance can also be called directly with ready-made dependencies and does no provider
 * lookups.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import com.normelin.azpezeshk.patient.business.interactors.eclinic.FileCreate;
import com.normelin.azpezeshk.patient.business.interactors.eclinic.FileDelete;
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent;
import com.normelin.azpezeshk.patient.business.interactors.media.UploadMedia;

public final class AttachViewModel_Factory implements Provider {
  /**
   * The factory queries each provider on every get() call and caches none of the results.
   */
  private final Provider<UploadMedia> uploadMediaProvider;

  private final Provider<FileCreate> fileCreateProvider;

  private final Provider<FileDelete> fileDeleteProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<VisitRequestContent> visitRequestContentProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AttachViewModel_Factory(Provider<UploadMedia> uploadMediaProvider,
      Provider<FileCreate> fileCreateProvider, Provider<FileDelete> fileDeleteProvider,
      Provider<Application> applicationProvider,
      Provider<VisitRequestContent> visitRequestContentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.uploadMediaProvider = uploadMediaProvider;
    this.fileCreateProvider = fileCreateProvider;
    this.fileDeleteProvider = fileDeleteProvider;
    this.applicationProvider = applicationProvider;
    this.visitRequestContentProvider = visitRequestContentProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AttachViewModel get() {
    // The order matches the AttachViewModel constructor parameters. A provider that throws stops
    // creation before the view model is built.
    return newInstance(uploadMediaProvider.get(), fileCreateProvider.get(), fileDeleteProvider.get(), applicationProvider.get(), visitRequestContentProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor; nothing is cached, so two calls return two separate
   * factories.
   */
  public static AttachViewModel_Factory create(
      Provider<UploadMedia> uploadMediaProvider, Provider<FileCreate> fileCreateProvider,
      Provider<FileDelete> fileDeleteProvider, Provider<Application> applicationProvider,
      Provider<VisitRequestContent> visitRequestContentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AttachViewModel_Factory(uploadMediaProvider, fileCreateProvider, fileDeleteProvider, applicationProvider, visitRequestContentProvider, savedStateHandleProvider);
  }

  /**
   * Calls the constructor directly, so this is the single place to update if AttachViewModel's
   * constructor changes.
   */
  public static AttachViewModel newInstance(UploadMedia uploadMedia, FileCreate fileCreate,
      FileDelete fileDelete, Application application, VisitRequestContent visitRequestContent,
      SavedStateHandle savedStateHandle) {
    return new AttachViewModel(uploadMedia, fileCreate, fileDelete, application, visitRequestContent, savedStateHandle);
  }
}
