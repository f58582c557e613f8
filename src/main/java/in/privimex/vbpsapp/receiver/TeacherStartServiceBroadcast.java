/*
 * Restarts TeacherMessageNotificationService on every broadcast this receiver gets. The intent's
 * action and extras play no part, so all broadcasts routed here behave alike.
 */
package in.privimex.vbpsapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import in.privimex.vbpsapp.service.TeacherMessageNotificationService;

public class TeacherStartServiceBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TeacherStartServiceBroadcast.class.getSimpleName(), "Service Stops! Oooooooooooooppppssssss!!!!");
        //If Operating System is OREO or above then start Foreground Service or else Background Service will start
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26, a service started this way is required to call startForeground soon
            // after starting, or the platform treats it as an error.
            context.startForegroundService(new
                    Intent(context, TeacherMessageNotificationService.class));
        } else {
            context.startService(new
                    Intent(context, TeacherMessageNotificationService.class));
        }
    }
}
