/*
 * Restarts StudentMessageNotificationService whenever this receiver gets a broadcast. The intent
 * passed in is ignored, so every broadcast delivered here leads to the same start call.
 */
package in.privimex.vbpsapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import in.privimex.vbpsapp.service.StudentMessageNotificationService;

public class StudentStartServiceBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(StudentStartServiceBroadcast.class.getSimpleName(), "Service Stops! Oooooooooooooppppssssss!!!!");
        //If Operating System is OREO or above then start Foreground Service or else Background Service will start
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26, a service started this way must promote itself with startForeground
            // shortly after starting, or the platform raises an error.
            context.startForegroundService(new
                    Intent(context, StudentMessageNotificationService.class));
        } else {
            context.startService(new
                    Intent(context, StudentMessageNotificationService.class));
        }
    }
}
