/*
 * Wires the app's object graph as a Hilt component tree. An application-level root builds and
 * caches each service, DAO, interactor and the session manager. Nested activity-retained,
 * activity, fragment, service and view-model components hand those singletons out. Root bindings
 * are numbered SwitchingProvider ids wrapped in DoubleCheck, so the first get() of a field builds
 * its whole dependency chain (session manager → auth token DAO → Room database; Retrofit builder →
 * Gson and the OkHttp client) and later calls return the cached object. Activities build view
 * models through a factory that pairs a set of class names with ViewModelCBuilder, and fragments
 * reuse that factory. Each builder needs its required argument before build().
 */
package app.di

import android.app.Activity
import android.app.Service
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.normelin.azpezeshk.patient.AppController
import com.normelin.azpezeshk.patient.business.datasource.cache.AppDatabase
import com.normelin.azpezeshk.patient.business.datasource.cache.auth.AuthTokenDao
import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.doctor.DoctorDao
import com.normelin.azpezeshk.patient.business.datasource.cache.doctors.majors.MajorDoctorDao
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.ActiveVisitDao
import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.VisitContentDao
import com.normelin.azpezeshk.patient.business.datasource.cache.general.CategoryDoctorDao
import com.normelin.azpezeshk.patient.business.datasource.cache.patients.ProfileDao
import com.normelin.azpezeshk.patient.business.datasource.network.chat.ChatService
import com.normelin.azpezeshk.patient.business.datasource.network.doctors.DoctorService
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.EclinicService
import com.normelin.azpezeshk.patient.business.datasource.network.financial.FinancialService
import com.normelin.azpezeshk.patient.business.datasource.network.general.GeneralService
import com.normelin.azpezeshk.patient.business.datasource.network.interceptor.NetworkInterceptor
import com.normelin.azpezeshk.patient.business.datasource.network.interceptor.RequestInterceptor
import com.normelin.azpezeshk.patient.business.datasource.network.interceptor.ResponseInterceptor
import com.normelin.azpezeshk.patient.business.datasource.network.marketing.MarketingService
import com.normelin.azpezeshk.patient.business.datasource.network.media.MediaService
import com.normelin.azpezeshk.patient.business.datasource.network.ocr.OcrService
import com.normelin.azpezeshk.patient.business.datasource.network.patients.PatientService
import com.normelin.azpezeshk.patient.business.datasource.network.users.UsersService
import com.normelin.azpezeshk.patient.business.datasource.network.utils.TokenAuthenticator
import com.normelin.azpezeshk.patient.business.datasource.socket.SocketManager
import com.normelin.azpezeshk.patient.business.interactors.account.ButtonsCache
import com.normelin.azpezeshk.patient.business.interactors.account.SupportCache
import com.normelin.azpezeshk.patient.business.interactors.auth.LoginCache
import com.normelin.azpezeshk.patient.business.interactors.auth.LoginRequest
import com.normelin.azpezeshk.patient.business.interactors.auth.NotificationList
import com.normelin.azpezeshk.patient.business.interactors.auth.OtpRequest
import com.normelin.azpezeshk.patient.business.interactors.auth.RegisterFCM
import com.normelin.azpezeshk.patient.business.interactors.auth.RegisterRequest
import com.normelin.azpezeshk.patient.business.interactors.auth.UnRegisterFCM
import com.normelin.azpezeshk.patient.business.interactors.auth.ValidationRequest
import com.normelin.azpezeshk.patient.business.interactors.chat.MessageCreate
import com.normelin.azpezeshk.patient.business.interactors.chat.MessageList
import com.normelin.azpezeshk.patient.business.interactors.chat.RoomInfoContent
import com.normelin.azpezeshk.patient.business.interactors.chat.UnreadCounter
import com.normelin.azpezeshk.patient.business.interactors.doctors.AboutMeContent
import com.normelin.azpezeshk.patient.business.interactors.doctors.CommentList
import com.normelin.azpezeshk.patient.business.interactors.doctors.DoctorCategoryCache
import com.normelin.azpezeshk.patient.business.interactors.doctors.DoctorContent
import com.normelin.azpezeshk.patient.business.interactors.doctors.DoctorMajorCache
import com.normelin.azpezeshk.patient.business.interactors.doctors.FilterCache
import com.normelin.azpezeshk.patient.business.interactors.doctors.LocationServiceList
import com.normelin.azpezeshk.patient.business.interactors.doctors.MainFilterCache
import com.normelin.azpezeshk.patient.business.interactors.doctors.MajorDoctorList
import com.normelin.azpezeshk.patient.business.interactors.doctors.RateDoctor
import com.normelin.azpezeshk.patient.business.interactors.doctors.ScheduleList
import com.normelin.azpezeshk.patient.business.interactors.doctors.SearchDoctorList
import com.normelin.azpezeshk.patient.business.interactors.doctors.SortCache
import com.normelin.azpezeshk.patient.business.interactors.doctors.TopRateDoctorList
import com.normelin.azpezeshk.patient.business.interactors.eclinic.ActiveVisitList
import com.normelin.azpezeshk.patient.business.interactors.eclinic.AddInsurance
import com.normelin.azpezeshk.patient.business.interactors.eclinic.CancelVisitRequest
import com.normelin.azpezeshk.patient.business.interactors.eclinic.ChangeDoctorCreate
import com.normelin.azpezeshk.patient.business.interactors.eclinic.FileCreate
import com.normelin.azpezeshk.patient.business.interactors.eclinic.FileDelete
import com.normelin.azpezeshk.patient.business.interactors.eclinic.HistoryList
import com.normelin.azpezeshk.patient.business.interactors.eclinic.InvoiceContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.LastVisitList
import com.normelin.azpezeshk.patient.business.interactors.eclinic.PrescribeMedicineContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.PrescriptionContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.StartVisitRequest
import com.normelin.azpezeshk.patient.business.interactors.eclinic.TurnServerContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitCheckerContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestCreate
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VoucherCreate
import com.normelin.azpezeshk.patient.business.interactors.financial.BalanceContent
import com.normelin.azpezeshk.patient.business.interactors.financial.FactorList
import com.normelin.azpezeshk.patient.business.interactors.financial.PaymentUrlCreate
import com.normelin.azpezeshk.patient.business.interactors.financial.TurnOverList
import com.normelin.azpezeshk.patient.business.interactors.general.BannerList
import com.normelin.azpezeshk.patient.business.interactors.general.CategoryDoctorList
import com.normelin.azpezeshk.patient.business.interactors.general.ConsumptionInstructionList
import com.normelin.azpezeshk.patient.business.interactors.general.ConsumptionList
import com.normelin.azpezeshk.patient.business.interactors.general.FaqList
import com.normelin.azpezeshk.patient.business.interactors.general.MedicalAllergyGeneral
import com.normelin.azpezeshk.patient.business.interactors.general.MedicalFamilyGeneral
import com.normelin.azpezeshk.patient.business.interactors.general.MedicalHistoryGeneral
import com.normelin.azpezeshk.patient.business.interactors.general.MedicalMedicationAllergyGeneral
import com.normelin.azpezeshk.patient.business.interactors.general.MedicalMedicationGeneral
import com.normelin.azpezeshk.patient.business.interactors.general.MedicalProceduresGeneral
import com.normelin.azpezeshk.patient.business.interactors.general.PetTypeList
import com.normelin.azpezeshk.patient.business.interactors.general.PopNotificationContent
import com.normelin.azpezeshk.patient.business.interactors.general.RuleContent
import com.normelin.azpezeshk.patient.business.interactors.general.SupportContent
import com.normelin.azpezeshk.patient.business.interactors.general.VersionCheckContent
import com.normelin.azpezeshk.patient.business.interactors.marketing.MarketingContent
import com.normelin.azpezeshk.patient.business.interactors.media.UploadMedia
import com.normelin.azpezeshk.patient.business.interactors.ocr.OcrList
import com.normelin.azpezeshk.patient.business.interactors.ocr.OcrUpload
import com.normelin.azpezeshk.patient.business.interactors.patients.AllMedicationContent
import com.normelin.azpezeshk.patient.business.interactors.patients.FavoriteDoctorList
import com.normelin.azpezeshk.patient.business.interactors.patients.MedicalAllergyUpdate
import com.normelin.azpezeshk.patient.business.interactors.patients.MedicalFamilyUpdate
import com.normelin.azpezeshk.patient.business.interactors.patients.MedicalHistoryUpdate
import com.normelin.azpezeshk.patient.business.interactors.patients.MedicalMedicationUpdate
import com.normelin.azpezeshk.patient.business.interactors.patients.MedicalProceduresUpdate
import com.normelin.azpezeshk.patient.business.interactors.patients.OthersCreate
import com.normelin.azpezeshk.patient.business.interactors.patients.OthersDelete
import com.normelin.azpezeshk.patient.business.interactors.patients.OthersList
import com.normelin.azpezeshk.patient.business.interactors.patients.ProfileUpdate
import com.normelin.azpezeshk.patient.business.interactors.patients.ProfileView
import com.normelin.azpezeshk.patient.business.interactors.session.CheckPreviousAuthUser
import com.normelin.azpezeshk.patient.business.interactors.session.Logout
import com.normelin.azpezeshk.patient.firebase.MyFirebaseMessagingService
import com.normelin.azpezeshk.patient.firebase.MyFirebaseMessagingService_MembersInjector
import com.normelin.azpezeshk.patient.firebase.NotificationBroadCastReceiver
import com.normelin.azpezeshk.patient.presentation.auth.AuthActivity
import com.normelin.azpezeshk.patient.presentation.auth.login.LoginViewModel
import com.normelin.azpezeshk.patient.presentation.auth.login.otp.OtpViewModel
import com.normelin.azpezeshk.patient.presentation.auth.login.register.RegisterViewModel
import com.normelin.azpezeshk.patient.presentation.auth.login.validation.ValidationViewModel
import com.normelin.azpezeshk.patient.presentation.chat.ChatActivity
import com.normelin.azpezeshk.patient.presentation.chat.edit.EditVisitRequestModel
import com.normelin.azpezeshk.patient.presentation.chat.room.RoomFragment
import com.normelin.azpezeshk.patient.presentation.chat.room.RoomViewModel
import com.normelin.azpezeshk.patient.presentation.dialog.AddReferralDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.AddVoucherDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.AttachChooseDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.CancelVisitRequestDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.InsuranceNumberInputFragment
import com.normelin.azpezeshk.patient.presentation.dialog.RenameAttachFileDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.TaraPhoneNumberInputFragment
import com.normelin.azpezeshk.patient.presentation.main.MainActivity
import com.normelin.azpezeshk.patient.presentation.main.MainViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails.DoctorDetailsFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails.DoctorDetailsViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorFavorite.DoctorFavoriteFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorFavorite.DoctorFavoriteViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.HistoryFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.attach.HistoryAttachFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.content.HistoryContentFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail.HistoryDetailFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail.HistoryDetailViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs.HistoryTabFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs.HistoryTabViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.MoreFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.MoreViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.faq.FaqFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.faq.FaqViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.FinancialFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.FinancialViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor.FactorFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor.FactorViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.turnOver.TurnOverFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.turnOver.TurnOverViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.MedicalRecordsFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.MedicalRecordsViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction.NewTransactionFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction.NewTransactionViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.notification.NotificationFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.notification.NotificationViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.detail.OcrDetailsFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list.OcrListFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list.OcrListViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload.UploadOcrFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload.UploadOcrViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.profile.ProfileFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.profile.ProfileViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.rule.RuleFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.setting.SettingFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.SupportFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.SupportViewModel
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.about.AboutFragment
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity
import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitViewModel
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.media.MediaVisitRequestModel
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.payment.PaymentVisitRequestModel
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.recall.RecallVisitRequestModel
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.VisitRequestModel
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreateHuman.OtherCreateHumanFragment
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreateHuman.OtherCreateHumanModel
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet.OtherCreatePetFragment
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet.OtherCreatePetModel
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherList.OtherListFragment
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherList.OtherListModel
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.start.StartVisitRequestModel
import com.normelin.azpezeshk.patient.presentation.webrtc.BaseCallFragment
import com.normelin.azpezeshk.patient.presentation.webrtc.CallActivity
import com.normelin.azpezeshk.patient.presentation.webrtc.CallViewModel
import com.normelin.azpezeshk.patient.presentation.webrtc.CallViewModel_HiltModules_KeyModule_ProvideFactory
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach.AttachFragment
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach.AttachViewModel
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach.AttachViewModel_HiltModules_KeyModule_ProvideFactory
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall.AudioCallViewModel
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall.AudioCallViewModel_HiltModules_KeyModule_ProvideFactory
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat.RoomViewModel_HiltModules_KeyModule_ProvideFactory
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.incoming.IncomingViewModel
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.incoming.IncomingViewModel_HiltModules_KeyModule_ProvideFactory
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate.RateViewModel
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate.RateViewModel_HiltModules_KeyModule_ProvideFactory
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall.VideoCallViewModel
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall.VideoCallViewModel_HiltModules_KeyModule_ProvideFactory
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.internal.Preconditions
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder
import dagger.internal.SetBuilder
import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import converter.gson.GsonConverterFactory
import ui.BaseFragment
import visitrequest.BaseVisitRequestFragment as VisitRequestBaseFragment

