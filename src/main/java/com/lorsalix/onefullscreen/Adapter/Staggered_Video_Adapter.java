/*
 * Shows text labels as selectable chips and opens the video list screen for the chip that is
 * tapped. Binding fills each label from the string list. It paints the label with the highlighted
 * drawable and white text when its position equals selectedPosition, and otherwise with the gray
 * drawable and gray text. A tap stores the position as selected, starts Videolist_Act with the
 * label as "title" and a color name chosen by position modulo 4 as "jj", then rebinds all rows so
 * the highlight moves.
 */
package com.lorsalix.onefullscreen.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.onefullscreen.Activity.Home_Act;
import com.lorsalix.onefullscreen.Activity.Videolist_Act;
import com.lorsalix.onefullscreen.R;

import java.util.ArrayList;
import java.util.List;

public class Staggered_Video_Adapter extends  RecyclerView.Adapter<Staggered_Video_Adapter.MyViewHolder> {


    Context context;

    /**
     * This empty list is replaced by the constructor's argument, which is held by reference.
     */
    List< String> list=new ArrayList<>();

    /**
     * Starts at 0, so the first label is highlighted before any tap.
     */
    int selectedPosition = 0;

    public  Staggered_Video_Adapter(Home_Act mcon, ArrayList<String> dataList){


        context=mcon;
        this.list=dataList;


    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staggered_grid, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.textView.setText(list.get(position));

        if (position == 0){
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.color_));
            holder.textView.setTextColor(context.getResources().getColor(R.color.colorWhite));

        }

        if (selectedPosition == position){

            // highlight the selected item
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.color_));
            holder.textView.setTextColor(context.getResources().getColor(R.color.colorWhite));


        }else {


            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.gray__));
            holder.textView.setTextColor(context.getResources().getColor(R.color.gray));

        }


        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedPosition= position;
                // Colors cycle every four rows: position 0 gives "pink", 1 "blue", 2 "green", 3
                // "yellow", and 4 "pink" again, so position 6 sends "green". Positions are never
                // negative, so one of the four branches always runs.
                if (position % 4 == 0) {

                    context.startActivity(new Intent(context, Videolist_Act.class)
                            .putExtra("title", holder.textView.getText().toString())
                            .putExtra("jj", "pink"));

                } else if (position % 4 == 1) {



                    context.startActivity(new Intent(context, Videolist_Act.class)
                            .putExtra("title", holder.textView.getText().toString())
                            .putExtra("jj", "blue"));

                } else if (position % 4 == 2) {


                    context.startActivity(new Intent(context, Videolist_Act.class)
                            .putExtra("title", holder.textView.getText().toString())
                            .putExtra("jj", "green"));

                } else if (position % 4 == 3) {





                    context.startActivity(new Intent(context, Videolist_Act.class)
                            .putExtra("title", holder.textView.getText().toString())
                            .putExtra("jj", "yellow"));

                }

                // Runs after the activity is started; rebinding every row repaints both the old
                // and the new selection, and without it the previously tapped chip would stay
                // highlighted.
                notifyDataSetChanged();

            }
        });



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.hashtagTextView);
        }
    }
}
