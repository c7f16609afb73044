/*
 * Routes callbacks from several Android APIs to screen-specific handlers through one class: each
 * instance pairs a target object with an integer kind, and each interface method switches on that
 * kind and casts the target to the class that branch expects. onActivityResult handles image-pick,
 * crop and media-pick results; onChanged renders LiveData state emissions, typically by toggling
 * the progress bar, passing the state's message queue to ViewExtensions.handleStateMessage with a
 * screen-specific callback, then binding data or navigating; onConfigureTab titles the two tabs of
 * pager screens; onProgress shows a download percentage. The kind must match the target type for
 * whichever method will be invoked, because unmatched kinds fall to each switch's default branch
 * and its cast.
 */
package app.callback;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.download.OnProgressListener;
import com.normelin.azpezeshk.patient.business.datasource.download.Progress;
import com.normelin.azpezeshk.patient.business.domain.models.AboutMe;
import com.normelin.azpezeshk.patient.business.domain.models.Balance;
import com.normelin.azpezeshk.patient.business.domain.models.Comment;
import com.normelin.azpezeshk.patient.business.domain.models.Doctor;
import com.normelin.azpezeshk.patient.business.domain.models.Factor;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.domain.models.Ocr;
import com.normelin.azpezeshk.patient.business.domain.models.PaymentUrl;
import com.normelin.azpezeshk.patient.business.domain.models.PopNotification;
import com.normelin.azpezeshk.patient.business.domain.models.Rule;
import com.normelin.azpezeshk.patient.business.domain.models.ScheduleDay;
import com.normelin.azpezeshk.patient.presentation.auth.login.LoginFragment;
import com.normelin.azpezeshk.patient.presentation.auth.login.otp.OtpFragment;
import com.normelin.azpezeshk.patient.presentation.auth.login.register.RegisterFragment;
import com.normelin.azpezeshk.patient.presentation.auth.login.validation.ValidationFragment;
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment;
import com.normelin.azpezeshk.patient.presentation.dialog.PopNotificationDialogFragment;
import com.normelin.azpezeshk.patient.presentation.main.MainActivity;
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails.DoctorDetailsFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorFavorite.DoctorFavoriteFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.HistoryFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail.HistoryDetailFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.MoreFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.adapter.MoreAdapter;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.adapter.MoreMenuAdapter;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.FinancialFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor.FactorFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.MedicalRecordsFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction.NewTransactionFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.detail.OcrDetailsFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list.OcrListFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload.UploadOcrFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload.UploadOcrViewModel;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.profile.ProfileFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.SupportFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat.RoomFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat.RoomViewModel;
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity;

import ui.base.BaseView;
import presentation.chat.RoomAction;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import app.databinding.BalanceProfileBinding;
import app.databinding.DoctorProfileBinding;
import app.databinding.MedicalDetailBinding;
import app.databinding.PrescriptionDetailBinding;
import app.databinding.ProfileFragmentBinding;
import app.ui.list.CommentAdapter;
import app.ui.list.ScheduleDayAdapter;
import app.doctordetails.DoctorDetailsState;
import app.doctordetails.MessageStackCallback;
import app.doctordetails.ScheduleLayoutListener;
import app.doctordetails.TitleLayoutListener;
import app.factor.FactorMessageCallback;
import app.factor.FactorState;
import app.doctors.DoctorFavoriteMessageCallback;
import app.doctors.DoctorFavoriteState;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import app.historydetail.VisitState;
import launcher.ActivityLauncherHolder;
import app.main.MainEventCallback;
import app.main.MainState;
import app.main.OpenInChromeDialogListener;
import app.medicalrecord.detail.MedicalRecordChipCallback;
import app.medicalrecord.detail.MedicalUpdateState;
import app.medicalrecords.FragmentMessageCallback;
import app.medicalrecords.MedicalRecordsState;
import app.ui.ext.ViewExtensions;
import presentation.more.ActionMoreFragmentToRulesFragment;
import presentation.more.MoreState;
import presentation.more.MoreStateMessageCallback;
import app.transaction.newtransaction.NewTransactionState;
import app.transaction.newtransaction.RemoveMessageCallback;
import app.ocr.OcrListMessageCallback;
import app.ocr.PagingState;
import auth.otp.ActionOtpToValidation;
import auth.otp.OtpMessageCallback;
import auth.otp.OtpState;
import profile.ProfileMessageCallback;
import profile.ProfileState;
import register.RegisterCallback;
import registration.RegisterState;
import app.color.SelectionRunnable;
import app.support.SupportState;
import app.upload.UploadOcrEvent;

import java.util.Collection;
import java.util.List;

/**
 * Shared callback that dispatches on {@link #kind} to the behaviour wired for {@link #target}.
 */
