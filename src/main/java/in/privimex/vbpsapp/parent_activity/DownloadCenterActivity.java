/*
 * Sets up the download center screen: a toolbar with an up arrow and a container that initially
 * holds a DownloadCenterTypeFragment, which supplies the actual content.
 */
package in.privimex.vbpsapp.parent_activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.parent_fragment.DownloadCenterTypeFragment;

public class DownloadCenterActivity extends AppCompatActivity {

    FragmentTransaction ft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_center);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // On recreation the FragmentManager restores the fragment it already holds, so adding only
        // on first creation keeps a duplicate from being stacked in the container.
        if (savedInstanceState == null) {
            ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.download_center_container, new DownloadCenterTypeFragment());
            ft.commit();
        }
    }
}
