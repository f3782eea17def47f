/*
 * Static wrappers around newer Android calls. They enable TLS session tickets on a socket, set a
 * named system trace counter, start the Jitsi ongoing-conference service in the foreground with a
 * service type, and bind a service whose callbacks run on an executor. The methods share no state
 * and can be called in any order.
 */
package okhttp3.internal.platform;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ssl.SSLSockets;
import android.os.Trace;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

import org.jitsi.meet.sdk.JitsiMeetOngoingConferenceService;

public abstract class a_2 {
   public static void f(SSLSocket socket) {
      SSLSockets.setUseSessionTickets(socket, true);
   }

   public static void e(long value) {
      Trace.setCounter("RenderWindow", value);
   }

   // Foreground service types: media playback and microphone
   public static void g(JitsiMeetOngoingConferenceService service, int id, Notification notification) {
      // 130 is the bitwise OR of 2 and 128, so both types are declared in one call.
      service.startForeground(id, notification, 130);
   }

   public static boolean i(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
      return context.bindService(intent, flags, executor, connection);
   }

   // Foreground service type: media playback
   public static void l(JitsiMeetOngoingConferenceService service, int id, Notification notification) {
      service.startForeground(id, notification, 2);
   }
}
