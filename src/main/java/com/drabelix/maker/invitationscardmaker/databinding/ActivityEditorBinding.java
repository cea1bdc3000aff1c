/*
 * Holds typed references to the views of the editor layout so that callers can reach them without
 * repeated id lookups. An instance is created in one of two ways: an inflate overload inflates
 * R.layout.activity_editor and hands the root to bind, or a caller passes an already inflated root
 * straight to bind. bind resolves each required id below that root and stops at the first one that
 * is absent, reporting it in a NullPointerException. Only when every id resolves does bind call
 * the private constructor, which stores the views in public final fields. The binding keeps no
 * other state, and getRoot returns the same root object that bind received.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drabelix.maker.invitationscardmaker.R;
import com.drabelix.maker.invitationscardmaker.utils.RotateZoomImageViewKotlin;

/**
 * A view binding class for use of {@link androidx.viewbinding.ViewBinding}
 */
public final class ActivityEditorBinding implements ViewBinding {
  /**
   * The layout's root, stored as the ConstraintLayout that bind cast it to and returned by
   * getRoot. It is private, unlike the view fields, so callers reach it through getRoot or through
   * the public home field, which points at this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is assigned once in the constructor and never reassigned. bind
   * passes a non-null view for each of them, so callers can use them without null checks. The
   * declared type is the type bind cast the found view to: here ImageView, bound from
   * R.id.btnChangePhotoLayer.
   */
  @NonNull
  public final ImageView btnChangePhotoLayer;

  /**
   * Declared as AppCompatButton rather than ImageView like its neighbours, so code holding it gets
   * button and text methods directly. The view under R.id.btnNext must be an AppCompatButton or a
   * subclass, or bind fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final AppCompatButton btnNext;

  /**
   * The btnPhoto fields are plain ImageViews, each tied to the R.id entry of the same name.
   * Changing a view's class in the layout means changing the field, the constructor parameter and
   * the local in bind together, since all three carry the type.
   */
  @NonNull
  public final ImageView btnPhotoDel;

  @NonNull
  public final ImageView btnPhotoDown;

  @NonNull
  public final ImageView btnPhotoFlipVertical;

  @NonNull
  public final ImageView btnPhotoLeft;

  @NonNull
  public final ImageView btnPhotoRight;

  @NonNull
  public final ImageView btnPhotoUp;

  /**
   * The btnText fields are ImageViews as well, one per R.id entry with the same spelling. bind
   * names R.id.btnTextFlipHorizantl by that exact spelling, so renaming the id in the layout
   * without renaming it here breaks compilation of bind.
   */
  @NonNull
  public final ImageView btnTextDel;

  @NonNull
  public final ImageView btnTextDown;

  @NonNull
  public final ImageView btnTextDuplicate;

  @NonNull
  public final ImageView btnTextFlipHorizantl;

  @NonNull
  public final ImageView btnTextFlipVertical;

  @NonNull
  public final ImageView btnTextLeft;

  @NonNull
  public final ImageView btnTextRight;

  @NonNull
  public final ImageView btnTextUp;

  /**
   * ConstraintLayout containers bound by id like the rest; as ViewGroups, each can be shown,
   * hidden or given children as a unit. The spellings caontainer and conatiner are the spellings
   * of the resource ids and must match them exactly.
   */
  @NonNull
  public final ConstraintLayout caontainerHorizantalSpacing;

  @NonNull
  public final ConstraintLayout caontainerVerticalSpacing;

  /**
   * A ConstraintLayout found under R.id.card below the root. Its declared type is
   * ConstraintLayout, not a card widget class, so no card-specific methods are reachable through
   * it.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ConstraintLayout conatinerHorizantal3dTv;

  @NonNull
  public final ConstraintLayout conatinerVertical3dTv;

  /**
   * The constraint fields are ConstraintLayouts bound from ids of the same names. They are views
   * nested below the root, separate from the root itself, which is exposed as home and through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintBlur;

  @NonNull
  public final ConstraintLayout constraintBrightness;

  @NonNull
  public final ConstraintLayout constraintContrast;

  @NonNull
  public final ConstraintLayout constraintControls;

  @NonNull
  public final ConstraintLayout constraintFilters;

  @NonNull
  public final ConstraintLayout constraintOpacity;

  @NonNull
  public final ConstraintLayout constraintRotate;

  @NonNull
  public final ConstraintLayout constraintSaturation;

  /**
   * More ConstraintLayout groups. Like each child field, they are found anywhere below the root,
   * not only among its direct children, because the lookup descends into nested layouts.
   */
  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ConstraintLayout containerPhotoButtons;

  /**
   * The one MaterialCardView field. Its lookup in bind casts to MaterialCardView, so the view with
   * id containerTop must be that class or a subclass of it.
   */
  @NonNull
  public final MaterialCardView containerTop;

  /**
   * Typed as ImageView, matching the cast in its lookup, so only ImageView methods are reachable
   * through it.
   */
  @NonNull
  public final ImageView editText;

  /**
   * A RecyclerView that bind only locates. Nothing in this class sets an adapter on it or on any
   * other RecyclerView field, so any adapter is attached by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView filtersRecyclerView;

  /**
   * Guideline is a ConstraintLayout helper view. It is bound like every other child, so removing
   * either guideline from the layout makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guidelineBottom;

  /**
   * The h-prefixed RecyclerViews keep the spellings of their ids. The field order, the constructor
   * parameter order, the lookup order in bind and the argument order of the constructor call all
   * follow the same sequence of names.
   */
  @NonNull
  public final RecyclerView hBackgroundUtillsRecyclerView;

  @NonNull
  public final RecyclerView hColorRecyclerView;

  @NonNull
  public final RecyclerView hImageUtilsRecyclerView;

  @NonNull
  public final RecyclerView hLogoUtillsRecyclerView;

  @NonNull
  public final RecyclerView hShapeUtillsRecyclerView;

  @NonNull
  public final RecyclerView hTextBackgroundBackgroundImagesRecyclerView;

  @NonNull
  public final RecyclerView hTextBackgroundGradientColorRecyclerView;

  @NonNull
  public final RecyclerView hTextUtillsColorRecyclerView;

  @NonNull
  public final RecyclerView hTextUtillsFontRecyclerView;

  @NonNull
  public final RecyclerView hTextUtillsRecyclerView;

  /**
   * Unlike each other view field, home is not looked up. bind sets it to the root cast to
   * ConstraintLayout, so home and getRoot() are the same object, and a property changed through
   * one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout home;

  /**
   * The icon fields are ImageViews. Most are bound from ids spelled like the field names;
   * iconRedoId and iconUndoId come from ids in underscore form.
   */
  @NonNull
  public final ImageView iconAdImage;

  @NonNull
  public final ImageView iconAdShape;

  @NonNull
  public final ImageView iconAdText;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final ImageView iconLayer;

  @NonNull
  public final ImageView iconOverlay;

  /**
   * Bound from R.id.icon_redo_id, with the underscore id turned into a camelCase field name. A
   * search for the field name in the layout XML will therefore not find the view.
   */
  @NonNull
  public final ImageView iconRedoId;

  /**
   * Paired with iconRedoId and bound the same way, from R.id.icon_undo_id.
   */
  @NonNull
  public final ImageView iconUndoId;

  /**
   * TextViews that the binding holds but never writes to. Whatever they show comes from the layout
   * until other code calls setText on them.
   */
  @NonNull
  public final TextView imageBlurSeekValue;

  @NonNull
  public final TextView imageBrightnessSeekValue;

  /**
   * imageChange, imageHorizantalRotate and imageRecetWork are ImageViews placed among the TextView
   * fields, so the image prefix does not imply a single type. Check each declared type before
   * calling methods on it.
   */
  @NonNull
  public final ImageView imageChange;

  @NonNull
  public final TextView imageContrastSeekValue;

  @NonNull
  public final ImageView imageHorizantalRotate;

  @NonNull
  public final TextView imageOpacitySeekValue;

  @NonNull
  public final ImageView imageRecetWork;

  @NonNull
  public final TextView imageRotateSeekValue;

  @NonNull
  public final TextView imageSaturationSeekValue;

  /**
   * The imageSeekEndValue TextViews are separate views from the image...SeekValue fields above,
   * each tied to its own id.
   */
  @NonNull
  public final TextView imageSeekEndValueBlur;

  @NonNull
  public final TextView imageSeekEndValueBrightness;

  @NonNull
  public final TextView imageSeekEndValueContrast;

  @NonNull
  public final TextView imageSeekEndValueOpacity;

  @NonNull
  public final TextView imageSeekEndValueRotate;

  @NonNull
  public final TextView imageSeekEndValueSaturation;

  /**
   * From here to imagespaceH the fields are ImageViews. imagespaceH keeps the lower-case s of its
   * id; it and imageSpaceV are different fields bound from different ids.
   */
  @NonNull
  public final ImageView imageShadowColorText;

  @NonNull
  public final ImageView imageSpaceV;

  @NonNull
  public final ImageView imageTextAlignCenter;

