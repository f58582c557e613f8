/*
 * Hosts the student class-work screen. It installs its toolbar as the action bar with an up arrow,
 * then, on first creation only, adds the class-work type fragment to the container in one
 * committed transaction.
 */
package in.privimex.vbpsapp.student_activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.student_fragment.StudentClassWorkSubjectFragment;
import in.privimex.vbpsapp.student_fragment.StudentClassWorkTypeFragment;

public class StudentClassWorkActivity extends AppCompatActivity {

    FragmentTransaction ft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_class_work);

        Toolbar toolbar = findViewById(R.id.student_class_work_toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ft = getSupportFragmentManager().beginTransaction();
        StudentClassWorkTypeFragment classWorkTypeFragment = new StudentClassWorkTypeFragment();
        // When savedInstanceState is non-null, the fragment manager has already restored its
        // fragments after a rotation or recreation, so adding another type fragment would stack a
        // duplicate on top.
        if (savedInstanceState == null && !classWorkTypeFragment.isAdded()) {
            ft.add(R.id.student_class_work_container, classWorkTypeFragment);
            ft.remove(new StudentClassWorkSubjectFragment());
            ft.commit();
        }
    }
}
