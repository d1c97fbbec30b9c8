/*
 * Shows the second page of the shared video list. Each cell's position plus 50 selects the video
 * whose thumbnail Glide loads, and a tap opens the player activity with that shifted index as
 * "position". The count, taken from the videos after index 50, is clamped between 0 and 50, so
 * shifted indexes stay inside the list.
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

public class Secound_Videolist_Adapter extends  RecyclerView.Adapter<Secound_Videolist_Adapter.MyViewHolder> {

    List<Video> videos;
    Context context;

    public  Secound_Videolist_Adapter(Context context, List<Video> videos){

        this.context=context;
        this.videos=videos;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


        // this list shows the second block of 50 videos
        int pos=position+50;


        // Cell 0 binds video 50 and cell 49 binds video 99.
        Glide.with(context).load(videos.get(pos).getThumbnailUrl())
                .into(holder.imageView);


        holder.rl_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the list index, so tapping cell 5 opens video 55 rather than video 5.
                context.startActivity(new Intent(context, Video_Player_Act.class).putExtra("position",pos));

            }
        });

    }

    /**
     * With 70 videos the count is min(50, 20) = 20; with 30 it is max(0, -20) = 0, an empty page.
     */
    @Override
    public int getItemCount() {
        // Up to 50 items, as many as the list holds from index 50; this page covers indexes 50 to 99.
        return Math.max(0, Math.min(50, videos.size() - 50));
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
