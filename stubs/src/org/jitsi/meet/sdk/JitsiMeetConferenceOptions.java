/*
 * Collects the server, room, boolean feature flags and user info through its Builder; the Jitsi
 * SDK's builder offers more settings than these.
 */
package org.jitsi.meet.sdk;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Jitsi Meet SDK's conference options, which can't be had here: the server, room,
 * feature flags and user info that the app's builder calls set.
 */
public class JitsiMeetConferenceOptions {
    private final URL serverURL;
    private final String room;
    private final Map<String, Boolean> featureFlags;
    private final JitsiMeetUserInfo userInfo;

    private JitsiMeetConferenceOptions(Builder builder) {
        this.serverURL = builder.serverURL;
        this.room = builder.room;
        this.featureFlags = new HashMap<>(builder.featureFlags);
        this.userInfo = builder.userInfo;
    }

    public URL getServerURL() {
        return serverURL;
    }

    public String getRoom() {
        return room;
    }

    public Map<String, Boolean> getFeatureFlags() {
        return featureFlags;
    }

    public JitsiMeetUserInfo getUserInfo() {
        return userInfo;
    }

    public static class Builder {
        private URL serverURL;
        private String room;
        private final Map<String, Boolean> featureFlags = new HashMap<>();
        private JitsiMeetUserInfo userInfo;

        public Builder setServerURL(URL serverURL) {
            this.serverURL = serverURL;
            return this;
        }

        public Builder setRoom(String room) {
            this.room = room;
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            featureFlags.put(flag, value);
            return this;
        }

        public Builder setUserInfo(JitsiMeetUserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            return new JitsiMeetConferenceOptions(this);
        }
    }
}