public final class FragmentObserver implements ActivityResultCallback, Observer,
        TabLayoutMediator.TabConfigurationStrategy, OnProgressListener {
    /**
     * Selects the branch in each callback method; since unmatched values reach the default branch,
     * a kind meant for one method but delivered to another still casts the target, for example
     * kind 9 reaching onActivityResult would cast the target to RoomFragment and throw
     * ClassCastException.
     */
    public final int kind;
    /**
     * The screen, activity or holder the callbacks act on; typed as Object and cast per branch,
     * and referenced for as long as this callback is registered.
     */
    public final Object target;

    /**
     * Neither value is checked here, so a mismatch between target and kind only surfaces as a
     * ClassCastException at the first callback.
     */
    public FragmentObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object it) {
        // Kinds 1, 2 and 26 have their own branches; every other kind is treated as a chat-room
        // media pick.
        switch (this.kind) {
            // Kind 1: the result is a Boolean success flag; on success the activity receives the
            // temporary URI it prepared earlier, otherwise null to report that no image was taken.
            case 1: {
                CropImageActivity cropImageActivity = (CropImageActivity) this.target;
                Boolean success = (Boolean) it;
                // Unboxing the flag means a null result would throw NullPointerException rather
                // than count as failure.
                if (success) {
                    cropImageActivity.onPickImageResult(cropImageActivity.latestTmpUri);
                } else {
                    cropImageActivity.onPickImageResult((Uri) null);
                }
                return;
            }
            // Kind 2: a generic launcher result that is forwarded to the holder's listener as
            // either success with a URI or cancel.
            case 2: {
                ActivityLauncherHolder activityLauncherHolder = (ActivityLauncherHolder) this.target;
                ActivityResult result = (ActivityResult) it;
                // -1 is Activity.RESULT_OK; any other result code, including cancel, goes to
                // onCancel.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    Uri uri = intent != null ? intent.getData() : null;
                    // When the returned intent is null or carries no data URI, the holder's preset
                    // output URI is reported instead, so a source that writes to a caller-supplied
                    // location and returns no data still yields a URI.
                    if (uri == null) {
                        uri = activityLauncherHolder.outputUri;
                    }
                    activityLauncherHolder.listener.onSuccess(uri);
                } else {
                    activityLauncherHolder.listener.onCancel();
                }
                return;
            }
            // Kind 26: a crop result; the file path is sent to the view model before the content
            // URI is checked, so the view model receives the path even when the preview is not
            // updated.
            case 26: {
                UploadOcrFragment uploadOcrFragment = (UploadOcrFragment) this.target;
                CropImageView.CropResult cropResult = (CropImageView.CropResult) it;
                UploadOcrViewModel viewModel = uploadOcrFragment.getViewModel();
                Context requireContext = uploadOcrFragment.requireContext();
                String filePath = cropResult.getUriFilePath(requireContext, false);
                viewModel.onEvent(new UploadOcrEvent.UpdateAvatarUriEvent(filePath));
                Uri uri2 = cropResult.getUriContent();
                // Without a content URI only the path event is sent, and the preview image and
                // delete button keep their previous state.
                if (uri2 != null) {
                    // Beginning the delayed transition on the parent before changing visibility
                    // lets the layout animate the delete button appearing.
                    TransitionManager.beginDelayedTransition((ConstraintLayout) uploadOcrFragment.requireView().findViewById(R.id.parentView));
                    ((MaterialButton) uploadOcrFragment.requireView().findViewById(R.id.deleteButton)).setVisibility(View.VISIBLE);
                    ((AppCompatImageView) uploadOcrFragment.requireView().findViewById(R.id.imageView)).setImageURI(uri2);
                    return;
                }
                return;
            }
            // Any other kind: the result is the list of picked media, forwarded unchanged to the
            // chat room view model as one AddMediaFiles action.
            default: {
                RoomFragment roomFragment = (RoomFragment) this.target;
                List list = (List) it;
                RoomViewModel roomViewModel = roomFragment.getViewModel();
                roomViewModel.handleEvent(new RoomAction.AddMediaFiles(list));
                return;
            }
        }
    }

    @Override
    public void onChanged(Object obj) {
        // Holds an already attached pop-notification dialog found by tag in kind 13; no other
        // branch assigns it.
        Fragment fragment = null;
        switch (this.kind) {
            // Kind 9: a list of saved usernames offered as suggestions in the login field.
            case 9: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                List<String> list = (List) obj;
                // Suggestions are prepared only while the field has no adapter and the list is
                // non-empty; a null or empty list, or a field that already has an adapter, changes
                // nothing.
                if (list != null && ((AutoCompleteTextView) loginFragment.requireView().findViewById(R.id.usernameEdit)).getAdapter() == null && !list.isEmpty()) {
                    ArrayAdapter arrayAdapter = new ArrayAdapter(loginFragment.requireContext(), android.R.layout.simple_list_item_1, list);
                    ((AutoCompleteTextView) loginFragment.requireView().findViewById(R.id.usernameEdit)).postDelayed(new SelectionRunnable(loginFragment, arrayAdapter, 7), 200L);
                    return;
                }
                return;
            }
            // Kind 10: OTP screen state; the progress bar and accept button follow isLoading,
            // messages go through the shared handler, and a non-null otp triggers navigation to
            // validation.
            case 10: {
                OtpFragment otpFragment = (OtpFragment) this.target;
                OtpState otpState = (OtpState) obj;
                otpFragment.getUiCommunicationListener().displayProgressBar(otpState.isLoading);
                ((MaterialButton) otpFragment.requireView().findViewById(R.id.acceptButton)).setEnabled(!otpState.isLoading);
                FragmentActivity requireActivity = otpFragment.requireActivity();
                FragmentManager childFragmentManager = otpFragment.getChildFragmentManager();
                ViewExtensions.handleStateMessage(requireActivity, childFragmentManager, otpState.queue, new OtpMessageCallback(otpFragment));
                if (otpState.otp != null) {
                    // Phone number and country code are re-read from the view model's current
                    // state rather than taken from the emitted otpState; checkNotNull throws
                    // NullPointerException if either is missing.
                    OtpState call = otpFragment.getViewModel().getState().getValue();
                    String phone = call == null ? null : call.phoneNumber;
                    Intrinsics.checkNotNull(phone);
                    OtpState call2 = otpFragment.getViewModel().getState().getValue();
                    String code = call2 == null ? null : call2.countryCode;
                    Intrinsics.checkNotNull(code);
                    ActionOtpToValidation actionOtpToValidation = new ActionOtpToValidation(phone, code);
                    NavDestination currentDestination = NavHostFragment.findNavController(otpFragment).getCurrentDestination();
                    // Navigating only while the OTP screen is the current destination keeps a
                    // repeated emission that still carries otp from firing the action again from
                    // another destination, where the navigation component would not find it.
                    if (currentDestination != null && currentDestination.getId() == R.id.otpFragment) {
                        NavHostFragment.findNavController(otpFragment).navigate(actionOtpToValidation);
                        return;
                    }
                    return;
                }
                return;
            }
            // Kind 11: registration state; besides progress and messages it prefills the referral
            // field.
            case 11: {
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                RegisterState registerState = (RegisterState) obj;
                registerFragment.getUiCommunicationListener().displayProgressBar(registerState.isLoading);
                FragmentActivity requireActivity2 = registerFragment.requireActivity();
                FragmentManager childFragmentManager2 = registerFragment.getChildFragmentManager();
                ViewExtensions.handleStateMessage(requireActivity2, childFragmentManager2, registerState.queue, new RegisterCallback(registerFragment));
                // referralCode is dereferenced without a null check, so the state must always
                // carry a string; an empty string leaves whatever the user typed.
                if (registerState.referralCode.length() > 0) {
                    ((EditText) registerFragment.requireView().findViewById(R.id.referralEdit)).setText(registerState.referralCode);
                    return;
                }
                return;
            }
            // Kind 12: each countdown tick's remaining seconds are formatted into the text,
            // including 0.
            case 12: {
                ValidationFragment validationFragment = (ValidationFragment) this.target;
                Long it = (Long) obj;
                ((AppCompatTextView) validationFragment.requireView().findViewById(R.id.countDownView)).setText(validationFragment.getString(R.string.s_seconds, it));
                // Only an exact 0 ends countdown mode via updateCountdownView(false); a null value
                // is still formatted but skips the switch.
                if (it != null && it.longValue() == 0) {
                    validationFragment.updateCountdownView(false);
                    return;
                }
                return;
            }
            // Kind 13: main activity state; progress, messages, app closing, pop notifications and
            // update checks are each handled in turn within one emission.
            case 13: {
                MainActivity mainActivity = (MainActivity) this.target;
                MainState mainState = (MainState) obj;
                mainActivity.displayProgressBar(mainState.isLoading);
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                ViewExtensions.handleStateMessage(mainActivity, supportFragmentManager, mainState.queue, new MainEventCallback(mainActivity));
                // Confirming the no-network dialog (CloseAppConfirmCallback) closes the app.
                if (mainState.closeApp) {
                    mainActivity.finishAndRemoveTask();
                }
                // The pop notification's title, description and image are passed to the dialog as
                // arguments under titleArg, messageArg and imageArg.
                PopNotification popNotification = mainState.popNotification;
                if (popNotification != null) {
                    String title = popNotification.getTitle();
                    String description = mainState.popNotification.getDescription();
                    String image = mainState.popNotification.getImage();
                    PopNotificationDialogFragment popNotificationDialogFragment = new PopNotificationDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("titleArg", title);
                    bundle.putString("messageArg", description);
                    bundle.putString("imageArg", image);
                    popNotificationDialogFragment.setArguments(bundle);
                    // No dialog is shown once the activity is finishing, which also covers the
                    // case where closeApp just called finishAndRemoveTask.
                    if (!mainActivity.isFinishing()) {
                        FragmentManager supportFragmentManager2 = mainActivity.getSupportFragmentManager();
                        Boolean isCancelable = Boolean.TRUE;
                        popNotificationDialogFragment.setCancelable(Intrinsics.areEqual(isCancelable, isCancelable));
                        if (supportFragmentManager2 != null) {
                            fragment = supportFragmentManager2.findFragmentByTag("PopNotificationDialogFragment");
                        }
                        // The tag lookup keeps a second copy from being added when the state is
                        // re-emitted while an earlier notification dialog is still attached.
                        if ((fragment == null || !fragment.isAdded()) && supportFragmentManager2 != null && !popNotificationDialogFragment.isAdded()) {
                            // show throws IllegalStateException once the fragment manager has
                            // saved its state; the exception is only printed, so that notification
                            // is dropped.
                            try {
                                popNotificationDialogFragment.show(supportFragmentManager2, "PopNotificationDialogFragment");
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // A forced update uses WARNING status and false as the fourth argument, an
                // optional one CONFIRMATION and true; the listener receives both the state and the
                // activity to act on the user's choice.
                if (mainState.versionCheck != null) {
                    mainActivity.showMessageDialog(mainActivity.getApplication().getApplicationContext().getString(R.string.dialog_title_update), mainActivity.getApplication().getApplicationContext().getString(R.string.dialog_desc_update_normal), mainState.versionCheck.getForce() ? GeneralDialogFragment.Status.WARNING : GeneralDialogFragment.Status.CONFIRMATION, !mainState.versionCheck.getForce(), new OpenInChromeDialogListener(mainState, mainActivity));
                    return;
                }
                return;
            }
            // Kind 14: doctor details; the about section, doctor, schedules, comments and a
            // pending visit are each applied only when present.
            case 14: {
                DoctorDetailsFragment doctorDetailsFragment = (DoctorDetailsFragment) this.target;
                DoctorDetailsState doctorDetailsState = (DoctorDetailsState) obj;
                doctorDetailsFragment.getUiCommunicationListener().displayProgressBar(doctorDetailsState.isLoading);
                FragmentActivity requireActivity3 = doctorDetailsFragment.requireActivity();
                FragmentManager childFragmentManager3 = doctorDetailsFragment.getChildFragmentManager();
                ViewExtensions.handleStateMessage(requireActivity3, childFragmentManager3, doctorDetailsState.queue, new MessageStackCallback(doctorDetailsFragment));
                AboutMe aboutMe = doctorDetailsState.aboutMe;
                if (aboutMe != null) {
                    String aboutMe2 = aboutMe.getAboutMe();
                    String recommendation = doctorDetailsState.aboutMe.getAdvice();
                    // z starts true and is cleared below when advice is null or empty, while z2 is
                    // the same test for the about text; each title and body pair is only ever made
                    // visible, never hidden, so an emission with empty text keeps an earlier
                    // visible pair.
                    boolean z = true;
                    boolean z2 = aboutMe2 != null && aboutMe2.length() > 0;
                    if (z2) {
                        ((AppCompatTextView) doctorDetailsFragment.requireView().findViewById(R.id.titleView2)).setVisibility(View.VISIBLE);
                        ((AppCompatTextView) doctorDetailsFragment.requireView().findViewById(R.id.aboutView)).setVisibility(View.VISIBLE);
                    }
                    if (recommendation == null || recommendation.length() <= 0) {
                        z = false;
                    }
                    if (z) {
                        ((AppCompatTextView) doctorDetailsFragment.requireView().findViewById(R.id.titleView3)).setVisibility(View.VISIBLE);
                        ((AppCompatTextView) doctorDetailsFragment.requireView().findViewById(R.id.recommendationView)).setVisibility(View.VISIBLE);
                    }
                    DoctorProfileBinding doctorProfileBinding = doctorDetailsFragment.getBinding();
                    Intrinsics.checkNotNull(doctorProfileBinding);
                    // The binding must exist while the view does; checkNotNull throws
                    // NullPointerException if this emission arrives after it was released.
                    doctorProfileBinding.setAboutMe(doctorDetailsState.aboutMe);
                    ((AppCompatTextView) doctorDetailsFragment.requireView().findViewById(R.id.aboutView)).setText(aboutMe2);
                    ((AppCompatTextView) doctorDetailsFragment.requireView().findViewById(R.id.aboutView)).post(() -> doctorDetailsFragment.requireView().findViewById(R.id.titleView2).getViewTreeObserver().addOnGlobalLayoutListener(new TitleLayoutListener(doctorDetailsFragment)));
                }
                if (doctorDetailsState.doctor != null) {
                    Doctor doctor = doctorDetailsFragment.getNavArgs().doctor;
                    String categorySlug;
                    // The slug from the navigation arguments overrides the loaded doctor's slug
                    // only when it is non-empty; a missing or empty argument slug keeps the loaded
                    // value.
                    boolean z3 = doctor != null && (categorySlug = doctor.getCategorySlug()) != null && categorySlug.length() > 0;
                    if (z3) {
                        Doctor doctor2 = doctorDetailsState.doctor;
                        Doctor doctor3 = doctorDetailsFragment.getNavArgs().doctor;
                        doctor2.setCategorySlug(doctor3 == null ? null : doctor3.getCategorySlug());
                    }
                    DoctorProfileBinding doctorProfileBinding2 = doctorDetailsFragment.getBinding();
                    Intrinsics.checkNotNull(doctorProfileBinding2);
                    doctorProfileBinding2.setDoctor(doctorDetailsState.doctor);
                }
                Collection<ScheduleDay> collection = doctorDetailsState.schedules;
                if (!(collection == null || collection.isEmpty())) {
                    ((LinearLayoutCompat) doctorDetailsFragment.requireView().findViewById(R.id.scheduleLayout)).setVisibility(View.VISIBLE);
                    ((AppCompatTextView) doctorDetailsFragment.requireView().findViewById(R.id.moreScheduleButton)).setVisibility(View.VISIBLE);
                    ScheduleDayAdapter scheduleDayAdapter = doctorDetailsFragment.getScheduleAdapter();
                    List<ScheduleDay> scheduleDays = doctorDetailsState.schedules;
                    // The schedules are copied into a new mutable list so the adapter's differ
                    // receives a distinct list instance to compare against the one submitted
                    // before.
                    List scheduleList = scheduleDays == null ? null : CollectionsKt.toMutableList(scheduleDays);
                    scheduleDayAdapter.differ.submitList(scheduleList);
                    TextView textView = (AppCompatTextView) doctorDetailsFragment.requireView().findViewById(R.id.titleView4);
                    if (textView != null) {
                        ViewTreeObserver viewTreeObserver = textView.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.addOnGlobalLayoutListener(new ScheduleLayoutListener(doctorDetailsFragment));
                        }
                    }
                }
                Collection<Comment> collection2 = doctorDetailsState.comments;
                if (!(collection2 == null || collection2.isEmpty())) {
                    ((AppCompatTextView) doctorDetailsFragment.requireView().findViewById(R.id.titleView5)).setVisibility(View.VISIBLE);
                    ((RecyclerView) doctorDetailsFragment.requireView().findViewById(R.id.commentListView)).setVisibility(View.VISIBLE);
                    CommentAdapter commentAdapter = doctorDetailsFragment.getCommentAdapter();
                    List<Comment> comments = doctorDetailsState.comments;
                    List commentList = comments == null ? null : CollectionsKt.toMutableList(comments);
                    if (!(commentList != null && commentList.size() == 0)) {
                        commentAdapter.differ.submitList(commentList);
                    }
                }
                // Every emission that still carries a visit starts VisitActivity again with
                // arguments built from it, so the state must stop carrying it once handled.
                if (doctorDetailsState.visit != null) {
                    FragmentActivity requireActivity4 = doctorDetailsFragment.requireActivity();
                    Bundle bundle2 = VisitActivity.Companion.createArguments(doctorDetailsState.visit);
                    Intent intent2 = new Intent(requireActivity4, VisitActivity.class);
                    intent2.putExtras(bundle2);
                    ContextCompat.startActivity(requireActivity4, intent2, bundle2);
                    return;
                }
                return;
            }
            // Kind 15: favourite doctors; the list is submitted on every emission, and a null list
            // makes ListAdapter clear what it showed.
            case 15: {
                DoctorFavoriteFragment doctorFavoriteFragment = (DoctorFavoriteFragment) this.target;
                DoctorFavoriteState doctorFavoriteState = (DoctorFavoriteState) obj;
                doctorFavoriteFragment.getUiCommunicationListener().displayProgressBar(doctorFavoriteState.isLoading);
                FragmentActivity requireActivity5 = doctorFavoriteFragment.requireActivity();
                FragmentManager childFragmentManager4 = doctorFavoriteFragment.getChildFragmentManager();
                ViewExtensions.handleStateMessage(requireActivity5, childFragmentManager4, doctorFavoriteState.queue, new DoctorFavoriteMessageCallback(doctorFavoriteFragment));
                ListAdapter doctorAdapter = doctorFavoriteFragment.getDoctorAdapter();
                List<Doctor> doctors = doctorFavoriteState.doctors;
                doctorAdapter.submitList(doctors);
                if (doctorFavoriteState.visit != null) {
                    FragmentActivity requireActivity6 = doctorFavoriteFragment.requireActivity();
                    Bundle bundle3 = VisitActivity.Companion.createArguments(doctorFavoriteState.visit);
                    Intent intent3 = new Intent(requireActivity6, VisitActivity.class);
                    intent3.putExtras(bundle3);
                    ContextCompat.startActivity(requireActivity6, intent3, bundle3);
                    return;
                }
                return;
            }
            // Kind 17: only the doctor from the visit content is bound; a null visitContent leaves
            // the binding unchanged.
            case 17: {
                HistoryDetailFragment historyDetailFragment = (HistoryDetailFragment) this.target;
                VisitState visitState = (VisitState) obj;
                if (visitState.visitContent != null) {
                    PrescriptionDetailBinding prescriptionDetailBinding = historyDetailFragment.getBinding();
                    Intrinsics.checkNotNull(prescriptionDetailBinding);
                    prescriptionDetailBinding.setDoctor(visitState.visitContent.getDoctor());
                    return;
                }
                return;
            }
            // Kind 18: the More screen binds the balance and menu items when present, then
            // navigates if rules were loaded.
            case 18: {
                MoreFragment moreFragment = (MoreFragment) this.target;
                MoreState moreState = (MoreState) obj;
                moreFragment.getUiCommunicationListener().displayProgressBar(moreState.isLoading);
                FragmentActivity requireActivity7 = moreFragment.requireActivity();
                FragmentManager childFragmentManager5 = moreFragment.getChildFragmentManager();
                ViewExtensions.handleStateMessage(requireActivity7, childFragmentManager5, moreState.queue, new MoreStateMessageCallback(moreFragment));
                Balance balance = moreState.balance;
                if (balance != null) {
                    BalanceProfileBinding balanceProfileBinding = moreFragment.getBinding();
                    Intrinsics.checkNotNull(balanceProfileBinding);
                    balanceProfileBinding.setBalance(balance);
                }
                List<GenericContent> list2 = moreState.menuItems;
                if (list2 != null) {
                    moreFragment.getAdapter().submitList(list2);
                }
                // Loaded rules trigger navigation to the rules screen with their description; each
                // emission still carrying rules repeats that navigation.
                Rule rule = moreState.rules;
                if (rule == null) {
                    return;
                }
                ActionMoreFragmentToRulesFragment actionMoreFragmentToRulesFragment = new ActionMoreFragmentToRulesFragment(rule.getDesc());
                NavHostFragment.findNavController(moreFragment).navigate(actionMoreFragmentToRulesFragment);
                return;
            }
            // Kind 20: factors are submitted only when the list is non-empty and the adapter
            // exists, so an empty list after a full one leaves the old items on screen.
            case 20: {
                FactorFragment factorFragment = (FactorFragment) this.target;
                FactorState factorState = (FactorState) obj;
                factorFragment.getUiCommunicationListener().displayProgressBar(factorState.isLoading);
                FragmentActivity requireActivity8 = factorFragment.requireActivity();
                FragmentManager childFragmentManager6 = factorFragment.getChildFragmentManager();
                ViewExtensions.handleStateMessage(requireActivity8, childFragmentManager6, factorState.queue, new FactorMessageCallback(factorFragment));
                Collection<Factor> collection3 = factorState.factors;
                if (!(collection3 == null || collection3.isEmpty())) {
                    ListAdapter factorAdapter = factorFragment.getAdapter();
                    if (factorAdapter != null) {
                        factorAdapter.submitList(factorState.factors);
                        return;
                    }
                    return;
                }
                return;
            }
            // Kind 21: medical records; the combined record is bound and each category icon
            // reflects its own flag.
            case 21: {
                MedicalRecordsFragment medicalRecordsFragment = (MedicalRecordsFragment) this.target;
                MedicalRecordsState medicalRecordsState = (MedicalRecordsState) obj;
                medicalRecordsFragment.getUiCommunicationListener().displayProgressBar(medicalRecordsState.isLoading);
                FragmentActivity requireActivity9 = medicalRecordsFragment.requireActivity();
                FragmentManager childFragmentManager7 = medicalRecordsFragment.getChildFragmentManager();
                ViewExtensions.handleStateMessage(requireActivity9, childFragmentManager7, medicalRecordsState.queue, new FragmentMessageCallback(medicalRecordsFragment));
                if (medicalRecordsState.allMedical != null) {
                    MedicalDetailBinding medicalDetailBinding = medicalRecordsFragment.getBinding();
                    Intrinsics.checkNotNull(medicalDetailBinding);
                    medicalDetailBinding.setAllMedical(medicalRecordsState.allMedical);
                }
                // Each icon is selected when its NoItemSelected flag is false and cleared when
                // true; a null flag leaves that icon as it was.
                if (medicalRecordsState.allergiesNoItemSelected != null) {
                    ((AppCompatImageView) medicalRecordsFragment.requireView().findViewById(R.id.allergiesIcon)).setSelected(!medicalRecordsState.allergiesNoItemSelected.booleanValue());
                }
                if (medicalRecordsState.medicalHistoryNoItemSelected != null) {
                    ((AppCompatImageView) medicalRecordsFragment.requireView().findViewById(R.id.meIcon)).setSelected(!medicalRecordsState.medicalHistoryNoItemSelected.booleanValue());
                }
                if (medicalRecordsState.medicationInfoNoItemSelected != null) {
                    ((AppCompatImageView) medicalRecordsFragment.requireView().findViewById(R.id.medicinesIcon)).setSelected(!medicalRecordsState.medicationInfoNoItemSelected.booleanValue());
                }
                if (medicalRecordsState.medicalProceduresNoItemSelected != null) {
                    ((AppCompatImageView) medicalRecordsFragment.requireView().findViewById(R.id.surgeryIcon)).setSelected(!medicalRecordsState.medicalProceduresNoItemSelected.booleanValue());
                }
                if (medicalRecordsState.familyHistoryNoItemSelected != null) {
                    ((AppCompatImageView) medicalRecordsFragment.requireView().findViewById(R.id.familyIcon)).setSelected(!medicalRecordsState.familyHistoryNoItemSelected.booleanValue());
                    return;
                }
                return;
            }
            // Kind 22: medical record edit; this state uses messageQueue rather than queue for its
            // messages.
            case 22: {
                MedicalRecordDetailFragment medicalRecordDetailFragment = (MedicalRecordDetailFragment) this.target;
                MedicalUpdateState medicalUpdateState = (MedicalUpdateState) obj;
                medicalRecordDetailFragment.getUiCommunicationListener().displayProgressBar(medicalUpdateState.isLoading);
                FragmentActivity requireActivity10 = medicalRecordDetailFragment.requireActivity();
                FragmentManager childFragmentManager8 = medicalRecordDetailFragment.getChildFragmentManager();
                ViewExtensions.handleStateMessage(requireActivity10, childFragmentManager8, medicalUpdateState.messageQueue, new MedicalRecordChipCallback(medicalRecordDetailFragment));
                // areEqual against TRUE treats a null isSuccess as not successful; only a true
                // value pops this screen off the back stack.
                if (Intrinsics.areEqual(medicalUpdateState.isSuccess, Boolean.TRUE)) {
                    NavHostFragment.findNavController(medicalRecordDetailFragment).popBackStack();
                    return;
                }
                return;
            }
            // Kind 23: new transaction; a payment URL opens externally and then closes this
            // fragment.
            case 23: {
                NewTransactionFragment newTransactionFragment = (NewTransactionFragment) this.target;
                NewTransactionState newTransactionState = (NewTransactionState) obj;
                newTransactionFragment.getUiCommunicationListener().displayProgressBar(newTransactionState.isLoading);
                FragmentActivity requireActivity11 = newTransactionFragment.requireActivity();
                FragmentManager childFragmentManager9 = newTransactionFragment.getChildFragmentManager();
                ViewExtensions.handleStateMessage(requireActivity11, childFragmentManager9, newTransactionState.queue, new RemoveMessageCallback(newTransactionFragment));
                PaymentUrl paymentUrl = newTransactionState.paymentUrl;
                if (paymentUrl != null) {
                    String url = paymentUrl.getUrl();
                    Context requireContext2 = newTransactionFragment.requireContext();
                    // An invalid URL skips both launch attempts, but the fragment is still
                    // dismissed below.
                    if (URLUtil.isValidUrl(url)) {
                        try {
                            // The first attempt is an explicit MAIN and LAUNCHER intent for one
                            // fixed browser component carrying the URL as data; when that app is
                            // absent startActivity throws ActivityNotFoundException and the plain
                            // ACTION_VIEW intent below lets any handler open it.
                            Intent intent4 = new Intent("android.intent.action.MAIN");
                            intent4.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
                            intent4.addCategory("android.intent.category.LAUNCHER");
                            intent4.setData(Uri.parse(url));
                            if (requireContext2 != null) {
                                requireContext2.startActivity(intent4);
                            }
                        } catch (ActivityNotFoundException unused) {
                            try {
                                Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                                if (requireContext2 != null) {
                                    requireContext2.startActivity(intent5);
                                }
                            } catch (ActivityNotFoundException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                    // Dismissal happens whenever a payment URL is present, whether or not any
                    // launch succeeded.
                    newTransactionFragment.dismiss();
                    return;
                }
                return;
            }
            // Kind 25: the OCR list binds the profile when present and submits OCR items only when
            // the list is non-empty, so an empty emission after a full one keeps the previous
            // items visible.
            case 25: {
                OcrListFragment ocrListFragment = (OcrListFragment) this.target;
                PagingState pagingState = (PagingState) obj;
                ocrListFragment.getUiCommunicationListener().displayProgressBar(pagingState.isLoading);
                FragmentActivity requireActivity12 = ocrListFragment.requireActivity();
                FragmentManager childFragmentManager10 = ocrListFragment.getChildFragmentManager();
                ViewExtensions.handleStateMessage(requireActivity12, childFragmentManager10, pagingState.queue, new OcrListMessageCallback(ocrListFragment));
                if (pagingState.profile != null) {
                    ProfileFragmentBinding profileFragmentBinding = ocrListFragment.getBinding();
                    Intrinsics.checkNotNull(profileFragmentBinding);
                    profileFragmentBinding.setProfile(pagingState.profile);
                }
                Collection<Ocr> collection4 = pagingState.ocrs;
                if (!(collection4 == null || collection4.isEmpty())) {
                    ListAdapter ocrAdapter = ocrListFragment.getAdapter();
                    if (ocrAdapter != null) {
                        ocrAdapter.submitList(pagingState.ocrs);
                        return;
                    }
                    return;
                }
                return;
            }
            // Kind 27: profile editing; progress and messages as elsewhere, then the success
            // dialog below.
            case 27: {
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                ProfileState profileState = (ProfileState) obj;
                profileFragment.getUiCommunicationListener().displayProgressBar(profileState.isLoading);
                FragmentActivity requireActivity13 = profileFragment.requireActivity();
                FragmentManager childFragmentManager11 = profileFragment.getChildFragmentManager();
                ViewExtensions.handleStateMessage(requireActivity13, childFragmentManager11, profileState.queue, new ProfileMessageCallback(profileFragment));
                // A non-null updatedProfile asks for the success dialog on every emission that still
                // carries it; the host adds none while that message is open.
                if (profileState.profile != null) {
                    // Mask 12 leaves the third and fourth dialog arguments at their defaults.
                    BaseView.ViewDefaults.showMessageDialog(profileFragment.getUiCommunicationListener(), profileFragment.getString(R.string.dialog_update_profile_title), profileFragment.getString(R.string.dialog_update_profile_desc), null, null, new ProfileMessageCallback(profileFragment), 12, null);
                    return;
                }
                return;
            }
            // Any other kind is the support screen; its fully qualified callback is a different
            // RemoveMessageCallback from the imported one used in kind 23, and menu items are
            // submitted only when non-null.
            default: {
                SupportFragment supportFragment = (SupportFragment) this.target;
                SupportState supportState = (SupportState) obj;
                supportFragment.getUiCommunicationListener().displayProgressBar(supportState.isLoading);
                FragmentActivity requireActivity14 = supportFragment.requireActivity();
                FragmentManager childFragmentManager12 = supportFragment.getChildFragmentManager();
                ViewExtensions.handleStateMessage(requireActivity14, childFragmentManager12, supportState.queue, new app.support.RemoveMessageCallback(supportFragment));
                List<GenericContent> list3 = supportState.menuItems;
                if (list3 != null) {
                    supportFragment.getAdapter().submitList(list3);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Kind 16 titles the history tabs and any other kind the financial tabs; positions other
        // than 0 and 1 leave the tab text unset, so a third page would show an untitled tab.
        switch (this.kind) {
            case 16: {
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                if (position == 0) {
                    tab.setText(historyFragment.getString(R.string.title_history_active));
                    return;
                } else if (position == 1) {
                    tab.setText(historyFragment.getString(R.string.title_history_finished));
                    return;
                } else {
                    return;
                }
            }
            default: {
                FinancialFragment financialFragment = (FinancialFragment) this.target;
                if (position == 0) {
                    tab.setText(financialFragment.getString(R.string.title_transactions));
                    return;
                } else if (position == 1) {
                    tab.setText(financialFragment.getString(R.string.title_factors));
                    return;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Ignores kind and always casts the target to OcrDetailsFragment.
     */
    @Override
    public void onProgress(Progress progress) {
        // The percentage is currentBytes times 100 divided by totalBytes, cast to int so any
        // fraction is dropped; for example 512 of 2048 bytes gives 51200 / 2048 = 25, shown
        // through text_byte_s.
        OcrDetailsFragment ocrDetailsFragment = (OcrDetailsFragment) this.target;
        ((AppCompatTextView) ocrDetailsFragment.requireView().findViewById(R.id.progressView)).setText(ocrDetailsFragment.getString(R.string.text_byte_s, Integer.valueOf((int) ((progress.currentBytes * 100) / progress.totalBytes))));
    }
}
