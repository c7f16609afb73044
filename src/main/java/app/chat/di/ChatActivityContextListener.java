/*
 * Hilt-style injection hook for the chat activity: once the activity's context becomes available,
 * it casts the activity's generated component to ChatActivityInjector and injects the activity.
 */
package app.chat.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.normelin.azpezeshk.patient.presentation.chat.ChatActivity;
import com.normelin.azpezeshk.patient.presentation.chat.Hilt_ChatActivity;

/*
* Injects the activity once, as soon as its context becomes available.
* */
public class ChatActivityContextListener implements OnContextAvailableListener {
    public final Hilt_ChatActivity activity;

    public ChatActivityContextListener(Hilt_ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag lives on the activity, so repeated context callbacks inject only once.
        if (!activity.injected) {
            activity.injected = true;
            ((ChatActivityInjector) activity.generatedComponent()).injectChatActivity((ChatActivity) activity);
        }
    }
}
