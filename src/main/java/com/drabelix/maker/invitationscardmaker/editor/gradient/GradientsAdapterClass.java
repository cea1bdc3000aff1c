/*
 * Shows the gradients from ItemListClass as round swatches in a RecyclerView and reports the one
 * the user taps. Each bound row's background is a WebDrawableGradientClass built from that row's
 * LinearGradientShaderClass. The row frame gets a stroke background when that gradient's selected
 * flag is set. A tap clears the flag on the previous selection, stores the new index in the static
 * selectedPosition, passes the gradient and typeGradient to the callback, sets the new flag, and
 * then rebinds every row.
 */
package com.drabelix.maker.invitationscardmaker.editor.gradient;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelix.maker.invitationscardmaker.R;
import com.drabelix.maker.invitationscardmaker.editor.interfaces.OnGradientClickCallback;
import com.drabelix.maker.invitationscardmaker.editor.utils.ItemListClass;

import java.util.ArrayList;

public class GradientsAdapterClass extends RecyclerView.Adapter<GradientsAdapterClass.ViewHolder> {


    /**
     * Static, so all instances of this adapter share one selected index; -1 means nothing is
     * selected, and the value is not reset when a new adapter is built.
     */
    public static int selectedPosition = -1;
    public ArrayList<LinearGradientShaderClass> gradients;
    public OnGradientClickCallback onGradientClickCallback;
    /**
     * Static and set to 0 by each constructor, then passed unchanged with every click.
     */
    public static int typeGradient;
    /**
     * Since this is always an OvalShape, every bound row is given a 50dp square size.
     */
    private final Shape shape = new OvalShape();


    @Override
    public int getItemCount() {
        return gradients.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        View view;
        LinearLayout rootCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView.findViewById(R.id.view);
            this.rootCard = itemView.findViewById(R.id.rootCard);
            this.view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The old index is looked up in the current list, so it has to still be in
                        // range here; otherwise the catch below swallows the failure and the tap
                        // does nothing.
                        if (GradientsAdapterClass.selectedPosition != -1) {
                            gradients.get(GradientsAdapterClass.selectedPosition).setSelected(false);
                        }
                        GradientsAdapterClass.selectedPosition = position;
                        if (onGradientClickCallback != null) {
                            Log.d("onGradientClick_type_:", "" + typeGradient);
                            onGradientClickCallback.onGradientClick(gradients.get(GradientsAdapterClass.selectedPosition), GradientsAdapterClass.typeGradient);
                        }
                        gradients.get(GradientsAdapterClass.selectedPosition).setSelected(true);
                        // A full rebind is used so that the old row drops its stroke and the new
                        // row gains one.
                        notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    public GradientsAdapterClass(OnGradientClickCallback frameColorRecyclerClickCallback) {
        this.gradients = ItemListClass.getInstance().getGradients();

        onGradientClickCallback = frameColorRecyclerClickCallback;
        typeGradient = 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_gradient, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        WebDrawableGradientClass drw = new WebDrawableGradientClass(gradients.get(position));

        if (shape != null) {
            drw.setShape(shape);
        }

        if (shape instanceof OvalShape) {
            // Converts 50dp to pixels with the system density, for example 150 px at density 3.0.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(convertDpToPx(50), convertDpToPx(50));

            holder.view.setLayoutParams(layoutParams);

        }

        holder.view.setBackground(drw);
        holder.view.setTag(position + "");


        if (gradients.get(position).isSelected()) {

            holder.rootCard.setBackgroundResource(R.drawable.round_stroke_bg);

        } else {
            holder.rootCard.setBackgroundColor(Color.TRANSPARENT);

        }

    }

    /**
     * The result is truncated to an int, so 50dp at density 2.625 gives 131 rather than 131.25.
     */
    public int convertDpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

}