/**
 * Root component, one per application, built around the ApplicationContextModule that supplies the
 * Application to every binding below that needs a Context. Constructing it builds no service, DAO
 * or database. Each field only stores a lazy provider, and the real object is made on the first
 * get() of that provider.
 */
class AppComponent(
    val applicationContextModule: ApplicationContextModule
) : AppComponentBase() {

    /**
     * Self-reference handed to every SwitchingProvider and nested builder so they can reach
     * sibling providers and the context module from inside their own get() or build() calls.
     */
    val appComponent: AppComponent = this

    /**
     * Every provider field pairs a SwitchingProvider id with DoubleCheck, which memoizes the first
     * result so later get() calls return that same instance; this makes each of these bindings an
     * app-wide singleton. Field order does not set build order, because nothing is built while the
     * fields initialize. A get() call placed in one of these initializers, however, would find
     * later fields still null. Id 3 builds the Room database, which is first reached through the
     * auth token DAO.
     */
    val appDatabase: Provider<AppDatabase> =
        DoubleCheck.provider(SwitchingProvider<AppDatabase>(appComponent, 3))
    /**
     * Id 2 asks the database for its auth token DAO, so the first get() here also runs the
     * database build of id 3. CheckPreviousAuthUser, Logout, LoginRequest, LoginCache,
     * RegisterRequest and ValidationRequest all receive this one DAO instance.
     */
    val authTokenDao: Provider<AuthTokenDao> =
        DoubleCheck.provider(SwitchingProvider<AuthTokenDao>(appComponent, 2))
    val checkPreviousAuthUser: Provider<CheckPreviousAuthUser> =
        DoubleCheck.provider(SwitchingProvider<CheckPreviousAuthUser>(appComponent, 1))
    /**
     * Id 4 is built during SessionManager's first build, after id 2 already exists, so it reuses
     * the cached DAO rather than opening anything new.
     */
    val logout: Provider<Logout> = DoubleCheck.provider(SwitchingProvider<Logout>(appComponent, 4))
    /**
     * Id 8 is a default Gson with no registered adapters, and the Retrofit converter in id 7 is
     * its only consumer in this component.
     */
    val gson: Provider<Gson> = DoubleCheck.provider(SwitchingProvider<Gson>(appComponent, 8))
    /**
     * Id 10 is the OkHttp disk cache; its size is worked out at its case in SwitchingProvider.
     */
    val okHttpCache: Provider<Cache> = DoubleCheck.provider(SwitchingProvider<Cache>(appComponent, 10))
    /**
     * Ids 11 to 14 are only asked for while building the OkHttpClient (id 9), so each is created
     * once as part of that client and nowhere else here.
     */
    val requestInterceptor: Provider<RequestInterceptor> =
        DoubleCheck.provider(SwitchingProvider<RequestInterceptor>(appComponent, 11))
    val responseInterceptor: Provider<ResponseInterceptor> =
        DoubleCheck.provider(SwitchingProvider<ResponseInterceptor>(appComponent, 12))
    val networkInterceptor: Provider<NetworkInterceptor> =
        DoubleCheck.provider(SwitchingProvider<NetworkInterceptor>(appComponent, 13))
    val tokenAuthenticator: Provider<TokenAuthenticator> =
        DoubleCheck.provider(SwitchingProvider<TokenAuthenticator>(appComponent, 14))
    /**
     * Id 9 assembles the single OkHttpClient from the cache, the three interceptors and the
     * authenticator (ids 10 to 14). Every Retrofit service is built on this client, so the
     * connection pool, disk cache, interceptors and timeouts are common to all API calls.
     */
    val okHttpClient: Provider<OkHttpClient> =
        DoubleCheck.provider(SwitchingProvider<OkHttpClient>(appComponent, 9))
    /**
     * Id 7 holds a configured Retrofit.Builder, not a Retrofit. Each service id (6, 17, 19, 26,
     * 33, 46, 48, 56, 70, 89) calls build() on this same builder. Each service therefore gets its
     * own Retrofit object, yet all share the base URL, converter, call adapter and client. A
     * change made to the builder after some services exist would reach only the services built
     * later.
     */
    val retrofitBuilder: Provider<Retrofit.Builder> =
        DoubleCheck.provider(SwitchingProvider<Retrofit.Builder>(appComponent, 7))
    /**
     * Id 6; its first get() pulls in the whole network stack: the builder (7), Gson (8), the
     * client (9) and its cache, interceptors and authenticator (10 to 14). Later service ids reuse
     * all of that.
     */
    val usersService: Provider<UsersService> =
        DoubleCheck.provider(SwitchingProvider<UsersService>(appComponent, 6))
    /**
     * Id 5 is the first SessionManager argument that needs the network, so building it is what
     * builds usersService and everything under it.
     */
    val unRegisterFCM: Provider<UnRegisterFCM> =
        DoubleCheck.provider(SwitchingProvider<UnRegisterFCM>(appComponent, 5))
    /**
     * Id 15 is shared by SessionManager and by the messaging service injection, so both hold the
     * same RegisterFCM object.
     */
    val registerFCM: Provider<RegisterFCM> =
        DoubleCheck.provider(SwitchingProvider<RegisterFCM>(appComponent, 15))
    /**
     * Id 0 is the most connected root binding. The five activities, the messaging service and
     * fifteen view models all receive this one instance. The build trace for its first get() is at
     * its case in SwitchingProvider.
     */
    val sessionManager: Provider<SessionManager> =
        DoubleCheck.provider(SwitchingProvider<SessionManager>(appComponent, 0))
    /**
     * Id 17 is only requested by UploadMedia (id 16) in this component.
     */
    val mediaService: Provider<MediaService> =
        DoubleCheck.provider(SwitchingProvider<MediaService>(appComponent, 17))
    /**
     * Id 16 is passed to ten view models: attach, media visit request, both other-create models,
     * profile, all three room models, OCR upload and visit request. All of them share this one
     * object.
     */
    val uploadMedia: Provider<UploadMedia> =
        DoubleCheck.provider(SwitchingProvider<UploadMedia>(appComponent, 16))
    /**
     * Id 19 is passed to seventeen interactors, more than any other service here: file create and
     * delete, visit content, turn server, visit checker, cancel, change doctor, prescriptions,
     * history, active and last visits, voucher, start visit, insurance, visit request create and
     * invoice.
     */
    val eclinicService: Provider<EclinicService> =
        DoubleCheck.provider(SwitchingProvider<EclinicService>(appComponent, 19))
    val fileCreate: Provider<FileCreate> = DoubleCheck.provider(SwitchingProvider<FileCreate>(appComponent, 18))
    val fileDelete: Provider<FileDelete> = DoubleCheck.provider(SwitchingProvider<FileDelete>(appComponent, 20))
    /**
     * Id 22 is read from the same database as the other DAOs. VisitRequestContent,
     * CancelVisitRequest, StartVisitRequest and InvoiceContent all hold this one DAO instance.
     */
    val visitContentDao: Provider<VisitContentDao> =
        DoubleCheck.provider(SwitchingProvider<VisitContentDao>(appComponent, 22))
    /**
     * Id 21 combines the eclinic service with the visit content DAO. Thirteen view models receive
     * it, including the chat and call room models but not the support room model.
     */
    val visitRequestContent: Provider<VisitRequestContent> =
        DoubleCheck.provider(SwitchingProvider<VisitRequestContent>(appComponent, 21))
    /**
     * Id 23 is shared by the audio and video call view models, which otherwise take only their
     * SavedStateHandle.
     */
    val turnServerContent: Provider<TurnServerContent> =
        DoubleCheck.provider(SwitchingProvider<TurnServerContent>(appComponent, 23))
    /**
     * Id 24 takes no arguments. As a singleton, one SocketManager is shared by every CallViewModel
     * created, across all activities.
     */
    val socketManager: Provider<SocketManager> =
        DoubleCheck.provider(SwitchingProvider<SocketManager>(appComponent, 24))
    /**
     * Id 26 is the Retrofit service behind nine interactors: doctor content, about-me, comments,
     * locations, schedule, search, major list, top-rated list and rating.
     */
    val doctorService: Provider<DoctorService> =
        DoubleCheck.provider(SwitchingProvider<DoctorService>(appComponent, 26))
    val doctorContent: Provider<DoctorContent> =
        DoubleCheck.provider(SwitchingProvider<DoctorContent>(appComponent, 25))
    val aboutMeContent: Provider<AboutMeContent> =
        DoubleCheck.provider(SwitchingProvider<AboutMeContent>(appComponent, 27))
    val commentList: Provider<CommentList> = DoubleCheck.provider(SwitchingProvider<CommentList>(appComponent, 28))
    val locationServiceList: Provider<LocationServiceList> =
        DoubleCheck.provider(SwitchingProvider<LocationServiceList>(appComponent, 29))
    /**
     * Id 30 is the only doctor interactor that also receives the Application.
     */
    val scheduleList: Provider<ScheduleList> =
        DoubleCheck.provider(SwitchingProvider<ScheduleList>(appComponent, 30))
    /**
     * Id 31 is used by the details, favorite and search view models (ids 3, 4 and 5), each time as
     * the same instance.
     */
    val visitCheckerContent: Provider<VisitCheckerContent> =
        DoubleCheck.provider(SwitchingProvider<VisitCheckerContent>(appComponent, 31))
    /**
     * Id 33 is the Retrofit service behind twelve interactors, including the favorite list,
     * all-medication content, profile view and update, the five medical updaters and the three
     * others interactors.
     */
    val patientService: Provider<PatientService> =
        DoubleCheck.provider(SwitchingProvider<PatientService>(appComponent, 33))
    val favoriteDoctorList: Provider<FavoriteDoctorList> =
        DoubleCheck.provider(SwitchingProvider<FavoriteDoctorList>(appComponent, 32))
    /**
     * Ids 35, 37, 39, 60 and 66, like 2 and 22, call an accessor on the one database from id 3, so
     * every DAO here comes from the same Room database object.
     */
    val doctorDao: Provider<DoctorDao> = DoubleCheck.provider(SwitchingProvider<DoctorDao>(appComponent, 35))
    val searchDoctorList: Provider<SearchDoctorList> =
        DoubleCheck.provider(SwitchingProvider<SearchDoctorList>(appComponent, 34))
    val categoryDoctorDao: Provider<CategoryDoctorDao> =
        DoubleCheck.provider(SwitchingProvider<CategoryDoctorDao>(appComponent, 37))
    /**
     * Id 36 holds the same category DAO as CategoryDoctorList (id 62), so the home and search
     * screens reach one shared DAO.
     */
    val doctorCategoryCache: Provider<DoctorCategoryCache> =
        DoubleCheck.provider(SwitchingProvider<DoctorCategoryCache>(appComponent, 36))
    val majorDoctorDao: Provider<MajorDoctorDao> =
        DoubleCheck.provider(SwitchingProvider<MajorDoctorDao>(appComponent, 39))
    /**
     * Id 38 holds the same major DAO as MajorDoctorList (id 58).
     */
    val doctorMajorCache: Provider<DoctorMajorCache> =
        DoubleCheck.provider(SwitchingProvider<DoctorMajorCache>(appComponent, 38))
    /**
     * Ids 40, 41 and 42 each take only the Application, and DoctorSearchViewModel is their only
     * consumer in this component.
     */
    val mainFilterCache: Provider<MainFilterCache> =
        DoubleCheck.provider(SwitchingProvider<MainFilterCache>(appComponent, 40))
    val sortCache: Provider<SortCache> = DoubleCheck.provider(SwitchingProvider<SortCache>(appComponent, 41))
    val filterCache: Provider<FilterCache> = DoubleCheck.provider(SwitchingProvider<FilterCache>(appComponent, 42))
    val cancelVisitRequest: Provider<CancelVisitRequest> =
        DoubleCheck.provider(SwitchingProvider<CancelVisitRequest>(appComponent, 43))
    val changeDoctorCreate: Provider<ChangeDoctorCreate> =
        DoubleCheck.provider(SwitchingProvider<ChangeDoctorCreate>(appComponent, 44))
    val financialService: Provider<FinancialService> =
        DoubleCheck.provider(SwitchingProvider<FinancialService>(appComponent, 46))
    val factorList: Provider<FactorList> = DoubleCheck.provider(SwitchingProvider<FactorList>(appComponent, 45))
    /**
     * Id 48 is the Retrofit service behind sixteen interactors, among them the FAQ, banner,
     * version check, pop notification, rule, support, pet type and the six medical general
     * readers.
     */
    val generalService: Provider<GeneralService> =
        DoubleCheck.provider(SwitchingProvider<GeneralService>(appComponent, 48))
    val faqList: Provider<FaqList> = DoubleCheck.provider(SwitchingProvider<FaqList>(appComponent, 47))
    val balanceContent: Provider<BalanceContent> =
        DoubleCheck.provider(SwitchingProvider<BalanceContent>(appComponent, 49))
    val prescriptionContent: Provider<PrescriptionContent> =
        DoubleCheck.provider(SwitchingProvider<PrescriptionContent>(appComponent, 50))
    val prescribeMedicineContent: Provider<PrescribeMedicineContent> =
        DoubleCheck.provider(SwitchingProvider<PrescribeMedicineContent>(appComponent, 51))
    val consumptionInstructionList: Provider<ConsumptionInstructionList> =
        DoubleCheck.provider(SwitchingProvider<ConsumptionInstructionList>(appComponent, 52))
    val consumptionList: Provider<ConsumptionList> =
        DoubleCheck.provider(SwitchingProvider<ConsumptionList>(appComponent, 53))
    val allMedicationContent: Provider<AllMedicationContent> =
        DoubleCheck.provider(SwitchingProvider<AllMedicationContent>(appComponent, 54))
    /**
     * Id 56 is shared by UnreadCounter, RoomInfoContent, MessageList and MessageCreate.
     */
    val chatService: Provider<ChatService> = DoubleCheck.provider(SwitchingProvider<ChatService>(appComponent, 56))
    val unreadCounter: Provider<UnreadCounter> =
        DoubleCheck.provider(SwitchingProvider<UnreadCounter>(appComponent, 55))
    val historyList: Provider<HistoryList> = DoubleCheck.provider(SwitchingProvider<HistoryList>(appComponent, 57))
    val majorDoctorList: Provider<MajorDoctorList> =
        DoubleCheck.provider(SwitchingProvider<MajorDoctorList>(appComponent, 58))
    val activeVisitDao: Provider<ActiveVisitDao> =
        DoubleCheck.provider(SwitchingProvider<ActiveVisitDao>(appComponent, 60))
    val activeVisitList: Provider<ActiveVisitList> =
        DoubleCheck.provider(SwitchingProvider<ActiveVisitList>(appComponent, 59))
    val lastVisitList: Provider<LastVisitList> =
        DoubleCheck.provider(SwitchingProvider<LastVisitList>(appComponent, 61))
    val categoryDoctorList: Provider<CategoryDoctorList> =
        DoubleCheck.provider(SwitchingProvider<CategoryDoctorList>(appComponent, 62))
    val topRateDoctorList: Provider<TopRateDoctorList> =
        DoubleCheck.provider(SwitchingProvider<TopRateDoctorList>(appComponent, 63))
    val bannerList: Provider<BannerList> = DoubleCheck.provider(SwitchingProvider<BannerList>(appComponent, 64))
    val profileDao: Provider<ProfileDao> = DoubleCheck.provider(SwitchingProvider<ProfileDao>(appComponent, 66))
    /**
     * Id 65 pairs the patient service with the profile DAO (id 66). The home, more and OCR list
     * view models all receive this same instance.
     */
    val profileView: Provider<ProfileView> = DoubleCheck.provider(SwitchingProvider<ProfileView>(appComponent, 65))
    val loginRequest: Provider<LoginRequest> =
        DoubleCheck.provider(SwitchingProvider<LoginRequest>(appComponent, 67))
    /**
     * Id 68 is shared by the login and OTP view models, so both work with one LoginCache object.
     */
    val loginCache: Provider<LoginCache> = DoubleCheck.provider(SwitchingProvider<LoginCache>(appComponent, 68))
    val marketingService: Provider<MarketingService> =
        DoubleCheck.provider(SwitchingProvider<MarketingService>(appComponent, 70))
    val marketingContent: Provider<MarketingContent> =
        DoubleCheck.provider(SwitchingProvider<MarketingContent>(appComponent, 69))
    val versionCheckContent: Provider<VersionCheckContent> =
        DoubleCheck.provider(SwitchingProvider<VersionCheckContent>(appComponent, 71))
    val popNotificationContent: Provider<PopNotificationContent> =
        DoubleCheck.provider(SwitchingProvider<PopNotificationContent>(appComponent, 72))
    val medicalMedicationAllergyGeneral: Provider<MedicalMedicationAllergyGeneral> =
        DoubleCheck.provider(SwitchingProvider<MedicalMedicationAllergyGeneral>(appComponent, 73))
    val medicalAllergyGeneral: Provider<MedicalAllergyGeneral> =
        DoubleCheck.provider(SwitchingProvider<MedicalAllergyGeneral>(appComponent, 74))
    val medicalFamilyGeneral: Provider<MedicalFamilyGeneral> =
        DoubleCheck.provider(SwitchingProvider<MedicalFamilyGeneral>(appComponent, 75))
    val medicalHistoryGeneral: Provider<MedicalHistoryGeneral> =
        DoubleCheck.provider(SwitchingProvider<MedicalHistoryGeneral>(appComponent, 76))
    val medicalMedicationGeneral: Provider<MedicalMedicationGeneral> =
        DoubleCheck.provider(SwitchingProvider<MedicalMedicationGeneral>(appComponent, 77))
    val medicalProceduresGeneral: Provider<MedicalProceduresGeneral> =
        DoubleCheck.provider(SwitchingProvider<MedicalProceduresGeneral>(appComponent, 78))
    val medicalAllergyUpdate: Provider<MedicalAllergyUpdate> =
        DoubleCheck.provider(SwitchingProvider<MedicalAllergyUpdate>(appComponent, 79))
    val medicalFamilyUpdate: Provider<MedicalFamilyUpdate> =
        DoubleCheck.provider(SwitchingProvider<MedicalFamilyUpdate>(appComponent, 80))
    val medicalHistoryUpdate: Provider<MedicalHistoryUpdate> =
        DoubleCheck.provider(SwitchingProvider<MedicalHistoryUpdate>(appComponent, 81))
    val medicalMedicationUpdate: Provider<MedicalMedicationUpdate> =
        DoubleCheck.provider(SwitchingProvider<MedicalMedicationUpdate>(appComponent, 82))
    val medicalProceduresUpdate: Provider<MedicalProceduresUpdate> =
        DoubleCheck.provider(SwitchingProvider<MedicalProceduresUpdate>(appComponent, 83))
    val buttonsCache: Provider<ButtonsCache> =
        DoubleCheck.provider(SwitchingProvider<ButtonsCache>(appComponent, 84))
    val ruleContent: Provider<RuleContent> = DoubleCheck.provider(SwitchingProvider<RuleContent>(appComponent, 85))
    val paymentUrlCreate: Provider<PaymentUrlCreate> =
        DoubleCheck.provider(SwitchingProvider<PaymentUrlCreate>(appComponent, 86))
    val notificationList: Provider<NotificationList> =
        DoubleCheck.provider(SwitchingProvider<NotificationList>(appComponent, 87))
    val ocrService: Provider<OcrService> = DoubleCheck.provider(SwitchingProvider<OcrService>(appComponent, 89))
    val ocrList: Provider<OcrList> = DoubleCheck.provider(SwitchingProvider<OcrList>(appComponent, 88))
    val othersCreate: Provider<OthersCreate> =
        DoubleCheck.provider(SwitchingProvider<OthersCreate>(appComponent, 90))
    val petTypeList: Provider<PetTypeList> = DoubleCheck.provider(SwitchingProvider<PetTypeList>(appComponent, 91))
    val othersList: Provider<OthersList> = DoubleCheck.provider(SwitchingProvider<OthersList>(appComponent, 92))
    val othersDelete: Provider<OthersDelete> =
        DoubleCheck.provider(SwitchingProvider<OthersDelete>(appComponent, 93))
    val otpRequest: Provider<OtpRequest> = DoubleCheck.provider(SwitchingProvider<OtpRequest>(appComponent, 94))
    val registerRequest: Provider<RegisterRequest> =
        DoubleCheck.provider(SwitchingProvider<RegisterRequest>(appComponent, 95))
    val voucherCreate: Provider<VoucherCreate> =
        DoubleCheck.provider(SwitchingProvider<VoucherCreate>(appComponent, 96))
    val startVisitRequest: Provider<StartVisitRequest> =
        DoubleCheck.provider(SwitchingProvider<StartVisitRequest>(appComponent, 97))
    val addInsurance: Provider<AddInsurance> =
        DoubleCheck.provider(SwitchingProvider<AddInsurance>(appComponent, 98))
    val profileUpdate: Provider<ProfileUpdate> =
        DoubleCheck.provider(SwitchingProvider<ProfileUpdate>(appComponent, 99))
    val rateDoctor: Provider<RateDoctor> = DoubleCheck.provider(SwitchingProvider<RateDoctor>(appComponent, 100))
    val roomInfoContent: Provider<RoomInfoContent> =
        DoubleCheck.provider(SwitchingProvider<RoomInfoContent>(appComponent, 101))
    val messageList: Provider<MessageList> = DoubleCheck.provider(SwitchingProvider<MessageList>(appComponent, 102))
    val messageCreate: Provider<MessageCreate> =
        DoubleCheck.provider(SwitchingProvider<MessageCreate>(appComponent, 103))
    val supportCache: Provider<SupportCache> =
        DoubleCheck.provider(SwitchingProvider<SupportCache>(appComponent, 104))
    val supportContent: Provider<SupportContent> =
        DoubleCheck.provider(SwitchingProvider<SupportContent>(appComponent, 105))
    val turnOverList: Provider<TurnOverList> =
        DoubleCheck.provider(SwitchingProvider<TurnOverList>(appComponent, 106))
    val ocrUpload: Provider<OcrUpload> = DoubleCheck.provider(SwitchingProvider<OcrUpload>(appComponent, 107))
    val validationRequest: Provider<ValidationRequest> =
        DoubleCheck.provider(SwitchingProvider<ValidationRequest>(appComponent, 108))
    val visitRequestCreate: Provider<VisitRequestCreate> =
        DoubleCheck.provider(SwitchingProvider<VisitRequestCreate>(appComponent, 109))
    val invoiceContent: Provider<InvoiceContent> =
        DoubleCheck.provider(SwitchingProvider<InvoiceContent>(appComponent, 110))

    /**
     * Hilt calls this to start a component for a service. The returned builder must be given the
     * Service before build(), or build() throws.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ServiceCBuilder(appComponent)
    }

    /**
     * Returns Collections.emptySet(), an immutable empty set, on every call.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return Collections.emptySet()
    }

    /**
     * Each call returns a fresh builder bound to this root. Each retained component it builds
     * keeps its own lifecycle object; see ActivityRetainedComponentImpl.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ActivityRetainedCBuilder(appComponent)
    }

    /**
     * Sets no members on the application object; the root's bindings are reached through its
     * providers.
     */
    override fun injectApp(app: AppController) {
    }

    /**
     * The broadcast receiver gets no members from this component.
     */
    override fun injectNotificationBroadCastReceiver(broadcastReceiver: NotificationBroadCastReceiver) {
    }

    /**
     * Creates the binding registered under [providerId]; ids are handled in blocks of one hundred.
     */
    class SwitchingProvider<T>(
        val appComponent: AppComponent,
        val providerId: Int
    ) : Provider<T> {

        /**
         * Chooses a block by integer division, then builds the binding for the exact id. Id 107
         * gives 107 / 100 = 1 and builds OcrUpload. Id 42 gives 0 and reaches the second when. Id
         * 250 gives block 2 and throws AssertionError at once. Id 150 passes the block test but
         * matches no case, so it throws from the inner else. Kotlin division truncates toward
         * zero, so id -5 lands in block 0 and fails there.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            val block = providerId / 100
            if (block != 0) {
                if (block != 1) {
                    throw AssertionError(providerId)
                }
                // Ids 100 to 110 are the only ones handled in block 1. Each case reads sibling
                // providers, which are DoubleCheck-wrapped, so the services passed in are the
                // shared singletons rather than new copies.
                val instance: Any = when (providerId) {
                    100 -> RateDoctor(appComponent.doctorService.get())
                    101 -> RoomInfoContent(appComponent.chatService.get())
                    102 -> MessageList(appComponent.chatService.get())
                    103 -> MessageCreate(appComponent.chatService.get())
                    104 -> SupportCache()
                    105 -> SupportContent(appComponent.generalService.get())
                    106 -> TurnOverList(appComponent.financialService.get())
                    107 -> OcrUpload(appComponent.ocrService.get())
                    // ValidationRequest receives the same users service and auth token DAO as
                    // LoginRequest (67) and RegisterRequest (95).
                    108 -> ValidationRequest(appComponent.usersService.get(), appComponent.authTokenDao.get())
                    109 -> VisitRequestCreate(appComponent.eclinicService.get())
                    // InvoiceContent gets the same eclinic service and visit content DAO pair as
                    // ids 21, 43 and 97.
                    110 -> InvoiceContent(appComponent.eclinicService.get(), appComponent.visitContentDao.get())
                    else -> throw AssertionError(providerId)
                }
                // The cast is unchecked because T is erased at runtime. Pairing an id with the
                // wrong type argument, such as SwitchingProvider<Gson> with id 9, is not caught
                // here but fails with ClassCastException where the caller uses the result.
                return instance as T
            }
            val instance: Any = when (providerId) {
                // Arguments are evaluated left to right. A first build therefore runs ids 1, 2 and
                // 3, then 4, then 5 together with the network stack 6 to 14, then 15, and only
                // then calls the SessionManager constructor. If any of them throws, the exception
                // propagates and DoubleCheck keeps no instance, so a later get() tries the whole
                // chain again.
                0 -> SessionManager(
                    appComponent.checkPreviousAuthUser.get(),
                    appComponent.logout.get(),
                    appComponent.unRegisterFCM.get(),
                    appComponent.registerFCM.get(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule)
                )
                // The DAO reaching CheckPreviousAuthUser is the cached one, so it shares the
                // database with Logout and the login interactors.
                1 -> CheckPreviousAuthUser(appComponent.authTokenDao.get())
                // requireNonNull turns a null DAO from the database into a NullPointerException
                // carrying the given message, so no caller ever receives a null DAO. The same
                // guard wraps ids 22, 35, 37, 39, 60 and 66.
                2 -> Objects.requireNonNull(
                    appComponent.appDatabase.get().authTokenDao(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                // Builds the Room database from the Application, the AppDatabase class and a fixed
                // file name. Because id 3 is DoubleCheck-wrapped, every DAO comes from this one
                // object.
                3 -> {
                    val context: Context =
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule)
                    // With fallbackToDestructiveMigration, Room drops and recreates the tables
                    // when it finds no migration path to the current schema version. The auth
                    // token table and every other table are then emptied instead of the database
                    // open failing.
                    Room.databaseBuilder(context, AppDatabase::class.java, "Azpezeshk_db")
                        .fallbackToDestructiveMigration()
                        .build()
                }
                4 -> Logout(appComponent.authTokenDao.get())
                5 -> UnRegisterFCM(appComponent.usersService.get())
                // Each service id follows this pattern: build a new Retrofit from the shared
                // builder, then ask it for an implementation of the interface. Ids 17, 19, 26, 33,
                // 46, 48, 56, 70 and 89 repeat it.
                6 -> appComponent.retrofitBuilder.get().build().create(UsersService::class.java)
                // Gson and the client are fetched before the builder is configured, so their
                // chains (8, then 9 to 14) already exist by the time the builder is returned.
                7 -> {
                    val gson = appComponent.gson.get()
                    val okHttpClient = appComponent.okHttpClient.get()
                    // RxJava2CallAdapterFactory.create() lets service methods return RxJava 2
                    // types whose calls run synchronously on the subscribing thread, so callers
                    // pick the scheduler. The Gson converter maps bodies with the shared default
                    // Gson. The builder is returned unbuilt, and each service id builds from it.
                    Retrofit.Builder()
                        .baseUrl(com.normelin.azpezeshk.patient.business.datasource.network.ServerAddress.of("https://api.clinic-service.example/"))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(okHttpClient)
                }
                // Gson defaults apply: field names map as written, and null fields are left out
                // when serializing.
                8 -> GsonBuilder().create()
                // All five parts are fetched from their cached providers first. A failure in any
                // of them leaves id 9 unbuilt and is retried on the next get().
                9 -> {
                    val cache = appComponent.okHttpCache.get()
                    val requestInterceptor = appComponent.requestInterceptor.get()
                    val responseInterceptor = appComponent.responseInterceptor.get()
                    val networkInterceptor = appComponent.networkInterceptor.get()
                    val authenticator = appComponent.tokenAuthenticator.get()
                    // At level NONE the logging interceptor writes nothing and simply passes each
                    // request on. It is added last, so any other level would show requests as the
                    // three earlier interceptors left them.
                    val loggingInterceptor = HttpLoggingInterceptor()
                    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                    // OkHttp runs application interceptors in the order added on the way out
                    // (request, response, network, logging) and unwinds them in reverse on the way
                    // back. OkHttp consults the authenticator when a response returns 401. The
                    // cache stores and serves responses as HTTP caching headers allow. Connect and
                    // read timeouts are 30 seconds each; the other timeouts keep OkHttp's
                    // defaults.
                    OkHttpClient.Builder()
                        .cache(cache)
                        .authenticator(authenticator)
                        .addInterceptor(requestInterceptor)
                        .addInterceptor(responseInterceptor)
                        .addInterceptor(networkInterceptor)
                        .addInterceptor(loggingInterceptor)
                        .connectTimeout(30L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .build()
                }
                // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB cap on an http-cache folder under
                // the app cache directory. OkHttp evicts least recently used entries beyond that
                // size, and Android may clear the cache directory when storage runs low.
                10 -> {
                    val cacheDir =
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule).cacheDir
                    Cache(File(cacheDir, "http-cache"), 10485760L)
                }
                11 -> RequestInterceptor()
                12 -> ResponseInterceptor()
                // NetworkInterceptor receives the Application's applicationContext rather than the
                // Application object that the other context-taking bindings are given.
                13 -> NetworkInterceptor(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule).applicationContext
                )
                14 -> TokenAuthenticator()
                // RegisterFCM reuses the already cached users service, so building it during
                // SessionManager's first build creates no new Retrofit.
                15 -> RegisterFCM(appComponent.usersService.get())
                16 -> UploadMedia(appComponent.mediaService.get())
                17 -> appComponent.retrofitBuilder.get().build().create(MediaService::class.java)
                18 -> FileCreate(appComponent.eclinicService.get())
                19 -> appComponent.retrofitBuilder.get().build().create(EclinicService::class.java)
                20 -> FileDelete(appComponent.eclinicService.get())
                // Combines the eclinic service with the visit content DAO. CancelVisitRequest
                // (43), StartVisitRequest (97) and InvoiceContent (110) receive this same pair of
                // instances.
                21 -> VisitRequestContent(appComponent.eclinicService.get(), appComponent.visitContentDao.get())
                22 -> Objects.requireNonNull(
                    appComponent.appDatabase.get().visitContentDao(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                23 -> TurnServerContent(appComponent.eclinicService.get())
                24 -> SocketManager()
                25 -> DoctorContent(appComponent.doctorService.get())
                26 -> appComponent.retrofitBuilder.get().build().create(DoctorService::class.java)
                27 -> AboutMeContent(appComponent.doctorService.get())
                28 -> CommentList(appComponent.doctorService.get())
                29 -> LocationServiceList(appComponent.doctorService.get())
                // ScheduleList is the only doctor interactor given the Application as well as the
                // doctor service.
                30 -> ScheduleList(
                    appComponent.doctorService.get(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule)
                )
                31 -> VisitCheckerContent(appComponent.eclinicService.get())
                32 -> FavoriteDoctorList(appComponent.patientService.get())
                33 -> appComponent.retrofitBuilder.get().build().create(PatientService::class.java)
                // Search pairs the doctor service with the doctor DAO (35); it is also used by
                // both edit visit request models.
                34 -> SearchDoctorList(appComponent.doctorService.get(), appComponent.doctorDao.get())
                35 -> Objects.requireNonNull(
                    appComponent.appDatabase.get().doctorDao(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                36 -> DoctorCategoryCache(appComponent.categoryDoctorDao.get())
                37 -> Objects.requireNonNull(
                    appComponent.appDatabase.get().categoryDoctorDao(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                38 -> DoctorMajorCache(appComponent.majorDoctorDao.get())
                39 -> Objects.requireNonNull(
                    appComponent.appDatabase.get().majorDoctorDao(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                // Ids 40, 41 and 42 each take only the Application and no service or DAO.
                40 -> MainFilterCache(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule)
                )
                41 -> SortCache(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule)
                )
                42 -> FilterCache(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule)
                )
                43 -> CancelVisitRequest(appComponent.eclinicService.get(), appComponent.visitContentDao.get())
                44 -> ChangeDoctorCreate(appComponent.eclinicService.get())
                45 -> FactorList(appComponent.financialService.get())
                46 -> appComponent.retrofitBuilder.get().build().create(FinancialService::class.java)
                47 -> FaqList(appComponent.generalService.get())
                48 -> appComponent.retrofitBuilder.get().build().create(GeneralService::class.java)
                49 -> BalanceContent(appComponent.financialService.get())
                50 -> PrescriptionContent(appComponent.eclinicService.get())
                51 -> PrescribeMedicineContent(appComponent.eclinicService.get())
                52 -> ConsumptionInstructionList(appComponent.generalService.get())
                53 -> ConsumptionList(appComponent.generalService.get())
                54 -> AllMedicationContent(appComponent.patientService.get())
                55 -> UnreadCounter(appComponent.chatService.get())
                56 -> appComponent.retrofitBuilder.get().build().create(ChatService::class.java)
                57 -> HistoryList(appComponent.eclinicService.get())
                // MajorDoctorList holds the same major DAO as DoctorMajorCache (38).
                58 -> MajorDoctorList(appComponent.doctorService.get(), appComponent.majorDoctorDao.get())
                // ActiveVisitList is the only binding here that receives the active visit DAO
                // (60).
                59 -> ActiveVisitList(appComponent.eclinicService.get(), appComponent.activeVisitDao.get())
                60 -> Objects.requireNonNull(
                    appComponent.appDatabase.get().activeVisitDao(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                61 -> LastVisitList(appComponent.eclinicService.get())
                // CategoryDoctorList holds the same category DAO as DoctorCategoryCache (36).
                62 -> CategoryDoctorList(appComponent.generalService.get(), appComponent.categoryDoctorDao.get())
                63 -> TopRateDoctorList(appComponent.doctorService.get())
                64 -> BannerList(appComponent.generalService.get())
                65 -> ProfileView(appComponent.patientService.get(), appComponent.profileDao.get())
                66 -> Objects.requireNonNull(
                    appComponent.appDatabase.get().profileDao(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                // LoginRequest shares the users service and auth token DAO with RegisterRequest
                // (95) and ValidationRequest (108).
                67 -> LoginRequest(appComponent.usersService.get(), appComponent.authTokenDao.get())
                68 -> LoginCache(appComponent.authTokenDao.get())
                69 -> MarketingContent(appComponent.marketingService.get())
                70 -> appComponent.retrofitBuilder.get().build().create(MarketingService::class.java)
                71 -> VersionCheckContent(appComponent.generalService.get())
                72 -> PopNotificationContent(appComponent.generalService.get())
                73 -> MedicalMedicationAllergyGeneral(appComponent.generalService.get())
                74 -> MedicalAllergyGeneral(appComponent.generalService.get())
                75 -> MedicalFamilyGeneral(appComponent.generalService.get())
                76 -> MedicalHistoryGeneral(appComponent.generalService.get())
                77 -> MedicalMedicationGeneral(appComponent.generalService.get())
                78 -> MedicalProceduresGeneral(appComponent.generalService.get())
                79 -> MedicalAllergyUpdate(appComponent.patientService.get())
                80 -> MedicalFamilyUpdate(appComponent.patientService.get())
                81 -> MedicalHistoryUpdate(appComponent.patientService.get())
                82 -> MedicalMedicationUpdate(appComponent.patientService.get())
                83 -> MedicalProceduresUpdate(appComponent.patientService.get())
                // ButtonsCache takes no arguments; as a singleton it is one object for every
                // MoreViewModel. SupportCache (104) is built the same way.
                84 -> ButtonsCache()
                85 -> RuleContent(appComponent.generalService.get())
                86 -> PaymentUrlCreate(appComponent.financialService.get())
                87 -> NotificationList(appComponent.usersService.get())
                88 -> OcrList(appComponent.ocrService.get())
                89 -> appComponent.retrofitBuilder.get().build().create(OcrService::class.java)
                90 -> OthersCreate(appComponent.patientService.get())
                91 -> PetTypeList(appComponent.generalService.get())
                92 -> OthersList(appComponent.patientService.get())
                93 -> OthersDelete(appComponent.patientService.get())
                94 -> OtpRequest(appComponent.usersService.get())
                // RegisterRequest receives the same pair as LoginRequest; both
                // PaymentVisitRequestModel and RegisterViewModel use it.
                95 -> RegisterRequest(appComponent.usersService.get(), appComponent.authTokenDao.get())
                96 -> VoucherCreate(appComponent.eclinicService.get())
                97 -> StartVisitRequest(appComponent.eclinicService.get(), appComponent.visitContentDao.get())
                98 -> AddInsurance(appComponent.eclinicService.get())
                99 -> ProfileUpdate(appComponent.patientService.get())
                else -> throw AssertionError(providerId)
            }
            // The same erased, unchecked cast as in block 1, so a type mismatch surfaces only at
            // the caller.
            return instance as T
        }
    }

    /**
     * Needs no input, so build() can be called directly. Every call yields a new retained
     * component with its own lifecycle provider.
     */
    class ActivityRetainedCBuilder(
        val appComponent: AppComponent
    ) : ActivityRetainedComponentBuilder {
        override fun build(): ActivityRetainedComponent = ActivityRetainedComponentImpl(appComponent)
    }

    class ServiceCBuilder(
        val appComponent: AppComponent
    ) : ServiceComponentBuilder {
        /**
         * Null until service() is called. The builder keeps the value afterwards, so a second
         * build() reuses the same service.
         */
        var service: Service? = null

        /**
         * checkNotNull throws NullPointerException at once for a null service, instead of letting
         * the failure wait for build().
         */
        override fun service(service: Service): ServiceComponentBuilder {
            this.service = Preconditions.checkNotNull(service)
            return this
        }

        override fun build(): ServiceComponent {
            // Throws IllegalStateException naming Service when service() was never called, so the
            // !! below is reached only with a value.
            Preconditions.checkBuilderRequirement(service, Service::class.java)
            return ServiceComponentImpl(appComponent, service!!)
        }
    }

    /**
     * Only the root is kept, and the service is not stored. This component's only job is to
     * forward root singletons into the messaging service.
     */
    class ServiceComponentImpl(
        val appComponent: AppComponent,
        service: Service
    ) : ServiceComponentBase() {

        override fun injectMyFirebaseMessagingService(firebaseMessagingService: MyFirebaseMessagingService) {
            injectMyFirebaseMessagingService2(firebaseMessagingService)
        }

        /**
         * Sets three members through the members injector: the Application, the shared RegisterFCM
         * and the shared SessionManager. The RegisterFCM is the same one SessionManager was built
         * with, so both use one users service.
         */
        private fun injectMyFirebaseMessagingService2(firebaseMessagingService: MyFirebaseMessagingService) {
            MyFirebaseMessagingService_MembersInjector.injectApp(
                firebaseMessagingService,
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule)
            )
            MyFirebaseMessagingService_MembersInjector.injectRegisterFCM(
                firebaseMessagingService,
                appComponent.registerFCM.get()
            )
            MyFirebaseMessagingService_MembersInjector.injectSessionManager(
                firebaseMessagingService,
                appComponent.sessionManager.get()
            )
        }
    }

    /**
     * Activity components are built from this component and share its single lifecycle object
     * through lifecycleProvider.
     */
    class ActivityRetainedComponentImpl(
        val appComponent: AppComponent
    ) : ActivityRetainedComponentBase() {

        val activityRetainedCImpl: ActivityRetainedComponentImpl = this

        /**
         * DoubleCheck yields one RetainedLifecycleImpl per retained component, however often
         * getActivityRetainedLifecycle is called.
         */
        val lifecycleProvider: Provider<ActivityRetainedLifecycle> =
            DoubleCheck.provider(ActivityRetainedComponentProvider<ActivityRetainedLifecycle>(appComponent, this, 0))

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
            return lifecycleProvider.get()
        }

        override fun activityComponentBuilder(): ActivityComponentBuilder {
            return ActivityCBuilder(appComponent, activityRetainedCImpl)
        }

        /**
         * Its get() reads none of its constructor arguments, and each call creates a new
         * RetainedLifecycleImpl. Only the DoubleCheck wrapper above makes the result one per
         * component.
         */
        class ActivityRetainedComponentProvider<T>(
            appComponent: AppComponent,
            activityRetainedComponent: ActivityRetainedComponentImpl,
            id: Int
        ) : Provider<T> {

            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                return RetainedLifecycleImpl() as T
            }
        }
    }

    /**
     * Carries one SavedStateHandle, which viewModelCImpl exposes to the view model branches. Its
     * providers are not wrapped in DoubleCheck, so each get() constructs a new view model. The
     * interactors and services passed in still come from the root's singletons.
     */
    class ViewModelComponentImpl(
        val appComponent: AppComponent,
        val activityRetainedCImpl: ActivityRetainedComponentImpl,
        val savedStateHandle: SavedStateHandle
    ) : ViewModelComponentBase() {

        val viewModelCImpl: ViewModelComponentImpl = this

        /**
         * Each provider's id selects one branch of ViewModelSwitchingProvider.get, so the id must
         * match the declared type or the cast fails at the caller. Ids run from 0 to 43 with no
         * gaps, 44 in all.
         */
        val attachViewModel: Provider<AttachViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 0)
        val audioCallViewModel: Provider<AudioCallViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 1)
        val callViewModel: Provider<CallViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 2)
        val doctorDetailsViewModel: Provider<DoctorDetailsViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 3)
        val doctorFavoriteViewModel: Provider<DoctorFavoriteViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 4)
        val doctorSearchViewModel: Provider<DoctorSearchViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 5)
        /**
         * Two EditVisitRequestModel classes live in different packages. Ids 6 and 7 build them
         * from the same six arguments, and the map keeps them apart by full class name.
         */
        val editVisitRequestModel: Provider<EditVisitRequestModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 6)
        val visitEditVisitRequestModel: Provider<com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.edit.EditVisitRequestModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 7)
        val factorViewModel: Provider<FactorViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 8)
        val faqViewModel: Provider<FaqViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 9)
        val financialViewModel: Provider<FinancialViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 10)
        val historyDetailViewModel: Provider<HistoryDetailViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 11)
        val historyTabViewModel: Provider<HistoryTabViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 12)
        val homeViewModel: Provider<HomeViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 13)
        val incomingViewModel: Provider<IncomingViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 14)
        val loginViewModel: Provider<LoginViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 15)
        val mainViewModel: Provider<MainViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 16)
        val mediaVisitRequestModel: Provider<MediaVisitRequestModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 17)
        val medicalRecordDetailViewModel: Provider<MedicalRecordDetailViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 18)
        val medicalRecordsViewModel: Provider<MedicalRecordsViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 19)
        val moreViewModel: Provider<MoreViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 20)
        val newTransactionViewModel: Provider<NewTransactionViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 21)
        val notificationViewModel: Provider<NotificationViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 22)
        val ocrListViewModel: Provider<OcrListViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 23)
        val otherCreateHumanModel: Provider<OtherCreateHumanModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 24)
        val otherCreatePetModel: Provider<OtherCreatePetModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 25)
        val otherListModel: Provider<OtherListModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 26)
        val otpViewModel: Provider<OtpViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 27)
        val paymentVisitRequestModel: Provider<PaymentVisitRequestModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 28)
        val profileViewModel: Provider<ProfileViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 29)
        val rateViewModel: Provider<RateViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 30)
        val recallVisitRequestModel: Provider<RecallVisitRequestModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 31)
        val registerViewModel: Provider<RegisterViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 32)
        /**
         * Three RoomViewModel classes in different packages use ids 33, 34 and 35. The chat and
         * call models receive visit request content, while the support model receives FileCreate
         * instead.
         */
        val roomViewModel: Provider<RoomViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 33)
        val supportRoomViewModel: Provider<com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat.RoomViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 34)
        val callRoomViewModel: Provider<com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat.RoomViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 35)
        val startVisitRequestModel: Provider<StartVisitRequestModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 36)
        val supportViewModel: Provider<SupportViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 37)
        val turnOverViewModel: Provider<TurnOverViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 38)
        val uploadOcrViewModel: Provider<UploadOcrViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 39)
        val validationViewModel: Provider<ValidationViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 40)
        val videoCallViewModel: Provider<VideoCallViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 41)
        val visitRequestModel: Provider<VisitRequestModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 42)
        val visitViewModel: Provider<VisitViewModel> =
            ViewModelSwitchingProvider(appComponent, activityRetainedCImpl, this, 43)

        /**
         * Builds a new map on every call, sized for 44 entries and keyed by each view model's
         * fully qualified class name. The keys appear in the same order as the key set in
         * ActivityComponentImpl.getHiltInternalFactoryFactory. A renamed or moved view model
         * therefore needs its string here and its entry in that set changed together. Each
         * Provider<X> is cast to Provider<ViewModel> because generic types are invariant.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
            return MapBuilder.newMapBuilder<String, Provider<ViewModel>>(44)
                .put(
                    "com.normelin.azpezeshk.patient.presentation.webrtc.fragment.attach.AttachViewModel",
                    attachViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall.AudioCallViewModel",
                    audioCallViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.webrtc.CallViewModel",
                    callViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails.DoctorDetailsViewModel",
                    doctorDetailsViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.doctorFavorite.DoctorFavoriteViewModel",
                    doctorFavoriteViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchViewModel",
                    doctorSearchViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.chat.edit.EditVisitRequestModel",
                    editVisitRequestModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.edit.EditVisitRequestModel",
                    visitEditVisitRequestModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor.FactorViewModel",
                    factorViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.more.faq.FaqViewModel",
                    faqViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.FinancialViewModel",
                    financialViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail.HistoryDetailViewModel",
                    historyDetailViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs.HistoryTabViewModel",
                    historyTabViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeViewModel",
                    homeViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.webrtc.fragment.incoming.IncomingViewModel",
                    incomingViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.auth.login.LoginViewModel",
                    loginViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.MainViewModel",
                    mainViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.media.MediaVisitRequestModel",
                    mediaVisitRequestModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailViewModel",
                    medicalRecordDetailViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.MedicalRecordsViewModel",
                    medicalRecordsViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.more.MoreViewModel",
                    moreViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction.NewTransactionViewModel",
                    newTransactionViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.more.notification.NotificationViewModel",
                    notificationViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list.OcrListViewModel",
                    ocrListViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreateHuman.OtherCreateHumanModel",
                    otherCreateHumanModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet.OtherCreatePetModel",
                    otherCreatePetModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherList.OtherListModel",
                    otherListModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.auth.login.otp.OtpViewModel",
                    otpViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.payment.PaymentVisitRequestModel",
                    paymentVisitRequestModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.more.profile.ProfileViewModel",
                    profileViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.webrtc.fragment.rate.RateViewModel",
                    rateViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.recall.RecallVisitRequestModel",
                    recallVisitRequestModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.auth.login.register.RegisterViewModel",
                    registerViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.chat.room.RoomViewModel",
                    roomViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat.RoomViewModel",
                    supportRoomViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat.RoomViewModel",
                    callRoomViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.start.StartVisitRequestModel",
                    startVisitRequestModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.SupportViewModel",
                    supportViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.turnOver.TurnOverViewModel",
                    turnOverViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload.UploadOcrViewModel",
                    uploadOcrViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.auth.login.validation.ValidationViewModel",
                    validationViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall.VideoCallViewModel",
                    videoCallViewModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.VisitRequestModel",
                    visitRequestModel as Provider<ViewModel>
                )
                .put(
                    "com.normelin.azpezeshk.patient.presentation.visitRequest.VisitViewModel",
                    visitViewModel as Provider<ViewModel>
                )
                .build()
        }

        /**
         * Creates the view model registered under [id].
         */
        class ViewModelSwitchingProvider<T>(
            val appComponent: AppComponent,
            activityRetainedCImpl: ActivityRetainedComponentImpl,
            val viewModelCImpl: ViewModelComponentImpl,
            val id: Int
        ) : Provider<T> {

            /**
             * Dispatches on id, reading root singletons through appComponent and the
             * SavedStateHandle through viewModelCImpl. For example, id 15 builds a LoginViewModel
             * from the cached login request, login cache and session manager. A second get() with
             * id 15 returns a different LoginViewModel that shares those same three objects. Ids
             * outside 0 to 43 throw AssertionError.
             */
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                return when (id) {
                    // AttachViewModel receives the same upload, file create and file delete
                    // interactors as the media and visit request models, plus the Application and
                    // its handle.
                    0 -> AttachViewModel(
                        appComponent.uploadMedia.get(), appComponent.fileCreate.get(), appComponent.fileDelete.get(),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                        appComponent.visitRequestContent.get(), viewModelCImpl.savedStateHandle
                    ) as T
                    1 -> AudioCallViewModel(appComponent.turnServerContent.get(), viewModelCImpl.savedStateHandle) as T
                    2 -> CallViewModel(
                        appComponent.socketManager.get(), appComponent.sessionManager.get(),
                        viewModelCImpl.savedStateHandle
                    ) as T
                    // Doctor content, about-me, comments, locations and schedule all sit on the
                    // one doctor service (26). The visit checker and visit content are the same
                    // objects given to the favorite and search models.
                    3 -> DoctorDetailsViewModel(
                        appComponent.doctorContent.get(), appComponent.aboutMeContent.get(),
                        appComponent.commentList.get(), appComponent.locationServiceList.get(),
                        appComponent.scheduleList.get(), appComponent.visitCheckerContent.get(),
                        appComponent.visitRequestContent.get(), appComponent.sessionManager.get(),
                        viewModelCImpl.savedStateHandle
                    ) as T
                    4 -> DoctorFavoriteViewModel(
                        appComponent.favoriteDoctorList.get(), appComponent.visitCheckerContent.get(),
                        appComponent.visitRequestContent.get(), appComponent.sessionManager.get(),
                        viewModelCImpl.savedStateHandle
                    ) as T
                    // Eleven arguments. This is the only view model given the category and major
                    // caches and the three Application-only caches (ids 40 to 42).
                    5 -> DoctorSearchViewModel(
                        appComponent.searchDoctorList.get(), appComponent.visitCheckerContent.get(),
                        appComponent.visitRequestContent.get(), appComponent.doctorCategoryCache.get(),
                        appComponent.doctorMajorCache.get(), appComponent.mainFilterCache.get(),
                        appComponent.sortCache.get(), appComponent.filterCache.get(),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                        appComponent.sessionManager.get(), viewModelCImpl.savedStateHandle
                    ) as T
                    6 -> EditVisitRequestModel(
                        appComponent.cancelVisitRequest.get(), appComponent.searchDoctorList.get(),
                        appComponent.changeDoctorCreate.get(), appComponent.visitRequestContent.get(),
                        appComponent.sessionManager.get(), viewModelCImpl.savedStateHandle
                    ) as T
                    7 -> com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.edit.EditVisitRequestModel(
                        appComponent.cancelVisitRequest.get(), appComponent.searchDoctorList.get(),
                        appComponent.changeDoctorCreate.get(), appComponent.visitRequestContent.get(),
                        appComponent.sessionManager.get(), viewModelCImpl.savedStateHandle
                    ) as T
                    8 -> FactorViewModel(appComponent.factorList.get()) as T
                    9 -> FaqViewModel(appComponent.faqList.get()) as T
                    10 -> FinancialViewModel(appComponent.balanceContent.get()) as T
                    // Ten arguments. Doctor content here is the same object MainViewModel and
                    // DoctorDetailsViewModel hold, and unread counter (55) reaches the chat
                    // service.
                    11 -> HistoryDetailViewModel(
                        appComponent.doctorContent.get(), appComponent.prescriptionContent.get(),
                        appComponent.prescribeMedicineContent.get(), appComponent.consumptionInstructionList.get(),
                        appComponent.consumptionList.get(), appComponent.allMedicationContent.get(),
                        appComponent.visitRequestContent.get(), appComponent.unreadCounter.get(),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                        viewModelCImpl.savedStateHandle
                    ) as T
                    12 -> HistoryTabViewModel(appComponent.historyList.get()) as T
                    // Ten singletons and no SavedStateHandle. Its major and category lists share
                    // DAOs with the caches that the search model receives.
                    13 -> HomeViewModel(
                        appComponent.majorDoctorList.get(), appComponent.activeVisitList.get(),
                        appComponent.lastVisitList.get(), appComponent.favoriteDoctorList.get(),
                        appComponent.categoryDoctorList.get(), appComponent.topRateDoctorList.get(),
                        appComponent.bannerList.get(), appComponent.profileView.get(),
                        appComponent.visitRequestContent.get(), appComponent.sessionManager.get()
                    ) as T
                    // Built from its SavedStateHandle alone.
                    14 -> IncomingViewModel(viewModelCImpl.savedStateHandle) as T
                    15 -> LoginViewModel(
                        appComponent.loginRequest.get(), appComponent.loginCache.get(),
                        appComponent.sessionManager.get()
                    ) as T
                    // Gets the marketing, version check, doctor content and pop notification
                    // interactors along with the Application and the session manager.
                    16 -> MainViewModel(
                        appComponent.marketingContent.get(), appComponent.versionCheckContent.get(),
                        appComponent.doctorContent.get(), appComponent.popNotificationContent.get(),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                        appComponent.sessionManager.get()
                    ) as T
                    17 -> MediaVisitRequestModel(
                        appComponent.uploadMedia.get(), appComponent.fileCreate.get(), appComponent.fileDelete.get(),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                        viewModelCImpl.savedStateHandle
                    ) as T
                    // Twelve arguments: six readers that share the general service (48), five
                    // updaters that share the patient service (33), then the handle.
                    18 -> MedicalRecordDetailViewModel(
                        appComponent.medicalMedicationAllergyGeneral.get(), appComponent.medicalAllergyGeneral.get(),
                        appComponent.medicalFamilyGeneral.get(), appComponent.medicalHistoryGeneral.get(),
                        appComponent.medicalMedicationGeneral.get(), appComponent.medicalProceduresGeneral.get(),
                        appComponent.medicalAllergyUpdate.get(), appComponent.medicalFamilyUpdate.get(),
                        appComponent.medicalHistoryUpdate.get(), appComponent.medicalMedicationUpdate.get(),
                        appComponent.medicalProceduresUpdate.get(), viewModelCImpl.savedStateHandle
                    ) as T
                    19 -> MedicalRecordsViewModel(appComponent.allMedicationContent.get()) as T
                    20 -> MoreViewModel(
                        appComponent.sessionManager.get(), appComponent.balanceContent.get(),
                        appComponent.buttonsCache.get(), appComponent.profileView.get(),
                        appComponent.ruleContent.get()
                    ) as T
                    // PaymentUrlCreate here is the same object PaymentVisitRequestModel uses.
                    21 -> NewTransactionViewModel(
                        appComponent.paymentUrlCreate.get(), appComponent.sessionManager.get()
                    ) as T
                    22 -> NotificationViewModel(
                        appComponent.notificationList.get(), viewModelCImpl.savedStateHandle
                    ) as T
                    23 -> OcrListViewModel(
                        appComponent.ocrList.get(), appComponent.profileView.get(), appComponent.sessionManager.get()
                    ) as T
                    24 -> OtherCreateHumanModel(appComponent.othersCreate.get(), appComponent.uploadMedia.get()) as T
                    25 -> OtherCreatePetModel(
                        appComponent.petTypeList.get(), appComponent.othersCreate.get(), appComponent.uploadMedia.get()
                    ) as T
                    26 -> OtherListModel(appComponent.othersList.get(), appComponent.othersDelete.get()) as T
                    // The login cache is the same object LoginViewModel holds, and the rule
                    // content is the one MoreViewModel holds.
                    27 -> OtpViewModel(
                        appComponent.otpRequest.get(), appComponent.loginCache.get(), appComponent.ruleContent.get()
                    ) as T
                    // Eight arguments mixing the users service (through RegisterRequest), the
                    // eclinic service (voucher, start visit, visit content, insurance) and the
                    // financial service (payment URL).
                    28 -> PaymentVisitRequestModel(
                        appComponent.registerRequest.get(), appComponent.voucherCreate.get(),
                        appComponent.paymentUrlCreate.get(), appComponent.startVisitRequest.get(),
                        appComponent.visitRequestContent.get(), appComponent.addInsurance.get(),
                        appComponent.sessionManager.get(), viewModelCImpl.savedStateHandle
                    ) as T
                    29 -> ProfileViewModel(appComponent.profileUpdate.get(), appComponent.uploadMedia.get()) as T
                    30 -> RateViewModel(appComponent.rateDoctor.get(), viewModelCImpl.savedStateHandle) as T
                    31 -> RecallVisitRequestModel(
                        appComponent.startVisitRequest.get(), viewModelCImpl.savedStateHandle
                    ) as T
                    32 -> RegisterViewModel(
                        appComponent.registerRequest.get(), appComponent.sessionManager.get(),
                        viewModelCImpl.savedStateHandle
                    ) as T
                    // Seven arguments; compare the support variant at id 34, which swaps visit
                    // request content for file create.
                    33 -> RoomViewModel(
                        appComponent.visitRequestContent.get(), appComponent.roomInfoContent.get(),
                        appComponent.messageList.get(), appComponent.messageCreate.get(),
                        appComponent.uploadMedia.get(),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                        viewModelCImpl.savedStateHandle
                    ) as T
                    34 -> com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat.RoomViewModel(
                        appComponent.roomInfoContent.get(), appComponent.messageList.get(),
                        appComponent.messageCreate.get(), appComponent.uploadMedia.get(),
                        appComponent.fileCreate.get(),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                        viewModelCImpl.savedStateHandle
                    ) as T
                    35 -> com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat.RoomViewModel(
                        appComponent.visitRequestContent.get(), appComponent.roomInfoContent.get(),
                        appComponent.messageList.get(), appComponent.messageCreate.get(),
                        appComponent.uploadMedia.get(),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                        viewModelCImpl.savedStateHandle
                    ) as T
                    36 -> StartVisitRequestModel(
                        appComponent.visitRequestContent.get(), viewModelCImpl.savedStateHandle
                    ) as T
                    37 -> SupportViewModel(appComponent.supportCache.get(), appComponent.supportContent.get()) as T
                    38 -> TurnOverViewModel(appComponent.turnOverList.get()) as T
                    39 -> UploadOcrViewModel(appComponent.ocrUpload.get(), appComponent.uploadMedia.get()) as T
                    // The OTP request is the same object OtpViewModel holds; the validation
                    // request shares the auth token DAO with the login interactors.
                    40 -> ValidationViewModel(
                        appComponent.validationRequest.get(), appComponent.otpRequest.get(),
                        appComponent.sessionManager.get(), viewModelCImpl.savedStateHandle
                    ) as T
                    // Same arguments as AudioCallViewModel at id 1: the turn server content and
                    // the handle.
                    41 -> VideoCallViewModel(appComponent.turnServerContent.get(), viewModelCImpl.savedStateHandle) as T
                    // Eight arguments. It is the only view model given VisitRequestCreate and
                    // InvoiceContent, alongside the cancel, upload and file interactors, the
                    // Application and the handle.
                    42 -> VisitRequestModel(
                        appComponent.visitRequestCreate.get(), appComponent.cancelVisitRequest.get(),
                        appComponent.invoiceContent.get(), appComponent.uploadMedia.get(),
                        appComponent.fileCreate.get(), appComponent.fileDelete.get(),
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                        viewModelCImpl.savedStateHandle
                    ) as T
                    43 -> VisitViewModel(appComponent.visitRequestContent.get()) as T
                    else -> throw AssertionError(id)
                }
            }
        }
    }

    /**
     * Built per activity through ActivityCBuilder, keeping the root and retained component. Its
     * inject methods set only sessionManager, and its view-model factory is rebuilt on each
     * request.
     */
    class ActivityComponentImpl(
        val appComponent: AppComponent,
        val activityRetainedCImpl: ActivityRetainedComponentImpl,
        activity: Activity
    ) : ActivityComponentBase() {

        val activityCImpl: ActivityComponentImpl = this

        /**
         * Builds a fresh set of 44 view model class names on every call. Seven names come from
         * KeyModule provide() functions and 37 are literal strings. Both forms stand for the keys
         * in getHiltViewModelMap, listed in that map's order.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            val application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule)
            val viewModelKeys = SetBuilder.newSetBuilder<String>(44)
                .add(AttachViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                .add(AudioCallViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                .add(CallViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.doctorDetails.DoctorDetailsViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.doctorFavorite.DoctorFavoriteViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.chat.edit.EditVisitRequestModel")
                .add("com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.edit.EditVisitRequestModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor.FactorViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.more.faq.FaqViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.FinancialViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail.HistoryDetailViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.history.tabs.HistoryTabViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.home.HomeViewModel")
                .add(IncomingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                .add("com.normelin.azpezeshk.patient.presentation.auth.login.LoginViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.MainViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.media.MediaVisitRequestModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.MedicalRecordsViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.more.MoreViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction.NewTransactionViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.more.notification.NotificationViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.list.OcrListViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreateHuman.OtherCreateHumanModel")
                .add("com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreatePet.OtherCreatePetModel")
                .add("com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherList.OtherListModel")
                .add("com.normelin.azpezeshk.patient.presentation.auth.login.otp.OtpViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.payment.PaymentVisitRequestModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.more.profile.ProfileViewModel")
                .add(RateViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                .add("com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.recall.RecallVisitRequestModel")
                .add("com.normelin.azpezeshk.patient.presentation.auth.login.register.RegisterViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.chat.room.RoomViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat.RoomViewModel")
                .add(RoomViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                .add("com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.start.StartVisitRequestModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.SupportViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.turnOver.TurnOverViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload.UploadOcrViewModel")
                .add("com.normelin.azpezeshk.patient.presentation.auth.login.validation.ValidationViewModel")
                .add(VideoCallViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                .add("com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.VisitRequestModel")
                .add("com.normelin.azpezeshk.patient.presentation.visitRequest.VisitViewModel")
                .build()
            // A new ViewModelCBuilder per call, tied to the retained component this activity
            // component was made from. View models it yields draw their singletons from the same
            // root.
            val viewModelComponentBuilder = ViewModelCBuilder(appComponent, activityRetainedCImpl)
            // Pairs the key set with the builder. FragmentComponentImpl delegates here, so
            // fragments get the same keys and the same kind of builder.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder)
        }

        override fun injectMainActivity(activity: MainActivity) {
            injectMainActivity2(activity)
        }

        /**
         * All five activity inject methods assign the same app-wide SessionManager. The first to
         * run in a process may trigger the whole build chain described at provider id 0.
         */
        private fun injectMainActivity2(activity: MainActivity) {
            activity.sessionManager = appComponent.sessionManager.get()
        }

        override fun injectVisitActivity(activity: VisitActivity) {
            injectVisitActivity2(activity)
        }

        private fun injectVisitActivity2(activity: VisitActivity) {
            activity.sessionManager = appComponent.sessionManager.get()
        }

        override fun injectChatActivity(activity: ChatActivity) {
            injectChatActivity2(activity)
        }

        private fun injectChatActivity2(activity: ChatActivity) {
            activity.sessionManager = appComponent.sessionManager.get()
        }

        override fun injectAuthActivity(activity: AuthActivity) {
            injectAuthActivity2(activity)
        }

        private fun injectAuthActivity2(authActivity: AuthActivity) {
            authActivity.sessionManager = appComponent.sessionManager.get()
        }

        /**
         * Each call returns a new builder that still needs a fragment before build().
         */
        override fun fragmentComponentBuilder(): FragmentComponentBuilder {
            return FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl)
        }

        override fun injectCallActivity(activity: CallActivity) {
            injectCallActivity2(activity)
        }

        /**
         * Returns the activity it was given; injectCallActivity ignores that value.
         */
        private fun injectCallActivity2(callActivity: CallActivity): CallActivity {
            callActivity.sessionManager = appComponent.sessionManager.get()
            return callActivity
        }
    }

    /**
     * Keeps the activity component so view-model factory requests can be passed up to it.
     */
    class FragmentComponentImpl(
        appComponent: AppComponent,
        activityRetainedCImpl: ActivityRetainedComponentImpl,
        val activityCImpl: ActivityComponentImpl,
        fragment: Fragment
    ) : FragmentComponentBase() {

        /**
         * Delegates, so a fragment's factory carries the same 44 keys as its activity's, though
         * each call still builds a new factory and key set.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            return activityCImpl.getHiltInternalFactoryFactory()
        }

        /**
         * Each fragment inject method in this class sets no members on the fragment.
         */
        override fun injectHistoryContentFragment(fragment: HistoryContentFragment) {
        }

        override fun injectDoctorDetailsFragment(fragment: DoctorDetailsFragment) {
        }

        override fun injectHistoryDetailFragment(fragment: HistoryDetailFragment) {
        }

        override fun injectTurnOverFragment(fragment: TurnOverFragment) {
        }

        override fun injectNewTransactionFragment(fragment: NewTransactionFragment) {
        }

        override fun injectDoctorFavoriteFragment(fragment: DoctorFavoriteFragment) {
        }

        override fun injectOtherCreateHumanFragment(fragment: OtherCreateHumanFragment) {
        }

        override fun injectChatRoomFragment(fragment: RoomFragment) {
        }

        override fun injectBaseFragment(fragment: BaseFragment) {
        }

        override fun injectRenameAttachFileDialogFragment(dialogFragment: RenameAttachFileDialogFragment) {
        }

        override fun injectAboutFragment(fragment: AboutFragment) {
        }

        override fun injectAttachChooseDialogFragment(dialogFragment: AttachChooseDialogFragment) {
        }

        override fun injectHistoryTabFragment(fragment: HistoryTabFragment) {
        }

        override fun injectHomeFragment(fragment: HomeFragment) {
        }

        override fun injectDoctorSearchFragment(fragment: DoctorSearchFragment) {
        }

        override fun injectFinancialFragment(fragment: FinancialFragment) {
        }

        override fun injectOcrListFragment(fragment: OcrListFragment) {
        }

        override fun injectAddReferralDialogFragment(dialogFragment: AddReferralDialogFragment) {
        }

        override fun injectVisitRequestBaseFragment(fragment: VisitRequestBaseFragment) {
        }

        override fun injectCancelVisitRequestDialogFragment(dialogFragment: CancelVisitRequestDialogFragment) {
        }

        override fun injectMedicalRecordDetailFragment(fragment: MedicalRecordDetailFragment) {
        }

        override fun injectHistoryFragment(fragment: HistoryFragment) {
        }

        override fun injectSupportChatRoomFragment(fragment: com.normelin.azpezeshk.patient.presentation.main.fragment.more.support.tabs.chat.RoomFragment) {
        }

        override fun injectAttachFragment(fragment: AttachFragment) {
        }

        override fun injectBaseCallFragment(fragment: BaseCallFragment) {
        }

        override fun injectRoomFragment(fragment: com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat.RoomFragment) {
        }

        override fun injectOtherCreatePetFragment(fragment: OtherCreatePetFragment) {
        }

        override fun injectTaraPhoneNumberInputFragment(dialogFragment: TaraPhoneNumberInputFragment) {
        }

        override fun injectSupportFragment(fragment: SupportFragment) {
        }

        override fun injectProfileFragment(fragment: ProfileFragment) {
        }

        override fun injectFaqFragment(fragment: FaqFragment) {
        }

        override fun injectFactorFragment(fragment: FactorFragment) {
        }

        override fun injectSettingFragment(fragment: SettingFragment) {
        }

        override fun injectOtherListFragment(fragment: OtherListFragment) {
        }

        override fun injectRuleFragment(fragment: RuleFragment) {
        }

        override fun injectMoreFragment(fragment: MoreFragment) {
        }

        override fun injectInsuranceNumberInputFragment(dialogFragment: InsuranceNumberInputFragment) {
        }

        override fun injectAddVoucherDialogFragment(dialogFragment: AddVoucherDialogFragment) {
        }

        override fun injectHistoryAttachFragment(fragment: HistoryAttachFragment) {
        }

        override fun injectUploadOcrFragment(fragment: UploadOcrFragment) {
        }

        override fun injectNotificationFragment(fragment: NotificationFragment) {
        }

        override fun injectOcrDetailsFragment(fragment: OcrDetailsFragment) {
        }

        override fun injectMedicalRecordsFragment(fragment: MedicalRecordsFragment) {
        }
    }

    /**
     * Collects the SavedStateHandle for one view model's component, then builds that component.
     */
    class ViewModelCBuilder(
        val appComponent: AppComponent,
        val activityRetainedCImpl: ActivityRetainedComponentImpl
    ) : ViewModelComponentBuilder {
        /**
         * Null until savedStateHandle() is called, and kept afterwards, so repeated build() calls
         * share one handle.
         */
        var savedStateHandle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
            // Rejects a null handle at once with NullPointerException.
            this.savedStateHandle = Preconditions.checkNotNull(handle)
            return this
        }

        /**
         * The view-model components made here keep no lifecycle, so the one given is not stored.
         */
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
            // A null lifecycle is still rejected with NullPointerException.
            Preconditions.checkNotNull(viewModelLifecycle)
            return this
        }

        override fun build(): ViewModelComponent {
            // Throws IllegalStateException naming SavedStateHandle when no handle was set, so the
            // !! on the next line never sees null.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
            return ViewModelComponentImpl(appComponent, activityRetainedCImpl, savedStateHandle!!)
        }
    }

    class FragmentCBuilder(
        val appComponent: AppComponent,
        val activityRetainedCImpl: ActivityRetainedComponentImpl,
        val activityCImpl: ActivityComponentImpl
    ) : FragmentComponentBuilder {
        /**
         * Null until fragment() is called; the fragment is passed to each component this builder
         * builds.
         */
        var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = Preconditions.checkNotNull(fragment)
            return this
        }

        override fun build(): FragmentComponent {
            // Throws IllegalStateException naming Fragment when fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
            return FragmentComponentImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment!!)
        }
    }

    class ActivityCBuilder(
        val appComponent: AppComponent,
        val activityRetainedCImpl: ActivityRetainedComponentImpl
    ) : ActivityComponentBuilder {
        /**
         * Null until activity() is called; a second build() reuses the same activity.
         */
        var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = Preconditions.checkNotNull(activity)
            return this
        }

        override fun build(): ActivityComponent {
            // Throws IllegalStateException naming Activity when activity() was never called,
            // before any component is made.
            Preconditions.checkBuilderRequirement(activity, Activity::class.java)
            return ActivityComponentImpl(appComponent, activityRetainedCImpl, activity!!)
        }
    }
}
