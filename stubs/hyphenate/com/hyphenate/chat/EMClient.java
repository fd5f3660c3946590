// Stand-in for the Hyphenate IM SDK (cloud service, not served to this build): only the members this app calls.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户端: no network. Accounts live in memory (a test registers one with createAccount);
 * login succeeds only with a registered user name and its password.
 */
public class EMClient {

    private static final int ERROR_INVALID_USER_OR_PASSWORD = 202;
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final Map<String, String> accounts = new HashMap<>();
    private volatile String currentUser;
    private EMOptions options;
    private boolean debugMode;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public synchronized void createAccount(String username, String password) throws HyphenateException {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            throw new HyphenateException("Username or password is empty");
        }
        if (accounts.containsKey(username)) {
            throw new HyphenateException("User already exists");
        }
        accounts.put(username, password);
    }

    public void login(String username, String password, EMCallBack callback) {
        boolean ok;
        synchronized (this) {
            ok = username != null && password != null && password.equals(accounts.get(username));
            if (ok) {
                currentUser = username;
            }
        }
        if (!ok) {
            callback.onError(ERROR_INVALID_USER_OR_PASSWORD, "Invalid username or password");
            return;
        }
        callback.onSuccess();
        chatManager.deliver(username);
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
    }

    public String getCurrentUser() {
        return currentUser;
    }
}
