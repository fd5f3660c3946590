// Stand-in for the Hyphenate IM SDK (cloud service, not served to this build): only the members this app calls.
package com.hyphenate.chat;

public class EMOptions {

    private boolean acceptInvitationAlways = true;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }
}
