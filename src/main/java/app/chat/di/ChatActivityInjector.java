package app.chat.di;

import com.normelin.azpezeshk.patient.presentation.chat.ChatActivity;

/*Injector implemented by the chat activity's generated component.*/
public interface ChatActivityInjector {
    /**
     * Called once per activity instance; the context listener guards it with the activity's
     * injected flag.
     */
    void injectChatActivity(ChatActivity chatActivity);
}
