/*
 * Builds the lists the editor's tool strips display, plus the linear-gradient presets, all reached
 * through the one instance returned by getInstance. Each strip getter builds a new list from
 * string and drawable resources on every call, using add, which stamps each entry with its
 * position. getGradients fills its list on the first call, through gradient, and returns that same
 * list afterwards.
 */
package com.drabelix.maker.invitationscardmaker.editor.utils;

import android.content.Context;
import android.graphics.Color;

import com.drabelix.maker.invitationscardmaker.R;
import com.drabelix.maker.invitationscardmaker.editor.gradient.LinearGradientShaderClass;
import com.drabelix.maker.invitationscardmaker.editor.models.TextEditModelClass;

import java.util.ArrayList;

/**
 * The editor's tool strips (text, logo, image) and its gradient presets. Each tool's position is
 * its index in its strip. The gradient list is built once and shared, like the adapter's static
 * selection index.
 */
public class ItemListClass {

    /**
     * Created lazily by getInstance; because the constructor is private, getInstance is the only
     * way to obtain an instance.
     */
    private static ItemListClass instance;
    private ArrayList<LinearGradientShaderClass> gradients;

    private ItemListClass() {
    }

    /**
     * synchronized, so two threads calling at once cannot create two instances.
     */
    public static synchronized ItemListClass getInstance() {
        if (instance == null) {
            instance = new ItemListClass();
        }
        return instance;
    }

    /**
     * Twelve entries with positions 0 to 11: edit_text is 0, fonts is 1 and controls is 11.
     * Inserting an entry shifts the position of every entry after it.
     */
    public ArrayList<TextEditModelClass> getTextRecyclerEditModelList(Context context) {
        ArrayList<TextEditModelClass> list = new ArrayList<>();
        add(list, context, R.string.edit_text, R.drawable.ic_edit_text, R.drawable.ic_edit_text_selected);
        add(list, context, R.string.fonts, R.drawable.ic_font, R.drawable.ic_font_selected);
        add(list, context, R.string.color, R.drawable.ic_text_color, R.drawable.ic_text_color_selected);
        add(list, context, R.string.gradient, R.drawable.gradient, R.drawable.gradient_selected);
        add(list, context, R.string.text_size, R.drawable.ic_text_size, R.drawable.ic_text_size_selected);
        add(list, context, R.string.shadow, R.drawable.shedow_unselected_icon, R.drawable.shedow_selected_icon);
        add(list, context, R.string.spacing, R.drawable.ic_spacing, R.drawable.ic_spacing_selected);
        add(list, context, R.string.style, R.drawable.style_unselected_icon, R.drawable.style_selected_icon);
        add(list, context, R.string.text_curve, R.drawable.curve_unselected, R.drawable.curve_selected);
        add(list, context, R.string.rotate, R.drawable.ic_roation, R.drawable.ic_roation_selected);
        add(list, context, R.string.opacity, R.drawable.ic_opacity, R.drawable.ic_opacity_selected);
        add(list, context, R.string.controls, R.drawable.ic_controls, R.drawable.ic_controls_selected);
        return list;
    }

    /**
     * Eight entries, from color at 0 to controls at 7. horizontal_ and vertical_ pass the same
     * drawable for both states, so their icon does not change when selected.
     */
    public ArrayList<TextEditModelClass> getLogoRecyclerEditModelList(Context context) {
        ArrayList<TextEditModelClass> list = new ArrayList<>();
        add(list, context, R.string.color, R.drawable.ic_text_color, R.drawable.ic_text_color_selected);
        add(list, context, R.string.gradient, R.drawable.gradient, R.drawable.gradient_selected);
        add(list, context, R.string.shape_size, R.drawable.ic_text_size, R.drawable.ic_text_size_selected);
        add(list, context, R.string.opacity, R.drawable.ic_opacity, R.drawable.ic_opacity_selected);
        add(list, context, R.string.rotate, R.drawable.ic_roation, R.drawable.ic_roation_selected);
        add(list, context, R.string.horizontal_, R.drawable.horizental_icon, R.drawable.horizental_icon);
        add(list, context, R.string.vertical_, R.drawable.vertical_icon, R.drawable.vertical_icon);
        add(list, context, R.string.controls, R.drawable.ic_controls, R.drawable.ic_controls_selected);
        return list;
    }

    /**
     * Eight entries, from filters at 0 to controls at 7. opacity, rotate and controls reuse the
     * drawables of the text strip.
     */
    public ArrayList<TextEditModelClass> getImageRecyclerEditModelList(Context context) {
        ArrayList<TextEditModelClass> list = new ArrayList<>();
        add(list, context, R.string.filters, R.drawable.ic_filters, R.drawable.ic_filters_selected);
        add(list, context, R.string.brightness, R.drawable.ic_brightness, R.drawable.ic_brightness_selected);
        add(list, context, R.string.contrast, R.drawable.ic_contrast, R.drawable.ic_contrast_selected);
        add(list, context, R.string.saturation, R.drawable.ic_saturation, R.drawable.ic_saturation_selected);
        add(list, context, R.string.blur_, R.drawable.ic_blurr, R.drawable.ic_blurr_selected);
        add(list, context, R.string.opacity, R.drawable.ic_opacity, R.drawable.ic_opacity_selected);
        add(list, context, R.string.rotate, R.drawable.ic_roation, R.drawable.ic_roation_selected);
        add(list, context, R.string.controls, R.drawable.ic_controls, R.drawable.ic_controls_selected);
        return list;
    }

    /**
     * synchronized together with the null check, so concurrent first calls fill the list only
     * once. The same list object is returned every time, so a caller that changes it changes it
     * for every later caller.
     */
    public synchronized ArrayList<LinearGradientShaderClass> getGradients() {
        if (gradients == null) {
            gradients = new ArrayList<>();
            // Ten presets whose angles cycle through 0, 45, 90 and 135 degrees. The first is index
            // 0 and the last is index 9.
            gradient(0.0, "#FF512F", "#DD2476");
            gradient(45.0, "#4776E6", "#8E54E9");
            gradient(90.0, "#00C9FF", "#92FE9D");
            gradient(135.0, "#F7971E", "#FFD200");
            gradient(0.0, "#ED4264", "#FFEDBC");
            gradient(45.0, "#11998E", "#38EF7D");
            gradient(90.0, "#FC466B", "#3F5EFB");
            gradient(135.0, "#C471F5", "#FA71CD");
            gradient(0.0, "#000000", "#434343");
            gradient(45.0, "#F4C4F3", "#FC67FA");
        }
        return gradients;
    }

    /**
     * Called only while getGradients fills the list, after gradients has been created. Each preset
     * has two colours with stops at 0 and 1, so one sits at the start and the other at the end.
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    private void gradient(double angle, String from, String to) {
        gradients.add(new LinearGradientShaderClass(angle,
                new int[]{Color.parseColor(from), Color.parseColor(to)}, new float[]{0f, 1f}));
    }

    private static void add(ArrayList<TextEditModelClass> list, Context context, int text, int icon, int selectedIcon) {
        // The position is list.size() read before the add, which equals the new entry's index: the
        // first call stores 0 and the fifth stores 4.
        list.add(new TextEditModelClass(context.getString(text), icon, selectedIcon, list.size()));
    }
}
