/*
 * Offers the choice between class work and home work. Each card opens a
 * StudentClassWorkSubjectFragment in the class-work container, built with the label "Class Work"
 * or "Home Work". That label becomes the subject screen's title and the content_type it sends to
 * the server. The root view takes focus so that its key listener receives the back key.
 */
package in.privimex.vbpsapp.student_fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.Utils;

public class StudentClassWorkTypeFragment extends Fragment {

    CardView class_work;
    CardView home_work;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_student_class_work_type, container, false);

        if (getActivity() != null) {
            getActivity().setTitle("Class/Home Work");
        }

        class_work = (CardView) view.findViewById(R.id.cv_student_class_work);
        home_work = (CardView) view.findViewById(R.id.cv_student_home_work);

        class_work.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Both cards pass the same tag "StudentClassWorkSubjectFragment", so the two
                // choices differ only in the label given to the constructor.
                Utils.switchFragmentWithAnimation(
                        R.id.student_class_work_container,
                        new StudentClassWorkSubjectFragment("Class Work", getContext()),
                        getActivity(),
                        "StudentClassWorkSubjectFragment", Utils.AnimationType.SLIDE_LEFT);
            }
        });

        home_work.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Utils.switchFragmentWithAnimation(
                        R.id.student_class_work_container,
                        new StudentClassWorkSubjectFragment("Home Work", getContext()),
                        getActivity(),
                        "StudentClassWorkSubjectFragment", Utils.AnimationType.SLIDE_LEFT);
            }
        });

        // Without focus in touch mode the key listener would never receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getActivity().finish();
                    }
                }
                // Consumes back only. Back on release closes the host activity instead of popping a
                // fragment.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return view;
    }
}
