/*
 * Binds promoted apps from Const.crossPlatformData to grid cells, showing each app's name, a logo
 * loaded by Picasso, and a rating. The rating joins the caller's whole-number list with a random
 * decimal digit. Tapping a logo opens the app's store page through a market URI, and shows a toast
 * when no app can handle it. The item count depends on the Adcount mode, and every index it allows
 * must exist in both the shared list and ratings.
 */
package com.lorsalix.onefullscreen.SDK;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.onefullscreen.Const;
import com.lorsalix.onefullscreen.R;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Random;

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {
    Context context;
    /**
     * Mode string: exactly "3" limits the grid to three items, and any other value shows the whole
     * list.
     */
    String Adcount;
    List<String> ratings;

    public MoviesAdapter(Context context, String Adcount , List<String> ratings) {
        this.context = context;
        this.Adcount = Adcount;
        this.ratings = ratings;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ad, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Selecting the view lets a marquee ellipsize scroll, if the item layout uses one.
        holder.textView.setSelected(true);
        holder.textView.setText(Const.crossPlatformData.get(position).getAppName());
        Picasso.get()
                .load(Const.crossPlatformData.get(position).getLogo())
                .into(holder.imageView);

        int min = 1;
        int max = 9;
        // nextInt(9) + 1 gives 1 to 9, never 0. The digit is drawn again on every bind, so a
        // recycled row can show a different decimal.
        int r = new Random().nextInt((max - min) + 1) + min;
        // Combines the stored whole part with the digit, for example "4" and 7 giving "4.7"; ratings
        // must be at least as long as the item count.
        holder.txt_rate.setText(ratings.get(position) + "." + r);

        // The listener is replaced on every bind and keeps the position of this bind.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("market://details?id=" + Const.crossPlatformData.get(position).getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, " Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // matches with the pattern "3" is true only for the exact string "3". For example, "33" or
        // "All" fall through to the full list size.
        if (Adcount.matches("3")) {
            return 3;
        } else {
            return Const.crossPlatformData.size();
        }
    }

    /**
     * Caches the item_ad views so binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView,txt_rate;
        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            textView = itemView.findViewById(R.id.name);
            txt_rate = itemView.findViewById(R.id.txt_rate);
        }
    }


}
