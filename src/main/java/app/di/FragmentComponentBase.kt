package app.di

import app.chat.room.RoomFragmentComponent
import app.dialog.OtherCreateHumanComponent
import app.dialog2.AddReferralComponent
import app.dialog2.AddVoucherComponent
import app.dialog2.AttachChooseComponent
import app.dialog2.CancelVisitComponent
import app.dialog2.DialogActionListener
import app.dialog2.DialogInjector
import app.dialog2.SortSelectionListener
import app.doctordetails.DoctorDetailsInjector
import app.doctors.Injector
import app.doctorsearch.DoctorSearchInjector
import app.draneno.OtherCreatePetFragmentInjector
import app.factor.FactorFragmentInjector
import app.financial.FinancialFragmentComponent
import app.history.attach.HistoryAttachComponent
import app.history.content.HistoryContentInjector
import app.history.lastvisit.HomeFragmentNavigator
import app.history.tabs.HistoryTabInjector
import app.historydetail.HistoryDetailInjector
import app.listener.turnover.TurnOverComponent
import app.medicalrecord.detail.MedicalRecordDetailInjector
import app.medicalrecords.FragmentInjector as MedicalRecordsInjector
import app.ocr.OcrListInjector
import app.support.SupportFragmentInjector
import app.transaction.newtransaction.NewTransactionComponent
import app.ui.settings.SettingFragmentComponent
import app.upload.UploadOcrFragmentInjector
import app.visitrequest.VisitFragmentInjector
import com.normelin.azpezeshk.patient.presentation.chat.room.RoomFragment
import com.normelin.azpezeshk.patient.presentation.dialog.AddVoucherDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.CancelVisitRequestDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.InsuranceNumberInputFragment
import com.normelin.azpezeshk.patient.presentation.dialog.RenameAttachFileDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.TaraPhoneNumberInputFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails.DoctorDetailsFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorFavorite.DoctorFavoriteFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.HistoryFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.attach.HistoryAttachFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.content.HistoryContentFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail.HistoryDetailFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs.HistoryTabFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.MoreFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.faq.FaqFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.FinancialFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor.FactorFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.MedicalRecordsFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction.NewTransactionFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.notification.NotificationFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.detail.OcrDetailsFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list.OcrListFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload.UploadOcrFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.profile.ProfileFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.rule.RuleFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.setting.SettingFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.SupportFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.about.AboutFragment
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreateHuman.OtherCreateHumanFragment
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet.OtherCreatePetFragment
import com.normelin.azpezeshk.patient.presentation.webrtc.BaseCallFragment_GeneratedInjector
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach.AttachFragment_GeneratedInjector
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat.RoomFragment_GeneratedInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent
import notification.fragment.NotificationInjector
import otherlist.OtherListComponent
import presentation.chat.RoomFragmentInjector
import presentation.more.MoreFragmentInjector
import profile.ProfileFragmentComponent
import rule.RuleFragmentInjector
import faq.FaqInjector
import ui.BaseFragment
import ui.FragmentInjector
import visitrequest.BaseVisitRequestFragment as VisitRequestBaseFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat.RoomFragment as SupportRoomFragment

/**
 * What the Hilt runtime and the fragments' Hilt bases ask of a fragment component: the view-model
 * factory entry point and one injector per fragment. Each base casts the component to its own
 * injector interface; the interface methods pass on to the component's inject<Fragment> methods,
 * which AppComponent.FragmentComponentImpl implements. Fragments whose bases name no injector
 * interface reach their inject<Fragment> method on this class directly.
 */
