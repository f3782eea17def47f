package org.jitsi.meet.sdk;

import java.net.URL;

/**
 * Stand-in for the Jitsi Meet SDK's user info, which can't be had here: it holds the name, e-mail
 * and avatar that the app sets.
 */
public class JitsiMeetUserInfo {
    private String displayName;
    private String email;
    private URL avatar;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public URL getAvatar() {
        return avatar;
    }

    public void setAvatar(URL avatar) {
        this.avatar = avatar;
    }
}
