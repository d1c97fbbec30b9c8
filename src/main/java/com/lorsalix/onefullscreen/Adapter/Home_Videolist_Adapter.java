/*
 * Binds the opening page of the shared video list. Each cell loads, with Glide, the thumbnail of
 * the video at the same index, and a tap starts the player activity with that index as "position".
 * It holds the caller's list reference and uses the same item layout and view lookups as the other
 * page adapters.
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

/**
 * Shows a page of up to 50 thumbnails starting at the first video in the list.
 */
public class Home_Videolist_Adapter extends  RecyclerView.Adapter<Home_Videolist_Adapter.MyViewHolder> {

    List<Video> videos;

    Context context;

    public  Home_Videolist_Adapter(Context context, List<Video> videos){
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

        // No offset is applied, since this page starts at index 0; getItemCount keeps position
        // below videos.size().
        Glide.with(context).load(videos.get(position).getThumbnailUrl())
                .into(holder.imageView);


        holder.rl_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is captured at bind time and read by the player as a list index, so
                // tapping cell 4 opens video 4.
                context.startActivity(new Intent(context,Video_Player_Act.class).putExtra("position",position));

            }
        });

    }

    /**
     * With 30 videos this returns 30; with 80 it returns 50.
     */
    @Override
    public int getItemCount() {
        // Up to 50 items, as many as the list holds.
        return Math.min(50, videos.size());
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
