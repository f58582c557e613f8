/*
 * Compares the app's version string with one stored at the currentVersion node in Firebase
 * Realtime Database. When they differ in anything beyond letter case, it shows a dialog that back
 * presses and outside taps cannot close, and whose only button opens the app's store listing.
 * getCurrentVersion starts the read, and the listener sets latestVersion before
 * showForceUpdateDialog reads it for the message. The context must be an Activity because the
 * callback casts it.
 */
package in.privimex.vbpsapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class ForceUpdateAsync {

    private String latestVersion;
    private String currentVersion;
    private Context context;

    public ForceUpdateAsync(String currentVersion, Context context){
        this.currentVersion = currentVersion;
        this.context = context;
    }

    public void getCurrentVersion(){

            // A single-value listener reads the node once and is then removed, so a later change
            // on the server triggers nothing until this method is called again.
            FirebaseDatabase.getInstance().getReference("currentVersion")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            // If the node is missing, getValue returns null.
                            // equalsIgnoreCase(null) is false, so the dialog still shows.
                            latestVersion = snapshot.getValue(String.class);
                            if (!currentVersion.equalsIgnoreCase(latestVersion)){
                                // Showing a dialog on a finishing Activity would fail, so the
                                // check skips it in that case.
                                if (!((Activity) context).isFinishing()){
                                    showForceUpdateDialog();
                                }
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
    }

    private void showForceUpdateDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light));
        alertDialogBuilder.setTitle(context.getString(R.string.youAreNotUpdatedTitle));
        alertDialogBuilder.setMessage(context.getString(R.string.youAreNotUpdatedMessage) + " " + latestVersion + context.getString(R.string.youAreNotUpdatedMessage1));
        // Not cancelable, so the positive button is the only way to dismiss the dialog.
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(R.string.update,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                        dialog.cancel();
                    }
                });

        alertDialogBuilder.show();

    }
}