abstract class FragmentComponentBase : FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    HistoryContentInjector, DoctorDetailsInjector, HistoryDetailInjector, TurnOverComponent,
    NewTransactionComponent, Injector, OtherCreateHumanComponent, RoomFragmentComponent,
    FragmentInjector, VisitFragmentInjector, SortSelectionListener, AttachChooseComponent,
    HistoryTabInjector, HomeFragmentNavigator, DoctorSearchInjector, FinancialFragmentComponent,
    OcrListInjector, AddReferralComponent, CancelVisitComponent, MedicalRecordDetailInjector,
    RoomFragmentInjector, AttachFragment_GeneratedInjector, BaseCallFragment_GeneratedInjector,
    RoomFragment_GeneratedInjector, OtherCreatePetFragmentInjector, DialogActionListener,
    SupportFragmentInjector, ProfileFragmentComponent, FaqInjector, FactorFragmentInjector,
    SettingFragmentComponent, OtherListComponent, MoreFragmentInjector, DialogInjector,
    AddVoucherComponent, HistoryAttachComponent, UploadOcrFragmentInjector, NotificationInjector,
    MedicalRecordsInjector, RuleFragmentInjector {

    abstract fun injectHistoryContentFragment(fragment: HistoryContentFragment)
    abstract fun injectDoctorDetailsFragment(fragment: DoctorDetailsFragment)
    abstract fun injectHistoryDetailFragment(fragment: HistoryDetailFragment)
    abstract fun injectNewTransactionFragment(fragment: NewTransactionFragment)
    abstract fun injectDoctorFavoriteFragment(fragment: DoctorFavoriteFragment)
    abstract fun injectOtherCreateHumanFragment(fragment: OtherCreateHumanFragment)
    abstract fun injectChatRoomFragment(fragment: RoomFragment)
    abstract fun injectBaseFragment(fragment: BaseFragment)
    abstract fun injectRenameAttachFileDialogFragment(dialogFragment: RenameAttachFileDialogFragment)
    abstract fun injectAboutFragment(fragment: AboutFragment)
    abstract fun injectHistoryTabFragment(fragment: HistoryTabFragment)
    abstract fun injectHomeFragment(fragment: HomeFragment)
    abstract fun injectDoctorSearchFragment(fragment: DoctorSearchFragment)
    abstract fun injectFinancialFragment(fragment: FinancialFragment)
    abstract fun injectOcrListFragment(fragment: OcrListFragment)
    abstract fun injectVisitRequestBaseFragment(fragment: VisitRequestBaseFragment)
    abstract fun injectCancelVisitRequestDialogFragment(dialogFragment: CancelVisitRequestDialogFragment)
    abstract fun injectMedicalRecordDetailFragment(fragment: MedicalRecordDetailFragment)
    abstract fun injectHistoryFragment(fragment: HistoryFragment)
    abstract fun injectSupportChatRoomFragment(fragment: SupportRoomFragment)
    abstract fun injectOtherCreatePetFragment(fragment: OtherCreatePetFragment)
    abstract fun injectTaraPhoneNumberInputFragment(dialogFragment: TaraPhoneNumberInputFragment)
    abstract fun injectSupportFragment(fragment: SupportFragment)
    abstract fun injectProfileFragment(fragment: ProfileFragment)
    abstract fun injectFaqFragment(fragment: FaqFragment)
    abstract fun injectFactorFragment(fragment: FactorFragment)
    abstract fun injectSettingFragment(fragment: SettingFragment)
    abstract fun injectRuleFragment(fragment: RuleFragment)
    abstract fun injectMoreFragment(fragment: MoreFragment)
    abstract fun injectInsuranceNumberInputFragment(dialogFragment: InsuranceNumberInputFragment)
    abstract fun injectAddVoucherDialogFragment(dialogFragment: AddVoucherDialogFragment)
    abstract fun injectHistoryAttachFragment(fragment: HistoryAttachFragment)
    abstract fun injectUploadOcrFragment(fragment: UploadOcrFragment)
    abstract fun injectNotificationFragment(fragment: NotificationFragment)
    abstract fun injectOcrDetailsFragment(fragment: OcrDetailsFragment)
    abstract fun injectMedicalRecordsFragment(fragment: MedicalRecordsFragment)

    override fun injectHistoryContent(historyContentFragment: HistoryContentFragment) =
        injectHistoryContentFragment(historyContentFragment)

    override fun inject(fragment: DoctorDetailsFragment) = injectDoctorDetailsFragment(fragment)

    override fun inject(fragment: HistoryDetailFragment) = injectHistoryDetailFragment(fragment)

    override fun inject(instance: NewTransactionFragment) = injectNewTransactionFragment(instance)

    override fun inject(doctorFavoriteFragment: DoctorFavoriteFragment) =
        injectDoctorFavoriteFragment(doctorFavoriteFragment)

    override fun injectFragment(fragment: OtherCreateHumanFragment) = injectOtherCreateHumanFragment(fragment)

    override fun injectRoomFragment(roomFragment: RoomFragment) = injectChatRoomFragment(roomFragment)

    override fun inject(fragment: BaseFragment) = injectBaseFragment(fragment)

    override fun onSelected(parent: RenameAttachFileDialogFragment) = injectRenameAttachFileDialogFragment(parent)

    override fun inject(fragment: HistoryTabFragment) = injectHistoryTabFragment(fragment)

    override fun navigate(homeFragment: HomeFragment) = injectHomeFragment(homeFragment)

    override fun inject(fragment: DoctorSearchFragment) = injectDoctorSearchFragment(fragment)

    override fun injectFragment(fragment: FinancialFragment) = injectFinancialFragment(fragment)

    override fun injectFragment(fragment: OcrListFragment) = injectOcrListFragment(fragment)

    override fun injectCancelVisit(cancelVisitRequestDialogFragment: CancelVisitRequestDialogFragment) =
        injectCancelVisitRequestDialogFragment(cancelVisitRequestDialogFragment)

    override fun inject(medicalRecordDetailFragment: MedicalRecordDetailFragment) =
        injectMedicalRecordDetailFragment(medicalRecordDetailFragment)

    override fun inject(fragment: SupportRoomFragment) = injectSupportChatRoomFragment(fragment)

    override fun injectFragment(fragment: OtherCreatePetFragment) = injectOtherCreatePetFragment(fragment)

    override fun onAction(parent: TaraPhoneNumberInputFragment) = injectTaraPhoneNumberInputFragment(parent)

    override fun inject(fragment: SupportFragment) = injectSupportFragment(fragment)

    override fun injectFragment(fragment: ProfileFragment) = injectProfileFragment(fragment)

    override fun inject(faqFragment: FaqFragment) = injectFaqFragment(faqFragment)

    override fun injectFragment(fragment: FactorFragment) = injectFactorFragment(fragment)

    override fun inject(fragment: SettingFragment) = injectSettingFragment(fragment)

    override fun inject(fragment: MoreFragment) = injectMoreFragment(fragment)

    override fun inject(ruleFragment: RuleFragment) = injectRuleFragment(ruleFragment)

    override fun injectDialog(insuranceNumberInputFragment: InsuranceNumberInputFragment) =
        injectInsuranceNumberInputFragment(insuranceNumberInputFragment)

    override fun inject(dialog: AddVoucherDialogFragment) = injectAddVoucherDialogFragment(dialog)

    override fun injectFragment(item: HistoryAttachFragment) = injectHistoryAttachFragment(item)

    override fun inject(fragment: UploadOcrFragment) = injectUploadOcrFragment(fragment)

    override fun inject(notificationFragment: NotificationFragment) = injectNotificationFragment(notificationFragment)

    override fun injectFragment(medicalRecordsFragment: MedicalRecordsFragment) =
        injectMedicalRecordsFragment(medicalRecordsFragment)
}
