// Stand-in for the Hyphenate IM SDK (cloud service, not served to this build): only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聊天管理: keeps every message in memory. A message addressed to the logged-in user goes to the
 * registered listeners at once; one for another user waits until that user logs in here.
 */
public class EMChatManager {

    private static final int ERROR_NOT_LOGGED_IN = 201;

    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final List<EMMessage> messages = new ArrayList<>();
    private final List<EMMessage> undelivered = new ArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        EMCallBack callback = message.statusCallback;
        if (user == null) {
            if (callback != null) {
                callback.onError(ERROR_NOT_LOGGED_IN, "User is not logged in");
            }
            return;
        }
        message.from = user;
        synchronized (this) {
            messages.add(message);
            undelivered.add(message);
        }
        if (callback != null) {
            callback.onSuccess();
        }
        deliver(user);
    }

    /** Hands the kept messages addressed to user to the listeners. */
    void deliver(String user) {
        List<EMMessage> received = new ArrayList<>();
        synchronized (this) {
            for (EMMessage message : new ArrayList<>(undelivered)) {
                if (user.equals(message.getTo())) {
                    undelivered.remove(message);
                    received.add(message);
                }
            }
        }
        if (received.isEmpty()) {
            return;
        }
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(Collections.unmodifiableList(received));
        }
    }
}
