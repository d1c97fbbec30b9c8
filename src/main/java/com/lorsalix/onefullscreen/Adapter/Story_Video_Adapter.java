/*
 * Lists saved story videos as preview cells and opens the story video screen for the one tapped.
 * Binding reads the model at the position, shows the play icon only when its URI string ends in
 * ".mp4", and loads the preview from that URI with Glide. The tap sends the model's path, parsed
 * as a Uri and turned back into text, under "dataKey". A separate helper creates the save folder
 * under external storage when it is missing.
 */
package com.lorsalix.onefullscreen.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsalix.onefullscreen.Activity.Story_Video_Act;
import com.lorsalix.onefullscreen.Model.Story_Video_Model;
import com.lorsalix.onefullscreen.R;
import com.lorsalix.onefullscreen.Util.Constants;

import java.io.File;
import java.util.ArrayList;

public class Story_Video_Adapter extends RecyclerView.Adapter<Story_Video_Adapter.ViewHolder> {

    public Context mcontx;
    public ArrayList<Story_Video_Model> filesList;


    public Story_Video_Adapter(Context mcontx, ArrayList<Story_Video_Model> aModelArrayList) {
        this.mcontx = mcontx;
        this.filesList = aModelArrayList;
    }

    @NonNull
    @Override
    public Story_Video_Adapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
        View listItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_story_image, null, false);
        return new Story_Video_Adapter.ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull Story_Video_Adapter.ViewHolder viewHolder, final int position) {

        // This parsed path, not the model's URI, is what the click handler later sends.
        Uri uri = Uri.parse(filesList.get(position).getPath());

        final Story_Video_Model model = filesList.get(position);

        Uri videoUri = Uri.parse(model.getUri().toString());
        // Suffix test on the URI text, so "a.mp4" shows the play icon and "a.jpg" hides it.
        if (videoUri.toString().endsWith(".mp4")) {

            viewHolder.playIcon.setVisibility(View.VISIBLE);
            viewHolder.savedImage.setVisibility(View.VISIBLE);

        } else {

            viewHolder.playIcon.setVisibility(View.INVISIBLE);
            viewHolder.savedImage.setVisibility(View.VISIBLE);
        }
        Glide.with(mcontx).load(model.getUri()).into(viewHolder.savedImage);


        viewHolder.savedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mcontx, Story_Video_Act.class);
                intent.putExtra("dataKey",uri.toString());
                // setFlags replaces any flags already on the intent with
                // FLAG_ACTIVITY_MULTIPLE_TASK alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                mcontx.startActivity(intent);




            }
        });
    }

    /**
     * Builds the folder path by appending Constants.SAVE_FOLDER_NAME directly to the external
     * storage root's absolute path, so the constant must begin with a separator to land inside
     * that root. mkdir creates only the last folder level.
     */
    public void checkFolder() {
        File sdcard= Environment.getExternalStorageDirectory();
        File imageroot = new File(sdcard.getAbsolutePath() + Constants.SAVE_FOLDER_NAME);

        boolean doSave = true;
        // doSave stays true when the folder already exists and otherwise takes mkdir's result, so
        // the log runs when the folder exists or was just made.
        if (!imageroot.exists())
            doSave = imageroot.mkdir();
        if (doSave)
            Log.d("Folder", "Already Created");
    }

    @Override
    public int getItemCount() {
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
