package org.jitsi.meet.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Jitsi Meet SDK's conference activity, which can't be had here: launch starts an
 * intent for this class carrying the server and room, and no conference is held.
 */
public class JitsiMeetActivity extends Activity {
    public static final String EXTRA_SERVER_URL = "serverURL";
    public static final String EXTRA_ROOM = "room";

    public static void launch(Context context, JitsiMeetConferenceOptions options) {
        Intent intent = new Intent(context, JitsiMeetActivity.class);
        intent.setAction("org.jitsi.meet.CONFERENCE");
        intent.putExtra(EXTRA_SERVER_URL, String.valueOf(options.getServerURL()));
        intent.putExtra(EXTRA_ROOM, options.getRoom());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
