/*
 * Hosts the student download-center screen. It makes its toolbar the action bar with an up arrow,
 * then, only when there is no saved state, commits a transaction that places the download-center
 * type fragment in the container as the first view the user sees.
 */
package in.privimex.vbpsapp.student_activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.student_fragment.StudentDownloadCenterListFragment;
import in.privimex.vbpsapp.student_fragment.StudentDownloadCenterTypeFragment;

public class StudentDownloadCenterActivity extends AppCompatActivity {

    FragmentTransaction ft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_download_center);

        Toolbar toolbar = findViewById(R.id.student_download_center_toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ft = getSupportFragmentManager().beginTransaction();
        StudentDownloadCenterTypeFragment downloadCenterTypeFragment = new StudentDownloadCenterTypeFragment();
        // A non-null savedInstanceState means the fragment manager is restoring the earlier
        // fragments itself, so skipping the add prevents a second type fragment from being layered
        // over the restored one.
        if (savedInstanceState == null && !downloadCenterTypeFragment.isAdded()) {
            ft.add(R.id.student_download_center_container, downloadCenterTypeFragment);
            ft.remove(new StudentDownloadCenterListFragment());
            ft.commit();
        }
    }
}
