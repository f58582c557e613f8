/*
 * Restarts ParentMessageNotificationService whenever this receiver gets a broadcast. The incoming
 * intent's action and extras are never read, so any broadcast routed here triggers the start.
 */
package in.privimex.vbpsapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import in.privimex.vbpsapp.service.ParentMessageNotificationService;

public class ParentStartServiceBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(ParentStartServiceBroadcast.class.getSimpleName(), "Service Stops! Oooooooooooooppppssssss!!!!");
        //If Operating System is OREO or above then start Foreground Service or else Background Service will start
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26, a service started this way must call startForeground soon after it
            // starts, or the platform treats it as an error.
            context.startForegroundService(new
                    Intent(context, ParentMessageNotificationService.class));
        } else {
            context.startService(new
                    Intent(context, ParentMessageNotificationService.class));
        }
    }
}
