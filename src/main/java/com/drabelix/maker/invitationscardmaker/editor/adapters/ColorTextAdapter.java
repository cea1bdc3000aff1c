/*
 * Lists the color swatches returned by ExtFunKt.getCustomColors() and outlines the chosen one. A
 * tap stores the index and sends that swatch's int color to OnTextColorClickCallback. It then
 * refreshes every row, so only the new index keeps the round_stroke_bg outline.
 */
package com.drabelix.maker.invitationscardmaker.editor.adapters;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelix.maker.invitationscardmaker.R;
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnTextColorClickCallback;
import com.drabelix.maker.invitationscardmaker.editor.utils.ExtFunKt;

public class ColorTextAdapter extends RecyclerView.Adapter<ColorTextAdapter.MyDataViewHolder> {
    Activity context;
    OnTextColorClickCallback onTextColorClickCallback;
    /**
     * Starts at 0, so the first swatch is outlined before any tap.
     */
    int selectedPosition = 0;
    int[] textRecyclerColorList;

    public ColorTextAdapter(Activity context, OnTextColorClickCallback onTextColorClickCallback) {
        this.context = context;
        this.onTextColorClickCallback = onTextColorClickCallback;
        textRecyclerColorList = ExtFunKt.getCustomColors();
    }

    @NonNull
    @Override
    public MyDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorTextAdapter.MyDataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorTextAdapter.MyDataViewHolder holder, int position) {

        Log.d("COLORFROMSHADES", "color: " + textRecyclerColorList[position]);

        if (this.selectedPosition == position) {
            holder.llMainRecyclerColorLayout.setBackgroundResource(R.drawable.round_stroke_bg);
        } else {
            // Resource id 0 removes the outline; this is needed because a recycled row may still
            // have it from a selected swatch.
            holder.llMainRecyclerColorLayout.setBackgroundResource(0);
        }
        // SRC_OVER draws the swatch color over the inner background drawable. An opaque color
        // covers it completely, and a translucent one lets the drawable show through.
        holder.llBackgroundlayout.getBackground().setColorFilter(textRecyclerColorList[position], PorterDuff.Mode.SRC_OVER);
    }


    @Override
    public int getItemCount() {
        // One row per array entry.
        return textRecyclerColorList.length;
    }

    public class MyDataViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llBackgroundlayout;
        LinearLayout llMainRecyclerColorLayout;

        public MyDataViewHolder(View itemView) {
            super(itemView);

            this.llMainRecyclerColorLayout = itemView.findViewById(R.id.llMainRecyclerColorLayout);
            this.llBackgroundlayout = itemView.findViewById(R.id.llBackgroundlayout);
            itemView.setOnClickListener(view -> {
                // Taps with no current adapter position are ignored.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    selectedPosition = getAdapterPosition();
                    if (onTextColorClickCallback != null) {
                        // The color is read by the index stored on the line above, so the callback
                        // receives the tapped swatch's color.
                        onTextColorClickCallback.onTextColorRecyclerClick(textRecyclerColorList[selectedPosition]);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

}
