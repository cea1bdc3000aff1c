/*
 * Maps the create-reminder layout to typed fields: a banner ad frame, the create button, three
 * text inputs for title, type and date-time with their wrappers and labels, and an included
 * toolbar. inflate creates the tree and defers to bind. bind looks up each child under the root,
 * converts the toolbar include into its own binding and builds the object only after all lookups
 * succeed. A missing view makes bind throw a NullPointerException that names the view's resource
 * instead of returning an instance.
 */
package com.drabelix.maker.invitationscardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drabelix.maker.invitationscardmaker.R;

public final class ActivityCreateReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain FrameLayout container for a banner ad; this class only exposes it and adds nothing to
   * it.
   */
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final AppCompatButton btnCreateReminder;

  @NonNull
  public final ConstraintLayout containerTextFields;

  /**
   * Input fields for the event; they are separate from the TextInputLayout wrappers and the
   * TextView labels bound below.
   */
  @NonNull
  public final TextInputEditText etDateTime;

  @NonNull
  public final TextInputEditText etEventTitle;

  @NonNull
  public final TextInputEditText etEventType;

  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  /**
   * Alias of rootView obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout textFieldDateTime;

  @NonNull
  public final TextInputLayout textFieldEventTitle;

  @NonNull
  public final TextInputLayout textFieldEventType;

  @NonNull
  public final TextView tvEventDateTime;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvEventType;

  private ActivityCreateReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull AppCompatButton btnCreateReminder,
      @NonNull ConstraintLayout containerTextFields, @NonNull TextInputEditText etDateTime,
      @NonNull TextInputEditText etEventTitle, @NonNull TextInputEditText etEventType,
      @NonNull ToolbarSecondaryBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull TextInputLayout textFieldDateTime, @NonNull TextInputLayout textFieldEventTitle,
      @NonNull TextInputLayout textFieldEventType, @NonNull TextView tvEventDateTime,
      @NonNull TextView tvEventTitle, @NonNull TextView tvEventType) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnCreateReminder = btnCreateReminder;
    this.containerTextFields = containerTextFields;
    this.etDateTime = etDateTime;
    this.etEventTitle = etEventTitle;
    this.etEventType = etEventType;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.textFieldDateTime = textFieldDateTime;
    this.textFieldEventTitle = textFieldEventTitle;
    this.textFieldEventType = textFieldEventType;
    this.tvEventDateTime = tvEventDateTime;
    this.tvEventTitle = tvEventTitle;
    this.tvEventType = tvEventType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params while attachToRoot stays false, so the
    // returned view is the layout root that bind expects; adding to the parent is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_create_reminder, parent, false);
    // Requires a non-null parent; a null one throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      // Lookups run in a fixed order with id updated first, so a break leaves id on the view that
      // failed; if bannerAd is missing, the error names bannerAd even when other views are missing
      // too.
      id = R.id.bannerAd;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btnCreateReminder;
      AppCompatButton btnCreateReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateReminder == null) {
        break missingId;
      }

      id = R.id.containerTextFields;
      ConstraintLayout containerTextFields = ViewBindings.findChildViewById(rootView, id);
      if (containerTextFields == null) {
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

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // May throw for views missing inside the included toolbar layout, since its own bind checks
      // them.
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      // The root is not searched for: it is cast, which throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.tvEventDateTime;
      TextView tvEventDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDateTime == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tvEventType;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view; the root is passed both as rootView
      // and, through main, as that field.
      return new ActivityCreateReminderBinding((ConstraintLayout) rootView, bannerAd,
          btnCreateReminder, containerTextFields, etDateTime, etEventTitle, etEventType,
          binding_layoutToolbar, main, textFieldDateTime, textFieldEventTitle, textFieldEventType,
          tvEventDateTime, tvEventTitle, tvEventType);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
