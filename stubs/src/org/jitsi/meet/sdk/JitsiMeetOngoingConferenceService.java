package org.jitsi.meet.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the Jitsi Meet SDK's ongoing-conference foreground service, which can't be had
 * here: it binds to nothing.
 */
public class JitsiMeetOngoingConferenceService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