  @NonNull
  public final ImageView imageTextAlignLeft;

  @NonNull
  public final ImageView imageTextAlignRight;

  @NonNull
  public final ImageView imageTextBold;

  @NonNull
  public final ImageView imageTextItalic;

  @NonNull
  public final ImageView imageTextStrikethrough;

  @NonNull
  public final ImageView imageTextUnderline;

  @NonNull
  public final ImageView imageVerticalTextRotate;

  @NonNull
  public final ImageView imagespaceH;

  /**
   * Declared as plain View, so its lookup accepts any view class under R.id.imgBackround. Code
   * that needs ImageView or layout methods has to cast the view itself.
   */
  @NonNull
  public final View imgBackround;

  /**
   * Also a plain View, bound from R.id.imgOverlay with no type check beyond View.
   */
  @NonNull
  public final View imgOverlay;

  /**
   * Typed as the project's RotateZoomImageViewKotlin from the utils package. The lookup casts to
   * that class, so the layout must declare it, or a subclass, under R.id.ivAddPhoto.
   */
  @NonNull
  public final RotateZoomImageViewKotlin ivAddPhoto;

  /**
   * LinearLayouts. The ll prefix does not fix the type: llBackgroundImages below is a
   * ConstraintLayout and many ll fields are CardViews, so check the declared type before calling
   * layout-specific methods.
   */
  @NonNull
  public final LinearLayout llAdBackground;

  @NonNull
  public final LinearLayout llAdImage;

  @NonNull
  public final LinearLayout llAdStickers;

  @NonNull
  public final LinearLayout llAdText;

  @NonNull
  public final ConstraintLayout llBackgroundImages;

  @NonNull
  public final LinearLayout llBottomLayout;

  /**
   * llChangeImage starts a run of CardView fields from androidx.cardview. The run is broken by
   * llControlsLayout, llMainEditinglayout, llMainUperLayout and llOverlays, which have other
   * layout types.
   */
  @NonNull
  public final CardView llChangeImage;

  /**
   * llColorLayout and llColorlayout differ only in the case of one letter. They are two fields
   * bound from two ids, R.id.llColorLayout and R.id.llColorlayout, so pick the one whose id
   * matches the intended view.
   */
  @NonNull
  public final CardView llColorLayout;

  @NonNull
  public final CardView llColorlayout;

  /**
   * A ConstraintLayout, not a CardView like the fields around it.
   */
  @NonNull
  public final ConstraintLayout llControlsLayout;

  @NonNull
  public final CardView llCurveTextlayout;

  @NonNull
  public final CardView llFontlayout;

  @NonNull
  public final CardView llGradientColorLayout;

  /**
   * llLOpacitylayout and llOpacitylayout are separate CardViews with separate ids.
   */
  @NonNull
  public final CardView llLOpacitylayout;

  @NonNull
  public final CardView llLogoHorizontallayout;

  @NonNull
  public final CardView llLogoRotationlayout;

  @NonNull
  public final CardView llLogoSizelayout;

  @NonNull
  public final CardView llLogoVerticallayout;

  @NonNull
  public final LinearLayout llMainEditinglayout;

  /**
   * A RelativeLayout, so children placed in it use RelativeLayout.LayoutParams rules.
   */
  @NonNull
  public final RelativeLayout llMainUperLayout;

  @NonNull
  public final CardView llOpacitylayout;

  @NonNull
  public final LinearLayout llOverlays;

  @NonNull
  public final CardView llRotatelayout;

  @NonNull
  public final CardView llShadowTextlayout;

  @NonNull
  public final CardView llSizelayout;

  @NonNull
  public final CardView llSpacingTextlayout;

  /**
   * The only FrameLayout field, bound from R.id.mainLayout.
   */
  @NonNull
  public final FrameLayout mainLayout;

  /**
   * A ConstraintLayout found below the root. It is not the root itself, which is exposed as home.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RelativeLayout parentImage;

  /**
   * A RecyclerView like the h-prefixed ones; bind sets no adapter on it either.
   */
  @NonNull
  public final RecyclerView recViewLayers;

  /**
   * The rl prefix does not fix the type either: rlBotimlayout is a ConstraintLayout and
   * rlStyleLayout is a CardView.
   */
  @NonNull
  public final ConstraintLayout rlBotimlayout;

  @NonNull
  public final CardView rlStyleLayout;

  /**
   * The seekbar fields are AppCompatSeekBars. The binding sets no listener, range or progress on
   * them, so those values come from layout attributes and from code that uses the fields.
   */
  @NonNull
  public final AppCompatSeekBar seekbarHorizantalRotateTv;

  @NonNull
  public final AppCompatSeekBar seekbarImageBlur;

  @NonNull
  public final AppCompatSeekBar seekbarImageBrightness;

  @NonNull
  public final AppCompatSeekBar seekbarImageContrast;

  @NonNull
  public final AppCompatSeekBar seekbarImageOpacity;

  @NonNull
  public final AppCompatSeekBar seekbarImageRotate;

  @NonNull
  public final AppCompatSeekBar seekbarImageSaturation;

  @NonNull
  public final AppCompatSeekBar seekbarLogoRotation;

  @NonNull
  public final AppCompatSeekBar seekbarLogoVertical;

  @NonNull
  public final AppCompatSeekBar seekbarRotateText;

  @NonNull
  public final AppCompatSeekBar seekbarShadowOpacity;

  @NonNull
  public final AppCompatSeekBar seekbarSpaceHText;

  @NonNull
  public final AppCompatSeekBar seekbarSpaceVText;

  @NonNull
  public final AppCompatSeekBar seekbarTextOpacity;

  @NonNull
  public final AppCompatSeekBar seekbarTextSize;

  /**
   * Spelled as its id, R.id.seekbarVecorHorizontal. The neighbouring seekbarVector fields use a
   * different spelling, so a search by name should try both.
   */
  @NonNull
  public final AppCompatSeekBar seekbarVecorHorizontal;

  @NonNull
  public final AppCompatSeekBar seekbarVectorOpacity;

  @NonNull
  public final AppCompatSeekBar seekbarVectorSize;

  @NonNull
  public final AppCompatSeekBar seekbarVerticalRotateTv;

  /**
   * The tv fields are TextViews bound from ids of the same names. Like every field here, each
   * holds the view found in the inflated tree, not a copy.
   */
  @NonNull
  public final TextView tvAdImage;

  @NonNull
  public final TextView tvAdOverlay;

  @NonNull
  public final TextView tvAdShape;

  @NonNull
  public final TextView tvAdText;

  @NonNull
  public final TextView tvBackground;

  /**
   * The tvDone TextViews are distinct views, one per id. A missing one makes bind throw just as a
   * missing container would.
   */
  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDoneColors;

  @NonNull
  public final TextView tvDoneColorsVector;

  @NonNull
  public final TextView tvDoneCurveText;

  @NonNull
  public final TextView tvDoneFonts;

  @NonNull
  public final TextView tvDoneGradientColors;

  @NonNull
  public final TextView tvDoneHorizontalVector;

  @NonNull
  public final TextView tvDoneImage;

  @NonNull
  public final TextView tvDoneOpacity;

  @NonNull
  public final TextView tvDoneOpacityVector;

  @NonNull
  public final TextView tvDoneRotate;

  @NonNull
  public final TextView tvDoneRotationLogo;

  @NonNull
  public final TextView tvDoneShadowText;

  @NonNull
  public final TextView tvDoneSize;

  @NonNull
  public final TextView tvDoneSizeLogo;

  @NonNull
  public final TextView tvDoneSpacingText;

  @NonNull
  public final TextView tvDoneStyleText;

  @NonNull
  public final TextView tvDoneVerticalVector;

  @NonNull
  public final TextView tvLogoRotationText;

  @NonNull
  public final TextView tvLogoVericalLogo;

  @NonNull
  public final TextView tvOpacitySeekValue;

  /**
   * tvOpcaityTextEnd and tvOpcaityVectorEnd keep the spellings of their ids.
   */
  @NonNull
  public final TextView tvOpcaityTextEnd;

  @NonNull
  public final TextView tvOpcaityVectorEnd;

  @NonNull
  public final TextView tvRotateHorizantalText;

  @NonNull
  public final TextView tvRotateText;

  @NonNull
  public final TextView tvRotateTextEnd;

  @NonNull
  public final TextView tvRotateVerticalText;

  @NonNull
  public final TextView tvSeekEndValue;

  @NonNull
  public final TextView tvSeekValue;

  @NonNull
  public final TextView tvShadowTextOpacity;

  @NonNull
  public final TextView tvSpaceHText;

  @NonNull
  public final TextView tvSpaceVText;

  /**
   * The vector TextViews come last in the field order, as they do in the constructor parameters
   * and in the lookups in bind.
   */
  @NonNull
  public final TextView vectorOpacitySeekValue;

  @NonNull
  public final TextView vectorSeekEndValueSize;

  @NonNull
  public final TextView vectorSizeSeekValue;

