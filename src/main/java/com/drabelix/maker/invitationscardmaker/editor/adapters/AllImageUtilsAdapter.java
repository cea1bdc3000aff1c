/*
 * Shows a row of editor tool items, each with an icon and a label, and keeps one of them
 * highlighted through selectedPosition. The item list is fetched once from ItemListClass in the
 * constructor, and both binding and the click handler read from it. A tap stores the tapped index
 * and reports that item's label and model position to the OnImageClickListener. It then rebinds
 * every visible row: the stored index gets the selected icon, secondaryColor and bold text, and
 * each other row gets the plain icon, darkGray and normal text.
 */
package com.drabelix.maker.invitationscardmaker.editor.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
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
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnImageClickListener;
import com.drabelix.maker.invitationscardmaker.editor.models.TextEditModelClass;
import com.drabelix.maker.invitationscardmaker.editor.utils.ItemListClass;

import java.util.ArrayList;

public class AllImageUtilsAdapter
        extends RecyclerView.Adapter<AllImageUtilsAdapter.MyDataViewHolder> {
    private final ArrayList<TextEditModelClass> imageUtillsList;
    /**
     * Index of the highlighted row. It starts at 0, so the first item shows as selected before any
     * tap. It is public, but rows only repaint when rebound, so a caller that sets it must also
     * notify the adapter.
     */
    public int selectedPosition;
    private final Context context;
    private final OnImageClickListener onImageClickListener;

    public AllImageUtilsAdapter(Context context, OnImageClickListener onImageClickListener) {
        this.context = context;
        this.onImageClickListener = onImageClickListener;
        this.selectedPosition = 0;
        this.imageUtillsList = ItemListClass.getInstance().getImageRecyclerEditModelList(context);
    }

    @NonNull
    @Override
    public MyDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllImageUtilsAdapter.MyDataViewHolder(
                LayoutInflater.from(context).inflate(R.layout.text_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(
            @NonNull AllImageUtilsAdapter.MyDataViewHolder holder, int position) {

        // Both branches set the icon, the color and the typeface because holders are recycled; a
        // holder that last showed the selected row would otherwise keep its bold secondaryColor
        // look.
        if (selectedPosition == position) {
            Glide.with(context)
                    .load(imageUtillsList.get(position).getIcon_selected_item())
                    .into(holder.iconRecyclerItem);
            holder.tvRecyclerItem.setTextColor(
                    ResourcesCompat.getColor(
                            context.getResources(), R.color.secondaryColor, null));
            holder.tvRecyclerItem.setTypeface(null, Typeface.BOLD);
        } else {
            Glide.with(context)
                    .load(imageUtillsList.get(position).getIcon_item())
                    .into(holder.iconRecyclerItem);
            holder.tvRecyclerItem.setTextColor(
                    ResourcesCompat.getColor(context.getResources(), R.color.darkGray, null));
            holder.tvRecyclerItem.setTypeface(null, Typeface.NORMAL);
        }
        Log.d("ImageUtilsAdapter", "onBindViewHolder: ");
        // The label is the same in both states; only its color and weight depend on the selection.
        holder.tvRecyclerItem.setText(imageUtillsList.get(position).getText_item());
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so onBindViewHolder is never asked for an index
        // into it.
        if (this.imageUtillsList == null || this.imageUtillsList.isEmpty()) {
            return 0;
        } else {
            return this.imageUtillsList.size();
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
                        // getAdapterPosition returns NO_POSITION while the row has no current
                        // place in the data, for example during a pending refresh. Such taps are
                        // ignored.
                        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                            selectedPosition = getAdapterPosition();
                            if (onImageClickListener != null) {
                                // The second argument is the model's own getPosition value, not
                                // the adapter index, so the listener receives whatever position
                                // the model carries.
                                onImageClickListener.onClickImageUtilsRecycler(
                                        imageUtillsList.get(getAdapterPosition()).getText_item(),
                                        imageUtillsList.get(getAdapterPosition()).getPosition());
                            }
                            // The previous selection's index is not kept anywhere, so refreshing
                            // the whole list is what returns the old row to its plain style.
                            notifyDataSetChanged();
                        }
                    });
        }
    }
}
