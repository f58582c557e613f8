/*
 * Lists staff excuses, one row per AdminExcusesList, showing the staff name, the reason, the
 * submitted date and a single location line. The adapter only copies model text into the views of
 * each row.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.AdminExcusesList;

import java.util.List;

public class AdminExcusesListRecyclerAdapter extends RecyclerView.Adapter<AdminExcusesListRecyclerAdapter.MyViewHolder> {
    Context context;
    private List<AdminExcusesList> excusesLists;

    public AdminExcusesListRecyclerAdapter(Context context,List<AdminExcusesList> excusesLists){
        this.context = context;
        this.excusesLists = excusesLists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_excuses_list_recycler_item,parent,false);

        myViewHolder = new MyViewHolder(view);


        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        AdminExcusesList list = excusesLists.get(position);

        holder.tv_staff_name.setText(list.getStaff_name());
        holder.tv_excuse_reason.setText(list.getReason());
        holder.tv_excuse_date.setText(list.getSubmitted_date());
        // The location line joins four parts. Example: address "12 Main Rd", city "Pune", state
        // "MH" and pin "411001" give "12 Main Rd , Pune , MH -411001". Because this is string
        // concatenation, a null part appears as the text null.
        holder.tv_location.setText(list.getAddress()+" , "+list.getCity()+" , "+list.getState()+" -"+list.getPin());

    }


    @Override
    public int getItemCount() {
        return excusesLists.size();
    }

    /**
     * Caches the four text views of an excuse row, so each bind only sets text.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_staff_name;
        TextView tv_excuse_date;
        TextView tv_excuse_reason;
        TextView tv_location;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_staff_name = itemView.findViewById(R.id.tv_admin_staff_excuses__name);
            tv_excuse_reason = itemView.findViewById(R.id.tv_admin_staff_excuses_reason);
            tv_excuse_date = itemView.findViewById(R.id.tv_admin_staff_excuses_date);
            tv_location = itemView.findViewById(R.id.tv_admin_staff_excuses_location);


        }
    }

    MyViewHolder myViewHolder;
}