  /**
   * Private, so the only way to get an instance is bind, called directly or through an inflate
   * overload, which means each argument has already been found. The constructor does no checks of
   * its own and stores each argument in the field of the same name. Many neighbouring parameters
   * share a type, so if arguments are reordered in the call from bind, the code can still compile
   * while a field ends up holding the wrong view; keep the parameter list and that call in the
   * same order.
   */
  private ActivityEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChangePhotoLayer, @NonNull AppCompatButton btnNext,
      @NonNull ImageView btnPhotoDel, @NonNull ImageView btnPhotoDown,
      @NonNull ImageView btnPhotoFlipVertical, @NonNull ImageView btnPhotoLeft,
      @NonNull ImageView btnPhotoRight, @NonNull ImageView btnPhotoUp, @NonNull ImageView btnTextDel,
      @NonNull ImageView btnTextDown, @NonNull ImageView btnTextDuplicate,
      @NonNull ImageView btnTextFlipHorizantl, @NonNull ImageView btnTextFlipVertical,
      @NonNull ImageView btnTextLeft, @NonNull ImageView btnTextRight, @NonNull ImageView btnTextUp,
      @NonNull ConstraintLayout caontainerHorizantalSpacing,
      @NonNull ConstraintLayout caontainerVerticalSpacing, @NonNull ConstraintLayout card,
      @NonNull ConstraintLayout conatinerHorizantal3dTv,
      @NonNull ConstraintLayout conatinerVertical3dTv, @NonNull ConstraintLayout constraintBlur,
      @NonNull ConstraintLayout constraintBrightness, @NonNull ConstraintLayout constraintContrast,
      @NonNull ConstraintLayout constraintControls, @NonNull ConstraintLayout constraintFilters,
      @NonNull ConstraintLayout constraintOpacity, @NonNull ConstraintLayout constraintRotate,
      @NonNull ConstraintLayout constraintSaturation, @NonNull ConstraintLayout containerButtons,
      @NonNull ConstraintLayout containerPhotoButtons, @NonNull MaterialCardView containerTop,
      @NonNull ImageView editText, @NonNull RecyclerView filtersRecyclerView,
      @NonNull Guideline guideline10, @NonNull Guideline guidelineBottom,
      @NonNull RecyclerView hBackgroundUtillsRecyclerView,
      @NonNull RecyclerView hColorRecyclerView, @NonNull RecyclerView hImageUtilsRecyclerView,
      @NonNull RecyclerView hLogoUtillsRecyclerView, @NonNull RecyclerView hShapeUtillsRecyclerView,
      @NonNull RecyclerView hTextBackgroundBackgroundImagesRecyclerView,
      @NonNull RecyclerView hTextBackgroundGradientColorRecyclerView,
      @NonNull RecyclerView hTextUtillsColorRecyclerView,
      @NonNull RecyclerView hTextUtillsFontRecyclerView,
      @NonNull RecyclerView hTextUtillsRecyclerView, @NonNull ConstraintLayout home,
      @NonNull ImageView iconAdImage, @NonNull ImageView iconAdShape, @NonNull ImageView iconAdText,
      @NonNull ImageView iconBack, @NonNull ImageView iconBackground, @NonNull ImageView iconLayer,
      @NonNull ImageView iconOverlay, @NonNull ImageView iconRedoId,
      @NonNull ImageView iconUndoId, @NonNull TextView imageBlurSeekValue,
      @NonNull TextView imageBrightnessSeekValue, @NonNull ImageView imageChange,
      @NonNull TextView imageContrastSeekValue, @NonNull ImageView imageHorizantalRotate,
      @NonNull TextView imageOpacitySeekValue, @NonNull ImageView imageRecetWork,
      @NonNull TextView imageRotateSeekValue, @NonNull TextView imageSaturationSeekValue,
      @NonNull TextView imageSeekEndValueBlur, @NonNull TextView imageSeekEndValueBrightness,
      @NonNull TextView imageSeekEndValueContrast, @NonNull TextView imageSeekEndValueOpacity,
      @NonNull TextView imageSeekEndValueRotate, @NonNull TextView imageSeekEndValueSaturation,
      @NonNull ImageView imageShadowColorText, @NonNull ImageView imageSpaceV,
      @NonNull ImageView imageTextAlignCenter, @NonNull ImageView imageTextAlignLeft,
      @NonNull ImageView imageTextAlignRight, @NonNull ImageView imageTextBold,
      @NonNull ImageView imageTextItalic, @NonNull ImageView imageTextStrikethrough,
      @NonNull ImageView imageTextUnderline, @NonNull ImageView imageVerticalTextRotate,
      @NonNull ImageView imagespaceH, @NonNull View imgBackround, @NonNull View imgOverlay,
      @NonNull RotateZoomImageViewKotlin ivAddPhoto, @NonNull LinearLayout llAdBackground,
      @NonNull LinearLayout llAdImage, @NonNull LinearLayout llAdStickers,
      @NonNull LinearLayout llAdText, @NonNull ConstraintLayout llBackgroundImages,
      @NonNull LinearLayout llBottomLayout, @NonNull CardView llChangeImage,
      @NonNull CardView llColorLayout, @NonNull CardView llColorlayout,
      @NonNull ConstraintLayout llControlsLayout, @NonNull CardView llCurveTextlayout,
      @NonNull CardView llFontlayout, @NonNull CardView llGradientColorLayout,
      @NonNull CardView llLOpacitylayout, @NonNull CardView llLogoHorizontallayout,
      @NonNull CardView llLogoRotationlayout, @NonNull CardView llLogoSizelayout,
      @NonNull CardView llLogoVerticallayout, @NonNull LinearLayout llMainEditinglayout,
      @NonNull RelativeLayout llMainUperLayout, @NonNull CardView llOpacitylayout,
      @NonNull LinearLayout llOverlays, @NonNull CardView llRotatelayout,
      @NonNull CardView llShadowTextlayout, @NonNull CardView llSizelayout,
      @NonNull CardView llSpacingTextlayout, @NonNull FrameLayout mainLayout,
      @NonNull ConstraintLayout mainView, @NonNull RelativeLayout parentImage,
      @NonNull RecyclerView recViewLayers, @NonNull ConstraintLayout rlBotimlayout,
      @NonNull CardView rlStyleLayout, @NonNull AppCompatSeekBar seekbarHorizantalRotateTv,
      @NonNull AppCompatSeekBar seekbarImageBlur, @NonNull AppCompatSeekBar seekbarImageBrightness,
      @NonNull AppCompatSeekBar seekbarImageContrast, @NonNull AppCompatSeekBar seekbarImageOpacity,
      @NonNull AppCompatSeekBar seekbarImageRotate, @NonNull AppCompatSeekBar seekbarImageSaturation,
      @NonNull AppCompatSeekBar seekbarLogoRotation, @NonNull AppCompatSeekBar seekbarLogoVertical,
      @NonNull AppCompatSeekBar seekbarRotateText, @NonNull AppCompatSeekBar seekbarShadowOpacity,
      @NonNull AppCompatSeekBar seekbarSpaceHText, @NonNull AppCompatSeekBar seekbarSpaceVText,
      @NonNull AppCompatSeekBar seekbarTextOpacity, @NonNull AppCompatSeekBar seekbarTextSize,
      @NonNull AppCompatSeekBar seekbarVecorHorizontal,
      @NonNull AppCompatSeekBar seekbarVectorOpacity, @NonNull AppCompatSeekBar seekbarVectorSize,
      @NonNull AppCompatSeekBar seekbarVerticalRotateTv, @NonNull TextView tvAdImage,
      @NonNull TextView tvAdOverlay, @NonNull TextView tvAdShape, @NonNull TextView tvAdText,
      @NonNull TextView tvBackground, @NonNull TextView tvDone, @NonNull TextView tvDoneColors,
      @NonNull TextView tvDoneColorsVector, @NonNull TextView tvDoneCurveText,
      @NonNull TextView tvDoneFonts, @NonNull TextView tvDoneGradientColors,
      @NonNull TextView tvDoneHorizontalVector, @NonNull TextView tvDoneImage,
      @NonNull TextView tvDoneOpacity, @NonNull TextView tvDoneOpacityVector,
      @NonNull TextView tvDoneRotate, @NonNull TextView tvDoneRotationLogo,
      @NonNull TextView tvDoneShadowText, @NonNull TextView tvDoneSize,
      @NonNull TextView tvDoneSizeLogo, @NonNull TextView tvDoneSpacingText,
      @NonNull TextView tvDoneStyleText, @NonNull TextView tvDoneVerticalVector,
      @NonNull TextView tvLogoRotationText, @NonNull TextView tvLogoVericalLogo,
      @NonNull TextView tvOpacitySeekValue, @NonNull TextView tvOpcaityTextEnd,
      @NonNull TextView tvOpcaityVectorEnd, @NonNull TextView tvRotateHorizantalText,
      @NonNull TextView tvRotateText, @NonNull TextView tvRotateTextEnd,
      @NonNull TextView tvRotateVerticalText, @NonNull TextView tvSeekEndValue,
      @NonNull TextView tvSeekValue, @NonNull TextView tvShadowTextOpacity,
      @NonNull TextView tvSpaceHText, @NonNull TextView tvSpaceVText,
      @NonNull TextView vectorOpacitySeekValue, @NonNull TextView vectorSeekEndValueSize,
      @NonNull TextView vectorSizeSeekValue) {
    // Plain assignments with no copying or validation. The fields hold the view objects from the
    // inflated hierarchy, so changes made through a field show on screen, and the binding keeps
    // those views reachable for as long as the binding itself is referenced.
    this.rootView = rootView;
    this.btnChangePhotoLayer = btnChangePhotoLayer;
    this.btnNext = btnNext;
    this.btnPhotoDel = btnPhotoDel;
    this.btnPhotoDown = btnPhotoDown;
    this.btnPhotoFlipVertical = btnPhotoFlipVertical;
    this.btnPhotoLeft = btnPhotoLeft;
    this.btnPhotoRight = btnPhotoRight;
    this.btnPhotoUp = btnPhotoUp;
    this.btnTextDel = btnTextDel;
    this.btnTextDown = btnTextDown;
    this.btnTextDuplicate = btnTextDuplicate;
    this.btnTextFlipHorizantl = btnTextFlipHorizantl;
    this.btnTextFlipVertical = btnTextFlipVertical;
    this.btnTextLeft = btnTextLeft;
    this.btnTextRight = btnTextRight;
    this.btnTextUp = btnTextUp;
    this.caontainerHorizantalSpacing = caontainerHorizantalSpacing;
    this.caontainerVerticalSpacing = caontainerVerticalSpacing;
    this.card = card;
    this.conatinerHorizantal3dTv = conatinerHorizantal3dTv;
    this.conatinerVertical3dTv = conatinerVertical3dTv;
    this.constraintBlur = constraintBlur;
    this.constraintBrightness = constraintBrightness;
    this.constraintContrast = constraintContrast;
    this.constraintControls = constraintControls;
    this.constraintFilters = constraintFilters;
    this.constraintOpacity = constraintOpacity;
    this.constraintRotate = constraintRotate;
    this.constraintSaturation = constraintSaturation;
    this.containerButtons = containerButtons;
    this.containerPhotoButtons = containerPhotoButtons;
    this.containerTop = containerTop;
    this.editText = editText;
    this.filtersRecyclerView = filtersRecyclerView;
    this.guideline10 = guideline10;
    this.guidelineBottom = guidelineBottom;
    this.hBackgroundUtillsRecyclerView = hBackgroundUtillsRecyclerView;
    this.hColorRecyclerView = hColorRecyclerView;
    this.hImageUtilsRecyclerView = hImageUtilsRecyclerView;
    this.hLogoUtillsRecyclerView = hLogoUtillsRecyclerView;
    this.hShapeUtillsRecyclerView = hShapeUtillsRecyclerView;
    this.hTextBackgroundBackgroundImagesRecyclerView =
        hTextBackgroundBackgroundImagesRecyclerView;
    this.hTextBackgroundGradientColorRecyclerView = hTextBackgroundGradientColorRecyclerView;
    this.hTextUtillsColorRecyclerView = hTextUtillsColorRecyclerView;
    this.hTextUtillsFontRecyclerView = hTextUtillsFontRecyclerView;
    this.hTextUtillsRecyclerView = hTextUtillsRecyclerView;
    // Receives the same object as rootView, because bind passes the root, cast to
    // ConstraintLayout, for both arguments.
    this.home = home;
    this.iconAdImage = iconAdImage;
    this.iconAdShape = iconAdShape;
    this.iconAdText = iconAdText;
    this.iconBack = iconBack;
    this.iconBackground = iconBackground;
    this.iconLayer = iconLayer;
    this.iconOverlay = iconOverlay;
    this.iconRedoId = iconRedoId;
    this.iconUndoId = iconUndoId;
    this.imageBlurSeekValue = imageBlurSeekValue;
    this.imageBrightnessSeekValue = imageBrightnessSeekValue;
    this.imageChange = imageChange;
    this.imageContrastSeekValue = imageContrastSeekValue;
    this.imageHorizantalRotate = imageHorizantalRotate;
    this.imageOpacitySeekValue = imageOpacitySeekValue;
    this.imageRecetWork = imageRecetWork;
    this.imageRotateSeekValue = imageRotateSeekValue;
    this.imageSaturationSeekValue = imageSaturationSeekValue;
    this.imageSeekEndValueBlur = imageSeekEndValueBlur;
    this.imageSeekEndValueBrightness = imageSeekEndValueBrightness;
    this.imageSeekEndValueContrast = imageSeekEndValueContrast;
    this.imageSeekEndValueOpacity = imageSeekEndValueOpacity;
    this.imageSeekEndValueRotate = imageSeekEndValueRotate;
    this.imageSeekEndValueSaturation = imageSeekEndValueSaturation;
    this.imageShadowColorText = imageShadowColorText;
    this.imageSpaceV = imageSpaceV;
    this.imageTextAlignCenter = imageTextAlignCenter;
    this.imageTextAlignLeft = imageTextAlignLeft;
    this.imageTextAlignRight = imageTextAlignRight;
    this.imageTextBold = imageTextBold;
    this.imageTextItalic = imageTextItalic;
    this.imageTextStrikethrough = imageTextStrikethrough;
    this.imageTextUnderline = imageTextUnderline;
    this.imageVerticalTextRotate = imageVerticalTextRotate;
    this.imagespaceH = imagespaceH;
    this.imgBackround = imgBackround;
    this.imgOverlay = imgOverlay;
    this.ivAddPhoto = ivAddPhoto;
    this.llAdBackground = llAdBackground;
    this.llAdImage = llAdImage;
    this.llAdStickers = llAdStickers;
    this.llAdText = llAdText;
    this.llBackgroundImages = llBackgroundImages;
    this.llBottomLayout = llBottomLayout;
    this.llChangeImage = llChangeImage;
    this.llColorLayout = llColorLayout;
    this.llColorlayout = llColorlayout;
    this.llControlsLayout = llControlsLayout;
    this.llCurveTextlayout = llCurveTextlayout;
    this.llFontlayout = llFontlayout;
    this.llGradientColorLayout = llGradientColorLayout;
    this.llLOpacitylayout = llLOpacitylayout;
    this.llLogoHorizontallayout = llLogoHorizontallayout;
    this.llLogoRotationlayout = llLogoRotationlayout;
    this.llLogoSizelayout = llLogoSizelayout;
    this.llLogoVerticallayout = llLogoVerticallayout;
    this.llMainEditinglayout = llMainEditinglayout;
    this.llMainUperLayout = llMainUperLayout;
    this.llOpacitylayout = llOpacitylayout;
    this.llOverlays = llOverlays;
    this.llRotatelayout = llRotatelayout;
    this.llShadowTextlayout = llShadowTextlayout;
    this.llSizelayout = llSizelayout;
    this.llSpacingTextlayout = llSpacingTextlayout;
    this.mainLayout = mainLayout;
    this.mainView = mainView;
    this.parentImage = parentImage;
    this.recViewLayers = recViewLayers;
    this.rlBotimlayout = rlBotimlayout;
    this.rlStyleLayout = rlStyleLayout;
    this.seekbarHorizantalRotateTv = seekbarHorizantalRotateTv;
    this.seekbarImageBlur = seekbarImageBlur;
    this.seekbarImageBrightness = seekbarImageBrightness;
    this.seekbarImageContrast = seekbarImageContrast;
    this.seekbarImageOpacity = seekbarImageOpacity;
    this.seekbarImageRotate = seekbarImageRotate;
    this.seekbarImageSaturation = seekbarImageSaturation;
    this.seekbarLogoRotation = seekbarLogoRotation;
    this.seekbarLogoVertical = seekbarLogoVertical;
    this.seekbarRotateText = seekbarRotateText;
    this.seekbarShadowOpacity = seekbarShadowOpacity;
    this.seekbarSpaceHText = seekbarSpaceHText;
    this.seekbarSpaceVText = seekbarSpaceVText;
    this.seekbarTextOpacity = seekbarTextOpacity;
    this.seekbarTextSize = seekbarTextSize;
    this.seekbarVecorHorizontal = seekbarVecorHorizontal;
    this.seekbarVectorOpacity = seekbarVectorOpacity;
    this.seekbarVectorSize = seekbarVectorSize;
    this.seekbarVerticalRotateTv = seekbarVerticalRotateTv;
    this.tvAdImage = tvAdImage;
    this.tvAdOverlay = tvAdOverlay;
    this.tvAdShape = tvAdShape;
    this.tvAdText = tvAdText;
    this.tvBackground = tvBackground;
    this.tvDone = tvDone;
    this.tvDoneColors = tvDoneColors;
    this.tvDoneColorsVector = tvDoneColorsVector;
    this.tvDoneCurveText = tvDoneCurveText;
    this.tvDoneFonts = tvDoneFonts;
    this.tvDoneGradientColors = tvDoneGradientColors;
    this.tvDoneHorizontalVector = tvDoneHorizontalVector;
    this.tvDoneImage = tvDoneImage;
    this.tvDoneOpacity = tvDoneOpacity;
    this.tvDoneOpacityVector = tvDoneOpacityVector;
    this.tvDoneRotate = tvDoneRotate;
    this.tvDoneRotationLogo = tvDoneRotationLogo;
    this.tvDoneShadowText = tvDoneShadowText;
    this.tvDoneSize = tvDoneSize;
    this.tvDoneSizeLogo = tvDoneSizeLogo;
    this.tvDoneSpacingText = tvDoneSpacingText;
    this.tvDoneStyleText = tvDoneStyleText;
    this.tvDoneVerticalVector = tvDoneVerticalVector;
    this.tvLogoRotationText = tvLogoRotationText;
    this.tvLogoVericalLogo = tvLogoVericalLogo;
    this.tvOpacitySeekValue = tvOpacitySeekValue;
    this.tvOpcaityTextEnd = tvOpcaityTextEnd;
    this.tvOpcaityVectorEnd = tvOpcaityVectorEnd;
    this.tvRotateHorizantalText = tvRotateHorizantalText;
    this.tvRotateText = tvRotateText;
    this.tvRotateTextEnd = tvRotateTextEnd;
    this.tvRotateVerticalText = tvRotateVerticalText;
    this.tvSeekEndValue = tvSeekEndValue;
    this.tvSeekValue = tvSeekValue;
    this.tvShadowTextOpacity = tvShadowTextOpacity;
    this.tvSpaceHText = tvSpaceHText;
    this.tvSpaceVText = tvSpaceVText;
    this.vectorOpacitySeekValue = vectorOpacitySeekValue;
    this.vectorSeekEndValueSize = vectorSeekEndValueSize;
    // After this last assignment the binding is complete; nothing in the class changes any field
    // later.
    this.vectorSizeSeekValue = vectorSizeSeekValue;
  }

  /**
   * The ViewBinding method that hands back the root stored at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same instance bind received and the same object as home.
    return rootView;
  }

  /**
   * Overload for inflating without a parent. It forwards to the three-argument inflate with a null
   * parent and attachToParent false, so the root is created with no parent and gets no layout
   * parameters from one.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false means the three-argument version never calls addView, so the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_editor and binds it. parent may be null only when attachToParent is
   * false; with attachToParent true, parent.addView is called, so a null parent throws a
   * NullPointerException. If a view is missing, bind's NullPointerException reaches the caller
   * after the root has already been added to the parent, and the root is not removed again.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach, while still passing
    // parent. LayoutInflater can then build the root's layout parameters from the parent's type,
    // and inflate returns the layout's root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    // Attaching by hand adds the root as the parent's last child, using the layout parameters
    // produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  /**
   * Builds a binding for a root inflated from this layout, either by inflate or elsewhere. The
   * root must be a ConstraintLayout, and each required id must resolve below it to a view of the
   * declared type. A missing id gives a NullPointerException naming it, and a view of the wrong
   * class gives a ClassCastException at its lookup. Lookups run in the order written, so when
   * several views are missing, only the first in that order is reported.
   */
  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // Each lookup leaves the labelled block on the first missing view, keeping its id for the error.
    int id;
    // id lives outside the labelled block because locals declared inside it go out of scope after
    // a break. It is updated before each lookup, never after one.
    missingId: {
      id = R.id.btnChangePhotoLayer;
      // findChildViewById from androidx.viewbinding searches the views below rootView, not
      // rootView itself, and returns null when no descendant has the id. If rootView is not a
      // ViewGroup it finds nothing, so this first lookup already fails. Its result type is
      // inferred from the assignment, so a view of another class under this id raises a
      // ClassCastException here rather than returning null.
      ImageView btnChangePhotoLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhotoLayer == null) {
        // Leaving by break skips each later lookup, so views after this one are neither checked
        // nor reported.
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPhotoDel;
      ImageView btnPhotoDel = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoDel == null) {
        break missingId;
      }

      id = R.id.btnPhotoDown;
      ImageView btnPhotoDown = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoDown == null) {
        break missingId;
      }

      id = R.id.btnPhotoFlipVertical;
      ImageView btnPhotoFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoFlipVertical == null) {
        break missingId;
      }

      id = R.id.btnPhotoLeft;
      ImageView btnPhotoLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoLeft == null) {
        break missingId;
      }

      id = R.id.btnPhotoRight;
      ImageView btnPhotoRight = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoRight == null) {
        break missingId;
      }

      id = R.id.btnPhotoUp;
      ImageView btnPhotoUp = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoUp == null) {
        break missingId;
      }

      id = R.id.btnTextDel;
      ImageView btnTextDel = ViewBindings.findChildViewById(rootView, id);
      if (btnTextDel == null) {
        break missingId;
      }

      id = R.id.btnTextDown;
      ImageView btnTextDown = ViewBindings.findChildViewById(rootView, id);
      if (btnTextDown == null) {
        break missingId;
      }

      id = R.id.btnTextDuplicate;
      ImageView btnTextDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (btnTextDuplicate == null) {
        break missingId;
      }

      id = R.id.btnTextFlipHorizantl;
      ImageView btnTextFlipHorizantl = ViewBindings.findChildViewById(rootView, id);
      if (btnTextFlipHorizantl == null) {
        break missingId;
      }

      id = R.id.btnTextFlipVertical;
      ImageView btnTextFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnTextFlipVertical == null) {
        break missingId;
      }

      id = R.id.btnTextLeft;
      ImageView btnTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnTextLeft == null) {
        break missingId;
      }

      id = R.id.btnTextRight;
      ImageView btnTextRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTextRight == null) {
        break missingId;
      }

      id = R.id.btnTextUp;
      ImageView btnTextUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTextUp == null) {
        break missingId;
      }

      id = R.id.caontainerHorizantalSpacing;
      ConstraintLayout caontainerHorizantalSpacing = ViewBindings.findChildViewById(rootView, id);
      if (caontainerHorizantalSpacing == null) {
        break missingId;
      }

      id = R.id.caontainerVerticalSpacing;
      ConstraintLayout caontainerVerticalSpacing = ViewBindings.findChildViewById(rootView, id);
      if (caontainerVerticalSpacing == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.conatinerHorizantal3dTv;
      ConstraintLayout conatinerHorizantal3dTv = ViewBindings.findChildViewById(rootView, id);
      if (conatinerHorizantal3dTv == null) {
        break missingId;
      }

      id = R.id.conatinerVertical3dTv;
      ConstraintLayout conatinerVertical3dTv = ViewBindings.findChildViewById(rootView, id);
      if (conatinerVertical3dTv == null) {
        break missingId;
      }

      id = R.id.constraintBlur;
      ConstraintLayout constraintBlur = ViewBindings.findChildViewById(rootView, id);
      if (constraintBlur == null) {
        break missingId;
      }

      id = R.id.constraintBrightness;
      ConstraintLayout constraintBrightness = ViewBindings.findChildViewById(rootView, id);
      if (constraintBrightness == null) {
        break missingId;
      }

      id = R.id.constraintContrast;
      ConstraintLayout constraintContrast = ViewBindings.findChildViewById(rootView, id);
      if (constraintContrast == null) {
        break missingId;
      }

      id = R.id.constraintControls;
      ConstraintLayout constraintControls = ViewBindings.findChildViewById(rootView, id);
      if (constraintControls == null) {
        break missingId;
      }

      id = R.id.constraintFilters;
      ConstraintLayout constraintFilters = ViewBindings.findChildViewById(rootView, id);
      if (constraintFilters == null) {
        break missingId;
      }

      id = R.id.constraintOpacity;
      ConstraintLayout constraintOpacity = ViewBindings.findChildViewById(rootView, id);
      if (constraintOpacity == null) {
        break missingId;
      }

      id = R.id.constraintRotate;
      ConstraintLayout constraintRotate = ViewBindings.findChildViewById(rootView, id);
      if (constraintRotate == null) {
        break missingId;
      }

      id = R.id.constraintSaturation;
      ConstraintLayout constraintSaturation = ViewBindings.findChildViewById(rootView, id);
      if (constraintSaturation == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      ConstraintLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.containerPhotoButtons;
      ConstraintLayout containerPhotoButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerPhotoButtons == null) {
        break missingId;
      }

      // The only lookup cast to MaterialCardView; a plain CardView under containerTop fails here
      // with a ClassCastException.
      id = R.id.containerTop;
      MaterialCardView containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.editText;
      ImageView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      // A Guideline only positions other views, but a missing one still aborts bind here like any
      // other required view.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.hBackgroundUtillsRecyclerView;
      RecyclerView hBackgroundUtillsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hBackgroundUtillsRecyclerView == null) {
        break missingId;
      }

      id = R.id.hColorRecyclerView;
      RecyclerView hColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.hImageUtilsRecyclerView;
      RecyclerView hImageUtilsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hImageUtilsRecyclerView == null) {
        break missingId;
      }

      id = R.id.hLogoUtillsRecyclerView;
      RecyclerView hLogoUtillsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hLogoUtillsRecyclerView == null) {
        break missingId;
      }

      id = R.id.hShapeUtillsRecyclerView;
      RecyclerView hShapeUtillsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hShapeUtillsRecyclerView == null) {
        break missingId;
      }

      id = R.id.hTextBackgroundBackgroundImagesRecyclerView;
      RecyclerView hTextBackgroundBackgroundImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hTextBackgroundBackgroundImagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.hTextBackgroundGradientColorRecyclerView;
      RecyclerView hTextBackgroundGradientColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hTextBackgroundGradientColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.hTextUtillsColorRecyclerView;
      RecyclerView hTextUtillsColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hTextUtillsColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.hTextUtillsFontRecyclerView;
      RecyclerView hTextUtillsFontRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hTextUtillsFontRecyclerView == null) {
        break missingId;
      }

      id = R.id.hTextUtillsRecyclerView;
      RecyclerView hTextUtillsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hTextUtillsRecyclerView == null) {
        break missingId;
      }

      // home is taken from the root rather than searched for, since findChildViewById never
      // matches the root itself. This is the first point where the root's class is checked: a root
      // that is a ViewGroup of another class passes the lookups above and then fails here with a
      // ClassCastException, before any later lookup runs.
      ConstraintLayout home = (ConstraintLayout) rootView;

      // Lookups below the root resume after home. The cast above leaves rootView unchanged, so
      // later calls still receive it as a View.
      id = R.id.iconAdImage;
      ImageView iconAdImage = ViewBindings.findChildViewById(rootView, id);
      if (iconAdImage == null) {
        break missingId;
      }

      id = R.id.iconAdShape;
      ImageView iconAdShape = ViewBindings.findChildViewById(rootView, id);
      if (iconAdShape == null) {
        break missingId;
      }

      id = R.id.iconAdText;
      ImageView iconAdText = ViewBindings.findChildViewById(rootView, id);
      if (iconAdText == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconBackground;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.iconLayer;
      ImageView iconLayer = ViewBindings.findChildViewById(rootView, id);
      if (iconLayer == null) {
        break missingId;
      }

      id = R.id.iconOverlay;
      ImageView iconOverlay = ViewBindings.findChildViewById(rootView, id);
      if (iconOverlay == null) {
        break missingId;
      }

      // The id constant is R.id.icon_redo_id, in underscore form, while the local and the field
      // are iconRedoId. A rename in the layout must update this constant, not only the local name.
      id = R.id.icon_redo_id;
      ImageView iconRedoId = ViewBindings.findChildViewById(rootView, id);
      if (iconRedoId == null) {
        break missingId;
      }

      // Same mapping as the redo icon, from R.id.icon_undo_id to iconUndoId.
      id = R.id.icon_undo_id;
      ImageView iconUndoId = ViewBindings.findChildViewById(rootView, id);
      if (iconUndoId == null) {
        break missingId;
      }

      id = R.id.imageBlurSeekValue;
      TextView imageBlurSeekValue = ViewBindings.findChildViewById(rootView, id);
      if (imageBlurSeekValue == null) {
        break missingId;
      }

      id = R.id.imageBrightnessSeekValue;
      TextView imageBrightnessSeekValue = ViewBindings.findChildViewById(rootView, id);
      if (imageBrightnessSeekValue == null) {
        break missingId;
      }

      id = R.id.imageChange;
      ImageView imageChange = ViewBindings.findChildViewById(rootView, id);
      if (imageChange == null) {
        break missingId;
      }

      id = R.id.imageContrastSeekValue;
      TextView imageContrastSeekValue = ViewBindings.findChildViewById(rootView, id);
      if (imageContrastSeekValue == null) {
        break missingId;
      }

      id = R.id.imageHorizantalRotate;
      ImageView imageHorizantalRotate = ViewBindings.findChildViewById(rootView, id);
      if (imageHorizantalRotate == null) {
        break missingId;
      }

      id = R.id.imageOpacitySeekValue;
      TextView imageOpacitySeekValue = ViewBindings.findChildViewById(rootView, id);
      if (imageOpacitySeekValue == null) {
        break missingId;
      }

      id = R.id.imageRecetWork;
      ImageView imageRecetWork = ViewBindings.findChildViewById(rootView, id);
      if (imageRecetWork == null) {
        break missingId;
      }

      id = R.id.imageRotateSeekValue;
      TextView imageRotateSeekValue = ViewBindings.findChildViewById(rootView, id);
      if (imageRotateSeekValue == null) {
        break missingId;
      }

      id = R.id.imageSaturationSeekValue;
      TextView imageSaturationSeekValue = ViewBindings.findChildViewById(rootView, id);
      if (imageSaturationSeekValue == null) {
        break missingId;
      }

      id = R.id.imageSeekEndValueBlur;
      TextView imageSeekEndValueBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageSeekEndValueBlur == null) {
        break missingId;
      }

      id = R.id.imageSeekEndValueBrightness;
      TextView imageSeekEndValueBrightness = ViewBindings.findChildViewById(rootView, id);
      if (imageSeekEndValueBrightness == null) {
        break missingId;
      }

      id = R.id.imageSeekEndValueContrast;
      TextView imageSeekEndValueContrast = ViewBindings.findChildViewById(rootView, id);
      if (imageSeekEndValueContrast == null) {
        break missingId;
      }

      id = R.id.imageSeekEndValueOpacity;
      TextView imageSeekEndValueOpacity = ViewBindings.findChildViewById(rootView, id);
      if (imageSeekEndValueOpacity == null) {
        break missingId;
      }

      id = R.id.imageSeekEndValueRotate;
      TextView imageSeekEndValueRotate = ViewBindings.findChildViewById(rootView, id);
      if (imageSeekEndValueRotate == null) {
        break missingId;
      }

      id = R.id.imageSeekEndValueSaturation;
      TextView imageSeekEndValueSaturation = ViewBindings.findChildViewById(rootView, id);
      if (imageSeekEndValueSaturation == null) {
        break missingId;
      }

      id = R.id.imageShadowColorText;
      ImageView imageShadowColorText = ViewBindings.findChildViewById(rootView, id);
      if (imageShadowColorText == null) {
        break missingId;
      }

      id = R.id.imageSpaceV;
      ImageView imageSpaceV = ViewBindings.findChildViewById(rootView, id);
      if (imageSpaceV == null) {
        break missingId;
      }

      id = R.id.imageTextAlignCenter;
      ImageView imageTextAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageTextAlignCenter == null) {
        break missingId;
      }

      id = R.id.imageTextAlignLeft;
      ImageView imageTextAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageTextAlignLeft == null) {
        break missingId;
      }

      id = R.id.imageTextAlignRight;
      ImageView imageTextAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (imageTextAlignRight == null) {
        break missingId;
      }

      id = R.id.imageTextBold;
      ImageView imageTextBold = ViewBindings.findChildViewById(rootView, id);
      if (imageTextBold == null) {
        break missingId;
      }

      id = R.id.imageTextItalic;
      ImageView imageTextItalic = ViewBindings.findChildViewById(rootView, id);
      if (imageTextItalic == null) {
        break missingId;
      }

      id = R.id.imageTextStrikethrough;
      ImageView imageTextStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (imageTextStrikethrough == null) {
        break missingId;
      }

      id = R.id.imageTextUnderline;
      ImageView imageTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (imageTextUnderline == null) {
        break missingId;
      }

      id = R.id.imageVerticalTextRotate;
      ImageView imageVerticalTextRotate = ViewBindings.findChildViewById(rootView, id);
      if (imageVerticalTextRotate == null) {
        break missingId;
      }

      id = R.id.imagespaceH;
      ImageView imagespaceH = ViewBindings.findChildViewById(rootView, id);
      if (imagespaceH == null) {
        break missingId;
      }

      // The local is a plain View, so the inferred cast accepts any view class here, and this
      // lookup can only fail through a null.
      id = R.id.imgBackround;
      View imgBackround = ViewBindings.findChildViewById(rootView, id);
      if (imgBackround == null) {
        break missingId;
      }

      // Same for imgOverlay: any view class is accepted under this id.
      id = R.id.imgOverlay;
      View imgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOverlay == null) {
        break missingId;
      }

      // Cast to the project's RotateZoomImageViewKotlin. A layout that declares a plain ImageView
      // under this id fails here with a ClassCastException.
      id = R.id.ivAddPhoto;
      RotateZoomImageViewKotlin ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.llAdBackground;
      LinearLayout llAdBackground = ViewBindings.findChildViewById(rootView, id);
      if (llAdBackground == null) {
        break missingId;
      }

      id = R.id.llAdImage;
      LinearLayout llAdImage = ViewBindings.findChildViewById(rootView, id);
      if (llAdImage == null) {
        break missingId;
      }

      id = R.id.llAdStickers;
      LinearLayout llAdStickers = ViewBindings.findChildViewById(rootView, id);
      if (llAdStickers == null) {
        break missingId;
      }

      id = R.id.llAdText;
      LinearLayout llAdText = ViewBindings.findChildViewById(rootView, id);
      if (llAdText == null) {
        break missingId;
      }

      // Has the ll prefix but is cast to ConstraintLayout, so the layout must use that class under
      // this id.
      id = R.id.llBackgroundImages;
      ConstraintLayout llBackgroundImages = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundImages == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.llChangeImage;
      CardView llChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (llChangeImage == null) {
        break missingId;
      }

      // R.id.llColorLayout and R.id.llColorlayout, just below, are separate constants. Swapping
      // them would bind each field to the other view with no error raised.
      id = R.id.llColorLayout;
      CardView llColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llColorLayout == null) {
        break missingId;
      }

      id = R.id.llColorlayout;
      CardView llColorlayout = ViewBindings.findChildViewById(rootView, id);
      if (llColorlayout == null) {
        break missingId;
      }

      id = R.id.llControlsLayout;
      ConstraintLayout llControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llControlsLayout == null) {
        break missingId;
      }

      id = R.id.llCurveTextlayout;
      CardView llCurveTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (llCurveTextlayout == null) {
        break missingId;
      }

      id = R.id.llFontlayout;
      CardView llFontlayout = ViewBindings.findChildViewById(rootView, id);
      if (llFontlayout == null) {
        break missingId;
      }

      id = R.id.llGradientColorLayout;
      CardView llGradientColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGradientColorLayout == null) {
        break missingId;
      }

      id = R.id.llLOpacitylayout;
      CardView llLOpacitylayout = ViewBindings.findChildViewById(rootView, id);
      if (llLOpacitylayout == null) {
        break missingId;
      }

      id = R.id.llLogoHorizontallayout;
      CardView llLogoHorizontallayout = ViewBindings.findChildViewById(rootView, id);
      if (llLogoHorizontallayout == null) {
        break missingId;
      }

      id = R.id.llLogoRotationlayout;
      CardView llLogoRotationlayout = ViewBindings.findChildViewById(rootView, id);
      if (llLogoRotationlayout == null) {
        break missingId;
      }

      id = R.id.llLogoSizelayout;
      CardView llLogoSizelayout = ViewBindings.findChildViewById(rootView, id);
      if (llLogoSizelayout == null) {
        break missingId;
      }

      id = R.id.llLogoVerticallayout;
      CardView llLogoVerticallayout = ViewBindings.findChildViewById(rootView, id);
      if (llLogoVerticallayout == null) {
        break missingId;
      }

      id = R.id.llMainEditinglayout;
      LinearLayout llMainEditinglayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainEditinglayout == null) {
        break missingId;
      }

      id = R.id.llMainUperLayout;
      RelativeLayout llMainUperLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainUperLayout == null) {
        break missingId;
      }

      id = R.id.llOpacitylayout;
      CardView llOpacitylayout = ViewBindings.findChildViewById(rootView, id);
      if (llOpacitylayout == null) {
        break missingId;
      }

      id = R.id.llOverlays;
      LinearLayout llOverlays = ViewBindings.findChildViewById(rootView, id);
      if (llOverlays == null) {
        break missingId;
      }

      id = R.id.llRotatelayout;
      CardView llRotatelayout = ViewBindings.findChildViewById(rootView, id);
      if (llRotatelayout == null) {
        break missingId;
      }

      id = R.id.llShadowTextlayout;
      CardView llShadowTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (llShadowTextlayout == null) {
        break missingId;
      }

      id = R.id.llSizelayout;
      CardView llSizelayout = ViewBindings.findChildViewById(rootView, id);
      if (llSizelayout == null) {
        break missingId;
      }

      id = R.id.llSpacingTextlayout;
      CardView llSpacingTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (llSpacingTextlayout == null) {
        break missingId;
      }

      // The one FrameLayout lookup; the class declared under R.id.mainLayout must be FrameLayout
      // or a subclass.
      id = R.id.mainLayout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.parentImage;
      RelativeLayout parentImage = ViewBindings.findChildViewById(rootView, id);
      if (parentImage == null) {
        break missingId;
      }

      id = R.id.recViewLayers;
      RecyclerView recViewLayers = ViewBindings.findChildViewById(rootView, id);
      if (recViewLayers == null) {
        break missingId;
      }

      id = R.id.rlBotimlayout;
      ConstraintLayout rlBotimlayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBotimlayout == null) {
        break missingId;
      }

      id = R.id.rlStyleLayout;
      CardView rlStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlStyleLayout == null) {
        break missingId;
      }

      id = R.id.seekbarHorizantalRotateTv;
      AppCompatSeekBar seekbarHorizantalRotateTv = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHorizantalRotateTv == null) {
        break missingId;
      }

      id = R.id.seekbarImageBlur;
      AppCompatSeekBar seekbarImageBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekbarImageBlur == null) {
        break missingId;
      }

      id = R.id.seekbarImageBrightness;
      AppCompatSeekBar seekbarImageBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarImageBrightness == null) {
        break missingId;
      }

      id = R.id.seekbarImageContrast;
      AppCompatSeekBar seekbarImageContrast = ViewBindings.findChildViewById(rootView, id);
      if (seekbarImageContrast == null) {
        break missingId;
      }

      id = R.id.seekbarImageOpacity;
      AppCompatSeekBar seekbarImageOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarImageOpacity == null) {
        break missingId;
      }

      id = R.id.seekbarImageRotate;
      AppCompatSeekBar seekbarImageRotate = ViewBindings.findChildViewById(rootView, id);
      if (seekbarImageRotate == null) {
        break missingId;
      }

      id = R.id.seekbarImageSaturation;
      AppCompatSeekBar seekbarImageSaturation = ViewBindings.findChildViewById(rootView, id);
      if (seekbarImageSaturation == null) {
        break missingId;
      }

      id = R.id.seekbarLogoRotation;
      AppCompatSeekBar seekbarLogoRotation = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLogoRotation == null) {
        break missingId;
      }

      id = R.id.seekbarLogoVertical;
      AppCompatSeekBar seekbarLogoVertical = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLogoVertical == null) {
        break missingId;
      }

      id = R.id.seekbarRotateText;
      AppCompatSeekBar seekbarRotateText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRotateText == null) {
        break missingId;
      }

      id = R.id.seekbarShadowOpacity;
      AppCompatSeekBar seekbarShadowOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShadowOpacity == null) {
        break missingId;
      }

      id = R.id.seekbarSpaceHText;
      AppCompatSeekBar seekbarSpaceHText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpaceHText == null) {
        break missingId;
      }

      id = R.id.seekbarSpaceVText;
      AppCompatSeekBar seekbarSpaceVText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpaceVText == null) {
        break missingId;
      }

      id = R.id.seekbarTextOpacity;
      AppCompatSeekBar seekbarTextOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextOpacity == null) {
        break missingId;
      }

      id = R.id.seekbarTextSize;
      AppCompatSeekBar seekbarTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextSize == null) {
        break missingId;
      }

      id = R.id.seekbarVecorHorizontal;
      AppCompatSeekBar seekbarVecorHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVecorHorizontal == null) {
        break missingId;
      }

      id = R.id.seekbarVectorOpacity;
      AppCompatSeekBar seekbarVectorOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVectorOpacity == null) {
        break missingId;
      }

      id = R.id.seekbarVectorSize;
      AppCompatSeekBar seekbarVectorSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVectorSize == null) {
        break missingId;
      }

      id = R.id.seekbarVerticalRotateTv;
      AppCompatSeekBar seekbarVerticalRotateTv = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVerticalRotateTv == null) {
        break missingId;
      }

      id = R.id.tvAdImage;
      TextView tvAdImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAdImage == null) {
        break missingId;
      }

      id = R.id.tvAdOverlay;
      TextView tvAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvAdOverlay == null) {
        break missingId;
      }

      id = R.id.tvAdShape;
      TextView tvAdShape = ViewBindings.findChildViewById(rootView, id);
      if (tvAdShape == null) {
        break missingId;
      }

      id = R.id.tvAdText;
      TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdText == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvDoneColors;
      TextView tvDoneColors = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneColors == null) {
        break missingId;
      }

      id = R.id.tvDoneColorsVector;
      TextView tvDoneColorsVector = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneColorsVector == null) {
        break missingId;
      }

      id = R.id.tvDoneCurveText;
      TextView tvDoneCurveText = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneCurveText == null) {
        break missingId;
      }

      id = R.id.tvDoneFonts;
      TextView tvDoneFonts = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneFonts == null) {
        break missingId;
      }

      id = R.id.tvDoneGradientColors;
      TextView tvDoneGradientColors = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneGradientColors == null) {
        break missingId;
      }

      id = R.id.tvDoneHorizontalVector;
      TextView tvDoneHorizontalVector = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneHorizontalVector == null) {
        break missingId;
      }

      id = R.id.tvDoneImage;
      TextView tvDoneImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneImage == null) {
        break missingId;
      }

      id = R.id.tvDoneOpacity;
      TextView tvDoneOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneOpacity == null) {
        break missingId;
      }

      id = R.id.tvDoneOpacityVector;
      TextView tvDoneOpacityVector = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneOpacityVector == null) {
        break missingId;
      }

      id = R.id.tvDoneRotate;
      TextView tvDoneRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneRotate == null) {
        break missingId;
      }

      id = R.id.tvDoneRotationLogo;
      TextView tvDoneRotationLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneRotationLogo == null) {
        break missingId;
      }

      id = R.id.tvDoneShadowText;
      TextView tvDoneShadowText = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneShadowText == null) {
        break missingId;
      }

      id = R.id.tvDoneSize;
      TextView tvDoneSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSize == null) {
        break missingId;
      }

      id = R.id.tvDoneSizeLogo;
      TextView tvDoneSizeLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSizeLogo == null) {
        break missingId;
      }

      id = R.id.tvDoneSpacingText;
      TextView tvDoneSpacingText = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSpacingText == null) {
        break missingId;
      }

      id = R.id.tvDoneStyleText;
      TextView tvDoneStyleText = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneStyleText == null) {
        break missingId;
      }

      id = R.id.tvDoneVerticalVector;
      TextView tvDoneVerticalVector = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneVerticalVector == null) {
        break missingId;
      }

      id = R.id.tvLogoRotationText;
      TextView tvLogoRotationText = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoRotationText == null) {
        break missingId;
      }

      id = R.id.tvLogoVericalLogo;
      TextView tvLogoVericalLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoVericalLogo == null) {
        break missingId;
      }

      id = R.id.tvOpacitySeekValue;
      TextView tvOpacitySeekValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacitySeekValue == null) {
        break missingId;
      }

      id = R.id.tvOpcaityTextEnd;
      TextView tvOpcaityTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOpcaityTextEnd == null) {
        break missingId;
      }

      id = R.id.tvOpcaityVectorEnd;
      TextView tvOpcaityVectorEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOpcaityVectorEnd == null) {
        break missingId;
      }

      id = R.id.tvRotateHorizantalText;
      TextView tvRotateHorizantalText = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateHorizantalText == null) {
        break missingId;
      }

      id = R.id.tvRotateText;
      TextView tvRotateText = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateText == null) {
        break missingId;
      }

      id = R.id.tvRotateTextEnd;
      TextView tvRotateTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateTextEnd == null) {
        break missingId;
      }

      id = R.id.tvRotateVerticalText;
      TextView tvRotateVerticalText = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateVerticalText == null) {
        break missingId;
      }

      id = R.id.tvSeekEndValue;
      TextView tvSeekEndValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekEndValue == null) {
        break missingId;
      }

      id = R.id.tvSeekValue;
      TextView tvSeekValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekValue == null) {
        break missingId;
      }

      id = R.id.tvShadowTextOpacity;
      TextView tvShadowTextOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvShadowTextOpacity == null) {
        break missingId;
      }

      id = R.id.tvSpaceHText;
      TextView tvSpaceHText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceHText == null) {
        break missingId;
      }

      id = R.id.tvSpaceVText;
      TextView tvSpaceVText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceVText == null) {
        break missingId;
      }

      id = R.id.vectorOpacitySeekValue;
      TextView vectorOpacitySeekValue = ViewBindings.findChildViewById(rootView, id);
      if (vectorOpacitySeekValue == null) {
        break missingId;
      }

      id = R.id.vectorSeekEndValueSize;
      TextView vectorSeekEndValueSize = ViewBindings.findChildViewById(rootView, id);
      if (vectorSeekEndValueSize == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means each id above resolved to a
      // non-null view of the declared type.
      id = R.id.vectorSizeSeekValue;
      TextView vectorSizeSeekValue = ViewBindings.findChildViewById(rootView, id);
      if (vectorSizeSeekValue == null) {
        break missingId;
      }

      // Builds the binding with the root cast to ConstraintLayout again; the same cast already
      // succeeded for home, so it cannot fail here. The argument list must match the constructor's
      // parameter order one for one, since adjacent arguments of the same type would be accepted
      // in either order.
      return new ActivityEditorBinding((ConstraintLayout) rootView, btnChangePhotoLayer, btnNext,
          btnPhotoDel, btnPhotoDown, btnPhotoFlipVertical, btnPhotoLeft, btnPhotoRight, btnPhotoUp,
          btnTextDel, btnTextDown, btnTextDuplicate, btnTextFlipHorizantl, btnTextFlipVertical,
          btnTextLeft, btnTextRight, btnTextUp, caontainerHorizantalSpacing,
          caontainerVerticalSpacing, card, conatinerHorizantal3dTv, conatinerVertical3dTv,
          constraintBlur, constraintBrightness, constraintContrast, constraintControls,
          constraintFilters, constraintOpacity, constraintRotate, constraintSaturation,
          containerButtons, containerPhotoButtons, containerTop, editText, filtersRecyclerView,
          guideline10, guidelineBottom, hBackgroundUtillsRecyclerView, hColorRecyclerView,
          hImageUtilsRecyclerView, hLogoUtillsRecyclerView, hShapeUtillsRecyclerView,
          hTextBackgroundBackgroundImagesRecyclerView, hTextBackgroundGradientColorRecyclerView,
          hTextUtillsColorRecyclerView, hTextUtillsFontRecyclerView, hTextUtillsRecyclerView, home,
          iconAdImage, iconAdShape, iconAdText, iconBack, iconBackground, iconLayer, iconOverlay,
          iconRedoId, iconUndoId, imageBlurSeekValue, imageBrightnessSeekValue, imageChange,
          imageContrastSeekValue, imageHorizantalRotate, imageOpacitySeekValue, imageRecetWork,
          imageRotateSeekValue, imageSaturationSeekValue, imageSeekEndValueBlur,
          imageSeekEndValueBrightness, imageSeekEndValueContrast, imageSeekEndValueOpacity,
          imageSeekEndValueRotate, imageSeekEndValueSaturation, imageShadowColorText, imageSpaceV,
          imageTextAlignCenter, imageTextAlignLeft, imageTextAlignRight, imageTextBold,
          imageTextItalic, imageTextStrikethrough, imageTextUnderline, imageVerticalTextRotate,
          imagespaceH, imgBackround, imgOverlay, ivAddPhoto, llAdBackground, llAdImage, llAdStickers,
          llAdText, llBackgroundImages, llBottomLayout, llChangeImage, llColorLayout, llColorlayout,
          llControlsLayout, llCurveTextlayout, llFontlayout, llGradientColorLayout,
          llLOpacitylayout, llLogoHorizontallayout, llLogoRotationlayout, llLogoSizelayout,
          llLogoVerticallayout, llMainEditinglayout, llMainUperLayout, llOpacitylayout, llOverlays,
          llRotatelayout, llShadowTextlayout, llSizelayout, llSpacingTextlayout, mainLayout,
          mainView, parentImage, recViewLayers, rlBotimlayout, rlStyleLayout,
          seekbarHorizantalRotateTv, seekbarImageBlur, seekbarImageBrightness, seekbarImageContrast,
          seekbarImageOpacity, seekbarImageRotate, seekbarImageSaturation, seekbarLogoRotation,
          seekbarLogoVertical, seekbarRotateText, seekbarShadowOpacity, seekbarSpaceHText,
          seekbarSpaceVText, seekbarTextOpacity, seekbarTextSize, seekbarVecorHorizontal,
          seekbarVectorOpacity, seekbarVectorSize, seekbarVerticalRotateTv, tvAdImage, tvAdOverlay,
          tvAdShape, tvAdText, tvBackground, tvDone, tvDoneColors, tvDoneColorsVector, tvDoneCurveText,
          tvDoneFonts, tvDoneGradientColors, tvDoneHorizontalVector, tvDoneImage, tvDoneOpacity,
          tvDoneOpacityVector, tvDoneRotate, tvDoneRotationLogo, tvDoneShadowText, tvDoneSize,
          tvDoneSizeLogo, tvDoneSpacingText, tvDoneStyleText, tvDoneVerticalVector, tvLogoRotationText,
          tvLogoVericalLogo, tvOpacitySeekValue, tvOpcaityTextEnd, tvOpcaityVectorEnd,
          tvRotateHorizantalText, tvRotateText, tvRotateTextEnd, tvRotateVerticalText,
          tvSeekEndValue, tvSeekValue, tvShadowTextOpacity, tvSpaceHText, tvSpaceVText,
          vectorOpacitySeekValue, vectorSeekEndValueSize, vectorSizeSeekValue);
    }
    // This line is reached only through a break, because the block otherwise ends in a return. id
    // then holds the first id that resolved to null. getResourceName gives the qualified
    // "package:type/entry" form, so a missing btnNext is reported as
    // "com.drabelix.maker.invitationscardmaker:id/btnNext".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding. Catching the exception is the only way to continue after a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
