/*
 * Lists saved story files as a grid of previews and opens one in the story image screen when
 * tapped. Each bound item takes its model from filesList, shows a play overlay only when the
 * item's URI text ends in ".mp4", and loads the preview from that URI with Glide. On tap it passes
 * the model's path, file name and URI string as extras. The list passed in is held by reference,
 * so the item count follows its current size.
 */
package com.lorsalix.onefullscreen.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsalix.onefullscreen.Activity.Story_Image_Act;
import com.lorsalix.onefullscreen.Model.Story_Image_Model;
import com.lorsalix.onefullscreen.R;

import java.util.ArrayList;

public class Image_Story_Adapter extends RecyclerView.Adapter<Image_Story_Adapter.ViewHolder> {



    public Context con;
    public ArrayList <Story_Image_Model>filesList;

    public Image_Story_Adapter(Context mcontx, ArrayList<Story_Image_Model> aModelArrayList) {
        this.con = mcontx;
        this.filesList = aModelArrayList;
    }

    @NonNull
    @Override
    public Image_Story_Adapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
        View listItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_story_image, null, false);
        return new Image_Story_Adapter.ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull Image_Story_Adapter.ViewHolder holder, final int i) {
        final Story_Image_Model model = filesList.get(i);
        Uri uri = Uri.parse(model.getUri().toString());
        // A plain suffix test on the URI string: "clip.mp4" shows the icon, while "clip.MP4", or a
        // URI with a query after ".mp4", does not.
        if (uri.toString().endsWith(".mp4")) {

            holder.playIcon.setVisibility(View.VISIBLE);
            holder.savedImage.setVisibility(View.VISIBLE);

        } else {

            // INVISIBLE keeps the icon's space in the layout, unlike GONE, so image and video
            // cells keep the same arrangement.
            holder.playIcon.setVisibility(View.INVISIBLE);
            holder.savedImage.setVisibility(View.VISIBLE);
        }
        Glide.with(con).load(model.getUri()).into(holder.savedImage);


        holder.savedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is read from filesList by the bound index at tap time, while the name
                // and URI come from the model captured at bind time.
                String path=filesList.get(i).getPath();

                String name=model.getFilename();
                String uriText=model.getUri().toString();
                Intent intent=new Intent(con, Story_Image_Act.class);
                intent.putExtra("imagePath",path);
                intent.putExtra("name",name);
                intent.putExtra("uri",uriText);
                con.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        Log.e("AAAA", "getItemCount: "+filesList.size() );
        return filesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView savedImage;
        ImageView playIcon;
        LinearLayout card_story;


        public ViewHolder(@NonNull final View itemView) {
            super(itemView);

            savedImage = itemView.findViewById(R.id.mainImageView);
            playIcon = itemView.findViewById(R.id.playButtonImage);
            card_story=itemView.findViewById(R.id.card_story);

        }
    }

}
