/*
 * Shows categories as cells, each pairing a drawable with a label; both are read from two parallel
 * lists at the same position. Tapping a category opens the video list screen. The tap sends the
 * cell's label as "title" and a color name picked by position modulo 4 as "jj", the same mapping
 * Staggered_Video_Adapter uses. The item count comes from the drawable list alone, so the name
 * list needs at least as many entries.
 */
package com.lorsalix.onefullscreen.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.onefullscreen.Activity.Videolist_Act;
import com.lorsalix.onefullscreen.R;

import java.util.ArrayList;

public class Video_Category_Adapter extends RecyclerView.Adapter<Video_Category_Adapter.SingleItemRowHolder> {

    public Activity mContext;
    /**
     * Drawables and names are parallel lists: index i of each describes the same cell.
     */
    public ArrayList<Drawable> itemsList;
    public ArrayList<String> name;

    public Video_Category_Adapter( Activity context, ArrayList<Drawable> itemsList, ArrayList<String> name) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.name = name;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, null);
        return new SingleItemRowHolder(v);
    }


    @Override
    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, int position) {

        singleItemRowHolder.img.setImageDrawable(itemsList.get(position));


        // name.get(position) relies on the name list being no shorter than itemsList.
        singleItemRowHolder.txt.setText(name.get(position));

        singleItemRowHolder.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Positions 0 and 4 give "pink", 1 gives "blue", 2 "green" and 3 "yellow"; for
                // example, position 9 is 9 % 4 = 1, so "blue". The title is read back from the
                // TextView, which holds name.get(position).
                if (position % 4 == 0) {

                    mContext.startActivity(new Intent(mContext, Videolist_Act.class)
                            .putExtra("title", singleItemRowHolder.txt.getText().toString())
                            .putExtra("jj", "pink"));

                } else if (position % 4 == 1) {



                    mContext.startActivity(new Intent(mContext, Videolist_Act.class)
                            .putExtra("title", singleItemRowHolder.txt.getText().toString())
                            .putExtra("jj", "blue"));

                } else if (position % 4 == 2) {


                    mContext.startActivity(new Intent(mContext, Videolist_Act.class)
                            .putExtra("title", singleItemRowHolder.txt.getText().toString())
                            .putExtra("jj", "green"));

                } else if (position % 4 == 3) {





                    mContext.startActivity(new Intent(mContext, Videolist_Act.class)
                            .putExtra("title", singleItemRowHolder.txt.getText().toString())
                            .putExtra("jj", "yellow"));

                }

            }
        });

    }


    @Override
    public int getItemCount() {
        // A null drawable list gives 0 cells instead of throwing.
        return  (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView txt;
        ImageView img;
        protected LinearLayout tvGuide;
        LinearLayout cvMain;


        /**
         * All four views come from item_category; cvMain, not the whole item view, receives the
         * tap listener.
         */
        public SingleItemRowHolder(@NonNull View itemView) {
            super(itemView);
            this.tvGuide = itemView.findViewById(R.id.tvGuide);
            this.txt = itemView.findViewById(R.id.txt);
            this.img = itemView.findViewById(R.id.img);
            cvMain = itemView.findViewById(R.id.cvMain);

        }
    }


}
