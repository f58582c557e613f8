/*
 * Lists the video topics of a course chapter. Each row shows the topic title, the date and a
 * YouTube thumbnail that Glide loads using the topic's video id. Tapping a row opens
 * TeacherCourseVideoPlayActivity with that video id and topic. The video id is used twice: once to
 * build the thumbnail address while binding, and once as the intent extra that tells the player
 * which video to play.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.activity.TeacherCourseVideoPlayActivity;
import in.privimex.vbpsapp.model.OnlineCourseTopicList;

import java.util.List;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

public class TeacherOnlineCourseTopicRecyclerAdapter extends RecyclerView.Adapter<TeacherOnlineCourseTopicRecyclerAdapter.MyViewHolder> {

    Context context;
    MyViewHolder myViewHolder;
    private List<OnlineCourseTopicList> topicLists;


    public TeacherOnlineCourseTopicRecyclerAdapter(Context context, List<OnlineCourseTopicList> topicLists) {
        this.context = context;
        this.topicLists = topicLists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_course_topic_recycler_item, parent, false);
        myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The entry for this position supplies every value shown in the row and sent by its click.
        final OnlineCourseTopicList list = topicLists.get(position);

        holder.tv_topic.setText(list.getTopic());
        holder.tv_date.setText(list.getDate());


        // The thumbnail URL is built from the video id on YouTube's image host. place_holder is
        // shown while the image loads. thumbnail(0.5f) first loads a half-size version to show
        // sooner. DiskCacheStrategy.ALL caches the original and the resized images, so scrolling
        // back to a row reuses them instead of downloading again.
        Glide.with(context)
                .load("https://img.youtube.com/vi/" + list.getVideo_id() + "/0.jpg")
                .placeholder(R.drawable.place_holder)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_image);


        // The listener covers the whole row and captures this row's topic entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goIntent = new Intent(context, TeacherCourseVideoPlayActivity.class);
                goIntent.putExtra("video_id", list.getVideo_id());
                goIntent.putExtra("topic", list.getTopic());
                // NEW_TASK is needed if the stored context is not an Activity.
                goIntent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(goIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return topicLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_topic, tv_date;

        ImageView iv_image;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_topic = itemView.findViewById(R.id.tv_online_course_topic_name);
            tv_date = itemView.findViewById(R.id.tv_online_course_topic_date);

            iv_image = itemView.findViewById(R.id.iv_online_course_topic_image);

        }

    }
}
