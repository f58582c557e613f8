/*
 * Lists the online course topics of one chapter for a parent, with title, date and video
 * thumbnail, and opens the video player for the tapped topic. The subject and chapter ids from the
 * constructor are forwarded with every click. The student, session, section and class ids come
 * from the "parentLogin" preferences, read anew at each bind. The player therefore gets the same
 * set of extras as on the student side, drawn from the parent's stored data.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.activity.CourseVideoPlayActivity;
import in.privimex.vbpsapp.model.OnlineCourseTopicList;

import java.util.List;

public class ParentOnlineCourseTopicRecyclerAdapter extends RecyclerView.Adapter<ParentOnlineCourseTopicRecyclerAdapter.MyViewHolder> {

    /**
     * The key names match the student ones, but they are read from the "parentLogin" file, so the
     * values must have been saved there.
     */
    private static final String PARENT_SHARED_PREF_NAME = "parentLogin";
    private static final String STUDENT_ID_SHARED_PREF = "studentId";
    private static final String STUDENT_SESSION_ID_SHARED_PREF = "StudentSessionId";
    private static final String SECTION_ID_SHARED_PREF = "sectionId";
    private static final String CLASS_ID_SHARED_PREF = "classId";
    MyViewHolder myViewHolder;
    Context context;
    /**
     * These ids are fixed for the whole list and are sent unchanged with every topic click.
     */
    private String str_subject_id;
    private String str_chapter_id;
    private List<OnlineCourseTopicList> topicLists;

    public ParentOnlineCourseTopicRecyclerAdapter(Context context, String str_subject_id, String str_chapter_id, List<OnlineCourseTopicList> topicLists) {
        this.context = context;
        this.str_subject_id = str_subject_id;
        this.str_chapter_id = str_chapter_id;
        this.topicLists = topicLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_course_topic_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ParentOnlineCourseTopicRecyclerAdapter.MyViewHolder holder, int position) {

        // Reading on every bind picks up any stored ids that have changed. An absent key gives
        // "Not Available", which is forwarded as it is.
        final SharedPreferences parentSharedPreference = context.getSharedPreferences(PARENT_SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String studentId = parentSharedPreference.getString(STUDENT_ID_SHARED_PREF, "Not Available");
        final String studentSessionId = parentSharedPreference.getString(STUDENT_SESSION_ID_SHARED_PREF, "Not Available");
        final String sectionId = parentSharedPreference.getString(SECTION_ID_SHARED_PREF, "Not Available");
        final String classId = parentSharedPreference.getString(CLASS_ID_SHARED_PREF, "Not Available");

        final OnlineCourseTopicList list = topicLists.get(position);

        holder.tv_topic.setText(list.getTopic());

        holder.tv_date.setText(list.getDate());

        // The thumbnail path is derived from the video id. For example, an id "xyz" gives a path
        // ending in "/vi/xyz/0.jpg".
        final String imagePath = "https://img.youtube.com/vi/" + list.getVideo_id() + "/0.jpg";
        // Glide shows a placeholder, then a half-size preview, and keeps both the original and the
        // decoded image in its disk cache.
        Glide.with(context).
                load(imagePath)
                .placeholder(R.drawable.place_holder)
                .thumbnail(0.5f).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                into(holder.iv_image);


        // The listener uses the final locals, so it opens this row's video with the ids read in
        // this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseVideoPlayActivity.class);

                intent.putExtra("video_id", list.getVideo_id());
                intent.putExtra("topic", list.getTopic());
                intent.putExtra("student_id", studentId);
                intent.putExtra("student_session_id", studentSessionId);
                intent.putExtra("section_id", sectionId);
                intent.putExtra("class_id", classId);
                intent.putExtra("subject_id", str_subject_id);
                intent.putExtra("chapter_id", str_chapter_id);

                // FLAG_ACTIVITY_NEW_TASK permits the launch from a context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count equals the topic list size.
        return topicLists.size();
    }

    /**
     * The views are found once per holder, so each bind only updates their text and image.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_topic;
        TextView tv_date;
        ImageView iv_image;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_topic = itemView.findViewById(R.id.tv_online_course_topic_name);
            tv_date = itemView.findViewById(R.id.tv_online_course_topic_date);
            iv_image = itemView.findViewById(R.id.iv_online_course_topic_image);
        }
    }
}
