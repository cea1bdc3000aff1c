/*
 * Offers shades for recoloring a logo path, plus a picker entry that opens an AmbilWarnaDialog for
 * a custom color. Shades come from FunctionsUtilClass.getColorShades, first for black and then for
 * each color confirmed in the dialog; each time, the new array replaces the whole list and every
 * row is rebound. getItemViewType maps each array entry to a holder: type 1 shows the gradient
 * picker icon, type 0 a tinted swatch. Both a swatch tap and a confirmed pick send a color to
 * OnPathColorClickCallback, and both write selectedPosition.
 */
package com.drabelix.maker.invitationscardmaker.editor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.SimpleColorFilter;
import com.drabelix.maker.invitationscardmaker.R;
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnPathColorClickCallback;
import com.drabelix.maker.invitationscardmaker.editor.utils.FunctionsUtilClass;

import yuku.ambilwarna.AmbilWarnaDialog;

public class LogosColorChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    OnPathColorClickCallback onPathColorClickCallback;
    /**
     * Index of the outlined swatch, 0 at start. The picker row also writes its own index here when
     * tapped.
     */
    int selectedPosition = 0;
    /**
     * Not final because onOk swaps in a new shade array. Binding, view types and swatch clicks all
     * read it by index.
     */
    int[] textRecyclerColorList;

    public LogosColorChangeAdapter(Context context, OnPathColorClickCallback onPathColorClickCallback) {
        this.context = context;
        this.onPathColorClickCallback = onPathColorClickCallback;
        this.textRecyclerColorList = FunctionsUtilClass.getColorShades(Color.BLACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 comes from getItemViewType for the picker entry; any other value builds a
        // swatch holder.
        if (viewType == 1) {
            return new MyImageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.text_color_item, parent, false));
        }
        return new MyDataViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_text_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The picker row only needs its icon. It returns before the outline and tint code,
            // which uses layouts this holder type lacks.
            if (holder.getItemViewType() == 1) {
                ((MyImageViewHolder) holder).mainImageView.setImageResource(R.drawable.gradient_color_icon);
                return;
            }
            MyDataViewHolder dataHolder = (MyDataViewHolder) holder;
            if (this.selectedPosition == position) {
                dataHolder.llMainRecyclerColorLayout.setBackgroundResource(R.drawable.round_stroke_bg);
            } else {
                // Clearing the background resource is needed on recycled swatches that were
                // outlined before.
                dataHolder.llMainRecyclerColorLayout.setBackgroundResource(0);
            }
            Log.d("CFilter", "onBindViewHolder: " + this.textRecyclerColorList[position]);
            // The shade is drawn over the inner background with SRC_OVER.
            dataHolder.llBackgroundlayout.getBackground().setColorFilter(this.textRecyclerColorList[position], PorterDuff.Mode.SRC_OVER);
            new SimpleColorFilter(this.textRecyclerColorList[position]);
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // 123 marks the entry that opens the color picker
            if (this.textRecyclerColorList[position]==123) {
                // Type 1 selects the MyImageViewHolder layout in onCreateViewHolder.
                return 1;
            }
            return 0;
        } catch (Exception e) {
            // Any exception, such as an index past the array, falls back to swatch type 0.
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty shade array gives zero rows.
        if (this.textRecyclerColorList == null || this.textRecyclerColorList.length <= 0) {
            return 0;
        }
        return this.textRecyclerColorList.length;
    }

    public class MyImageViewHolder extends RecyclerView.ViewHolder {
        ImageView mainImageView;

        public MyImageViewHolder(View itemView) {
            super(itemView);
            this.mainImageView = itemView.findViewById(R.id.mainImageView);
            itemView.setOnClickListener(view -> {
                // -1 is written first, so a tap with no adapter position leaves no index selected.
                // Otherwise the picker's own index is stored and the dialog opens.
                LogosColorChangeAdapter.this.selectedPosition = -1;
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    LogosColorChangeAdapter.this.selectedPosition = getAdapterPosition();
                    OnColorShow();
                }
            });
        }

        private void OnColorShow() {
            // The dialog always starts at black, whatever shades are currently shown.
            new AmbilWarnaDialog(LogosColorChangeAdapter.this.context, Color.BLACK, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                // Cancelling leaves both the shade array and the callback untouched.
                @Override
                public void onCancel(AmbilWarnaDialog dialog) {
                }

                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    if (LogosColorChangeAdapter.this.onPathColorClickCallback != null) {
                        // The callback receives the picked color itself, before the list is
                        // rebuilt from it.
                        LogosColorChangeAdapter.this.onPathColorClickCallback.onPathColorRecyclerClick(color);
                    }
                    // New shades derived from the picked color replace the array. The refresh
                    // rebinds every row and asks getItemViewType again for each entry, so the
                    // picker row goes wherever the new array holds its entry.
                    LogosColorChangeAdapter.this.textRecyclerColorList = FunctionsUtilClass.getColorShades(color);
                    LogosColorChangeAdapter.this.notifyDataSetChanged();
                }
            }).show();
        }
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
                    if (onPathColorClickCallback != null) {
                        // The color is read at the index just stored, from the array currently
                        // shown, which after a pick holds that color's shades.
                        onPathColorClickCallback.onPathColorRecyclerClick(textRecyclerColorList[selectedPosition]);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

}
