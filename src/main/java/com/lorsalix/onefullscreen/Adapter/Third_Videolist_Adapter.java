/*
 * Shows the third page of the shared video list. Cell positions are shifted by 100 to pick the
 * video whose thumbnail Glide loads, and a tap opens the player activity with that list index as
 * "position". The clamped count keeps every shifted index inside the list.
 */
package com.lorsalix.onefullscreen.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsalix.onefullscreen.Activity.Video_Player_Act;
import com.lorsalix.onefullscreen.R;
import com.lorsalix.onefullscreen.Tiktok.Video;

import java.util.List;

public class Third_Videolist_Adapter extends  RecyclerView.Adapter<Third_Videolist_Adapter.MyViewHolder> {


    Context context;

    /**
     * Shared full list; only indexes 100 to 149 are read here.
     */
    List<Video> videos ;

    public  Third_Videolist_Adapter(Context context, List<Video> videos){
        this.context=context;
        this.videos=videos;

    }


    @NonNull
    @Override
    public  Third_Videolist_Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new  Third_Videolist_Adapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull  Third_Videolist_Adapter.MyViewHolder holder, int position) {

        // this list shows the third block of 50 videos
        int pos=position+100;


        // Cell 0 binds video 100 and cell 49 binds video 149.
        Glide.with(context).load(videos.get(pos).getThumbnailUrl())
                .into(holder.imageView);


        holder.rl_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the shifted index, so tapping cell 10 opens video 110.
                context.startActivity(new Intent(context,Video_Player_Act.class).putExtra("position",pos));

            }
        });

    }

    /**
     * Counts the videos after index 100, capped at 50 and floored at 0: 130 videos give 30 cells,
     * 140 or more give 50, and 90 give max(0, -10) = 0.
     */
    @Override
    public int getItemCount() {
        return Math.max(0, Math.min(50, videos.size() - 100));
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        RelativeLayout rl_play;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView=itemView.findViewById(R.id.img);
            rl_play=itemView.findViewById(R.id.rl_play);
        }
    }
}
