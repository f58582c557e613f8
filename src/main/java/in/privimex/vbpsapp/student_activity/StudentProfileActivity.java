/*
 * Shows the signed-in student's profile: a toolbar with the student's name and photo, above tabs
 * bound to a swipeable pager. onCreate reads the name and photo path from the student preferences
 * and the base URL from the school preferences. It requests storage permissions if any are
 * missing, loads the photo with Picasso, and then binds the pager adapter to the tabs.
 */
package in.privimex.vbpsapp.student_activity;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.adapter.StudentProfileTabAccessorAdapter;

public class StudentProfileActivity extends AppCompatActivity {

    TabLayout mTabLayout;
    ViewPager mViewPager;
    StudentProfileTabAccessorAdapter mTabAccessorAdapter;

    private static final String STUDENT_SHARED_PREF_NAME = "studentLogin";
    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";

    private static final String STUDENT_PHOTO_SHARED_PREF = "studentPhoto";
    private static final String STUDENT_NAME_SHARED_PREF = "studentName";
    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";

    TextView userName;
    CircleImageView userImage;


    /**
     * Request code passed to requestPermissions; the user's answer comes back tagged with this
     * value.
     */
    int Permission_All = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile);

        Toolbar toolbar = (Toolbar) findViewById(R.id.student_profile_toolbar);
        userName = (TextView) toolbar.findViewById(R.id.student_profile_toolbar_text);
        userImage = (CircleImageView) toolbar.findViewById(R.id.student_profile_toolbar_image);

        // The toolbar becomes the action bar, with the up arrow.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If either storage permission is missing, both are requested together; the call does not
        // wait, so onCreate goes on before the user answers.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, Permission_All);
        }


        // Keys that were never saved read as "Not Available", and the name view then shows that
        // text.
        SharedPreferences sharedPreferences = getSharedPreferences(STUDENT_SHARED_PREF_NAME, MODE_PRIVATE);
        String studentPhoto = sharedPreferences.getString(STUDENT_PHOTO_SHARED_PREF, "Not Available");
        String studentName = sharedPreferences.getString(STUDENT_NAME_SHARED_PREF, "Not Available");
        SharedPreferences sharedPreferences1 = getSharedPreferences(SCHOOL_SHARED_PREF_NAME, MODE_PRIVATE);
        String schoolPhoto = sharedPreferences1.getString(SCHOOL_URL_SHARED_PREF, "Not Available");

        userName.setText(studentName);
        // The URL is the school URL with the photo path appended directly, with no separator
        // added; the profile_image drawable shows until the download finishes.
        Picasso.get().load(schoolPhoto + studentPhoto)
                .placeholder(R.drawable.profile_image)
                .into(userImage);


        mViewPager = (ViewPager) findViewById(R.id.student_profile_viewPager);
        mTabAccessorAdapter = new StudentProfileTabAccessorAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mTabAccessorAdapter);

        mTabLayout = (TabLayout) findViewById(R.id.student_profile_tabs);
        // setupWithViewPager makes one tab per adapter page, labels each tab with the adapter's
        // page title, and keeps tabs and pages in step.
        mTabLayout.setupWithViewPager(mViewPager);


    }

    /**
     * Returns false at the first permission not granted. Below API 23 permissions are granted at
     * install, so the loop is skipped and the method returns true; a null context or null array
     * also gives true.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

}
