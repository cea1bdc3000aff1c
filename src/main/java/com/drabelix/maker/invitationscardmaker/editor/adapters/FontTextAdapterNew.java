/*
 * Lists the font files found in the assets folder "font" and previews each file name in its own
 * typeface, with one row marked as chosen. The file name list is read once in the constructor.
 * Binding builds a Typeface from "font/" plus the name, and the click handler passes the same bare
 * name and its index to OnFontSelectCallback. Each tap rebinds the whole list: the chosen row gets
 * the round_font background with white bold text, and every other row gets the unselected
 * background with black text.
 */
package com.drabelix.maker.invitationscardmaker.editor.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelix.maker.invitationscardmaker.R;
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnFontSelectCallback;
import com.drabelix.maker.invitationscardmaker.editor.utils.ExtFunKt;

import java.util.List;

public class FontTextAdapterNew extends RecyclerView.Adapter<FontTextAdapterNew.MyDataViewHolder> {
    Context context;
    OnFontSelectCallback onFontSelectCallback;
    /**
     * -1 matches no row, so nothing is highlighted until the first tap.
     */
    int selectedPosition = -1;
    public List<String> mFontPaths;


    public FontTextAdapterNew(Context context, OnFontSelectCallback onFontSelectCallback) {
        this.context = context;
        this.onFontSelectCallback = onFontSelectCallback;
        this.mFontPaths = ExtFunKt.getFontFileNamesFromAssets(context, "font");
    }

    @NonNull
    @Override
    public MyDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyDataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_fonts, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyDataViewHolder holder, int position) {
        // An exception anywhere in binding, such as a font asset that cannot be loaded, is caught,
        // and the row keeps whatever was set before it.
        try {
            Log.d("FONTSFROMASSET", "fonts: " + this.mFontPaths);

            if (this.selectedPosition == position) {

                holder.llMainRecyclerFontLayout.setBackgroundResource(R.drawable.round_font);
                holder.tvRecyclerItemFont.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
                holder.tvRecyclerItemFont.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                holder.llMainRecyclerFontLayout.setBackgroundResource(R.drawable.round_font_unselected);
                holder.tvRecyclerItemFont.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black, null));
                holder.tvRecyclerItemFont.setTypeface(Typeface.DEFAULT);

            }
            // This replaces the DEFAULT_BOLD or DEFAULT face set just above with the row's own
            // font, keeping bold only for the selected row. The Typeface is created from the asset
            // again every time the row is bound.
            holder.tvRecyclerItemFont.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/" + mFontPaths.get(position)), this.selectedPosition == position ? Typeface.BOLD : Typeface.NORMAL);
        } catch (Exception e) {

        }
    }


    @Override
    public int getItemCount() {
        // Null or empty name list means no rows.
        if (this.mFontPaths == null || this.mFontPaths.size() <= 0) {
            return 0;
        } else {
            return this.mFontPaths.size();
        }
    }

    public class MyDataViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMainRecyclerFontLayout;
        TextView tvRecyclerItemFont;

        public MyDataViewHolder(View itemView) {
            super(itemView);

            tvRecyclerItemFont = itemView.findViewById(R.id.tvRecyclerItemFont);
            llMainRecyclerFontLayout = itemView.findViewById(R.id.llMainRecyclerFontLayout);

            itemView.setOnClickListener(view -> {
                // A tap on a row with no adapter position falls back to index 0, so the callback
                // then receives the first font in the list.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    selectedPosition = getAdapterPosition();
                } else
                    selectedPosition = 0;

                if (onFontSelectCallback != null) {
                    try {
                        // The name passed is the bare file name, without the "font/" prefix that
                        // binding adds. A failing lookup is caught and printed, so the refresh
                        // below still runs.
                        onFontSelectCallback.onSelectFontsRecyclerClick(mFontPaths.get(selectedPosition), selectedPosition);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                notifyDataSetChanged();
            });
        }
    }
}
