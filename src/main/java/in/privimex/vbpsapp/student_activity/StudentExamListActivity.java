/*
 * Hosts the student exam-list screen. It sets its toolbar as the action bar with an up arrow,
 * then, on a fresh start only, commits a transaction adding the exam list fragment to the
 * container, from which the user begins browsing exams.
 */
package in.privimex.vbpsapp.student_activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.student_fragment.StudentExamListDetailFragment;
import in.privimex.vbpsapp.student_fragment.StudentExamListFragment;

public class StudentExamListActivity extends AppCompatActivity {

    FragmentTransaction ft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_exam_list);

        Toolbar toolbar = findViewById(R.id.student_exam_list_toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ft = getSupportFragmentManager().beginTransaction();
        StudentExamListFragment examListFragment = new StudentExamListFragment();
        // Recreation with saved state already brings back the fragment that was added earlier, so
        // adding only when savedInstanceState is null keeps exactly one list fragment in the
        // container.
        if (savedInstanceState == null && !examListFragment.isAdded()) {
            ft.add(R.id.student_exam_list_container, examListFragment);
            ft.remove(new StudentExamListDetailFragment());
            ft.commit();
        }
    }
}
