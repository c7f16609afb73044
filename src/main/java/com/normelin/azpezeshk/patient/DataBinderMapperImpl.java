/*
 * Builds the binding object for each of this app's data-binding layouts from a layout resource id
 * and an inflated root view. A static table first turns each R.layout id into a local id from 1 to
 * 154. getDataBinder then splits that local id into blocks of fifty and picks the binding class
 * for the layout. It builds that binding only after the root view's tag equals the layout's
 * "layout/<name>_0" string. Two nested lookup classes answer the reverse questions: which layout a
 * root tag belongs to, and which variable name a numeric variable id stands for.
 */
package com.normelin.azpezeshk.patient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AcceptCancelBinding;
import app.databinding.AcceptCancelDialogBinding;
import app.databinding.ActiveVisitBinding;
import app.databinding.ActiveVisitsBinding;
import app.databinding.AddVisitBinding;
import app.databinding.AdsBinding;
import databinding.AdsBottomBinding;
import databinding.AdsItemBinding;
import app.databinding.AdsListBinding;
import app.databinding.AnswerSubmitBinding;
import app.databinding.AvatarCardBinding;
import app.databinding.BalanceBinding2;
import app.databinding.BalanceProfileContentBinding;
import app.databinding.BannerItemBinding;
import app.databinding.CallScreenBinding;
import app.databinding.CategoryDoctorItemBinding;
import app.databinding.CategoryListBinding;
import app.databinding.ChargeDialogBinding;
import app.databinding.ChatRoomBinding;
import databinding.ChoosePaymentTypeBinding;
import app.databinding.CloseWaitingBinding;
import app.databinding.CommentItemBinding;
import app.databinding.ContainerBinding;
import app.databinding.ContinueCancelBinding;
import app.databinding.DialogInputBinding;
import app.databinding.DoctorHeaderBinding2;
import app.databinding.DoctorItemBinding3;
import app.databinding.DoctorListBinding;
import app.databinding.DoctorListBinding2;
import app.databinding.DoctorListFragmentBinding;
import app.databinding.DoctorPriceBinding;
import app.databinding.DoctorPricingBinding;
import app.databinding.DoctorProfileBinding2;
import app.databinding.DoctorRecallBinding;
import app.databinding.DoctorStatusBinding;
import app.databinding.DoctorsListFragmentBinding;
import app.databinding.DoctorsRecyclerBinding;
import app.databinding.DownloadItemBinding;
import app.databinding.EditProfileBinding;
import app.databinding.EmptyItemBinding;
import app.databinding.FactorBinding;
import app.databinding.FactorsListBinding;
import app.databinding.FaqItemBinding;
import app.databinding.FavoriteDoctorBinding;
import app.databinding.FilterFormBindingImpl;
import app.databinding.FilterListBinding;
import app.databinding.FragmentHostBinding;
import app.databinding.FrameBinding;
import app.databinding.GenericContentBinding;
import app.databinding.GenericContentBinding4;
import app.databinding.GenericContentBinding6;
import app.databinding.GenericContentItemBinding;
import app.databinding.GuidelinesBinding;
import app.databinding.HealthInfoBinding;
import app.databinding.HeaderListBinding;
import databinding.HistoryAttachBinding;
import app.databinding.HistoryItemBinding2;
import app.databinding.HistoryItemBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.IconTitleItemBinding;
import app.databinding.ImageCropBinding;
import app.databinding.InputDialogBinding2;
import app.databinding.InputDialogBindingImpl;
import app.databinding.InputDialogItemBinding;
import app.databinding.InputDialogWideBindingImpl;
import app.databinding.ItemTitleBinding;
import app.databinding.LabFieldsItemBinding;
import app.databinding.LabHeaderBinding2;
import databinding.LastVisitBarBinding;
import app.databinding.ListBinding;
import app.databinding.ListWithRefreshBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoginFormBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MainBinding;
import app.databinding.MainBinding2;
import app.databinding.MajorDoctorBinding;
import app.databinding.MajorListBinding;
import app.databinding.MediaFileBinding3;
import app.databinding.MediaItemBinding;
import app.databinding.MediaPreviewBinding;
import app.databinding.MedicalRecordsBinding;
import app.databinding.MemberCardBinding;
import app.databinding.MessageBinding;
import app.databinding.MessageBubbleBinding;
import app.databinding.MessageInputBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MessageItemBinding3;
import app.databinding.MessageItemBinding5;
import app.databinding.MessageItemBinding7;
import app.databinding.MessageItemBindingImpl;
import app.databinding.NavHostBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.OcrDetailBinding;
import app.databinding.OcrResultBinding;
import app.databinding.OtpLayoutBindingImpl;
import app.databinding.PatientEditBinding;
import app.databinding.PatientFormBinding;
import app.databinding.PaymentBinding;
import app.databinding.PaymentBinding2;
import app.databinding.PhoneLoginBinding;
import app.databinding.PrescriptionBinding;
import app.databinding.PriceCardBinding;
import app.databinding.ProfileEditBinding2;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProgressOverlayBinding;
import app.databinding.RateButtonBinding;
import app.databinding.RatedItemBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.RoomHeaderBindingImpl;
import app.databinding.RootLayoutBindingImpl;
import app.databinding.ScheduleDayItemBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchLayoutBindingImpl;
import app.databinding.SelectableListBinding;
import app.databinding.SelectableListBinding2;
import app.databinding.SelectableListHeaderBinding;
import app.databinding.SelectionBinding;
import app.databinding.SpacerTitleBinding;
import app.databinding.StepIndicatorBinding;
import app.databinding.SupportListBinding;
import app.databinding.SwipeListBinding;
import app.databinding.SwipeListBindingImpl;
import app.databinding.SwitchBinding;
import app.databinding.TabsViewPagerBinding;
import app.databinding.TextHeaderBinding;
import app.databinding.TitleAddBinding;
import app.databinding.TitleBinding;
import app.databinding.TitleCardBinding;
import app.databinding.TitleDescBinding;
import app.databinding.TitleItemBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.TopDoctorBinding;
import app.databinding.TopInfoListBinding;
import app.databinding.TransactionListBinding;
import app.databinding.TurnOverBinding2;
import databinding.UploadEditBinding;
import app.databinding.VersionBinding;
import app.databinding.VersionBindingImpl;
import app.databinding.VideoCallBinding;
import app.databinding.VisitContentBinding4;
import app.databinding.VisitDetailsBinding;
import app.databinding.VisitItemBinding;
import app.databinding.VisitRequestBinding;
import app.databinding.VisitRequestBinding3;
import app.databinding.VisitRequestBinding4;
import app.databinding.VisitRequestBindingImpl;
import databinding.VisitRequestEditFilesBinding;
import app.databinding.VisitStatusBinding;
import app.databinding.VoiceMessageBinding;
import app.databinding.WaitingGuidelinesBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout appears in four places that have to agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch for its block of fifty, and a tag entry in
 * InnerLayoutIdLookup. The block is computed from the local id by arithmetic, not looked up.
 * Adding or removing a layout therefore means renumbering the constants so they stay gap-free from
 * 1 to 154. It also means moving any case whose id crosses a block boundary. If a case sits in the
 * wrong block, getDataBinder silently returns null for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats a value of 0 or less as a layout this mapper does not handle and returns
   * null.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  /**
   * Local id 2 gives (2 - 1) / 50 = 0 with integer division, so activity_call is dispatched in
   * block 0, like every id from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYCALL = 2;

  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYCROPPER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYVISITREQUEST = 7;

  /**
   * Dialog-fragment layouts occupy local ids 8 through 29. All of them fall in block 0, since (29
   * - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGFRAGMENTADDMEDICALRECORD = 8;

  private static final int LAYOUT_DIALOGFRAGMENTADDREFERRAL = 9;

  private static final int LAYOUT_DIALOGFRAGMENTADDVOUCHER = 10;

  private static final int LAYOUT_DIALOGFRAGMENTBASE = 11;

  private static final int LAYOUT_DIALOGFRAGMENTCHOOSEATTACH = 12;

  private static final int LAYOUT_DIALOGFRAGMENTCHOOSELANGUAGE = 13;

  private static final int LAYOUT_DIALOGFRAGMENTCHOOSEOTHER = 14;

  private static final int LAYOUT_DIALOGFRAGMENTCHOOSEOTHERTYPE = 15;

  private static final int LAYOUT_DIALOGFRAGMENTCHOOSEPAYMENTTYPE = 16;

  private static final int LAYOUT_DIALOGFRAGMENTCREATEOTHERHUMAN = 17;

  private static final int LAYOUT_DIALOGFRAGMENTCREATEOTHERPET = 18;

  private static final int LAYOUT_DIALOGFRAGMENTFILTER = 19;

  private static final int LAYOUT_DIALOGFRAGMENTHELP = 20;

  private static final int LAYOUT_DIALOGFRAGMENTINCREASECREDIT = 21;

  private static final int LAYOUT_DIALOGFRAGMENTINPUTINC = 22;

  private static final int LAYOUT_DIALOGFRAGMENTINPUTPHONENUMBER = 23;

  private static final int LAYOUT_DIALOGFRAGMENTLIST = 24;

  private static final int LAYOUT_DIALOGFRAGMENTREQUESTDELETE = 25;

  private static final int LAYOUT_DIALOGFRAGMENTSORT = 26;

  private static final int LAYOUT_DIALOGFRAGMENTUPLOADDELETE = 27;

  private static final int LAYOUT_DIALOGFRAGMENTUPLOADEDIT = 28;

  private static final int LAYOUT_DIALOGMEDIALIST = 29;

  /**
   * Fragment layouts run from 30 to 77 and straddle the first block boundary: 30 to 50 are built
   * in block 0, and 51 to 77 in block 1.
   */
  private static final int LAYOUT_FRAGMENTAUDIOCALL = 30;

  private static final int LAYOUT_FRAGMENTCALL = 31;

  private static final int LAYOUT_FRAGMENTCALLING = 32;

  private static final int LAYOUT_FRAGMENTCONSULTING = 33;

  private static final int LAYOUT_FRAGMENTDESCRIPTIONCONTENT = 34;

  private static final int LAYOUT_FRAGMENTDISCONNECTED = 35;

  private static final int LAYOUT_FRAGMENTDOCDETAIL = 36;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 37;

  private static final int LAYOUT_FRAGMENTFACTORS = 38;

  private static final int LAYOUT_FRAGMENTFAQ = 39;

  private static final int LAYOUT_FRAGMENTFAVORITEDOC = 40;

  private static final int LAYOUT_FRAGMENTFINANCIAL = 41;

  private static final int LAYOUT_FRAGMENTHISTORY = 42;

  /**
   * Local id 43 gives 42 / 50 = 0, so fragment_history_attach is handled in the block-0 switch.
   */
  private static final int LAYOUT_FRAGMENTHISTORYATTACH = 43;

  private static final int LAYOUT_FRAGMENTHISTORYCONTENT = 44;

  private static final int LAYOUT_FRAGMENTHISTORYDETAIL = 45;

  private static final int LAYOUT_FRAGMENTHISTORYLIST = 46;

  private static final int LAYOUT_FRAGMENTHOME = 47;

  private static final int LAYOUT_FRAGMENTINCOMINGCALL = 48;

  private static final int LAYOUT_FRAGMENTLOGIN = 49;

  /**
   * This is the last id of block 0: (50 - 1) / 50 = 0. If this constant were renumbered to 51, it
   * would be routed to block 1, which has no case for fragment_login_otp, and binding would return
   * null.
   */
  private static final int LAYOUT_FRAGMENTLOGINOTP = 50;

  /**
   * This is the first id of block 1: (51 - 1) / 50 = 1. That is why the case for
   * fragment_login_register sits in the second inner switch and not next to fragment_login_otp.
   */
  private static final int LAYOUT_FRAGMENTLOGINREGISTER = 51;

  private static final int LAYOUT_FRAGMENTLOGINVALIDATION = 52;

  private static final int LAYOUT_FRAGMENTMEDICALRECORDDETAIL = 53;

  private static final int LAYOUT_FRAGMENTMEDICALRECORDS = 54;

  private static final int LAYOUT_FRAGMENTMORE = 55;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 56;

  private static final int LAYOUT_FRAGMENTOCR = 57;

  private static final int LAYOUT_FRAGMENTOCRDETAIL = 58;

  private static final int LAYOUT_FRAGMENTOCRUPLOAD = 59;

  private static final int LAYOUT_FRAGMENTPAYMENTSTATUS = 60;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 61;

  private static final int LAYOUT_FRAGMENTPROFILE = 62;

  private static final int LAYOUT_FRAGMENTRATECALL = 63;

  private static final int LAYOUT_FRAGMENTROOM = 64;

  private static final int LAYOUT_FRAGMENTSEARCHDOC = 65;

  private static final int LAYOUT_FRAGMENTSEARCHGENERAL = 66;

  private static final int LAYOUT_FRAGMENTSETTING = 67;

  private static final int LAYOUT_FRAGMENTSUPPORT = 68;

  private static final int LAYOUT_FRAGMENTSUPPORTLIST = 69;

  private static final int LAYOUT_FRAGMENTTURNOVER = 70;

  private static final int LAYOUT_FRAGMENTVISITREQUESTEDIT = 71;

  private static final int LAYOUT_FRAGMENTVISITREQUESTEDITFILES = 72;

  private static final int LAYOUT_FRAGMENTVISITREQUESTRECALL = 73;

  private static final int LAYOUT_FRAGMENTVISITREQUESTSTEPONE = 74;

  /**
   * Constants follow the alphabetical order of layout names, so step_three gets 75 and step_two
   * gets 76, even though step two would come first by meaning.
   */
  private static final int LAYOUT_FRAGMENTVISITREQUESTSTEPTHREE = 75;

  private static final int LAYOUT_FRAGMENTVISITREQUESTSTEPTWO = 76;

  private static final int LAYOUT_FRAGMENTVISITREQUESTWAITING = 77;

  /**
   * Include layouts run from 78 to 106. Ids 78 to 100 are built inline in block 1, and ids 101 to
   * 106 in createGroupBinding.
   */
  private static final int LAYOUT_INCLUDEACTIONBARCHATLAYOUT = 78;

  private static final int LAYOUT_INCLUDEACTIONBARLOGINLAYOUT = 79;

  private static final int LAYOUT_INCLUDEACTIONBARMAINLAYOUT = 80;

  private static final int LAYOUT_INCLUDEACTIONBARVISITREQUESTLAYOUT = 81;

  private static final int LAYOUT_INCLUDEACTIVEVISITBARLAYOUT = 82;

  private static final int LAYOUT_INCLUDEADSBOTTOMLAYOUT = 83;

  private static final int LAYOUT_INCLUDEADSLAYOUT = 84;

  private static final int LAYOUT_INCLUDEADSLAYOUTMIDDLE = 85;

  private static final int LAYOUT_INCLUDECATEGORYLAYOUT = 86;

  private static final int LAYOUT_INCLUDECHATENDING = 87;

  private static final int LAYOUT_INCLUDECHATPROGRESSING = 88;

  private static final int LAYOUT_INCLUDECHATTYPING = 89;

  private static final int LAYOUT_INCLUDECHATWAITING = 90;

  private static final int LAYOUT_INCLUDECONTINUEBACKBUTTONSLAYOUT = 91;

  private static final int LAYOUT_INCLUDEDOWNLOADPRESCRIPTION = 92;

  private static final int LAYOUT_INCLUDEFASTVISITLAYOUT = 93;

  private static final int LAYOUT_INCLUDEFILTERLISTBARLAYOUT = 94;

  private static final int LAYOUT_INCLUDEHEALTHLAYOUT = 95;

  private static final int LAYOUT_INCLUDELASTVISITBARLAYOUT = 96;

  private static final int LAYOUT_INCLUDEMAJORLAYOUT = 97;

  private static final int LAYOUT_INCLUDEMYDOCLAYOUT = 98;

  private static final int LAYOUT_INCLUDEPAYMENTBUTTONLAYOUT = 99;

  /**
   * This is the last id of block 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_INCLUDESEARCHBARLAYOUT = 100;

  /**
   * This is the first id of block 2: (101 - 1) / 50 = 2, so this layout is resolved by
   * createGroupBinding rather than by an inline switch.
   */
  private static final int LAYOUT_INCLUDESEARCHGENERALDOCLAYOUT = 101;

  private static final int LAYOUT_INCLUDESEARCHGENERALSUBCATEGORYLAYOUT = 102;

  private static final int LAYOUT_INCLUDESELECTABLELIST = 103;

  private static final int LAYOUT_INCLUDESELECTEDDOCLAYOUT = 104;

  private static final int LAYOUT_INCLUDEVISITBUTTONSLAYOUT = 105;

  private static final int LAYOUT_INCLUDEVISITREQUESTHEADER = 106;

  /**
   * List-item layouts fill local ids 107 through 143, all inside block 2, so every one of their
   * cases lives in createGroupBinding.
   */
  private static final int LAYOUT_LISTITEMACTIVEVISIT = 107;

  private static final int LAYOUT_LISTITEMACTIVEVISITEMPTY = 108;

  private static final int LAYOUT_LISTITEMADS = 109;

  private static final int LAYOUT_LISTITEMADSBOTTOM = 110;

  private static final int LAYOUT_LISTITEMATTACH = 111;

  private static final int LAYOUT_LISTITEMATTACHLINEAR = 112;

  private static final int LAYOUT_LISTITEMCHOOSEOTHER = 113;

  private static final int LAYOUT_LISTITEMCHOOSEOTHEREMPTY = 114;

  private static final int LAYOUT_LISTITEMCOMMENT = 115;

  private static final int LAYOUT_LISTITEMCONSULTING = 116;

  private static final int LAYOUT_LISTITEMDOCTOR = 117;

  private static final int LAYOUT_LISTITEMEMPTY = 118;

  private static final int LAYOUT_LISTITEMFACTOR = 119;

  private static final int LAYOUT_LISTITEMFAQ = 120;

  private static final int LAYOUT_LISTITEMFILTER = 121;

  private static final int LAYOUT_LISTITEMHISTORY = 122;

  private static final int LAYOUT_LISTITEMHISTORYCONTENT = 123;

  private static final int LAYOUT_LISTITEMLABRESULT = 124;

  private static final int LAYOUT_LISTITEMLABRESULTHEADER = 125;

  private static final int LAYOUT_LISTITEMLASTVISIT = 126;

  private static final int LAYOUT_LISTITEMMAJOR = 127;

  private static final int LAYOUT_LISTITEMMORE = 128;

  private static final int LAYOUT_LISTITEMMOREBOTTOM = 129;

  private static final int LAYOUT_LISTITEMMYDOC = 130;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 131;

  private static final int LAYOUT_LISTITEMOCREMPTY = 132;

  private static final int LAYOUT_LISTITEMSCHEDULE = 133;

  private static final int LAYOUT_LISTITEMSEARCHGENERALDOC = 134;

  private static final int LAYOUT_LISTITEMSEARCHGENERALSUBCATEGORY = 135;

  private static final int LAYOUT_LISTITEMSELECTABLE = 136;

  private static final int LAYOUT_LISTITEMSELECTEDDOC = 137;

  private static final int LAYOUT_LISTITEMSHORTCUT = 138;

  private static final int LAYOUT_LISTITEMTURNOVER = 139;

  private static final int LAYOUT_LISTITEMUPLOAD = 140;

  private static final int LAYOUT_LISTITEMUPLOADADD = 141;

  private static final int LAYOUT_LISTITEMUPLOADOCR = 142;

  private static final int LAYOUT_LISTITEMUPLOADOCRADD = 143;

  /**
   * Chat row layouts run from 144 to 154. Ids 144 to 150 belong to block 2, and ids 151 to 154
   * spill into block 3.
   */
  private static final int LAYOUT_ROWAUDIORECEIVE = 144;

  private static final int LAYOUT_ROWAUDIOSENT = 145;

  private static final int LAYOUT_ROWDATEMESSAGE = 146;

  private static final int LAYOUT_ROWFILERECEIVE = 147;

  private static final int LAYOUT_ROWFILESENT = 148;

  private static final int LAYOUT_ROWIMAGERECEIVE = 149;

  /**
   * This is the last id of block 2: (150 - 1) / 50 = 2. row_image_sent is the final case in
   * createGroupBinding.
   */
  private static final int LAYOUT_ROWIMAGESENT = 150;

  /**
   * This is the first id of block 3: (151 - 1) / 50 = 3. Block 3 holds only the four ids from 151
   * to 154.
   */
  private static final int LAYOUT_ROWLOADING = 151;

  private static final int LAYOUT_ROWRECEIVEMESSAGE = 152;

  private static final int LAYOUT_ROWSENDING = 153;

  /**
   * This is the highest local id. 154 is also the number of layouts, and it is the initial
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_ROWSENTMESSAGE = 154;

  /**
   * Maps each R.layout resource id to one of the local ids above. It is filled once by the static
   * block when the class is initialized, and both getDataBinder overloads read it. Its initial
   * capacity equals the 154 entries put below. The field is public and static, so code outside
   * this class can read the same table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(154);

  static {
    // The key is the resource id and the value is the local id. SparseIntArray keeps its keys
    // sorted and finds them by binary search. Putting the same resource id twice keeps only the
    // last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cropper, LAYOUT_ACTIVITYCROPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // activity_visit_request maps to 7, and (7 - 1) / 50 = 0, so block 0 builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_request, LAYOUT_ACTIVITYVISITREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_add_medical_record, LAYOUT_DIALOGFRAGMENTADDMEDICALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_add_referral, LAYOUT_DIALOGFRAGMENTADDREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_add_voucher, LAYOUT_DIALOGFRAGMENTADDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_base, LAYOUT_DIALOGFRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_choose_attach, LAYOUT_DIALOGFRAGMENTCHOOSEATTACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_choose_language, LAYOUT_DIALOGFRAGMENTCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_choose_other, LAYOUT_DIALOGFRAGMENTCHOOSEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_choose_other_type, LAYOUT_DIALOGFRAGMENTCHOOSEOTHERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_choose_payment_type, LAYOUT_DIALOGFRAGMENTCHOOSEPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_create_other_human, LAYOUT_DIALOGFRAGMENTCREATEOTHERHUMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_create_other_pet, LAYOUT_DIALOGFRAGMENTCREATEOTHERPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_filter, LAYOUT_DIALOGFRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_help, LAYOUT_DIALOGFRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_increase_credit, LAYOUT_DIALOGFRAGMENTINCREASECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_input_inc, LAYOUT_DIALOGFRAGMENTINPUTINC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_input_phone_number, LAYOUT_DIALOGFRAGMENTINPUTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_list, LAYOUT_DIALOGFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_request_delete, LAYOUT_DIALOGFRAGMENTREQUESTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_sort, LAYOUT_DIALOGFRAGMENTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_upload_delete, LAYOUT_DIALOGFRAGMENTUPLOADDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_upload_edit, LAYOUT_DIALOGFRAGMENTUPLOADEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_media_list, LAYOUT_DIALOGMEDIALIST);
    // fragment_audio_call maps to 30, and (30 - 1) / 50 = 0, so it is still handled in block 0,
    // together with the dialog layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_call, LAYOUT_FRAGMENTAUDIOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call, LAYOUT_FRAGMENTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calling, LAYOUT_FRAGMENTCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consulting, LAYOUT_FRAGMENTCONSULTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_description_content, LAYOUT_FRAGMENTDESCRIPTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disconnected, LAYOUT_FRAGMENTDISCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doc_detail, LAYOUT_FRAGMENTDOCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factors, LAYOUT_FRAGMENTFACTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_doc, LAYOUT_FRAGMENTFAVORITEDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_financial, LAYOUT_FRAGMENTFINANCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_attach, LAYOUT_FRAGMENTHISTORYATTACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_content, LAYOUT_FRAGMENTHISTORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail, LAYOUT_FRAGMENTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_list, LAYOUT_FRAGMENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incoming_call, LAYOUT_FRAGMENTINCOMINGCALL);
    // fragment_login maps to 49, and fragment_login_otp on the next line maps to 50. Both compute
    // block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_otp, LAYOUT_FRAGMENTLOGINOTP);
    // fragment_login_register maps to 51, the first value that computes block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_register, LAYOUT_FRAGMENTLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_validation, LAYOUT_FRAGMENTLOGINVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_record_detail, LAYOUT_FRAGMENTMEDICALRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_records, LAYOUT_FRAGMENTMEDICALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr, LAYOUT_FRAGMENTOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr_detail, LAYOUT_FRAGMENTOCRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr_upload, LAYOUT_FRAGMENTOCRUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_status, LAYOUT_FRAGMENTPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_call, LAYOUT_FRAGMENTRATECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room, LAYOUT_FRAGMENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_doc, LAYOUT_FRAGMENTSEARCHDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_general, LAYOUT_FRAGMENTSEARCHGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_list, LAYOUT_FRAGMENTSUPPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_turn_over, LAYOUT_FRAGMENTTURNOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_request_edit, LAYOUT_FRAGMENTVISITREQUESTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_request_edit_files, LAYOUT_FRAGMENTVISITREQUESTEDITFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_request_recall, LAYOUT_FRAGMENTVISITREQUESTRECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_request_step_one, LAYOUT_FRAGMENTVISITREQUESTSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_request_step_three, LAYOUT_FRAGMENTVISITREQUESTSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_request_step_two, LAYOUT_FRAGMENTVISITREQUESTSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_request_waiting, LAYOUT_FRAGMENTVISITREQUESTWAITING);
    // include_action_bar_chat_layout maps to 78, and (78 - 1) / 50 = 1, so its case is in the
    // block-1 switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_action_bar_chat_layout, LAYOUT_INCLUDEACTIONBARCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_action_bar_login_layout, LAYOUT_INCLUDEACTIONBARLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_action_bar_main_layout, LAYOUT_INCLUDEACTIONBARMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_action_bar_visit_request_layout, LAYOUT_INCLUDEACTIONBARVISITREQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_active_visit_bar_layout, LAYOUT_INCLUDEACTIVEVISITBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ads_bottom_layout, LAYOUT_INCLUDEADSBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ads_layout, LAYOUT_INCLUDEADSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ads_layout_middle, LAYOUT_INCLUDEADSLAYOUTMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_category_layout, LAYOUT_INCLUDECATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_ending, LAYOUT_INCLUDECHATENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_progressing, LAYOUT_INCLUDECHATPROGRESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_typing, LAYOUT_INCLUDECHATTYPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_waiting, LAYOUT_INCLUDECHATWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_continue_back_buttons_layout, LAYOUT_INCLUDECONTINUEBACKBUTTONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_download_prescription, LAYOUT_INCLUDEDOWNLOADPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fast_visit_layout, LAYOUT_INCLUDEFASTVISITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_filter_list_bar_layout, LAYOUT_INCLUDEFILTERLISTBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_health_layout, LAYOUT_INCLUDEHEALTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_last_visit_bar_layout, LAYOUT_INCLUDELASTVISITBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_major_layout, LAYOUT_INCLUDEMAJORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_doc_layout, LAYOUT_INCLUDEMYDOCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_payment_button_layout, LAYOUT_INCLUDEPAYMENTBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_bar_layout, LAYOUT_INCLUDESEARCHBARLAYOUT);
    // include_search_general_doc_layout maps to 101, and (101 - 1) / 50 = 2. It is the first
    // layout handed to createGroupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_general_doc_layout, LAYOUT_INCLUDESEARCHGENERALDOCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_general_sub_category_layout, LAYOUT_INCLUDESEARCHGENERALSUBCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_selectable_list, LAYOUT_INCLUDESELECTABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_selected_doc_layout, LAYOUT_INCLUDESELECTEDDOCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_visit_buttons_layout, LAYOUT_INCLUDEVISITBUTTONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_visit_request_header, LAYOUT_INCLUDEVISITREQUESTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_active_visit, LAYOUT_LISTITEMACTIVEVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_active_visit_empty, LAYOUT_LISTITEMACTIVEVISITEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ads, LAYOUT_LISTITEMADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ads_bottom, LAYOUT_LISTITEMADSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_attach, LAYOUT_LISTITEMATTACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_attach_linear, LAYOUT_LISTITEMATTACHLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_choose_other, LAYOUT_LISTITEMCHOOSEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_choose_other_empty, LAYOUT_LISTITEMCHOOSEOTHEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_comment, LAYOUT_LISTITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_consulting, LAYOUT_LISTITEMCONSULTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_doctor, LAYOUT_LISTITEMDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_empty, LAYOUT_LISTITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_factor, LAYOUT_LISTITEMFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_faq, LAYOUT_LISTITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter, LAYOUT_LISTITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_history, LAYOUT_LISTITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_history_content, LAYOUT_LISTITEMHISTORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lab_result, LAYOUT_LISTITEMLABRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lab_result_header, LAYOUT_LISTITEMLABRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_last_visit, LAYOUT_LISTITEMLASTVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_major, LAYOUT_LISTITEMMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_more, LAYOUT_LISTITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_more_bottom, LAYOUT_LISTITEMMOREBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_doc, LAYOUT_LISTITEMMYDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ocr_empty, LAYOUT_LISTITEMOCREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_schedule, LAYOUT_LISTITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_general_doc, LAYOUT_LISTITEMSEARCHGENERALDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_general_sub_category, LAYOUT_LISTITEMSEARCHGENERALSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_selectable, LAYOUT_LISTITEMSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_selected_doc, LAYOUT_LISTITEMSELECTEDDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shortcut, LAYOUT_LISTITEMSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_turn_over, LAYOUT_LISTITEMTURNOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_upload, LAYOUT_LISTITEMUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_upload_add, LAYOUT_LISTITEMUPLOADADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_upload_ocr, LAYOUT_LISTITEMUPLOADOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_upload_ocr_add, LAYOUT_LISTITEMUPLOADOCRADD);
    // row_audio_receive maps to 144, which is still block 2, so its case lives in
    // createGroupBinding, not with the other row layouts in block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_audio_receive, LAYOUT_ROWAUDIORECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_audio_sent, LAYOUT_ROWAUDIOSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_date_message, LAYOUT_ROWDATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_file_receive, LAYOUT_ROWFILERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_file_sent, LAYOUT_ROWFILESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_receive, LAYOUT_ROWIMAGERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_sent, LAYOUT_ROWIMAGESENT);
    // row_loading maps to 151, block 3, so it is built in the last inline switch of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loading, LAYOUT_ROWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_receive_message, LAYOUT_ROWRECEIVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sending, LAYOUT_ROWSENDING);
    // This is the last of the 154 entries. Once this static block has run, any layout id not put
    // here reads back as 0 from get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sent_message, LAYOUT_ROWSENTMESSAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's base-adapters mapper. It has the same simple name as this
    // class but lives in another package, so the fully qualified name is needed; a bare
    // DataBinderMapperImpl here would name this class. A new instance is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a local id. A layout missing from the table yields 0, and
    // any layout in the table yields a value from 1 to 154.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts this mapper knows go on. For an unknown layout the view is never touched and
    // the method reaches the final return null. A null view is therefore tolerated in that case,
    // but it would throw a NullPointerException for a known layout.
    if(localizedLayoutId > 0) {
      // The root view's tag is compared with a string literal for the expected layout before any
      // binding object is built.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here with a plain RuntimeException before any case runs. The
        // IllegalArgumentException paths below only ever see a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 154 local ids into blocks of fifty so that no single switch holds every case.
      // Ids 1 to 50 go to block 0, 51 to 100 to block 1, 101 to 150 to block 2, and 151 to 154 to
      // block 3. For example, local id 75 gives 74 / 50 = 1. Subtracting 1 first keeps 50 in block
      // 0; plain 50 / 50 would give 1.
      final int groupId = (localizedLayoutId - 1) / 50;
      // Block 2 is delegated to createGroupBinding, while blocks 0, 1 and 3 are switched inline.
      // There is no default branch, so a block number outside 0 to 3 falls through to the final
      // return null.
      switch(groupId) {
        case  0: {
          // This inner switch is keyed by the local id, not the resource id, so its cases are the
          // LAYOUT_ constants from 1 to 50.
          switch(localizedLayoutId) {
            // Every case follows one pattern: if the tag is exactly this layout's string,
            // construct the binding over the given view and return it; otherwise throw. Class
            // names do not track layout names. For example, activity_auth is built as MainBinding
            // while activity_main is built as MainBinding2. Read the case itself rather than
            // guessing from the name.
            case  LAYOUT_ACTIVITYAUTH: {
              // The literal is on the left of String.equals, so a tag that is not a String, or a
              // String for a different layout, compares false and reaches the throw.
              if ("layout/activity_auth_0".equals(tag)) {
                return new MainBinding(component, view);
              }
              // The message joins the received tag by string concatenation, so a non-String tag
              // shows its toString() value. The message also names the layout, so a crash log
              // identifies which layout was inflated with the wrong root.
              throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
            }
            // activity_call is local id 2 and builds NavHostBinding. The neighbouring
            // activity_chat builds a different class, FragmentHostBinding.
            case  LAYOUT_ACTIVITYCALL: {
              if ("layout/activity_call_0".equals(tag)) {
                return new NavHostBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHAT: {
              if ("layout/activity_chat_0".equals(tag)) {
                return new FragmentHostBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCROPPER: {
              if ("layout/activity_cropper_0".equals(tag)) {
                return new ImageCropBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cropper is invalid. Received: " + tag);
            }
            // activity_main is local id 5 and accepts only "layout/activity_main_0". Its class,
            // MainBinding2, is distinct from the MainBinding used for activity_auth.
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new MainBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // activity_splash builds VersionBindingImpl. The similarly named VersionBinding
            // belongs to list_item_more_bottom in createGroupBinding, so changing one class does
            // not affect the other layout.
            case  LAYOUT_ACTIVITYSPLASH: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new VersionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            // activity_visit_request builds VisitRequestBindingImpl. VisitRequestBinding,
            // VisitRequestBinding3 and VisitRequestBinding4 are built for
            // fragment_visit_request_step_three, fragment_incoming_call and
            // include_action_bar_visit_request_layout respectively.
            case  LAYOUT_ACTIVITYVISITREQUEST: {
              if ("layout/activity_visit_request_0".equals(tag)) {
                return new VisitRequestBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_visit_request is invalid. Received: " + tag);
            }
            // Three dialog layouts in a row, local ids 8 to 10, use three separate input-dialog
            // classes: InputDialogItemBinding, InputDialogBinding2 and InputDialogBindingImpl. The
            // phone-number dialog further down uses a fourth, InputDialogWideBindingImpl.
            case  LAYOUT_DIALOGFRAGMENTADDMEDICALRECORD: {
              if ("layout/dialog_fragment_add_medical_record_0".equals(tag)) {
                return new InputDialogItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_add_medical_record is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTADDREFERRAL: {
              if ("layout/dialog_fragment_add_referral_0".equals(tag)) {
                return new InputDialogBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_add_referral is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTADDVOUCHER: {
              if ("layout/dialog_fragment_add_voucher_0".equals(tag)) {
                return new InputDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_add_voucher is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTBASE: {
              if ("layout/dialog_fragment_base_0".equals(tag)) {
                return new FrameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_base is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTCHOOSEATTACH: {
              if ("layout/dialog_fragment_choose_attach_0".equals(tag)) {
                return new ItemTitleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_choose_attach is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTCHOOSELANGUAGE: {
              if ("layout/dialog_fragment_choose_language_0".equals(tag)) {
                return new IconTitleItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_choose_language is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTCHOOSEOTHER: {
              if ("layout/dialog_fragment_choose_other_0".equals(tag)) {
                return new AddVisitBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_choose_other is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTCHOOSEOTHERTYPE: {
              if ("layout/dialog_fragment_choose_other_type_0".equals(tag)) {
                return new MemberCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_choose_other_type is invalid. Received: " + tag);
            }
            // Local id 16. The tag must match exactly;
            // "layout/dialog_fragment_choose_payment_type_1" or any other variant is rejected just
            // like a tag for an unrelated layout.
            case  LAYOUT_DIALOGFRAGMENTCHOOSEPAYMENTTYPE: {
              if ("layout/dialog_fragment_choose_payment_type_0".equals(tag)) {
                return new ChoosePaymentTypeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_choose_payment_type is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTCREATEOTHERHUMAN: {
              if ("layout/dialog_fragment_create_other_human_0".equals(tag)) {
                return new PatientFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_create_other_human is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTCREATEOTHERPET: {
              if ("layout/dialog_fragment_create_other_pet_0".equals(tag)) {
                return new PatientEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_create_other_pet is invalid. Received: " + tag);
            }
            // dialog_fragment_filter is local id 19, so it is in block 0 like the other dialogs,
            // and it builds FilterFormBindingImpl.
            case  LAYOUT_DIALOGFRAGMENTFILTER: {
              if ("layout/dialog_fragment_filter_0".equals(tag)) {
                return new FilterFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTHELP: {
              if ("layout/dialog_fragment_help_0".equals(tag)) {
                return new TitleDescBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_help is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTINCREASECREDIT: {
              if ("layout/dialog_fragment_increase_credit_0".equals(tag)) {
                return new ChargeDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_increase_credit is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTINPUTINC: {
              if ("layout/dialog_fragment_input_inc_0".equals(tag)) {
                return new DialogInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_input_inc is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTINPUTPHONENUMBER: {
              if ("layout/dialog_fragment_input_phone_number_0".equals(tag)) {
                return new InputDialogWideBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_input_phone_number is invalid. Received: " + tag);
            }
            // dialog_fragment_list builds SelectableListHeaderBinding, and dialog_fragment_sort
            // builds SelectableListBinding2. The plain SelectableListBinding is reserved for
            // include_selectable_list in createGroupBinding.
            case  LAYOUT_DIALOGFRAGMENTLIST: {
              if ("layout/dialog_fragment_list_0".equals(tag)) {
                return new SelectableListHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_list is invalid. Received: " + tag);
            }
            // dialog_fragment_request_delete builds AcceptCancelDialogBinding.
            // dialog_fragment_upload_delete, further down, builds the separate
            // AcceptCancelBinding.
            case  LAYOUT_DIALOGFRAGMENTREQUESTDELETE: {
              if ("layout/dialog_fragment_request_delete_0".equals(tag)) {
                return new AcceptCancelDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_request_delete is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTSORT: {
              if ("layout/dialog_fragment_sort_0".equals(tag)) {
                return new SelectableListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_sort is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTUPLOADDELETE: {
              if ("layout/dialog_fragment_upload_delete_0".equals(tag)) {
                return new AcceptCancelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_upload_delete is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFRAGMENTUPLOADEDIT: {
              if ("layout/dialog_fragment_upload_edit_0".equals(tag)) {
                return new UploadEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_upload_edit is invalid. Received: " + tag);
            }
            // dialog_media_list, local id 29, is the last dialog case. The fragment cases that
            // follow start at 30 and remain in this same block up to 50.
            case  LAYOUT_DIALOGMEDIALIST: {
              if ("layout/dialog_media_list_0".equals(tag)) {
                return new ListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_media_list is invalid. Received: " + tag);
            }
            // fragment_audio_call is local id 30 and is built as VideoCallBinding. The binding
            // class is fixed by this case, whatever its name suggests.
            case  LAYOUT_FRAGMENTAUDIOCALL: {
              if ("layout/fragment_audio_call_0".equals(tag)) {
                return new VideoCallBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_audio_call is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCALL: {
              if ("layout/fragment_call_0".equals(tag)) {
                return new CallScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCALLING: {
              if ("layout/fragment_calling_0".equals(tag)) {
                return new WaitingGuidelinesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_calling is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONSULTING: {
              if ("layout/fragment_consulting_0".equals(tag)) {
                return new DoctorsRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_consulting is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDESCRIPTIONCONTENT: {
              if ("layout/fragment_description_content_0".equals(tag)) {
                return new TextHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_description_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDISCONNECTED: {
              if ("layout/fragment_disconnected_0".equals(tag)) {
                return new CloseWaitingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_disconnected is invalid. Received: " + tag);
            }
            // fragment_doc_detail is local id 36, and (36 - 1) / 50 = 0, so it is reached through
            // this first inner switch.
            case  LAYOUT_FRAGMENTDOCDETAIL: {
              if ("layout/fragment_doc_detail_0".equals(tag)) {
                return new DoctorProfileBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_doc_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDOCUMENT: {
              if ("layout/fragment_document_0".equals(tag)) {
                return new GuidelinesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFACTORS: {
              if ("layout/fragment_factors_0".equals(tag)) {
                return new FactorsListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_factors is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFAQ: {
              if ("layout/fragment_faq_0".equals(tag)) {
                return new ListWithRefreshBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
            }
            // fragment_favorite_doc builds DoctorListBinding. DoctorListBinding2 belongs to
            // fragment_visit_request_edit in block 1.
            case  LAYOUT_FRAGMENTFAVORITEDOC: {
              if ("layout/fragment_favorite_doc_0".equals(tag)) {
                return new DoctorListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_favorite_doc is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFINANCIAL: {
              if ("layout/fragment_financial_0".equals(tag)) {
                return new BalanceBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_financial is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHISTORY: {
              if ("layout/fragment_history_0".equals(tag)) {
                return new TabsViewPagerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHISTORYATTACH: {
              if ("layout/fragment_history_attach_0".equals(tag)) {
                return new HistoryAttachBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_history_attach is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHISTORYCONTENT: {
              if ("layout/fragment_history_content_0".equals(tag)) {
                return new PrescriptionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_history_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHISTORYDETAIL: {
              if ("layout/fragment_history_detail_0".equals(tag)) {
                return new VisitItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_history_detail is invalid. Received: " + tag);
            }
            // fragment_history_list builds SwipeListBindingImpl. fragment_ocr in block 1 builds
            // the separate SwipeListBinding.
            case  LAYOUT_FRAGMENTHISTORYLIST: {
              if ("layout/fragment_history_list_0".equals(tag)) {
                return new SwipeListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_history_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
              if ("layout/fragment_home_0".equals(tag)) {
                return new HomeFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINCOMINGCALL: {
              if ("layout/fragment_incoming_call_0".equals(tag)) {
                return new VisitRequestBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_incoming_call is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGIN: {
              if ("layout/fragment_login_0".equals(tag)) {
                return new LoginFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            // fragment_login_otp, local id 50, is the last case in block 0. The next layout
            // alphabetically, fragment_login_register, is handled in block 1.
            case  LAYOUT_FRAGMENTLOGINOTP: {
              if ("layout/fragment_login_otp_0".equals(tag)) {
                return new PhoneLoginBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_login_otp is invalid. Received: " + tag);
            }
          }
          break;
        }
        // Block 1 covers local ids 51 to 100: the later fragment layouts and the first
        // twenty-three include layouts.
        case  1: {
          switch(localizedLayoutId) {
            // fragment_login_register is local id 51 and builds ProfileEditBinding2.
            // fragment_profile, further down this block, builds ProfileEditBindingImpl.
            case  LAYOUT_FRAGMENTLOGINREGISTER: {
              if ("layout/fragment_login_register_0".equals(tag)) {
                return new ProfileEditBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
            }
            // fragment_login_validation is local id 52. Its tag check and its failure message
            // follow the same pattern as every block-0 case.
            case  LAYOUT_FRAGMENTLOGINVALIDATION: {
              if ("layout/fragment_login_validation_0".equals(tag)) {
                return new OtpLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_login_validation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEDICALRECORDDETAIL: {
              if ("layout/fragment_medical_record_detail_0".equals(tag)) {
                return new SelectionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_medical_record_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEDICALRECORDS: {
              if ("layout/fragment_medical_records_0".equals(tag)) {
                return new MedicalRecordsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_medical_records is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMORE: {
              if ("layout/fragment_more_0".equals(tag)) {
                return new BalanceProfileContentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOTIFICATIONS: {
              if ("layout/fragment_notifications_0".equals(tag)) {
                return new HeaderListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
            }
            // fragment_ocr is local id 57 and builds SwipeListBinding, which is distinct from the
            // SwipeListBindingImpl used by fragment_history_list.
            case  LAYOUT_FRAGMENTOCR: {
              if ("layout/fragment_ocr_0".equals(tag)) {
                return new SwipeListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ocr is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOCRDETAIL: {
              if ("layout/fragment_ocr_detail_0".equals(tag)) {
                return new OcrDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ocr_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOCRUPLOAD: {
              if ("layout/fragment_ocr_upload_0".equals(tag)) {
                return new AnswerSubmitBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ocr_upload is invalid. Received: " + tag);
            }
            // fragment_payment_status builds PaymentBinding. include_payment_button_layout, later
            // in this block, builds PaymentBinding2.
            case  LAYOUT_FRAGMENTPAYMENTSTATUS: {
              if ("layout/fragment_payment_status_0".equals(tag)) {
                return new PaymentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_payment_status is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPERSONALINFO: {
              if ("layout/fragment_personal_info_0".equals(tag)) {
                return new EditProfileBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
            }
            // fragment_profile is local id 62. A tag taken from fragment_personal_info, the
            // previous layout, would reach the throw here, because each case compares against its
            // own literal only.
            case  LAYOUT_FRAGMENTPROFILE: {
              if ("layout/fragment_profile_0".equals(tag)) {
                return new ProfileEditBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRATECALL: {
              if ("layout/fragment_rate_call_0".equals(tag)) {
                return new RatingDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_rate_call is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROOM: {
              if ("layout/fragment_room_0".equals(tag)) {
                return new ChatRoomBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCHDOC: {
              if ("layout/fragment_search_doc_0".equals(tag)) {
                return new DoctorListFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_search_doc is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCHGENERAL: {
              if ("layout/fragment_search_general_0".equals(tag)) {
                return new SearchLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_search_general is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTING: {
              if ("layout/fragment_setting_0".equals(tag)) {
                return new SwitchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUPPORT: {
              if ("layout/fragment_support_0".equals(tag)) {
                return new ToolbarListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUPPORTLIST: {
              if ("layout/fragment_support_list_0".equals(tag)) {
                return new SupportListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_support_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTURNOVER: {
              if ("layout/fragment_turn_over_0".equals(tag)) {
                return new TransactionListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_turn_over is invalid. Received: " + tag);
            }
            // fragment_visit_request_edit is local id 71 and builds DoctorListBinding2. Despite
            // the name, it is unrelated to fragment_favorite_doc's DoctorListBinding.
            case  LAYOUT_FRAGMENTVISITREQUESTEDIT: {
              if ("layout/fragment_visit_request_edit_0".equals(tag)) {
                return new DoctorListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_visit_request_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVISITREQUESTEDITFILES: {
              if ("layout/fragment_visit_request_edit_files_0".equals(tag)) {
                return new VisitRequestEditFilesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_visit_request_edit_files is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVISITREQUESTRECALL: {
              if ("layout/fragment_visit_request_recall_0".equals(tag)) {
                return new DoctorRecallBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_visit_request_recall is invalid. Received: " + tag);
            }
            // The three visit-request step layouts are ids 74, 75 and 76 in alphabetical order:
            // step_one, step_three, step_two. Each builds its own class.
            case  LAYOUT_FRAGMENTVISITREQUESTSTEPONE: {
              if ("layout/fragment_visit_request_step_one_0".equals(tag)) {
                return new VisitDetailsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_visit_request_step_one is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVISITREQUESTSTEPTHREE: {
              if ("layout/fragment_visit_request_step_three_0".equals(tag)) {
                return new VisitRequestBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_visit_request_step_three is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVISITREQUESTSTEPTWO: {
              if ("layout/fragment_visit_request_step_two_0".equals(tag)) {
                return new VisitContentBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_visit_request_step_two is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVISITREQUESTWAITING: {
              if ("layout/fragment_visit_request_waiting_0".equals(tag)) {
                return new DoctorStatusBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_visit_request_waiting is invalid. Received: " + tag);
            }
            // include_action_bar_chat_layout is local id 78 and the first include layout. (78 - 1)
            // / 50 = 1 keeps it in this block.
            case  LAYOUT_INCLUDEACTIONBARCHATLAYOUT: {
              if ("layout/include_action_bar_chat_layout_0".equals(tag)) {
                return new RoomHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for include_action_bar_chat_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEACTIONBARLOGINLAYOUT: {
              if ("layout/include_action_bar_login_layout_0".equals(tag)) {
                return new LoginFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_action_bar_login_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEACTIONBARMAINLAYOUT: {
              if ("layout/include_action_bar_main_layout_0".equals(tag)) {
                return new ProfileHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_action_bar_main_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEACTIONBARVISITREQUESTLAYOUT: {
              if ("layout/include_action_bar_visit_request_layout_0".equals(tag)) {
                return new VisitRequestBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for include_action_bar_visit_request_layout is invalid. Received: " + tag);
            }
            // include_active_visit_bar_layout builds ActiveVisitsBinding, with an "s".
            // list_item_active_visit builds ActiveVisitBinding in createGroupBinding.
            case  LAYOUT_INCLUDEACTIVEVISITBARLAYOUT: {
              if ("layout/include_active_visit_bar_layout_0".equals(tag)) {
                return new ActiveVisitsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_active_visit_bar_layout is invalid. Received: " + tag);
            }
            // include_ads_bottom_layout builds AdsBottomBinding. The related list_item_ads_bottom
            // builds BannerItemBinding in createGroupBinding.
            case  LAYOUT_INCLUDEADSBOTTOMLAYOUT: {
              if ("layout/include_ads_bottom_layout_0".equals(tag)) {
                return new AdsBottomBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_ads_bottom_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEADSLAYOUT: {
              if ("layout/include_ads_layout_0".equals(tag)) {
                return new AdsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_ads_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEADSLAYOUTMIDDLE: {
              if ("layout/include_ads_layout_middle_0".equals(tag)) {
                return new AdsListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_ads_layout_middle is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDECATEGORYLAYOUT: {
              if ("layout/include_category_layout_0".equals(tag)) {
                return new CategoryListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_category_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDECHATENDING: {
              if ("layout/include_chat_ending_0".equals(tag)) {
                return new RateButtonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_chat_ending is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDECHATPROGRESSING: {
              if ("layout/include_chat_progressing_0".equals(tag)) {
                return new LoadingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_chat_progressing is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDECHATTYPING: {
              if ("layout/include_chat_typing_0".equals(tag)) {
                return new MessageInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_chat_typing is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDECHATWAITING: {
              if ("layout/include_chat_waiting_0".equals(tag)) {
                return new SpacerTitleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_chat_waiting is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDECONTINUEBACKBUTTONSLAYOUT: {
              if ("layout/include_continue_back_buttons_layout_0".equals(tag)) {
                return new ContinueCancelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_continue_back_buttons_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEDOWNLOADPRESCRIPTION: {
              if ("layout/include_download_prescription_0".equals(tag)) {
                return new DownloadItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_download_prescription is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEFASTVISITLAYOUT: {
              if ("layout/include_fast_visit_layout_0".equals(tag)) {
                return new VisitStatusBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_fast_visit_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEFILTERLISTBARLAYOUT: {
              if ("layout/include_filter_list_bar_layout_0".equals(tag)) {
                return new FilterListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_filter_list_bar_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEHEALTHLAYOUT: {
              if ("layout/include_health_layout_0".equals(tag)) {
                return new HealthInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_health_layout is invalid. Received: " + tag);
            }
            // include_last_visit_bar_layout builds LastVisitBarBinding. The list row
            // list_item_last_visit builds HistoryItemBindingImpl instead.
            case  LAYOUT_INCLUDELASTVISITBARLAYOUT: {
              if ("layout/include_last_visit_bar_layout_0".equals(tag)) {
                return new LastVisitBarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_last_visit_bar_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMAJORLAYOUT: {
              if ("layout/include_major_layout_0".equals(tag)) {
                return new MajorListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_major_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEMYDOCLAYOUT: {
              if ("layout/include_my_doc_layout_0".equals(tag)) {
                return new FavoriteDoctorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_my_doc_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDEPAYMENTBUTTONLAYOUT: {
              if ("layout/include_payment_button_layout_0".equals(tag)) {
                return new PaymentBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for include_payment_button_layout is invalid. Received: " + tag);
            }
            // include_search_bar_layout, local id 100, is the last case of block 1, since (100 -
            // 1) / 50 = 1. Local id 101 already belongs to block 2.
            case  LAYOUT_INCLUDESEARCHBARLAYOUT: {
              if ("layout/include_search_bar_layout_0".equals(tag)) {
                return new SearchBarBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for include_search_bar_layout is invalid. Received: " + tag);
            }
          }
          break;
        }
        case  2: {
          // All of block 2, local ids 101 to 150, is built in createGroupBinding. It receives the
          // same component and view, the local id, and the tag that was already checked for null.
          // Its result, null included, is returned directly instead of breaking out like the other
          // blocks.
          return createGroupBinding(component, view, localizedLayoutId, tag);
        }
        case  3: {
          // Block 3 holds only local ids 151 to 154, the last four row layouts.
          switch(localizedLayoutId) {
            // row_loading is local id 151, and (151 - 1) / 50 = 3. It builds
            // ProgressOverlayBinding.
            case  LAYOUT_ROWLOADING: {
              if ("layout/row_loading_0".equals(tag)) {
                return new ProgressOverlayBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for row_loading is invalid. Received: " + tag);
            }
            // row_receive_message builds MessageItemBinding5, and row_sent_message below builds
            // MessageItemBinding7. The other message-row classes are built for the file and image
            // rows in createGroupBinding.
            case  LAYOUT_ROWRECEIVEMESSAGE: {
              if ("layout/row_receive_message_0".equals(tag)) {
                return new MessageItemBinding5(component, view);
              }
              throw new IllegalArgumentException("The tag for row_receive_message is invalid. Received: " + tag);
            }
            // row_sending is local id 153 and builds ContainerBinding. As elsewhere, a wrong tag
            // throws rather than returning null.
            case  LAYOUT_ROWSENDING: {
              if ("layout/row_sending_0".equals(tag)) {
                return new ContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for row_sending is invalid. Received: " + tag);
            }
            // row_sent_message, local id 154, is the highest id, and (154 - 1) / 50 = 3.
            case  LAYOUT_ROWSENTMESSAGE: {
              if ("layout/row_sent_message_0".equals(tag)) {
                return new MessageItemBinding7(component, view);
              }
              throw new IllegalArgumentException("The tag for row_sent_message is invalid. Received: " + tag);
            }
          }
          break;
        }
      }
    }
    // Reached for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP. Null means this mapper has
    // no binding to offer for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the layout id is looked up, so views[0] below
    // cannot be out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, and unknown layouts skip the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; any other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails with the same RuntimeException as the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is constructed after the tag check, so every path through this overload that does
    // not throw ends here with null, for known and unknown layouts alike.
    return null;
  }

  /**
   * Builds bindings for block 2, local ids 101 to 150, with the same check-the-tag-then-construct
   * pattern as the inline blocks. The method is public and final, so it can be called directly. It
   * does no null check of its own: a null tag passed straight in compares unequal and ends in an
   * IllegalArgumentException reading "Received: null". Ids outside 101 to 150 match no case and
   * return null.
   */
  public final ViewDataBinding createGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // include_search_general_doc_layout, local id 101, is the first block-2 case and builds
      // DoctorsListFragmentBinding.
      case LAYOUT_INCLUDESEARCHGENERALDOCLAYOUT: {
        if ("layout/include_search_general_doc_layout_0".equals(tag)) {
          return new DoctorsListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_general_doc_layout is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDESEARCHGENERALSUBCATEGORYLAYOUT: {
        if ("layout/include_search_general_sub_category_layout_0".equals(tag)) {
          return new TopDoctorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_general_sub_category_layout is invalid. Received: " + tag);
      }
      // include_selectable_list builds SelectableListBinding. The two numbered or header variants
      // belong to dialog_fragment_sort and dialog_fragment_list in block 0.
      case LAYOUT_INCLUDESELECTABLELIST: {
        if ("layout/include_selectable_list_0".equals(tag)) {
          return new SelectableListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_selectable_list is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDESELECTEDDOCLAYOUT: {
        if ("layout/include_selected_doc_layout_0".equals(tag)) {
          return new TopInfoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_selected_doc_layout is invalid. Received: " + tag);
      }
      // include_visit_buttons_layout is local id 105 and builds DoctorPricingBinding.
      // list_item_selected_doc, further down, builds the separately named DoctorPriceBinding.
      case LAYOUT_INCLUDEVISITBUTTONSLAYOUT: {
        if ("layout/include_visit_buttons_layout_0".equals(tag)) {
          return new DoctorPricingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_visit_buttons_layout is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDEVISITREQUESTHEADER: {
        if ("layout/include_visit_request_header_0".equals(tag)) {
          return new StepIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_visit_request_header is invalid. Received: " + tag);
      }
      // list_item_active_visit is local id 107, the first list-item layout, and builds
      // ActiveVisitBinding. Its empty-state row on the next case builds TitleBinding.
      case LAYOUT_LISTITEMACTIVEVISIT: {
        if ("layout/list_item_active_visit_0".equals(tag)) {
          return new ActiveVisitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_active_visit is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMACTIVEVISITEMPTY: {
        if ("layout/list_item_active_visit_empty_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_active_visit_empty is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMADS: {
        if ("layout/list_item_ads_0".equals(tag)) {
          return new AdsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ads is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMADSBOTTOM: {
        if ("layout/list_item_ads_bottom_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ads_bottom is invalid. Received: " + tag);
      }
      // The two attachment rows, list_item_attach and list_item_attach_linear, build
      // MediaItemBinding and MediaFileBinding3 respectively.
      case LAYOUT_LISTITEMATTACH: {
        if ("layout/list_item_attach_0".equals(tag)) {
          return new MediaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_attach is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMATTACHLINEAR: {
        if ("layout/list_item_attach_linear_0".equals(tag)) {
          return new MediaFileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_attach_linear is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMCHOOSEOTHER: {
        if ("layout/list_item_choose_other_0".equals(tag)) {
          return new AvatarCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_choose_other is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMCHOOSEOTHEREMPTY: {
        if ("layout/list_item_choose_other_empty_0".equals(tag)) {
          return new TitleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_choose_other_empty is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMCOMMENT: {
        if ("layout/list_item_comment_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_comment is invalid. Received: " + tag);
      }
      // list_item_consulting builds NotificationItemBinding, while list_item_notification builds
      // NotificationItemBinding2. Keep the pairing in mind when editing either class.
      case LAYOUT_LISTITEMCONSULTING: {
        if ("layout/list_item_consulting_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_consulting is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMDOCTOR: {
        if ("layout/list_item_doctor_0".equals(tag)) {
          return new DoctorItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_doctor is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMEMPTY: {
        if ("layout/list_item_empty_0".equals(tag)) {
          return new EmptyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_empty is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMFACTOR: {
        if ("layout/list_item_factor_0".equals(tag)) {
          return new FactorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_factor is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMFAQ: {
        if ("layout/list_item_faq_0".equals(tag)) {
          return new FaqItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_faq is invalid. Received: " + tag);
      }
      // list_item_filter builds GenericContentBinding4. list_item_history_content, list_item_more
      // and list_item_selectable build GenericContentBinding, GenericContentItemBinding and
      // GenericContentBinding6.
      case LAYOUT_LISTITEMFILTER: {
        if ("layout/list_item_filter_0".equals(tag)) {
          return new GenericContentBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter is invalid. Received: " + tag);
      }
      // list_item_history builds HistoryItemBinding2, and list_item_last_visit builds
      // HistoryItemBindingImpl, so two history-style classes serve two different rows.
      case LAYOUT_LISTITEMHISTORY: {
        if ("layout/list_item_history_0".equals(tag)) {
          return new HistoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMHISTORYCONTENT: {
        if ("layout/list_item_history_content_0".equals(tag)) {
          return new GenericContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_content is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMLABRESULT: {
        if ("layout/list_item_lab_result_0".equals(tag)) {
          return new LabFieldsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_lab_result is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMLABRESULTHEADER: {
        if ("layout/list_item_lab_result_header_0".equals(tag)) {
          return new LabHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_lab_result_header is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMLASTVISIT: {
        if ("layout/list_item_last_visit_0".equals(tag)) {
          return new HistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_last_visit is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMMAJOR: {
        if ("layout/list_item_major_0".equals(tag)) {
          return new MajorDoctorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_major is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMMORE: {
        if ("layout/list_item_more_0".equals(tag)) {
          return new GenericContentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_more is invalid. Received: " + tag);
      }
      // list_item_more_bottom builds VersionBinding. activity_splash in block 0 builds
      // VersionBindingImpl.
      case LAYOUT_LISTITEMMOREBOTTOM: {
        if ("layout/list_item_more_bottom_0".equals(tag)) {
          return new VersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_more_bottom is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMMYDOC: {
        if ("layout/list_item_my_doc_0".equals(tag)) {
          return new DoctorHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_doc is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMNOTIFICATION: {
        if ("layout/list_item_notification_0".equals(tag)) {
          return new NotificationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMOCREMPTY: {
        if ("layout/list_item_ocr_empty_0".equals(tag)) {
          return new TitleAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ocr_empty is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMSCHEDULE: {
        if ("layout/list_item_schedule_0".equals(tag)) {
          return new ScheduleDayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_schedule is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMSEARCHGENERALDOC: {
        if ("layout/list_item_search_general_doc_0".equals(tag)) {
          return new RatedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_general_doc is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMSEARCHGENERALSUBCATEGORY: {
        if ("layout/list_item_search_general_sub_category_0".equals(tag)) {
          return new PriceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_general_sub_category is invalid. Received: " + tag);
      }
      // list_item_selectable is local id 136, and (136 - 1) / 50 = 2, which is why it is
      // dispatched here.
      case LAYOUT_LISTITEMSELECTABLE: {
        if ("layout/list_item_selectable_0".equals(tag)) {
          return new GenericContentBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_selectable is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMSELECTEDDOC: {
        if ("layout/list_item_selected_doc_0".equals(tag)) {
          return new DoctorPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_selected_doc is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMSHORTCUT: {
        if ("layout/list_item_shortcut_0".equals(tag)) {
          return new CategoryDoctorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shortcut is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMTURNOVER: {
        if ("layout/list_item_turn_over_0".equals(tag)) {
          return new TurnOverBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_turn_over is invalid. Received: " + tag);
      }
      // The upload rows build different classes: list_item_upload builds MediaPreviewBinding, and
      // list_item_upload_add builds RootLayoutBindingImpl. The OCR rows that follow build
      // OcrResultBinding and TitleItemBinding.
      case LAYOUT_LISTITEMUPLOAD: {
        if ("layout/list_item_upload_0".equals(tag)) {
          return new MediaPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_upload is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMUPLOADADD: {
        if ("layout/list_item_upload_add_0".equals(tag)) {
          return new RootLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_upload_add is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMUPLOADOCR: {
        if ("layout/list_item_upload_ocr_0".equals(tag)) {
          return new OcrResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_upload_ocr is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMUPLOADOCRADD: {
        if ("layout/list_item_upload_ocr_add_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_upload_ocr_add is invalid. Received: " + tag);
      }
      // row_audio_receive, local id 144, starts the chat rows that still fall in block 2. Rows
      // from 151 upward are built in getDataBinder's block 3.
      case LAYOUT_ROWAUDIORECEIVE: {
        if ("layout/row_audio_receive_0".equals(tag)) {
          return new VoiceMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_audio_receive is invalid. Received: " + tag);
      }
      case LAYOUT_ROWAUDIOSENT: {
        if ("layout/row_audio_sent_0".equals(tag)) {
          return new MessageBubbleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_audio_sent is invalid. Received: " + tag);
      }
      case LAYOUT_ROWDATEMESSAGE: {
        if ("layout/row_date_message_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_date_message is invalid. Received: " + tag);
      }
      // The file and image rows build MessageBinding, MessageItemBinding, MessageItemBinding3 and
      // MessageItemBindingImpl, in that order. Block 3 builds MessageItemBinding5 and
      // MessageItemBinding7 for the text rows.
      case LAYOUT_ROWFILERECEIVE: {
        if ("layout/row_file_receive_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_file_receive is invalid. Received: " + tag);
      }
      case LAYOUT_ROWFILESENT: {
        if ("layout/row_file_sent_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_file_sent is invalid. Received: " + tag);
      }
      case LAYOUT_ROWIMAGERECEIVE: {
        if ("layout/row_image_receive_0".equals(tag)) {
          return new MessageItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_receive is invalid. Received: " + tag);
      }
      // row_image_sent, local id 150, is the last id this method handles, since (150 - 1) / 50 =
      // 2.
      case LAYOUT_ROWIMAGESENT: {
        if ("layout/row_image_sent_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image_sent is invalid. Received: " + tag);
      }
    }
    // Any local id outside 101 to 150 returns null here. getDataBinder passes only block-2 ids,
    // but a direct caller could pass any value.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, backed by InnerLayoutIdLookup. The
   * first read of InnerLayoutIdLookup.sKeys is what initializes that nested class, so its map is
   * built only when a tag is first resolved.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 before the map is touched, which also avoids initializing
      // InnerLayoutIdLookup for such a call.
      return 0;
    }
    // The match is on the exact string: "layout/fragment_home_0" finds R.layout.fragment_home,
    // while a tag with another suffix or different case finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0. Checking for null first avoids the
    // NullPointerException that unboxing null into an int would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric variable id back to its name through InnerBrLookup. The first call initializes
   * that nested class and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. Ids 1, 6, 15, 17, 31 and 32 are
    // absent, as are negatives and anything above 34, so all of those return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variable ids of the bindings, as their setters notify them, and their names.
   */
  private static class InnerBrLookup {
    /**
     * A SparseArray stores only the 29 ids that are present, matching this capacity, so the gaps
     * in the numbering take no slots.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is the entry named "_all"; the remaining keys start at 2.
      sKeys.put(0, "_all");
      sKeys.put(2, "aboutMe");
      sKeys.put(3, "activeVisit");
      sKeys.put(4, "balance");
      sKeys.put(5, "banner");
      sKeys.put(7, "categoryDoctor");
      sKeys.put(8, "comment");
      sKeys.put(9, "content");
      // Keys are put in ascending numeric order, but the names are not alphabetical. For example,
      // 10 is "text", sitting between "content" and "doctor".
      sKeys.put(10, "text");
      sKeys.put(11, "doctor");
      sKeys.put(12, "factor");
      sKeys.put(13, "faq");
      sKeys.put(14, "genericContent");
      sKeys.put(16, "history");
      sKeys.put(18, "labFields");
      sKeys.put(19, "labHeader");
      sKeys.put(20, "mediaFile");
      sKeys.put(21, "allMedical");
      sKeys.put(22, "message");
      sKeys.put(23, "ocr");
      sKeys.put(24, "other");
      sKeys.put(25, "prescription");
      sKeys.put(26, "profile");
      sKeys.put(27, "roomInfo");
      sKeys.put(28, "title");
      sKeys.put(29, "scheduleDay");
      sKeys.put(30, "turnOver");
      // 33 and 34 are the highest ids present. 31 and 32 have no name, so convertBrIdToString
      // returns null for them.
      sKeys.put(33, "viewModel");
      sKeys.put(34, "visitContent");
    }
  }

  /**
   * Root tags ("layout/<name>_0") and the layouts they belong to; used when a view is bound
   * without a layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(154) rounds its table up to 256 buckets, with a resize threshold of 256 × 0.75 =
     * 192, so the 154 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(154);

    static {
      // Each key has to match, character for character, the literal tested in getDataBinder's case
      // for the same layout. Otherwise a tag resolved here would be rejected there with an
      // IllegalArgumentException.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_call_0", R.layout.activity_call);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_cropper_0", R.layout.activity_cropper);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_visit_request_0", R.layout.activity_visit_request);
      sKeys.put("layout/dialog_fragment_add_medical_record_0", R.layout.dialog_fragment_add_medical_record);
      sKeys.put("layout/dialog_fragment_add_referral_0", R.layout.dialog_fragment_add_referral);
      sKeys.put("layout/dialog_fragment_add_voucher_0", R.layout.dialog_fragment_add_voucher);
      sKeys.put("layout/dialog_fragment_base_0", R.layout.dialog_fragment_base);
      sKeys.put("layout/dialog_fragment_choose_attach_0", R.layout.dialog_fragment_choose_attach);
      sKeys.put("layout/dialog_fragment_choose_language_0", R.layout.dialog_fragment_choose_language);
      sKeys.put("layout/dialog_fragment_choose_other_0", R.layout.dialog_fragment_choose_other);
      sKeys.put("layout/dialog_fragment_choose_other_type_0", R.layout.dialog_fragment_choose_other_type);
      sKeys.put("layout/dialog_fragment_choose_payment_type_0", R.layout.dialog_fragment_choose_payment_type);
      sKeys.put("layout/dialog_fragment_create_other_human_0", R.layout.dialog_fragment_create_other_human);
      sKeys.put("layout/dialog_fragment_create_other_pet_0", R.layout.dialog_fragment_create_other_pet);
      sKeys.put("layout/dialog_fragment_filter_0", R.layout.dialog_fragment_filter);
      sKeys.put("layout/dialog_fragment_help_0", R.layout.dialog_fragment_help);
      sKeys.put("layout/dialog_fragment_increase_credit_0", R.layout.dialog_fragment_increase_credit);
      sKeys.put("layout/dialog_fragment_input_inc_0", R.layout.dialog_fragment_input_inc);
      sKeys.put("layout/dialog_fragment_input_phone_number_0", R.layout.dialog_fragment_input_phone_number);
      sKeys.put("layout/dialog_fragment_list_0", R.layout.dialog_fragment_list);
      sKeys.put("layout/dialog_fragment_request_delete_0", R.layout.dialog_fragment_request_delete);
      sKeys.put("layout/dialog_fragment_sort_0", R.layout.dialog_fragment_sort);
      sKeys.put("layout/dialog_fragment_upload_delete_0", R.layout.dialog_fragment_upload_delete);
      sKeys.put("layout/dialog_fragment_upload_edit_0", R.layout.dialog_fragment_upload_edit);
      sKeys.put("layout/dialog_media_list_0", R.layout.dialog_media_list);
      sKeys.put("layout/fragment_audio_call_0", R.layout.fragment_audio_call);
      sKeys.put("layout/fragment_call_0", R.layout.fragment_call);
      sKeys.put("layout/fragment_calling_0", R.layout.fragment_calling);
      sKeys.put("layout/fragment_consulting_0", R.layout.fragment_consulting);
      sKeys.put("layout/fragment_description_content_0", R.layout.fragment_description_content);
      sKeys.put("layout/fragment_disconnected_0", R.layout.fragment_disconnected);
      sKeys.put("layout/fragment_doc_detail_0", R.layout.fragment_doc_detail);
      sKeys.put("layout/fragment_document_0", R.layout.fragment_document);
      sKeys.put("layout/fragment_factors_0", R.layout.fragment_factors);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_favorite_doc_0", R.layout.fragment_favorite_doc);
      sKeys.put("layout/fragment_financial_0", R.layout.fragment_financial);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_history_attach_0", R.layout.fragment_history_attach);
      sKeys.put("layout/fragment_history_content_0", R.layout.fragment_history_content);
      sKeys.put("layout/fragment_history_detail_0", R.layout.fragment_history_detail);
      sKeys.put("layout/fragment_history_list_0", R.layout.fragment_history_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_incoming_call_0", R.layout.fragment_incoming_call);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      // fragment_login_otp and fragment_login_register fall on either side of the block boundary
      // in getDataBinder. This map is flat, so order and block numbers make no difference here.
      sKeys.put("layout/fragment_login_otp_0", R.layout.fragment_login_otp);
      sKeys.put("layout/fragment_login_register_0", R.layout.fragment_login_register);
      sKeys.put("layout/fragment_login_validation_0", R.layout.fragment_login_validation);
      sKeys.put("layout/fragment_medical_record_detail_0", R.layout.fragment_medical_record_detail);
      sKeys.put("layout/fragment_medical_records_0", R.layout.fragment_medical_records);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_ocr_0", R.layout.fragment_ocr);
      sKeys.put("layout/fragment_ocr_detail_0", R.layout.fragment_ocr_detail);
      sKeys.put("layout/fragment_ocr_upload_0", R.layout.fragment_ocr_upload);
      sKeys.put("layout/fragment_payment_status_0", R.layout.fragment_payment_status);
      sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_rate_call_0", R.layout.fragment_rate_call);
      sKeys.put("layout/fragment_room_0", R.layout.fragment_room);
      sKeys.put("layout/fragment_search_doc_0", R.layout.fragment_search_doc);
      sKeys.put("layout/fragment_search_general_0", R.layout.fragment_search_general);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_support_list_0", R.layout.fragment_support_list);
      sKeys.put("layout/fragment_turn_over_0", R.layout.fragment_turn_over);
      sKeys.put("layout/fragment_visit_request_edit_0", R.layout.fragment_visit_request_edit);
      sKeys.put("layout/fragment_visit_request_edit_files_0", R.layout.fragment_visit_request_edit_files);
      sKeys.put("layout/fragment_visit_request_recall_0", R.layout.fragment_visit_request_recall);
      sKeys.put("layout/fragment_visit_request_step_one_0", R.layout.fragment_visit_request_step_one);
      sKeys.put("layout/fragment_visit_request_step_three_0", R.layout.fragment_visit_request_step_three);
      sKeys.put("layout/fragment_visit_request_step_two_0", R.layout.fragment_visit_request_step_two);
      sKeys.put("layout/fragment_visit_request_waiting_0", R.layout.fragment_visit_request_waiting);
      sKeys.put("layout/include_action_bar_chat_layout_0", R.layout.include_action_bar_chat_layout);
      sKeys.put("layout/include_action_bar_login_layout_0", R.layout.include_action_bar_login_layout);
      sKeys.put("layout/include_action_bar_main_layout_0", R.layout.include_action_bar_main_layout);
      sKeys.put("layout/include_action_bar_visit_request_layout_0", R.layout.include_action_bar_visit_request_layout);
      sKeys.put("layout/include_active_visit_bar_layout_0", R.layout.include_active_visit_bar_layout);
      sKeys.put("layout/include_ads_bottom_layout_0", R.layout.include_ads_bottom_layout);
      sKeys.put("layout/include_ads_layout_0", R.layout.include_ads_layout);
      sKeys.put("layout/include_ads_layout_middle_0", R.layout.include_ads_layout_middle);
      sKeys.put("layout/include_category_layout_0", R.layout.include_category_layout);
      sKeys.put("layout/include_chat_ending_0", R.layout.include_chat_ending);
      sKeys.put("layout/include_chat_progressing_0", R.layout.include_chat_progressing);
      sKeys.put("layout/include_chat_typing_0", R.layout.include_chat_typing);
      sKeys.put("layout/include_chat_waiting_0", R.layout.include_chat_waiting);
      sKeys.put("layout/include_continue_back_buttons_layout_0", R.layout.include_continue_back_buttons_layout);
      sKeys.put("layout/include_download_prescription_0", R.layout.include_download_prescription);
      sKeys.put("layout/include_fast_visit_layout_0", R.layout.include_fast_visit_layout);
      sKeys.put("layout/include_filter_list_bar_layout_0", R.layout.include_filter_list_bar_layout);
      sKeys.put("layout/include_health_layout_0", R.layout.include_health_layout);
      sKeys.put("layout/include_last_visit_bar_layout_0", R.layout.include_last_visit_bar_layout);
      sKeys.put("layout/include_major_layout_0", R.layout.include_major_layout);
      sKeys.put("layout/include_my_doc_layout_0", R.layout.include_my_doc_layout);
      sKeys.put("layout/include_payment_button_layout_0", R.layout.include_payment_button_layout);
      sKeys.put("layout/include_search_bar_layout_0", R.layout.include_search_bar_layout);
      // HashMap does not depend on insertion order, so entries may be listed in any order. A
      // repeated key would keep only its last value.
      sKeys.put("layout/include_search_general_doc_layout_0", R.layout.include_search_general_doc_layout);
      sKeys.put("layout/include_search_general_sub_category_layout_0", R.layout.include_search_general_sub_category_layout);
      sKeys.put("layout/include_selectable_list_0", R.layout.include_selectable_list);
      sKeys.put("layout/include_selected_doc_layout_0", R.layout.include_selected_doc_layout);
      sKeys.put("layout/include_visit_buttons_layout_0", R.layout.include_visit_buttons_layout);
      sKeys.put("layout/include_visit_request_header_0", R.layout.include_visit_request_header);
      sKeys.put("layout/list_item_active_visit_0", R.layout.list_item_active_visit);
      sKeys.put("layout/list_item_active_visit_empty_0", R.layout.list_item_active_visit_empty);
      sKeys.put("layout/list_item_ads_0", R.layout.list_item_ads);
      sKeys.put("layout/list_item_ads_bottom_0", R.layout.list_item_ads_bottom);
      sKeys.put("layout/list_item_attach_0", R.layout.list_item_attach);
      sKeys.put("layout/list_item_attach_linear_0", R.layout.list_item_attach_linear);
      sKeys.put("layout/list_item_choose_other_0", R.layout.list_item_choose_other);
      sKeys.put("layout/list_item_choose_other_empty_0", R.layout.list_item_choose_other_empty);
      sKeys.put("layout/list_item_comment_0", R.layout.list_item_comment);
      sKeys.put("layout/list_item_consulting_0", R.layout.list_item_consulting);
      sKeys.put("layout/list_item_doctor_0", R.layout.list_item_doctor);
      sKeys.put("layout/list_item_empty_0", R.layout.list_item_empty);
      sKeys.put("layout/list_item_factor_0", R.layout.list_item_factor);
      sKeys.put("layout/list_item_faq_0", R.layout.list_item_faq);
      sKeys.put("layout/list_item_filter_0", R.layout.list_item_filter);
      sKeys.put("layout/list_item_history_0", R.layout.list_item_history);
      sKeys.put("layout/list_item_history_content_0", R.layout.list_item_history_content);
      sKeys.put("layout/list_item_lab_result_0", R.layout.list_item_lab_result);
      sKeys.put("layout/list_item_lab_result_header_0", R.layout.list_item_lab_result_header);
      sKeys.put("layout/list_item_last_visit_0", R.layout.list_item_last_visit);
      sKeys.put("layout/list_item_major_0", R.layout.list_item_major);
      sKeys.put("layout/list_item_more_0", R.layout.list_item_more);
      sKeys.put("layout/list_item_more_bottom_0", R.layout.list_item_more_bottom);
      sKeys.put("layout/list_item_my_doc_0", R.layout.list_item_my_doc);
      sKeys.put("layout/list_item_notification_0", R.layout.list_item_notification);
      sKeys.put("layout/list_item_ocr_empty_0", R.layout.list_item_ocr_empty);
      sKeys.put("layout/list_item_schedule_0", R.layout.list_item_schedule);
      sKeys.put("layout/list_item_search_general_doc_0", R.layout.list_item_search_general_doc);
      sKeys.put("layout/list_item_search_general_sub_category_0", R.layout.list_item_search_general_sub_category);
      sKeys.put("layout/list_item_selectable_0", R.layout.list_item_selectable);
      sKeys.put("layout/list_item_selected_doc_0", R.layout.list_item_selected_doc);
      sKeys.put("layout/list_item_shortcut_0", R.layout.list_item_shortcut);
      sKeys.put("layout/list_item_turn_over_0", R.layout.list_item_turn_over);
      sKeys.put("layout/list_item_upload_0", R.layout.list_item_upload);
      sKeys.put("layout/list_item_upload_add_0", R.layout.list_item_upload_add);
      sKeys.put("layout/list_item_upload_ocr_0", R.layout.list_item_upload_ocr);
      sKeys.put("layout/list_item_upload_ocr_add_0", R.layout.list_item_upload_ocr_add);
      sKeys.put("layout/row_audio_receive_0", R.layout.row_audio_receive);
      sKeys.put("layout/row_audio_sent_0", R.layout.row_audio_sent);
      sKeys.put("layout/row_date_message_0", R.layout.row_date_message);
      sKeys.put("layout/row_file_receive_0", R.layout.row_file_receive);
      sKeys.put("layout/row_file_sent_0", R.layout.row_file_sent);
      sKeys.put("layout/row_image_receive_0", R.layout.row_image_receive);
      sKeys.put("layout/row_image_sent_0", R.layout.row_image_sent);
      sKeys.put("layout/row_loading_0", R.layout.row_loading);
      sKeys.put("layout/row_receive_message_0", R.layout.row_receive_message);
      sKeys.put("layout/row_sending_0", R.layout.row_sending);
      // This is the last of 154 keys. Each layout in INTERNAL_LAYOUT_ID_LOOKUP has a key here, so
      // every layout resolves in both directions.
      sKeys.put("layout/row_sent_message_0", R.layout.row_sent_message);
    }
  }
}
