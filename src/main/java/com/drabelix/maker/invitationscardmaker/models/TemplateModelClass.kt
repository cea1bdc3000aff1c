/*
 * Describes a saved card design as Gson-mapped data classes: one background plus lists of stickers
 * and texts. Each property's JSON key comes from @SerializedName, and every property carries
 * @Expose, so it is kept even when Gson is set to honour only exposed fields. Every constructor
 * parameter has a default, so Kotlin emits a no-argument constructor, and Gson uses it to keep the
 * declared defaults for keys missing from the JSON.
 */
package com.drabelix.maker.invitationscardmaker.models

import android.graphics.Color
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three parts are nullable and default to null, so JSON lacking "stickers", "background" or
 * "texts" leaves that property null; check before iterating.
 */
data class TemplateModelClass(
    @Expose
    @SerializedName("stickers")
    var stickers: ArrayList<Sticker>? = null,
    @Expose
    @SerializedName("background")
    var background: Background? = null,
    @Expose
    @SerializedName("texts")
    var texts: ArrayList<Text>? = null,
) {

    /**
     * Keys must match exactly, including the mixed case of "sticker_H" and "sticker_w"; renaming
     * one stops older JSON from loading that value. bg_color is a colour string whose default,
     * #00000000, has zero alpha in #AARRGGBB form. A sticker saved without "drawable_opacity"
     * loads as 255.
     */
    data class Sticker(
        @Expose
        @SerializedName("layout_x")
        var layoutX: Int = 0,
        @Expose
        @SerializedName("layout_y")
        var layoutY: Int = 0,
        @Expose
        @SerializedName("stickerName")
        var stickerName: String? = null,
        @Expose
        @SerializedName("sticker_H")
        var stickerH: Float = 0f,
        @Expose
        @SerializedName("sticker_w")
        var stickerW: Float = 0f,
        @Expose
        @SerializedName("drawable_angle")
        var drawableAngle: Float = 0f,
        @Expose
        @SerializedName("drawable_opacity")
        var drawableOpacity: Int = 255,
        @Expose
        @SerializedName("bg_color")
        var bgColor: String = "#00000000",
        @Expose
        @SerializedName("shape_gradient_position")
        var shapeGradientPosition:Int=-1,
        @Expose
        @SerializedName("drawable_scale_matrix")
        var drawableScaleMatrix:Float=-1f,
    )

    /**
     * The main colour is a string, but shadow_color is an ARGB Int: a text with no "shadow_color"
     * key gets Color.BLACK. Opacity here defaults to 0, not the sticker's 255. Gradient position
     * and scale matrix default to -1, not 0.
     */
    data class Text(
        @Expose
        @SerializedName("color")
        var color: String? = null,
        @Expose
        @SerializedName("font_category")
        var fontCategory: String? = null,
        @Expose
        @SerializedName("font_name")
        var fontName: String? = null,
        @Expose
        @SerializedName("font_size")
        var fontSize: Int = 0,
        @Expose
        @SerializedName("layout_x")
        var layoutX: Int = 0,
        @Expose
        @SerializedName("layout_y")
        var layoutY: Int = 0,
        @Expose
        @SerializedName("letter_spacing")
        var letterSpacing: Float = 0f,
        @Expose
        @SerializedName("line_spacing")
        var lineSpacing: Int = 0,
        @Expose
        @SerializedName("opacity")
        var opacity: Int = 0,
        @Expose
        @SerializedName("strikethrough")
        var strikethrough: Boolean = false,
        @Expose
        @SerializedName("text")
        var text: String? = null,
        @Expose
        @SerializedName("underLine")
        var underLine: Boolean = false,
        @Expose
        @SerializedName("text_angle")
        var textAngle: Float = 0f,
        @Expose
        @SerializedName("shadow_color")
        var shadowColor: Int = Color.BLACK,
        @Expose
        @SerializedName("shadow_radius")
        var shadowRadius: Int = 0,
        @Expose
        @SerializedName("is_bold")
        var isBold: Boolean = false,
        @Expose
        @SerializedName("is_italic")
        var isItalic: Boolean = false,
        @Expose
        @SerializedName("is_arc_text")
        var isArcText: Boolean = false,
        @Expose
        @SerializedName("arc_start_angle")
        var arcStartAngle: Float = 0.0f,
        @Expose
        @SerializedName("arc_sweep_angle")
        var arcSweepAngle: Float = 0.0f,
        @Expose
        @SerializedName("curve_height")
        var curveHeight: Int = 0,
        @Expose
        @SerializedName("gradient_position")
        var gradientPosition:Int=-1,
        @Expose
        @SerializedName("font_fam_name")
        var fontFamName:String?=null,

        @Expose
        @SerializedName("text_scale_matrix")
        var textScaleMatrix:Float=-1f,



     )

    /**
     * deviceType defaults to 1 when "device_type" is absent. draftThumbnailPath is the only
     * nullable field here and stays null unless the JSON holds it.
     */
    data class Background(
        @Expose
        @SerializedName("bg_name")
        var bgName: String = "",
        @Expose
        @SerializedName("bg_color")
        var bgColor: String = "",
        @Expose
        @SerializedName("device_type")
        var deviceType: Int = 1,
        @Expose
        @SerializedName("draft_thumbnail_path")
        var draftThumbnailPath: String? = null

    )

}
