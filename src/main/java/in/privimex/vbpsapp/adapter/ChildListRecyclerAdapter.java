/*
 * Lists a parent's children and lets the parent choose which child is active. The active child is
 * the one whose id matches studentId in the "parentLogin" preferences; its row is tinted red and
 * all others white. Tapping a row writes that child's student, class, section, session and
 * student-session ids to the same preferences. notifyDataSetChanged then rebinds every row, so the
 * highlight moves to the new child.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.ChildList;

import java.util.List;

public class ChildListRecyclerAdapter extends RecyclerView.Adapter<ChildListRecyclerAdapter.MyViewHolder> {
    Context context;
    private List<ChildList> childLists;
    MyViewHolder myViewHolder;

    private static final String SCHOOL_SHARED_PREF_NAME = "schoolLogin";
    private static final String SCHOOL_URL_SHARED_PREF = "schoolUrl";

    /**
     * Keys in "parentLogin": studentId is read on each bind to choose the highlight, and all five
     * are written when a row is tapped.
     */
    private static final String PARENT_SHARED_PREF_NAME = "parentLogin";
    private static final String STUDENT_ID_SHARED_PREF = "studentId";
    private static final String SECTION_ID_SHARED_PREF = "sectionId";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    private static final String SESSION_ID_SHARED_PREF = "sessionId";
    private static final String STUDENT_SESSION_ID_SHARED_PREF = "StudentSessionId";

    public ChildListRecyclerAdapter(Context context, List<ChildList> childLists) {
        this.context = context;
        this.childLists = childLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.child_list_recycler_item, viewGroup, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {

        SharedPreferences parentPreferences = context.getSharedPreferences(PARENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);

        // Read on every bind so the highlight follows the latest selection written by the click
        // handler.
        final String studentId = parentPreferences.getString(STUDENT_ID_SHARED_PREF, "Not Available");

        SharedPreferences schoolPreferences = context.getSharedPreferences(SCHOOL_SHARED_PREF_NAME, Context.MODE_PRIVATE);

        String str_school_url = schoolPreferences.getString(SCHOOL_URL_SHARED_PREF, "Not Available");

        final ChildList list = childLists.get(i);
        final String str_student_id = list.getStudent_id();
        final String str_class_id = list.getClass_id();
        final String str_section_id = list.getSection_id();
        final String str_session_id = list.getSession_id();

        myViewHolder.tv_child_name.setText(list.getStudent_name());

        final String str_student_session_id = list.getStudent_session_id();

        Glide.with(context)
                .load(str_school_url + list.getStudent_image())
                .into(myViewHolder.child_image);

        // Both ids must be numeric strings; if no student is stored, the fallback "Not Available"
        // makes parseInt throw NumberFormatException. Comparing as ints means "07" and "7" count
        // as the same child.
        int sId = Integer.parseInt(studentId);
        int childId = Integer.parseInt(str_student_id);

        // The selected child is red, and every other row is set to white so a recycled holder does
        // not stay red.
        if(sId == childId){
            myViewHolder.layout.setBackgroundColor(Color.parseColor("#FF5C5C"));
        }else if(!(sId == childId)){
            myViewHolder.layout.setBackgroundColor(Color.WHITE);
        }

        //onclick event listener
        myViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //shared preference
                SharedPreferences parentPreferences = context.getSharedPreferences(PARENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // rebind triggered below already reads the new student id.
                SharedPreferences.Editor parentEditor = parentPreferences.edit();

                parentEditor.putString(STUDENT_ID_SHARED_PREF, str_student_id);
                parentEditor.putString(CLASS_ID_SHARED_PREF, str_class_id);
                parentEditor.putString(SECTION_ID_SHARED_PREF, str_section_id);
                parentEditor.putString(SESSION_ID_SHARED_PREF, str_session_id);
                parentEditor.putString(STUDENT_SESSION_ID_SHARED_PREF, str_student_session_id);

                parentEditor.apply();

                // Blue is shown straight away; once notifyDataSetChanged rebinds, this row turns
                // red because its id now matches the stored one.
                myViewHolder.layout.setBackgroundColor(Color.BLUE);
                notifyDataSetChanged();
                // The message is the child's name followed directly by the selected_msg string.
                Toast.makeText(context, list.getStudent_name() + context.getString(R.string.selected_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return childLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_child_name;
        ImageView child_image;
        LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            tv_child_name = view.findViewById(R.id.tv_child_name);
            child_image = view.findViewById(R.id.iv_child_image);
            layout = view.findViewById(R.id.child_list_layout);
        }
    }
}
