/*
 * Looks up the chat view under a given root view by one fixed id, handing the root, the id and the
 * expected class to ViewFinder.
 */
package app.ui.chat;

import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.ui.view.AIAnalyseChatView;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class ChatViewsKt {
    public static final AIAnalyseChatView findChatView(@NotNull View view) {
        return ViewFinder.findView(view, R.id.o00oOoo, AIAnalyseChatView.class);
    }
}
