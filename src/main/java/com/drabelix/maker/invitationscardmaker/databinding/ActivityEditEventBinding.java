/*
 * Binds the views of the activity_edit_event layout to typed fields, so callers reach them without
 * repeated lookups. Callers either use an inflate method, which inflates the layout and then calls
 * bind, or pass an already inflated root straight to bind. bind looks up every required child by
 * id and wraps the two included layouts in their own binding classes. It calls the private
 * constructor only after all of that succeeds, so a returned object has every field set. If a
 * required child is absent, no object is built and a NullPointerException names the missing id.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drabelix.maker.invitationscardmaker.R;

/**
 * Holds one final reference per required view, each set once in the constructor, so an instance
 * stays tied to the single view tree it was built from.
 */
public final class ActivityEditEventBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout, so it is the
   * same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnUpdateRsvp;

  @NonNull
  public final MaterialCardView containerGuestsCounter;

  @NonNull
  public final ConstraintLayout containerTextFields;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etDateTime;

  @NonNull
  public final TextInputEditText etEventTitle;

  @NonNull
  public final TextInputEditText etEventType;

  @NonNull
  public final TextInputEditText etHostName;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout layoutLocation;

  /**
   * A binding object for an included layout rather than a view; the included layout's root and
   * children are reached through it.
   */
  @NonNull
  public final CustomNumberPickerBinding layoutNumberPicker;

  /**
   * Also a binding for an included layout, built the same way as layoutNumberPicker.
   */
  @NonNull
  public final ToolbarSecondaryBinding layoutToolBar;

  /**
   * Same object as rootView: bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView mainSroll;

  @NonNull
  public final TextInputLayout textFieldAddress;

  @NonNull
  public final TextInputLayout textFieldCity;

  @NonNull
  public final TextInputLayout textFieldDateTime;

  @NonNull
  public final TextInputLayout textFieldEventTitle;

  @NonNull
  public final TextInputLayout textFieldEventType;

  @NonNull
  public final TextInputLayout textFieldHostName;

  @NonNull
  public final TextInputLayout textFieldState;

  @NonNull
  public final TextView tvEventAddress;

  @NonNull
  public final TextView tvRsvp;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * values are stored as given, with no checks.
   */
  private ActivityEditEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnUpdateRsvp, @NonNull MaterialCardView containerGuestsCounter,
      @NonNull ConstraintLayout containerTextFields, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etDateTime,
      @NonNull TextInputEditText etEventTitle, @NonNull TextInputEditText etEventType,
      @NonNull TextInputEditText etHostName, @NonNull TextInputEditText etState,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout layoutLocation,
      @NonNull CustomNumberPickerBinding layoutNumberPicker,
      @NonNull ToolbarSecondaryBinding layoutToolBar, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView mainSroll, @NonNull TextInputLayout textFieldAddress,
      @NonNull TextInputLayout textFieldCity, @NonNull TextInputLayout textFieldDateTime,
      @NonNull TextInputLayout textFieldEventTitle, @NonNull TextInputLayout textFieldEventType,
      @NonNull TextInputLayout textFieldHostName, @NonNull TextInputLayout textFieldState,
      @NonNull TextView tvEventAddress, @NonNull TextView tvRsvp) {
    this.rootView = rootView;
    this.btnUpdateRsvp = btnUpdateRsvp;
    this.containerGuestsCounter = containerGuestsCounter;
    this.containerTextFields = containerTextFields;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etDateTime = etDateTime;
    this.etEventTitle = etEventTitle;
    this.etEventType = etEventType;
    this.etHostName = etHostName;
    this.etState = etState;
    this.imageView9 = imageView9;
    this.layoutLocation = layoutLocation;
    this.layoutNumberPicker = layoutNumberPicker;
    this.layoutToolBar = layoutToolBar;
    this.main = main;
    this.mainSroll = mainSroll;
    this.textFieldAddress = textFieldAddress;
    this.textFieldCity = textFieldCity;
    this.textFieldDateTime = textFieldDateTime;
    this.textFieldEventTitle = textFieldEventTitle;
    this.textFieldEventType = textFieldEventType;
    this.textFieldHostName = textFieldHostName;
    this.textFieldState = textFieldState;
    this.tvEventAddress = tvEventAddress;
    this.tvRsvp = tvRsvp;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers get
   * the concrete root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has no container to
   * build the root's layout params from.
   */
  @NonNull
  public static ActivityEditEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root rather than the parent,
    // while a non-null parent still lets it build layout params suited to that container;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_edit_event, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view inflated from this layout, whether it came from inflate or was inflated
   * elsewhere. Lookups run in the alphabetical order of the field names, so when several views are
   * missing only the first in that order is reported.
   */
  @NonNull
  public static ActivityEditEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A binding is produced only by the return inside this block; any break skips that return and
    // falls through to the throw after the block.
    missingId: {
      id = R.id.btnUpdateRsvp;
      // findChildViewById searches the root's descendants but does not match the root itself, and
      // gives null rather than throwing when no view has the id.
      ConstraintLayout btnUpdateRsvp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateRsvp == null) {
        break missingId;
      }

      id = R.id.containerGuestsCounter;
      MaterialCardView containerGuestsCounter = ViewBindings.findChildViewById(rootView, id);
      if (containerGuestsCounter == null) {
        break missingId;
      }

      id = R.id.containerTextFields;
      ConstraintLayout containerTextFields = ViewBindings.findChildViewById(rootView, id);
      if (containerTextFields == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etDateTime;
      TextInputEditText etDateTime = ViewBindings.findChildViewById(rootView, id);
      if (etDateTime == null) {
        break missingId;
      }

      id = R.id.etEventTitle;
      TextInputEditText etEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (etEventTitle == null) {
        break missingId;
      }

      id = R.id.etEventType;
      TextInputEditText etEventType = ViewBindings.findChildViewById(rootView, id);
      if (etEventType == null) {
        break missingId;
      }

      id = R.id.etHostName;
      TextInputEditText etHostName = ViewBindings.findChildViewById(rootView, id);
      if (etHostName == null) {
        break missingId;
      }

      id = R.id.etState;
      TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutNumberPicker;
      View layoutNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberPicker == null) {
        break missingId;
      }
      // The found view becomes the root handed to CustomNumberPickerBinding.bind; the included
      // layout's inner views are not searched for in this method.
      CustomNumberPickerBinding binding_layoutNumberPicker = CustomNumberPickerBinding.bind(layoutNumberPicker);

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Same pattern for the toolbar: the include is found as a plain View and then wrapped in its
      // own binding.
      ToolbarSecondaryBinding binding_layoutToolBar = ToolbarSecondaryBinding.bind(layoutToolBar);

      // No lookup or null check here, because the root cannot be found among its own children; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainSroll;
      NestedScrollView mainSroll = ViewBindings.findChildViewById(rootView, id);
      if (mainSroll == null) {
        break missingId;
      }

      id = R.id.textFieldAddress;
      TextInputLayout textFieldAddress = ViewBindings.findChildViewById(rootView, id);
      if (textFieldAddress == null) {
        break missingId;
      }

      id = R.id.textFieldCity;
      TextInputLayout textFieldCity = ViewBindings.findChildViewById(rootView, id);
      if (textFieldCity == null) {
        break missingId;
      }

      id = R.id.textFieldDateTime;
      TextInputLayout textFieldDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textFieldDateTime == null) {
        break missingId;
      }

      id = R.id.textFieldEventTitle;
      TextInputLayout textFieldEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFieldEventTitle == null) {
        break missingId;
      }

      id = R.id.textFieldEventType;
      TextInputLayout textFieldEventType = ViewBindings.findChildViewById(rootView, id);
      if (textFieldEventType == null) {
        break missingId;
      }

      id = R.id.textFieldHostName;
      TextInputLayout textFieldHostName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldHostName == null) {
        break missingId;
      }

      id = R.id.textFieldState;
      TextInputLayout textFieldState = ViewBindings.findChildViewById(rootView, id);
      if (textFieldState == null) {
        break missingId;
      }

      id = R.id.tvEventAddress;
      TextView tvEventAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEventAddress == null) {
        break missingId;
      }

      id = R.id.tvRsvp;
      TextView tvRsvp = ViewBindings.findChildViewById(rootView, id);
      if (tvRsvp == null) {
        break missingId;
      }

      // Reached only when every lookup above gave a non-null view, so the constructor receives no
      // nulls.
      return new ActivityEditEventBinding((ConstraintLayout) rootView, btnUpdateRsvp,
          containerGuestsCounter, containerTextFields, etAddress, etCity, etDateTime, etEventTitle,
          etEventType, etHostName, etState, imageView9, layoutLocation,
          binding_layoutNumberPicker, binding_layoutToolBar, main, mainSroll, textFieldAddress,
          textFieldCity, textFieldDateTime, textFieldEventTitle, textFieldEventType,
          textFieldHostName, textFieldState, tvEventAddress, tvRsvp);
    }
    // id still holds the last id assigned, which is the failed lookup, so the message names that
    // view. For example, it names "com.drabelix.maker.invitationscardmaker:id/etCity" when
    // etCity is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the resource name makes a layout that lacks a view fail at bind time, rather than
    // later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
