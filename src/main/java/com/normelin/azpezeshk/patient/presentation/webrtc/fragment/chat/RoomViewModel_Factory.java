/*
 * Dagger provider that builds a RoomViewModel from seven dependencies. It holds one Provider per
 * constructor argument. On each get call it pulls a value from every provider and passes them to
 * newInstance in constructor order. create and the constructor are equivalent ways to build the
 * factory, and newInstance can be called directly with ready values.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import com.normelin.azpezeshk.patient.business.interactors.chat.MessageCreate;
import com.normelin.azpezeshk.patient.business.interactors.chat.MessageList;
import com.normelin.azpezeshk.patient.business.interactors.chat.RoomInfoContent;
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent;
import com.normelin.azpezeshk.patient.business.interactors.media.UploadMedia;

/**
 * A raw Provider whose get returns RoomViewModel.
 */
public final class RoomViewModel_Factory implements Provider {
  private final Provider<VisitRequestContent> visitContentProvider;

  private final Provider<RoomInfoContent> roomInfoContentProvider;

  private final Provider<MessageList> messageListProvider;

  private final Provider<MessageCreate> messageCreateProvider;

  private final Provider<UploadMedia> uploadMediaProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores providers rather than values, so no dependency is resolved until get is called.
   */
  public RoomViewModel_Factory(Provider<VisitRequestContent> visitContentProvider,
      Provider<RoomInfoContent> roomInfoContentProvider,
      Provider<MessageList> messageListProvider, Provider<MessageCreate> messageCreateProvider,
      Provider<UploadMedia> uploadMediaProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.visitContentProvider = visitContentProvider;
    this.roomInfoContentProvider = roomInfoContentProvider;
    this.messageListProvider = messageListProvider;
    this.messageCreateProvider = messageCreateProvider;
    this.uploadMediaProvider = uploadMediaProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RoomViewModel get() {
    // Every call resolves all seven providers again and builds a new view model. Whether the
    // dependencies themselves are shared depends on how each one is bound.
    return newInstance(visitContentProvider.get(), roomInfoContentProvider.get(), messageListProvider.get(), messageCreateProvider.get(), uploadMediaProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static RoomViewModel_Factory create(
      Provider<VisitRequestContent> visitContentProvider,
      Provider<RoomInfoContent> roomInfoContentProvider,
      Provider<MessageList> messageListProvider,
      Provider<MessageCreate> messageCreateProvider,
      Provider<UploadMedia> uploadMediaProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RoomViewModel_Factory(visitContentProvider, roomInfoContentProvider, messageListProvider, messageCreateProvider, uploadMediaProvider, applicationProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the RoomViewModel constructor. This is the one place in the shown
   * code where that view model is constructed.
   */
  public static RoomViewModel newInstance(VisitRequestContent visitContent,
      RoomInfoContent roomInfoContent, MessageList messageList, MessageCreate messageCreate,
      UploadMedia uploadMedia, Application application, SavedStateHandle savedStateHandle) {
    return new RoomViewModel(visitContent, roomInfoContent, messageList, messageCreate, uploadMedia, application, savedStateHandle);
  }
}
