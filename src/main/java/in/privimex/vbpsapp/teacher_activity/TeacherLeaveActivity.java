/*
 * Hosts the teacher leave screen: it sets up the toolbar with an up arrow and places a
 * TeacherLeaveAppFragment in the leave container.
 */
package in.privimex.vbpsapp.teacher_activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.teacher_fragment.TeacherLeaveAppFragment;

public class TeacherLeaveActivity extends AppCompatActivity {

    /**
     * Kept as a field but used only inside onCreate, and only on first creation.
     */
    FragmentTransaction ft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_leave);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The fragment is added on first creation only. After a recreation, the restored fragment
        // stays in the container.
        if (savedInstanceState == null) {
            ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.teacher_leave_container,new TeacherLeaveAppFragment());
            // commit schedules the add, so the fragment is attached after onCreate returns rather
            // than at once.
            ft.commit();
        }
    }

}
