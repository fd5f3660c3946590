// Stand-in for the Hyphenate IM SDK (cloud service, not served to this build): only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息: a text body, the receiver and extension attributes. The attributes are kept as JSON,
 * as they would travel, so a reader gets them back the way the wire would give them.
 */
public class EMMessage {

    public enum ChatType { Chat }

    private final EMTextMessageBody body;
    private final String to;
    String from;
    private ChatType chatType = ChatType.Chat;
    private final JSONObject attributes = new JSONObject();
    EMCallBack statusCallback;

    private EMMessage(String content, String to) {
        this.body = new EMTextMessageBody(content);
        this.to = to;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(content, username);
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        statusCallback = callback;
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    public String getTo() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    public void setAttribute(String key, String value) {
        put(key, value);
    }

    public void setAttribute(String key, int value) {
        put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        put(key, value);
    }

    private void put(String key, Object value) {
        try {
            attributes.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getStringAttribute(String key) throws HyphenateException {
        try {
            return attributes.getString(key);
        } catch (JSONException e) {
            throw new HyphenateException(e.getMessage());
        }
    }

    public int getIntAttribute(String key) throws HyphenateException {
        try {
            return attributes.getInt(key);
        } catch (JSONException e) {
            throw new HyphenateException(e.getMessage());
        }
    }

    public JSONObject getJSONObjectAttribute(String key) throws HyphenateException {
        try {
            return attributes.getJSONObject(key);
        } catch (JSONException e) {
            throw new HyphenateException(e.getMessage());
        }
    }
}
