/*
 * Shows the logo tool items as a row of icon-and-label entries, with exactly one index highlighted
 * at a time. The list comes from ItemListClass once, at construction. A tap records the index,
 * passes the item's label and its model position to OnGeneralClickListener.onClickFontsRecycler,
 * and rebinds all rows. On rebind, the matching row uses the selected icon in secondaryColor bold,
 * and the rest use the normal icon in darkGray.
 */
package com.drabelix.maker.invitationscardmaker.editor.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drabelix.maker.invitationscardmaker.R;
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnGeneralClickListener;
import com.drabelix.maker.invitationscardmaker.editor.models.TextEditModelClass;
import com.drabelix.maker.invitationscardmaker.editor.utils.ItemListClass;

import java.util.ArrayList;

public class AllLogoUtilsAdapter extends RecyclerView.Adapter<AllLogoUtilsAdapter.MyDataViewHolder> {
    private final ArrayList<TextEditModelClass> logoUtillsList;
    /**
     * Public highlighted index, 0 at start. The new value only shows after the adapter is
     * notified.
     */
    public int selectedPosition;
    private final Context context;
    private final OnGeneralClickListener onGeneralClickListener;

    public AllLogoUtilsAdapter(Context context, OnGeneralClickListener onGeneralClickListener) {
        this.context = context;
        this.onGeneralClickListener = onGeneralClickListener;
        this.selectedPosition = 0;
        this.logoUtillsList = ItemListClass.getInstance().getLogoRecyclerEditModelList(context);
    }

    @NonNull
    @Override
    public MyDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllLogoUtilsAdapter.MyDataViewHolder(LayoutInflater.from(context).inflate(R.layout.text_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AllLogoUtilsAdapter.MyDataViewHolder holder, int position) {

        // Every field is reset in each branch, since a recycled holder may still carry the other
        // state's icon, color or weight.
        if (selectedPosition == position) {
            Glide.with(context)
                    .load(logoUtillsList.get(position).getIcon_selected_item())
                    .into(holder.iconRecyclerItem);
            holder.tvRecyclerItem.setTextColor(
                    ResourcesCompat.getColor(
                            context.getResources(), R.color.secondaryColor, null));
            holder.tvRecyclerItem.setTypeface(null, Typeface.BOLD);
        }
        else {
            Glide.with(context)
                    .load(logoUtillsList.get(position).getIcon_item())
                    .into(holder.iconRecyclerItem);
            holder.tvRecyclerItem.setTextColor(
                    ResourcesCompat.getColor(context.getResources(), R.color.darkGray, null));
            holder.tvRecyclerItem.setTypeface(null, Typeface.NORMAL);
        }
        // The label text is set regardless of selection.
        holder.tvRecyclerItem.setText(logoUtillsList.get(position).getText_item());
    }

    @Override
    public int getItemCount() {
        // Null or non-positive size gives an empty list rather than an exception.
        if (this.logoUtillsList == null || this.logoUtillsList.size() <= 0) {
            return 0;
        } else {
            return this.logoUtillsList.size();
        }
    }

    public class MyDataViewHolder extends RecyclerView.ViewHolder {
        ImageView iconRecyclerItem;
        TextView tvRecyclerItem;

        public MyDataViewHolder(View itemView) {
            super(itemView);

            this.iconRecyclerItem = itemView.findViewById(R.id.iconRecyclerItem);
            this.tvRecyclerItem = itemView.findViewById(R.id.tvRecyclerItem);

            itemView.setOnClickListener(
                    view -> {
                        // Taps on a row without a current adapter position, such as during a
                        // pending update, do nothing.
                        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                            selectedPosition = getAdapterPosition();
                            if (onGeneralClickListener != null) {
                                // The listener receives the item's label and the position stored
                                // in its model, which need not equal the adapter index.
                                onGeneralClickListener.onClickFontsRecycler(logoUtillsList.get(getAdapterPosition()).getText_item(), logoUtillsList.get(getAdapterPosition()).getPosition());
                            }
                            // A full refresh is needed because the previously highlighted index is
                            // not remembered separately.
                            notifyDataSetChanged();
                        }
                    });
        }
    }
}
