package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import a6.a_2;

import com.normelin.azpezeshk.patient.business.interactors.chat.MessageCreate;
import com.normelin.azpezeshk.patient.business.interactors.chat.MessageList;
import com.normelin.azpezeshk.patient.business.interactors.chat.RoomInfoContent;
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent;
import com.normelin.azpezeshk.patient.business.interactors.media.UploadMedia;

/**
 * Builds a RoomViewModel from seven providers, read fresh on each get call.
 */
public final class RoomViewModel_Factory implements a_2 {
  private final a_2<VisitRequestContent> visitContentProvider;

  private final a_2<RoomInfoContent> roomInfoContentProvider;

  private final a_2<MessageList> messageListProvider;

  private final a_2<MessageCreate> messageCreateProvider;

  private final a_2<UploadMedia> uploadMediaProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<SavedStateHandle> savedStateHandleProvider;

  public RoomViewModel_Factory(a_2<VisitRequestContent> visitContentProvider,
      a_2<RoomInfoContent> roomInfoContentProvider,
      a_2<MessageList> messageListProvider, a_2<MessageCreate> messageCreateProvider,
      a_2<UploadMedia> uploadMediaProvider, a_2<Application> applicationProvider,
      a_2<SavedStateHandle> savedStateHandleProvider) {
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
    // Each get asks every provider again, so new instances appear wherever a provider does not
    // cache.
    return newInstance(visitContentProvider.get(), roomInfoContentProvider.get(), messageListProvider.get(), messageCreateProvider.get(), uploadMediaProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point; it only stores the providers and resolves nothing until get is called.
   */
  public static RoomViewModel_Factory create(
      a_2<VisitRequestContent> visitContentProvider,
      a_2<RoomInfoContent> roomInfoContentProvider,
      a_2<MessageList> messageListProvider,
      a_2<MessageCreate> messageCreateProvider,
      a_2<UploadMedia> uploadMediaProvider, a_2<Application> applicationProvider,
      a_2<SavedStateHandle> savedStateHandleProvider) {
    return new RoomViewModel_Factory(visitContentProvider, roomInfoContentProvider, messageListProvider, messageCreateProvider, uploadMediaProvider, applicationProvider, savedStateHandleProvider);
  }

  /**
   * Creates the view model directly from ready values; arguments go to the constructor in this
   * exact order.
   */
  public static RoomViewModel newInstance(VisitRequestContent visitContent,
      RoomInfoContent roomInfoContent, MessageList messageList, MessageCreate messageCreate,
      UploadMedia uploadMedia, Application application, SavedStateHandle savedStateHandle) {
    return new RoomViewModel(visitContent, roomInfoContent, messageList, messageCreate, uploadMedia, application, savedStateHandle);
  }
}
