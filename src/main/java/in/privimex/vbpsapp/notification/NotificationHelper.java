/*
 * Builds and posts a low-priority notification that opens a role-specific message screen when
 * tapped and dismisses itself afterwards. The three methods differ only in the target activity,
 * the PendingIntent request code (100, 101, 102) and the notification id (1, 2, 3). All of them
 * use channel id "vbps_id" and the same app icon for the small and large image.
 */
package in.privimex.vbpsapp.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.parent_activity.MessageActivity;
import in.privimex.vbpsapp.student_activity.StudentMessageActivity;
import in.privimex.vbpsapp.teacher_activity.TeacherMessageActivity;

public class NotificationHelper {


    /**
     * Shows the parent message notification. Tapping it opens MessageActivity.
     */
    public static void parentMessageNotification(Context c, String title, String text) {

        Intent intent = new Intent(c, MessageActivity.class);

        // Request code 100 keeps this PendingIntent distinct from the student and teacher ones.
        // FLAG_CANCEL_CURRENT cancels any earlier one with this code before the new one is
        // created.
        PendingIntent pendingIntent = PendingIntent.getActivity(c,100,intent,PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(c, "vbps_id")
                .setSmallIcon(R.mipmap.vbpsc_logo)
                .setLargeIcon(BitmapFactory.decodeResource(c.getResources(), R.mipmap.vbpsc_logo))
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);

        // Each message type uses its own notification id
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(c);
        // Posting again with id 1 replaces the earlier parent notification instead of adding a
        // second one.
        notificationManager.notify(1, mBuilder.build());

    }

    /**
     * Shows the student message notification. Tapping it opens StudentMessageActivity.
     */
    public static void studentMessageNotification(Context c, String title, String text) {

        Intent intent = new Intent(c, StudentMessageActivity.class);

        // Request code 101 keeps this PendingIntent apart from the parent and teacher ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(c,101,intent,PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(c, "vbps_id")
                .setSmallIcon(R.mipmap.vbpsc_logo)
                .setLargeIcon(BitmapFactory.decodeResource(c.getResources(), R.mipmap.vbpsc_logo))
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);

        // Each message type uses its own notification id
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(c);
        // Id 2 means each new student notification replaces the previous one.
        notificationManager.notify(2, mBuilder.build());

    }

    /**
     * Shows the teacher message notification. Tapping it opens TeacherMessageActivity.
     */
    public static void teacherMessageNotification(Context c, String title, String text) {

        Intent intent = new Intent(c, TeacherMessageActivity.class);

        // Request code 102 keeps this PendingIntent apart from the other two roles.
        PendingIntent pendingIntent = PendingIntent.getActivity(c,102,intent,PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(c, "vbps_id")
                .setSmallIcon(R.mipmap.vbpsc_logo)
                .setLargeIcon(BitmapFactory.decodeResource(c.getResources(), R.mipmap.vbpsc_logo))
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);

        // Each message type uses its own notification id
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(c);
        // Id 3 means each new teacher notification replaces the previous one.
        notificationManager.notify(3, mBuilder.build());

    }
}
