package com.drabelix.maker.invitationscardmaker.editor.utils;

/**
 * Colour helpers for the Java adapters.
 */
public class FunctionsUtilClass {

    /**
     * The shades of ExtFun's Int.getColorShades, followed by 123, the entry LogosColorChangeAdapter
     * shows as the colour-picker button.
     */
    public static int[] getColorShades(int color) {
        int[] shades = ExtFunKt.getColorShades(color);
        int[] withPicker = java.util.Arrays.copyOf(shades, shades.length + 1);
        withPicker[shades.length] = 123;
        return withPicker;
    }
}
