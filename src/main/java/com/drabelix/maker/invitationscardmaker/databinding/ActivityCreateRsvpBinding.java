/*
 * Binds the views of the activity_create_rsvp layout to typed final fields so callers can reach
 * them without their own id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind finds each required child by id, wraps the two included sub-layouts in their own binding
 * classes, and treats the root itself as a ConstraintLayout. If any required view is absent, it
 * throws a NullPointerException naming the first missing id. Every field is assigned once, in the
 * private constructor, and never changes.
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

public final class ActivityCreateRsvpBinding implements ViewBinding {
  /**
   * Same object as the public field main, since bind passes the root cast to ConstraintLayout for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCreateRsvp;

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
   * Holds the nested binding for the included number picker, not a View; the included root view is
   * reached through that binding's getRoot.
   */
  @NonNull
  public final CustomNumberPickerBinding layoutNumberPicker;

  @NonNull
  public final ToolbarSecondaryBinding layoutToolbar;

  /**
   * Not found by id: bind assigns the root view itself here, so this duplicates rootView under a
   * public name.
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
   * Private, so bind is the only way to build an instance; it stores its arguments without checks
   * and relies on bind having confirmed every view is non-null.
   */
  private ActivityCreateRsvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCreateRsvp, @NonNull MaterialCardView containerGuestsCounter,
      @NonNull ConstraintLayout containerTextFields, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etDateTime,
      @NonNull TextInputEditText etEventTitle, @NonNull TextInputEditText etEventType,
      @NonNull TextInputEditText etHostName, @NonNull TextInputEditText etState,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout layoutLocation,
      @NonNull CustomNumberPickerBinding layoutNumberPicker,
      @NonNull ToolbarSecondaryBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView mainSroll, @NonNull TextInputLayout textFieldAddress,
      @NonNull TextInputLayout textFieldCity, @NonNull TextInputLayout textFieldDateTime,
      @NonNull TextInputLayout textFieldEventTitle, @NonNull TextInputLayout textFieldEventType,
      @NonNull TextInputLayout textFieldHostName, @NonNull TextInputLayout textFieldState,
      @NonNull TextView tvEventAddress, @NonNull TextView tvRsvp) {
    this.rootView = rootView;
    this.btnCreateRsvp = btnCreateRsvp;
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
    this.layoutToolbar = layoutToolbar;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the layout root that every child field was looked up
    // under.
    return rootView;
  }

  @NonNull
  public static ActivityCreateRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to create LayoutParams from, so the root's
    // layout_ attributes are not applied until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so that inflate returns the layout root rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_create_rsvp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRsvpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after breaking out.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below with id still holding
    // the id just tried, so only the first missing view in this fixed order is reported. For
    // example, if etCity is absent, the earlier lookups succeed, id is R.id.etCity at the break,
    // and the message ends with that id's resource name.
    missingId: {
      id = R.id.btnCreateRsvp;
      // The search covers the descendants of rootView, and the result is cast to the declared
      // variable type, so a view of another class under this id fails with a ClassCastException
      // rather than the missing-view error.
      ConstraintLayout btnCreateRsvp = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRsvp == null) {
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
      // The view found here is the included layout's root; the nested binding's bind runs its own
      // lookups on that subtree only.
      CustomNumberPickerBinding binding_layoutNumberPicker = CustomNumberPickerBinding.bind(layoutNumberPicker);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarSecondaryBinding binding_layoutToolbar = ToolbarSecondaryBinding.bind(layoutToolbar);

      // No id lookup and no id assignment here, so the root can never trigger the missing-view
      // path; a root that is not a ConstraintLayout fails this cast with a ClassCastException
      // instead.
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

      // Reached only when every lookup above succeeded; the root is cast again here, so rootView
      // and main end up as the same object.
      return new ActivityCreateRsvpBinding((ConstraintLayout) rootView, btnCreateRsvp,
          containerGuestsCounter, containerTextFields, etAddress, etCity, etDateTime, etEventTitle,
          etEventType, etHostName, etState, imageView9, layoutLocation, binding_layoutNumberPicker,
          binding_layoutToolbar, main, mainSroll, textFieldAddress, textFieldCity, textFieldDateTime,
          textFieldEventTitle, textFieldEventType, textFieldHostName, textFieldState, tvEventAddress,
          tvRsvp);
    }
    // Reached only by a break, with id set to the failed lookup; getResourceName returns the
    // package:type/entry form and throws Resources.NotFoundException for an id the resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the inflated layout, for example a configuration-specific variant, lacks a view
    // this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
