package app;

import android.content.Context;

import text.StringUtilsKt;

import java.net.MalformedURLException;
import java.net.URL;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetUserInfo;

/**
 * Launches a Jitsi Meet conference in the given room; an invalid server address is ignored.
 */
public abstract class MeetingLauncher {

    public static void launchMeeting(final Context context, final String serverUrl, final String roomCode, final String profileImage, final String userEmailAddress, final String userDisplayName) {
        final URL serverURL;
        URL userImage = null;
        try {
            serverURL = new URL("https://" + serverUrl);
        } catch(final MalformedURLException e) {
            return;
        }

        // Picture-in-picture is turned off for every conference started here.
        final JitsiMeetConferenceOptions.Builder optionsBuilder =
            new JitsiMeetConferenceOptions.Builder()
                .setServerURL(serverURL)
                .setRoom(roomCode)
                .setFeatureFlag("pip.enabled", false);

        // A null or blank image means no avatar. A malformed image is likewise left out,
        // whereas a malformed server address only returns.
        if(profileImage != null && !StringUtilsKt.isBlank(profileImage)) {
            try {
                userImage = new URL(profileImage);
            } catch(final MalformedURLException e) {
                e.printStackTrace();
                userImage = null;
            }
        }

        JitsiMeetUserInfo info = new JitsiMeetUserInfo();
        if (userImage != null) {
            info.setAvatar(userImage);
        }
        info.setEmail(userEmailAddress);
        info.setDisplayName(userDisplayName);

        optionsBuilder.setUserInfo(info);

        final JitsiMeetConferenceOptions options = optionsBuilder.build();

        JitsiMeetActivity.launch(context, options);
    }
}
