/*
 * Feeds a RecyclerView from a list of MoreApp entries: each row is inflated from gf_item_more_app,
 * its ViewHolder looks up the logo and name views once, and each bind fills them from the entry at
 * that position and sets a click that opens the entry's link. The adapter keeps the caller's list
 * itself, not a copy, and getItemCount reads its size, so the list must not be null.
 */
package app.moreapps.ui.grid;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrivo.gfxtoolsforgame.R;

import java.util.ArrayList;

/**
 * Shows each promoted app's logo and name; a tap opens its store link.
 */
public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder> {

    public ArrayList<MoreApp> moreApps;

    public Context context;

    public MoreAppAdapter(ArrayList<MoreApp> moreApps, Context context) {
        this.moreApps = moreApps;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it;
        // RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gf_item_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MoreApp moreApp = moreApps.get(position);

        holder.name.setText(moreApp.name);
        Glide.with(context).load(moreApp.logo).into(holder.logo);

        // A fresh listener on each bind makes a recycled row open the link of the entry it now
        // shows, not of one it held before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreApp.link)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return moreApps.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView logo;

        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.app_logo);
            name = itemView.findViewById(R.id.app_name);
        }
    }
}
