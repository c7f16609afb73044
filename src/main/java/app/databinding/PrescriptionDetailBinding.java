/*
 * Abstract binding for a history detail screen that holds Doctor, History and Prescription
 * variables and exposes eight views: add button, code, title, avatar, date, name, note and
 * specialty. Subclasses implement the three setters, and getHistory returns mHistory. The static
 * inflate builds an instance with no parent from the fragment_history_detail layout, using the
 * default component.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.History;
import com.normelin.azpezeshk.patient.business.domain.models.Prescription;
import com.normelin.azpezeshk.patient.presentation.widget.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.normelin.azpezeshk.patient.R;
import androidx.annotation.Nullable;

public abstract class PrescriptionDetailBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block below.
   */
  public static final int NONE;

  public final MaterialButton addButton;

  public final AppCompatTextView codeView;

  public final CircleImageView avatarImage;

  public final AppCompatTextView dateView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView noteView;

  public final AppCompatTextView specialtyView;

  public final AppCompatTextView titleView;

  /**
   * doctor and prescription have no getters and are read or written directly; mHistory alone is
   * reached through getHistory.
   */
  public Doctor doctor;

  public History mHistory;

  public Prescription prescription;

  static {
    NONE = 0;
  }

  public PrescriptionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView addressLayout,
      AppCompatImageView btnEdit, TextView btnSubmit,
      AppCompatTextView btnTitle, ConstraintLayout buttonLayout,
      AppCompatImageView disableBorder, TextView editTitle,
      MaterialCardView fieldCard, AppCompatImageView fieldEndIcon,
      TextView fieldText, MaterialCardView fileCard,
      AppCompatImageView fileIcon, TextView fileText,
      MaterialButton addButton, AppCompatTextView codeView, HeaderBinding header,
      AppCompatTextView titleView, CircleImageView avatarImage,
      AppCompatTextView dateView, MaterialCardView iconLayout,
      AppCompatImageView icon, TextView inputText1,
      AppCompatTextView nameView, ConstraintLayout inputText2Layout,
      MaterialCardView labelCard, MaterialCardView linkCard,
      AppCompatImageView linkEndIcon, TextView linkText,
      MaterialButton mapButton, Space space1, Space space2,
      AppCompatTextView statusView, AppCompatTextView noteView,
      AppCompatTextView specialtyView) {
    // The base gets the component, the root and the observed-field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.codeView = codeView;
    this.titleView = titleView;
    this.avatarImage = avatarImage;
    this.dateView = dateView;
    this.nameView = nameView;
    this.noteView = noteView;
    this.specialtyView = specialtyView;
  }

  public abstract void setDoctor(Doctor doctor);

  /**
   * getHistory reads mHistory, so it reflects a history only if the implementation stores it in
   * that field.
   */
  public abstract void setHistory(History history);

  public abstract void setPrescription(Prescription prescription);

    @NonNull
    public static PrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the caller must add the returned binding's root to
        // a view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public History getHistory() {
        // Returns null until mHistory is assigned.
        return mHistory;
    }
}
