/*
 * Resolves layout resource ids to binding classes, and tag strings back to layout resource ids,
 * for the androidx data binding runtime. A resource id is first mapped to a dense internal number
 * from 1 to 124 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of three private
 * switch methods by the block of 50 that number falls in, and that method checks the root view's
 * tag before constructing the binding. getLayoutId runs the reverse path through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. A layout that is added or
 * renamed must be changed in the constants, both lookup tables and the matching switch case
 * together.
 */
package com.evnelia.dudu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnelia.dudu.databinding.ActivityAboutBindingImpl;
import com.evnelia.dudu.databinding.ActivityAntiFraudBindingImpl;
import com.evnelia.dudu.databinding.ActivityBindMobileBindingImpl;
import com.evnelia.dudu.databinding.ActivityCallPreviewBindingImpl;
import com.evnelia.dudu.databinding.ActivityCallVideoBindingImpl;
import com.evnelia.dudu.databinding.ActivityCancelAutoRenewalBindingImpl;
import com.evnelia.dudu.databinding.ActivityCheckMobileBindingImpl;
import com.evnelia.dudu.databinding.ActivityCheckPermissionBindingImpl;
import com.evnelia.dudu.databinding.ActivityDownloadRingBindingImpl;
import com.evnelia.dudu.databinding.ActivityEditorSongSheetBindingImpl;
import com.evnelia.dudu.databinding.ActivityFavoriteBindingImpl;
import com.evnelia.dudu.databinding.ActivityFeedbackBindingImpl;
import com.evnelia.dudu.databinding.ActivityHomeCrbtDetailBindingImpl;
import com.evnelia.dudu.databinding.ActivityHotRecommendBindingImpl;
import com.evnelia.dudu.databinding.ActivityImageViewPreviewBindingImpl;
import com.evnelia.dudu.databinding.ActivityLoginBindingImpl;
import com.evnelia.dudu.databinding.ActivityMainBindingImpl;
import com.evnelia.dudu.databinding.ActivityPermissionGuideNewBindingImpl;
import com.evnelia.dudu.databinding.ActivityPersonBindingImpl;
import com.evnelia.dudu.databinding.ActivityPhysicalFormulasBindingImpl;
import com.evnelia.dudu.databinding.ActivityPlayLocalMusicBindingImpl;
import com.evnelia.dudu.databinding.ActivityPlayMusicBindingImpl;
import com.evnelia.dudu.databinding.ActivityRankingListBindingImpl;
import com.evnelia.dudu.databinding.ActivityRecentlyListenedBindingImpl;
import com.evnelia.dudu.databinding.ActivitySearchBindingImpl;
import com.evnelia.dudu.databinding.ActivitySetBindingImpl;
import com.evnelia.dudu.databinding.ActivitySetPasswordBindingImpl;
import com.evnelia.dudu.databinding.ActivitySetVideoRingelvesBindingImpl;
import com.evnelia.dudu.databinding.ActivitySetWallpagerBindingImpl;
import com.evnelia.dudu.databinding.ActivitySmsLoginBindingImpl;
import com.evnelia.dudu.databinding.ActivitySongSheetBindingImpl;
import com.evnelia.dudu.databinding.ActivitySplashBindingImpl;
import com.evnelia.dudu.databinding.ActivityVideoBrowseBindingImpl;
import com.evnelia.dudu.databinding.ActivityVipBindingImpl;
import com.evnelia.dudu.databinding.ActivityWebviewBindingImpl;
import com.evnelia.dudu.databinding.ActivityYoungTipsBindingImpl;
import com.evnelia.dudu.databinding.DialogAgreementStrictModeBindingImpl;
import com.evnelia.dudu.databinding.DialogAvatarBindingImpl;
import com.evnelia.dudu.databinding.DialogCommonListBindingImpl;
import com.evnelia.dudu.databinding.DialogCommonUpdateInfoBindingImpl;
import com.evnelia.dudu.databinding.DialogCreateRingBellBindingImpl;
import com.evnelia.dudu.databinding.DialogDiscountExpiresBindingImpl;
import com.evnelia.dudu.databinding.DialogEquityBindingImpl;
import com.evnelia.dudu.databinding.DialogGuideBindingImpl;
import com.evnelia.dudu.databinding.DialogNicknameBindingImpl;
import com.evnelia.dudu.databinding.DialogPermissionCallShowBindingImpl;
import com.evnelia.dudu.databinding.DialogPermissionTipsBindingImpl;
import com.evnelia.dudu.databinding.DialogSexBindingImpl;
import com.evnelia.dudu.databinding.DialogToSetOpenBindingImpl;
import com.evnelia.dudu.databinding.DialogVipBindingImpl;
import com.evnelia.dudu.databinding.DialogYinsiConfirmBindingImpl;
import com.evnelia.dudu.databinding.DialogYinsiNewBindingImpl;
import com.evnelia.dudu.databinding.FlowItemLayoutBindingImpl;
import com.evnelia.dudu.databinding.FragmentBaseToolbarViewPagerBindingImpl;
import com.evnelia.dudu.databinding.FragmentBottomBarBindingImpl;
import com.evnelia.dudu.databinding.FragmentCallVideoBindingImpl;
import com.evnelia.dudu.databinding.FragmentCallVideoVpBindingImpl;
import com.evnelia.dudu.databinding.FragmentCrbtBindingImpl;
import com.evnelia.dudu.databinding.FragmentCrbtVideoBindingImpl;
import com.evnelia.dudu.databinding.FragmentCrbtVpBindingImpl;
import com.evnelia.dudu.databinding.FragmentDemoBindingImpl;
import com.evnelia.dudu.databinding.FragmentDialogContactPermissionsBindingImpl;
import com.evnelia.dudu.databinding.FragmentDialogRingBillBindingImpl;
import com.evnelia.dudu.databinding.FragmentDialogRingListBindingImpl;
import com.evnelia.dudu.databinding.FragmentDialogSetChargeBindingImpl;
import com.evnelia.dudu.databinding.FragmentDialogSetRingBindingImpl;
import com.evnelia.dudu.databinding.FragmentDialogSetTimerBindingImpl;
import com.evnelia.dudu.databinding.FragmentFavoriteRingBindingImpl;
import com.evnelia.dudu.databinding.FragmentFavoriteVideoBindingImpl;
import com.evnelia.dudu.databinding.FragmentHomeBindingImpl;
import com.evnelia.dudu.databinding.FragmentHomeVpBindingImpl;
import com.evnelia.dudu.databinding.FragmentHotRecommendStaticWallpaperBindingImpl;
import com.evnelia.dudu.databinding.FragmentLocalRingBindingImpl;
import com.evnelia.dudu.databinding.FragmentMineBindingImpl;
import com.evnelia.dudu.databinding.FragmentMusicBindingImpl;
import com.evnelia.dudu.databinding.FragmentRankingListBindingImpl;
import com.evnelia.dudu.databinding.FragmentRingBillBindingImpl;
import com.evnelia.dudu.databinding.FragmentSearchRecommendBindingImpl;
import com.evnelia.dudu.databinding.FragmentSearchResultBindingImpl;
import com.evnelia.dudu.databinding.FragmentSearchRingBindingImpl;
import com.evnelia.dudu.databinding.FragmentSearchVideoBindingImpl;
import com.evnelia.dudu.databinding.FragmentTiktokBindingImpl;
import com.evnelia.dudu.databinding.FragmentVideoBrowseBindingImpl;
import com.evnelia.dudu.databinding.FragmentWallpagerTabBindingImpl;
import com.evnelia.dudu.databinding.FragmentWallpaperBindingImpl;
import com.evnelia.dudu.databinding.FragmentWallpaperVideoBindingImpl;
import com.evnelia.dudu.databinding.HomeTabLayoutBindingImpl;
import com.evnelia.dudu.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.evnelia.dudu.databinding.IncludeTitleBarBindingImpl;
import com.evnelia.dudu.databinding.ItemActivityRankingListBindingImpl;
import com.evnelia.dudu.databinding.ItemAgreementBindingImpl;
import com.evnelia.dudu.databinding.ItemBellListBindingImpl;
import com.evnelia.dudu.databinding.ItemCallVideoBindingImpl;
import com.evnelia.dudu.databinding.ItemCrbtTabLayoutBindingImpl;
import com.evnelia.dudu.databinding.ItemCrbtVpBindingImpl;
import com.evnelia.dudu.databinding.ItemDownloadRingBindingImpl;
import com.evnelia.dudu.databinding.ItemFavoriteBindingImpl;
import com.evnelia.dudu.databinding.ItemFavoriteVideoBindingImpl;
import com.evnelia.dudu.databinding.ItemHomeFragmentBindingImpl;
import com.evnelia.dudu.databinding.ItemHomeLayoutBindingImpl;
import com.evnelia.dudu.databinding.ItemHomeTabLayoutBindingImpl;
import com.evnelia.dudu.databinding.ItemHomeVpBindingImpl;
import com.evnelia.dudu.databinding.ItemHotNiceRecommendBindingImpl;
import com.evnelia.dudu.databinding.ItemHotRecommendBindingImpl;
import com.evnelia.dudu.databinding.ItemHotRecommendStaticWallpaperLayoutBindingImpl;
import com.evnelia.dudu.databinding.ItemItemRankingListBindingImpl;
import com.evnelia.dudu.databinding.ItemLocalRingBindingImpl;
import com.evnelia.dudu.databinding.ItemMoreSheetBindingImpl;
import com.evnelia.dudu.databinding.ItemRankListActivityBindingImpl;
import com.evnelia.dudu.databinding.ItemRankingListBindingImpl;
import com.evnelia.dudu.databinding.ItemRecentlyListenedBindingImpl;
import com.evnelia.dudu.databinding.ItemRingBellBindingImpl;
import com.evnelia.dudu.databinding.ItemRingListBindingImpl;
import com.evnelia.dudu.databinding.ItemSearchDiscoveredBindingImpl;
import com.evnelia.dudu.databinding.ItemSearchRingBindingImpl;
import com.evnelia.dudu.databinding.ItemSearchVideoBindingImpl;
import com.evnelia.dudu.databinding.ItemSetTimerBindingImpl;
import com.evnelia.dudu.databinding.ItemSimpleListTextBindingImpl;
import com.evnelia.dudu.databinding.ItemSongSheetBindingImpl;
import com.evnelia.dudu.databinding.ItemTagBindingImpl;
import com.evnelia.dudu.databinding.ItemVipBindingImpl;
import com.evnelia.dudu.databinding.MoreBottomSheetDialogBindingImpl;
import com.evnelia.dudu.databinding.PlayBottomSheetDialogBindingImpl;
import com.evnelia.dudu.databinding.SetIncomeCallVideoBottomSheetDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state. Every table is static and is written only inside static initializers,
 * so all instances read the same data. The three bind methods are split by internal-id range
 * rather than by kind of layout, so a layout's position in the numbering, not its name, decides
 * which method holds its case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats any value not above 0 as an unknown layout. Numbering from
   * 0 would make activity_about look like a miss, and getDataBinder would return null for it.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYANTIFRAUD = 2;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 3;

  private static final int LAYOUT_ACTIVITYCALLPREVIEW = 4;

  private static final int LAYOUT_ACTIVITYCALLVIDEO = 5;

  private static final int LAYOUT_ACTIVITYCANCELAUTORENEWAL = 6;

  private static final int LAYOUT_ACTIVITYCHECKMOBILE = 7;

  private static final int LAYOUT_ACTIVITYCHECKPERMISSION = 8;

  private static final int LAYOUT_ACTIVITYDOWNLOADRING = 9;

  private static final int LAYOUT_ACTIVITYEDITORSONGSHEET = 10;

  private static final int LAYOUT_ACTIVITYFAVORITE = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYHOMECRBTDETAIL = 13;

  private static final int LAYOUT_ACTIVITYHOTRECOMMEND = 14;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWPREVIEW = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYPERMISSIONGUIDENEW = 18;

  private static final int LAYOUT_ACTIVITYPERSON = 19;

  private static final int LAYOUT_ACTIVITYPHYSICALFORMULAS = 20;

  private static final int LAYOUT_ACTIVITYPLAYLOCALMUSIC = 21;

  private static final int LAYOUT_ACTIVITYPLAYMUSIC = 22;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 23;

  private static final int LAYOUT_ACTIVITYRECENTLYLISTENED = 24;

  private static final int LAYOUT_ACTIVITYSEARCH = 25;

  private static final int LAYOUT_ACTIVITYSET = 26;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 27;

  private static final int LAYOUT_ACTIVITYSETVIDEORINGELVES = 28;

  private static final int LAYOUT_ACTIVITYSETWALLPAGER = 29;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 30;

  private static final int LAYOUT_ACTIVITYSONGSHEET = 31;

  private static final int LAYOUT_ACTIVITYSPLASH = 32;

  private static final int LAYOUT_ACTIVITYVIDEOBROWSE = 33;

  private static final int LAYOUT_ACTIVITYVIP = 34;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 35;

  /**
   * The numbering runs in one unbroken sequence up to 124. Inserting a layout in the middle shifts
   * every later number. For example, one new entry before this point would push dialog_vip from 50
   * to 51, and its case would then have to move from bindActivitiesAndDialogs to
   * bindFragmentsAndItems.
   */
  private static final int LAYOUT_ACTIVITYYOUNGTIPS = 36;

  /**
   * 37 opens the dialog layouts, but the split into bind methods ignores that grouping. Ids 37 to
   * 50 stay in bindActivitiesAndDialogs, while 51 and 52, also dialogs, land in
   * bindFragmentsAndItems.
   */
  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 37;

  private static final int LAYOUT_DIALOGAVATAR = 38;

  private static final int LAYOUT_DIALOGCOMMONLIST = 39;

  private static final int LAYOUT_DIALOGCOMMONUPDATEINFO = 40;

  private static final int LAYOUT_DIALOGCREATERINGBELL = 41;

  private static final int LAYOUT_DIALOGDISCOUNTEXPIRES = 42;

  private static final int LAYOUT_DIALOGEQUITY = 43;

  private static final int LAYOUT_DIALOGGUIDE = 44;

  private static final int LAYOUT_DIALOGNICKNAME = 45;

  private static final int LAYOUT_DIALOGPERMISSIONCALLSHOW = 46;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 47;

  private static final int LAYOUT_DIALOGSEX = 48;

  private static final int LAYOUT_DIALOGTOSETOPEN = 49;

  /**
   * 50 is the highest id routed to bindActivitiesAndDialogs, because (50 - 1) / 50 is 0 in integer
   * division. By contrast, 51 gives (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGVIP = 50;

  /**
   * 51 is the first id of the second block of 50, so its case sits in bindFragmentsAndItems even
   * though the name marks it as a dialog. Moving this number, or the case, without the other makes
   * getDataBinder reach a switch with no matching case, and it returns null.
   */
  private static final int LAYOUT_DIALOGYINSICONFIRM = 51;

  private static final int LAYOUT_DIALOGYINSINEW = 52;

  private static final int LAYOUT_FLOWITEMLAYOUT = 53;

  private static final int LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER = 54;

  private static final int LAYOUT_FRAGMENTBOTTOMBAR = 55;

  private static final int LAYOUT_FRAGMENTCALLVIDEO = 56;

  private static final int LAYOUT_FRAGMENTCALLVIDEOVP = 57;

  private static final int LAYOUT_FRAGMENTCRBT = 58;

  private static final int LAYOUT_FRAGMENTCRBTVIDEO = 59;

  private static final int LAYOUT_FRAGMENTCRBTVP = 60;

  private static final int LAYOUT_FRAGMENTDEMO = 61;

  private static final int LAYOUT_FRAGMENTDIALOGCONTACTPERMISSIONS = 62;

  private static final int LAYOUT_FRAGMENTDIALOGRINGBILL = 63;

  private static final int LAYOUT_FRAGMENTDIALOGRINGLIST = 64;

  private static final int LAYOUT_FRAGMENTDIALOGSETCHARGE = 65;

  private static final int LAYOUT_FRAGMENTDIALOGSETRING = 66;

  private static final int LAYOUT_FRAGMENTDIALOGSETTIMER = 67;

  private static final int LAYOUT_FRAGMENTFAVORITERING = 68;

  private static final int LAYOUT_FRAGMENTFAVORITEVIDEO = 69;

  private static final int LAYOUT_FRAGMENTHOME = 70;

  private static final int LAYOUT_FRAGMENTHOMEVP = 71;

  private static final int LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER = 72;

  private static final int LAYOUT_FRAGMENTLOCALRING = 73;

  private static final int LAYOUT_FRAGMENTMINE = 74;

  private static final int LAYOUT_FRAGMENTMUSIC = 75;

  private static final int LAYOUT_FRAGMENTRANKINGLIST = 76;

  private static final int LAYOUT_FRAGMENTRINGBILL = 77;

  private static final int LAYOUT_FRAGMENTSEARCHRECOMMEND = 78;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 79;

  private static final int LAYOUT_FRAGMENTSEARCHRING = 80;

  private static final int LAYOUT_FRAGMENTSEARCHVIDEO = 81;

  private static final int LAYOUT_FRAGMENTTIKTOK = 82;

  private static final int LAYOUT_FRAGMENTVIDEOBROWSE = 83;

  private static final int LAYOUT_FRAGMENTWALLPAGERTAB = 84;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 85;

  private static final int LAYOUT_FRAGMENTWALLPAPERVIDEO = 86;

  /**
   * 87 to 89 cover layouts that are named neither as activities, dialogs, fragments nor items.
   * They are handled like any other id and fall in the second block, because (87 - 1) / 50 = 1 and
   * (89 - 1) / 50 = 1.
   */
  private static final int LAYOUT_HOMETABLAYOUT = 87;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 88;

  private static final int LAYOUT_INCLUDETITLEBAR = 89;

  private static final int LAYOUT_ITEMACTIVITYRANKINGLIST = 90;

  private static final int LAYOUT_ITEMAGREEMENT = 91;

  private static final int LAYOUT_ITEMBELLLIST = 92;

  private static final int LAYOUT_ITEMCALLVIDEO = 93;

  private static final int LAYOUT_ITEMCRBTTABLAYOUT = 94;

  private static final int LAYOUT_ITEMCRBTVP = 95;

  private static final int LAYOUT_ITEMDOWNLOADRING = 96;

  private static final int LAYOUT_ITEMFAVORITE = 97;

  private static final int LAYOUT_ITEMFAVORITEVIDEO = 98;

  private static final int LAYOUT_ITEMHOMEFRAGMENT = 99;

  /**
   * 100 is the last id of the second block, since (100 - 1) / 50 = 1. So item_home_layout belongs
   * in bindFragmentsAndItems, while item_home_tab_layout, numbered 101, belongs in
   * bindItemsAndSheets.
   */
  private static final int LAYOUT_ITEMHOMELAYOUT = 100;

  /**
   * 101 opens the third block, and (101 - 1) / 50 = 2 selects bindItemsAndSheets. The item layouts
   * are split across two methods at this point: item_activity_ranking_list through
   * item_home_layout are in the second, and the rest are in the third.
   */
  private static final int LAYOUT_ITEMHOMETABLAYOUT = 101;

  private static final int LAYOUT_ITEMHOMEVP = 102;

  private static final int LAYOUT_ITEMHOTNICERECOMMEND = 103;

  private static final int LAYOUT_ITEMHOTRECOMMEND = 104;

  private static final int LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT = 105;

  private static final int LAYOUT_ITEMITEMRANKINGLIST = 106;

  private static final int LAYOUT_ITEMLOCALRING = 107;

  private static final int LAYOUT_ITEMMORESHEET = 108;

  private static final int LAYOUT_ITEMRANKLISTACTIVITY = 109;

  private static final int LAYOUT_ITEMRANKINGLIST = 110;

  private static final int LAYOUT_ITEMRECENTLYLISTENED = 111;

  private static final int LAYOUT_ITEMRINGBELL = 112;

  private static final int LAYOUT_ITEMRINGLIST = 113;

  private static final int LAYOUT_ITEMSEARCHDISCOVERED = 114;

  private static final int LAYOUT_ITEMSEARCHRING = 115;

  private static final int LAYOUT_ITEMSEARCHVIDEO = 116;

  private static final int LAYOUT_ITEMSETTIMER = 117;

  private static final int LAYOUT_ITEMSIMPLELISTTEXT = 118;

  private static final int LAYOUT_ITEMSONGSHEET = 119;

  private static final int LAYOUT_ITEMTAG = 120;

  private static final int LAYOUT_ITEMVIP = 121;

  /**
   * 122 to 124 are the bottom-sheet layouts. They come after the item_ layouts in the count, so
   * they share the third block with the later items.
   */
  private static final int LAYOUT_MOREBOTTOMSHEETDIALOG = 122;

  private static final int LAYOUT_PLAYBOTTOMSHEETDIALOG = 123;

  /**
   * 124 is the highest id and equals the number of entries in both lookup tables and their initial
   * capacities. The third block can grow up to 150, since (150 - 1) / 50 = 2. An id of 151 would
   * give 150 / 50 = 3, a value getDataBinder's switch has no case for, so that layout would yield
   * null.
   */
  private static final int LAYOUT_SETINCOMECALLVIDEOBOTTOMSHEETDIALOG = 124;

  /**
   * Maps each R.layout id to its internal id. SparseIntArray keeps its keys sorted and finds them
   * by binary search, so a get over these 124 entries takes about seven comparisons. The capacity
   * of 124 only sizes the backing arrays up front; further puts would still work by growing them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // Filled once, when the class is initialised, so the table is complete before any instance
    // method can read it. Keys are resource ids from the layout R class and values are the
    // internal ids above. put replaces the value of an existing key, so two lines naming the same
    // resource would leave only the later internal id reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Each put is the only place where a resource id meets its internal id. If a put is missing,
    // get returns 0 for that resource, and getDataBinder then returns null for the layout instead
    // of binding it or reporting a tag error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_anti_fraud, LAYOUT_ACTIVITYANTIFRAUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_call_preview, LAYOUT_ACTIVITYCALLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_call_video, LAYOUT_ACTIVITYCALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_cancel_auto_renewal, LAYOUT_ACTIVITYCANCELAUTORENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_check_mobile, LAYOUT_ACTIVITYCHECKMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_check_permission, LAYOUT_ACTIVITYCHECKPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_download_ring, LAYOUT_ACTIVITYDOWNLOADRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_editor_song_sheet, LAYOUT_ACTIVITYEDITORSONGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_home_crbt_detail, LAYOUT_ACTIVITYHOMECRBTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_hot_recommend, LAYOUT_ACTIVITYHOTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_image_view_preview, LAYOUT_ACTIVITYIMAGEVIEWPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main maps to 17, which getDataBinder sends to bindActivitiesAndDialogs because (17
    // - 1) / 50 = 0. The case there accepts only the tag layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_permission_guide_new, LAYOUT_ACTIVITYPERMISSIONGUIDENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_physical_formulas, LAYOUT_ACTIVITYPHYSICALFORMULAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_play_local_music, LAYOUT_ACTIVITYPLAYLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_play_music, LAYOUT_ACTIVITYPLAYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_ranking_list, LAYOUT_ACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_recently_listened, LAYOUT_ACTIVITYRECENTLYLISTENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    // activity_set and activity_set_password are separate resources with separate internal ids, 26
    // and 27. The bind methods compare whole tag strings, so the shorter name never matches the
    // longer tag by prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_set_video_ringelves, LAYOUT_ACTIVITYSETVIDEORINGELVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_set_wallpager, LAYOUT_ACTIVITYSETWALLPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_song_sheet, LAYOUT_ACTIVITYSONGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_video_browse, LAYOUT_ACTIVITYVIDEOBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.activity_young_tips, LAYOUT_ACTIVITYYOUNGTIPS);
    // The dialog layouts are registered from here. Their internal ids 37 to 52 straddle the
    // boundary at 50, so the last two resolve through a different bind method than the rest.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_avatar, LAYOUT_DIALOGAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_common_update_info, LAYOUT_DIALOGCOMMONUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_create_ring_bell, LAYOUT_DIALOGCREATERINGBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_discount_expires, LAYOUT_DIALOGDISCOUNTEXPIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_equity, LAYOUT_DIALOGEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_nickname, LAYOUT_DIALOGNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_permission_call_show, LAYOUT_DIALOGPERMISSIONCALLSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_sex, LAYOUT_DIALOGSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_to_set_open, LAYOUT_DIALOGTOSETOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    // dialog_yinsi_confirm maps to 51. getDataBinder computes (51 - 1) / 50 = 1 and hands it to
    // bindFragmentsAndItems, where its case is the first one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_yinsi_confirm, LAYOUT_DIALOGYINSICONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.flow_item_layout, LAYOUT_FLOWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_base_toolbar_view_pager, LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_bottom_bar, LAYOUT_FRAGMENTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_call_video, LAYOUT_FRAGMENTCALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_call_video_vp, LAYOUT_FRAGMENTCALLVIDEOVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_crbt, LAYOUT_FRAGMENTCRBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_crbt_video, LAYOUT_FRAGMENTCRBTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_crbt_vp, LAYOUT_FRAGMENTCRBTVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_demo, LAYOUT_FRAGMENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_dialog_contact_permissions, LAYOUT_FRAGMENTDIALOGCONTACTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_dialog_ring_bill, LAYOUT_FRAGMENTDIALOGRINGBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_dialog_ring_list, LAYOUT_FRAGMENTDIALOGRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_dialog_set_charge, LAYOUT_FRAGMENTDIALOGSETCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_dialog_set_ring, LAYOUT_FRAGMENTDIALOGSETRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_dialog_set_timer, LAYOUT_FRAGMENTDIALOGSETTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_favorite_ring, LAYOUT_FRAGMENTFAVORITERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_favorite_video, LAYOUT_FRAGMENTFAVORITEVIDEO);
    // fragment_home (70) and fragment_home_vp (71) both fall in block 1, since (70 - 1) / 50 and
    // (71 - 1) / 50 both truncate to 1. Their bindings are told apart by internal id, and their
    // full tag strings are checked separately.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_home_vp, LAYOUT_FRAGMENTHOMEVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_hot_recommend_static_wallpaper, LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_local_ring, LAYOUT_FRAGMENTLOCALRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_ranking_list, LAYOUT_FRAGMENTRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_ring_bill, LAYOUT_FRAGMENTRINGBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_search_recommend, LAYOUT_FRAGMENTSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_search_ring, LAYOUT_FRAGMENTSEARCHRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_search_video, LAYOUT_FRAGMENTSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_tiktok, LAYOUT_FRAGMENTTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_video_browse, LAYOUT_FRAGMENTVIDEOBROWSE);
    // fragment_wallpager_tab and fragment_wallpaper are distinct layouts numbered 84 and 85. Each
    // spelling must be used as it stands in every table, because tags are matched character by
    // character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_wallpager_tab, LAYOUT_FRAGMENTWALLPAGERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.fragment_wallpaper_video, LAYOUT_FRAGMENTWALLPAPERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.home_tab_layout, LAYOUT_HOMETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_activity_ranking_list, LAYOUT_ITEMACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_bell_list, LAYOUT_ITEMBELLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_call_video, LAYOUT_ITEMCALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_crbt_tab_layout, LAYOUT_ITEMCRBTTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_crbt_vp, LAYOUT_ITEMCRBTVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_download_ring, LAYOUT_ITEMDOWNLOADRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_favorite_video, LAYOUT_ITEMFAVORITEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_home_fragment, LAYOUT_ITEMHOMEFRAGMENT);
    // item_home_layout gets 100, the last id served by bindFragmentsAndItems. The next line's 101
    // moves item_home_tab_layout into the third block, so these neighbouring item layouts are
    // bound by different methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_home_layout, LAYOUT_ITEMHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_home_tab_layout, LAYOUT_ITEMHOMETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_home_vp, LAYOUT_ITEMHOMEVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_hot_nice_recommend, LAYOUT_ITEMHOTNICERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_hot_recommend, LAYOUT_ITEMHOTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_hot_recommend_static_wallpaper_layout, LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_item_ranking_list, LAYOUT_ITEMITEMRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_local_ring, LAYOUT_ITEMLOCALRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_more_sheet, LAYOUT_ITEMMORESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_rank_list_activity, LAYOUT_ITEMRANKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_ranking_list, LAYOUT_ITEMRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_recently_listened, LAYOUT_ITEMRECENTLYLISTENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_ring_bell, LAYOUT_ITEMRINGBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_ring_list, LAYOUT_ITEMRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_search_discovered, LAYOUT_ITEMSEARCHDISCOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_search_ring, LAYOUT_ITEMSEARCHRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_search_video, LAYOUT_ITEMSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_set_timer, LAYOUT_ITEMSETTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_simple_list_text, LAYOUT_ITEMSIMPLELISTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_song_sheet, LAYOUT_ITEMSONGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.more_bottom_sheet_dialog, LAYOUT_MOREBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.play_bottom_sheet_dialog, LAYOUT_PLAYBOTTOMSHEETDIALOG);
    // The last entry, set_income_call_video_bottom_sheet_dialog, gets 124. The calculation (124 -
    // 1) / 50 = 2 routes it to bindItemsAndSheets, whose final case handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnringtone.more.R.layout.set_income_call_video_bottom_sheet_dialog, LAYOUT_SETINCOMECALLVIDEOBOTTOMSHEETDIALOG);
  }

  /**
   * Builds the binding for internal ids 1 to 50: the activity layouts and the first fourteen
   * dialogs. Each case compares the root view's tag with the one string that layout is expected to
   * carry. On a match it constructs the binding class with the given component and view; otherwise
   * it throws. The caller has already rejected a null tag, so no case needs its own null check.
   */
  private final ViewDataBinding bindActivitiesAndDialogs(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The case labels are the LAYOUT_ constants, which are compile-time constants as a switch
    // requires. The resource ids themselves appear only in the lookup tables. Java rejects
    // duplicate case labels, so the 50 cases here cover ids 1 to 50 exactly once each.
    switch(internalId) {
        // Internal id 1 reaches this case because getDataBinder computes (1 - 1) / 50 = 0.
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is the receiver of equals, so a tag of any type can be compared. A tag
          // that is not a String, or a String belonging to another layout, makes equals return
          // false and leads to the exception below instead of a binding of the wrong class.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls the tag's toString. It is raised when the view passed in
          // carries some other tag under this layout's id.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANTIFRAUD: {
          if ("layout/activity_anti_fraud_0".equals(tag)) {
            return new ActivityAntiFraudBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_anti_fraud is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDMOBILE: {
          if ("layout/activity_bind_mobile_0".equals(tag)) {
            return new ActivityBindMobileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLPREVIEW: {
          if ("layout/activity_call_preview_0".equals(tag)) {
            return new ActivityCallPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLVIDEO: {
          if ("layout/activity_call_video_0".equals(tag)) {
            return new ActivityCallVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELAUTORENEWAL: {
          if ("layout/activity_cancel_auto_renewal_0".equals(tag)) {
            return new ActivityCancelAutoRenewalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_auto_renewal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKMOBILE: {
          if ("layout/activity_check_mobile_0".equals(tag)) {
            return new ActivityCheckMobileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPERMISSION: {
          if ("layout/activity_check_permission_0".equals(tag)) {
            return new ActivityCheckPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADRING: {
          if ("layout/activity_download_ring_0".equals(tag)) {
            return new ActivityDownloadRingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITORSONGSHEET: {
          if ("layout/activity_editor_song_sheet_0".equals(tag)) {
            return new ActivityEditorSongSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_editor_song_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITE: {
          if ("layout/activity_favorite_0".equals(tag)) {
            return new ActivityFavoriteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECRBTDETAIL: {
          if ("layout/activity_home_crbt_detail_0".equals(tag)) {
            return new ActivityHomeCrbtDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_crbt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTRECOMMEND: {
          if ("layout/activity_hot_recommend_0".equals(tag)) {
            return new ActivityHotRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWPREVIEW: {
          if ("layout/activity_image_view_preview_0".equals(tag)) {
            return new ActivityImageViewPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_view_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONGUIDENEW: {
          if ("layout/activity_permission_guide_new_0".equals(tag)) {
            return new ActivityPermissionGuideNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_guide_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSON: {
          if ("layout/activity_person_0".equals(tag)) {
            return new ActivityPersonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSICALFORMULAS: {
          if ("layout/activity_physical_formulas_0".equals(tag)) {
            return new ActivityPhysicalFormulasBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_physical_formulas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLOCALMUSIC: {
          if ("layout/activity_play_local_music_0".equals(tag)) {
            return new ActivityPlayLocalMusicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_local_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYMUSIC: {
          if ("layout/activity_play_music_0".equals(tag)) {
            return new ActivityPlayMusicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKINGLIST: {
          if ("layout/activity_ranking_list_0".equals(tag)) {
            return new ActivityRankingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTLYLISTENED: {
          if ("layout/activity_recently_listened_0".equals(tag)) {
            return new ActivityRecentlyListenedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recently_listened is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // activity_set, id 26, is matched by full equality. A view tagged
        // layout/activity_set_password_0 under id 26 therefore throws here rather than being
        // bound. The id chooses the case, and the tag only confirms it.
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        // activity_set_video_ringelves is used exactly as spelled. The tag literal, the exception
        // text and the InnerLayoutIdLookup key must all carry this same spelling for the two
        // directions of lookup to agree.
        case  LAYOUT_ACTIVITYSETVIDEORINGELVES: {
          if ("layout/activity_set_video_ringelves_0".equals(tag)) {
            return new ActivitySetVideoRingelvesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_video_ringelves is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETWALLPAGER: {
          if ("layout/activity_set_wallpager_0".equals(tag)) {
            return new ActivitySetWallpagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_wallpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGSHEET: {
          if ("layout/activity_song_sheet_0".equals(tag)) {
            return new ActivitySongSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_sheet is invalid. Received: " + tag);
        }
        // As in every case in this mapper, a new binding object is constructed on each call.
        // Nothing is cached or reused between calls for the same view or the same layout.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOBROWSE: {
          if ("layout/activity_video_browse_0".equals(tag)) {
            return new ActivityVideoBrowseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUNGTIPS: {
          if ("layout/activity_young_tips_0".equals(tag)) {
            return new ActivityYoungTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_tips is invalid. Received: " + tag);
        }
        // The dialog cases begin at id 37. They live in this method only because 37 to 50 fall in
        // block 0, not because of their kind.
        case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
          if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
            return new DialogAgreementStrictModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAVATAR: {
          if ("layout/dialog_avatar_0".equals(tag)) {
            return new DialogAvatarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONLIST: {
          if ("layout/dialog_common_list_0".equals(tag)) {
            return new DialogCommonListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONUPDATEINFO: {
          if ("layout/dialog_common_update_info_0".equals(tag)) {
            return new DialogCommonUpdateInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_update_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATERINGBELL: {
          if ("layout/dialog_create_ring_bell_0".equals(tag)) {
            return new DialogCreateRingBellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_ring_bell is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCOUNTEXPIRES: {
          if ("layout/dialog_discount_expires_0".equals(tag)) {
            return new DialogDiscountExpiresBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_discount_expires is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEQUITY: {
          if ("layout/dialog_equity_0".equals(tag)) {
            return new DialogEquityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_equity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNICKNAME: {
          if ("layout/dialog_nickname_0".equals(tag)) {
            return new DialogNicknameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONCALLSHOW: {
          if ("layout/dialog_permission_call_show_0".equals(tag)) {
            return new DialogPermissionCallShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_call_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIPS: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEX: {
          if ("layout/dialog_sex_0".equals(tag)) {
            return new DialogSexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOSETOPEN: {
          if ("layout/dialog_to_set_open_0".equals(tag)) {
            return new DialogToSetOpenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
        }
        // dialog_vip, id 50, is the highest id this method can receive. Ids 51 and above divide to
        // block 1 or 2 in getDataBinder.
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
    }
    // Returning null instead of throwing lets getDataBinder pass the result straight through. An
    // id in block 0 that matches no case would reach the caller as null.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100: the last two dialogs, flow_item_layout, all
   * fragment layouts, three standalone layouts, and the items up to item_home_layout. The per-case
   * rule is the same as in bindActivitiesAndDialogs. An exact tag match constructs the binding,
   * and any other tag throws IllegalArgumentException carrying the received value.
   */
  private final ViewDataBinding bindFragmentsAndItems(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The keys here are the same constants used in INTERNAL_LAYOUT_ID_LOOKUP. A constant
    // renumbered there must keep its case in whichever method its new block points to; otherwise
    // getDataBinder returns null for it.
    switch(internalId) {
        // This is the first case of block 1. getDataBinder sends id 51 here because (51 - 1) / 50
        // = 1, even though the layout is a dialog.
        case  LAYOUT_DIALOGYINSICONFIRM: {
          if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
            return new DialogYinsiConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYINSINEW: {
          if ("layout/dialog_yinsi_new_0".equals(tag)) {
            return new DialogYinsiNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
        }
        // flow_item_layout, id 53, is the only layout numbered between the dialogs and the
        // fragments. Its position in the count is what places it in this method.
        case  LAYOUT_FLOWITEMLAYOUT: {
          if ("layout/flow_item_layout_0".equals(tag)) {
            return new FlowItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for flow_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER: {
          if ("layout/fragment_base_toolbar_view_pager_0".equals(tag)) {
            return new FragmentBaseToolbarViewPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_toolbar_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMBAR: {
          if ("layout/fragment_bottom_bar_0".equals(tag)) {
            return new FragmentBottomBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLVIDEO: {
          if ("layout/fragment_call_video_0".equals(tag)) {
            return new FragmentCallVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLVIDEOVP: {
          if ("layout/fragment_call_video_vp_0".equals(tag)) {
            return new FragmentCallVideoVpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_video_vp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCRBT: {
          if ("layout/fragment_crbt_0".equals(tag)) {
            return new FragmentCrbtBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crbt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCRBTVIDEO: {
          if ("layout/fragment_crbt_video_0".equals(tag)) {
            return new FragmentCrbtVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crbt_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCRBTVP: {
          if ("layout/fragment_crbt_vp_0".equals(tag)) {
            return new FragmentCrbtVpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crbt_vp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEMO: {
          if ("layout/fragment_demo_0".equals(tag)) {
            return new FragmentDemoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCONTACTPERMISSIONS: {
          if ("layout/fragment_dialog_contact_permissions_0".equals(tag)) {
            return new FragmentDialogContactPermissionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_contact_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRINGBILL: {
          if ("layout/fragment_dialog_ring_bill_0".equals(tag)) {
            return new FragmentDialogRingBillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_ring_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRINGLIST: {
          if ("layout/fragment_dialog_ring_list_0".equals(tag)) {
            return new FragmentDialogRingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_ring_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSETCHARGE: {
          if ("layout/fragment_dialog_set_charge_0".equals(tag)) {
            return new FragmentDialogSetChargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_set_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSETRING: {
          if ("layout/fragment_dialog_set_ring_0".equals(tag)) {
            return new FragmentDialogSetRingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_set_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSETTIMER: {
          if ("layout/fragment_dialog_set_timer_0".equals(tag)) {
            return new FragmentDialogSetTimerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_set_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITERING: {
          if ("layout/fragment_favorite_ring_0".equals(tag)) {
            return new FragmentFavoriteRingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEVIDEO: {
          if ("layout/fragment_favorite_video_0".equals(tag)) {
            return new FragmentFavoriteVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_video is invalid. Received: " + tag);
        }
        // fragment_home (70) and fragment_home_vp (71) have separate cases with separate tags.
        // equals compares whole strings, so the longer tag never satisfies the shorter one's test.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVP: {
          if ("layout/fragment_home_vp_0".equals(tag)) {
            return new FragmentHomeVpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_vp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER: {
          if ("layout/fragment_hot_recommend_static_wallpaper_0".equals(tag)) {
            return new FragmentHotRecommendStaticWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_recommend_static_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALRING: {
          if ("layout/fragment_local_ring_0".equals(tag)) {
            return new FragmentLocalRingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSIC: {
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGLIST: {
          if ("layout/fragment_ranking_list_0".equals(tag)) {
            return new FragmentRankingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRINGBILL: {
          if ("layout/fragment_ring_bill_0".equals(tag)) {
            return new FragmentRingBillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ring_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRECOMMEND: {
          if ("layout/fragment_search_recommend_0".equals(tag)) {
            return new FragmentSearchRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRING: {
          if ("layout/fragment_search_ring_0".equals(tag)) {
            return new FragmentSearchRingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHVIDEO: {
          if ("layout/fragment_search_video_0".equals(tag)) {
            return new FragmentSearchVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIKTOK: {
          if ("layout/fragment_tiktok_0".equals(tag)) {
            return new FragmentTiktokBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tiktok is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOBROWSE: {
          if ("layout/fragment_video_browse_0".equals(tag)) {
            return new FragmentVideoBrowseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_browse is invalid. Received: " + tag);
        }
        // fragment_wallpager_tab (84) and fragment_wallpaper (85) differ in spelling, not just in
        // suffix. Each case checks only its own literal, so renaming either layout requires
        // changing this literal, the exception text and the InnerLayoutIdLookup key together.
        case  LAYOUT_FRAGMENTWALLPAGERTAB: {
          if ("layout/fragment_wallpager_tab_0".equals(tag)) {
            return new FragmentWallpagerTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpager_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPER: {
          if ("layout/fragment_wallpaper_0".equals(tag)) {
            return new FragmentWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERVIDEO: {
          if ("layout/fragment_wallpaper_video_0".equals(tag)) {
            return new FragmentWallpaperVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_video is invalid. Received: " + tag);
        }
        // home_tab_layout (87) and the two include_ layouts (88, 89) follow the fragments in the
        // count. (87 - 1) / 50 = 1 and (89 - 1) / 50 = 1 keep all three in this method.
        case  LAYOUT_HOMETABLAYOUT: {
          if ("layout/home_tab_layout_0".equals(tag)) {
            return new HomeTabLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        // item_activity_ranking_list, id 90, is bound here. item_item_ranking_list (106),
        // item_rank_list_activity (109) and item_ranking_list (110) are bound in
        // bindItemsAndSheets. The names are close, but each has its own tag and case.
        case  LAYOUT_ITEMACTIVITYRANKINGLIST: {
          if ("layout/item_activity_ranking_list_0".equals(tag)) {
            return new ItemActivityRankingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGREEMENT: {
          if ("layout/item_agreement_0".equals(tag)) {
            return new ItemAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBELLLIST: {
          if ("layout/item_bell_list_0".equals(tag)) {
            return new ItemBellListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bell_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLVIDEO: {
          if ("layout/item_call_video_0".equals(tag)) {
            return new ItemCallVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_call_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRBTTABLAYOUT: {
          if ("layout/item_crbt_tab_layout_0".equals(tag)) {
            return new ItemCrbtTabLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_crbt_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRBTVP: {
          if ("layout/item_crbt_vp_0".equals(tag)) {
            return new ItemCrbtVpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_crbt_vp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADRING: {
          if ("layout/item_download_ring_0".equals(tag)) {
            return new ItemDownloadRingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_download_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITE: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new ItemFavoriteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEVIDEO: {
          if ("layout/item_favorite_video_0".equals(tag)) {
            return new ItemFavoriteVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENT: {
          if ("layout/item_home_fragment_0".equals(tag)) {
            return new ItemHomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment is invalid. Received: " + tag);
        }
        // item_home_layout, id 100, is the last case here, because (100 - 1) / 50 = 1.
        // item_home_tab_layout, at 101, divides to 2 instead.
        case  LAYOUT_ITEMHOMELAYOUT: {
          if ("layout/item_home_layout_0".equals(tag)) {
            return new ItemHomeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_layout is invalid. Received: " + tag);
        }
    }
    // An id from 51 to 100 that matches no case here gives null to getDataBinder's caller instead
    // of an exception.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 124: the remaining item layouts and the three
   * bottom-sheet layouts. Block 2 has room up to id 150, so layouts appended after 124 would get
   * their cases here. As in the other methods, an exact tag match constructs the binding and any
   * other tag throws.
   */
  private final ViewDataBinding bindItemsAndSheets(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // (internalId - 1) / 50 is 2 for any id from 101 to 150, so any of those may arrive here. Only
    // 101 to 124 have cases.
    switch(internalId) {
        // item_home_tab_layout, id 101, opens this method, because (101 - 1) / 50 = 2.
        case  LAYOUT_ITEMHOMETABLAYOUT: {
          if ("layout/item_home_tab_layout_0".equals(tag)) {
            return new ItemHomeTabLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVP: {
          if ("layout/item_home_vp_0".equals(tag)) {
            return new ItemHomeVpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_vp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTNICERECOMMEND: {
          if ("layout/item_hot_nice_recommend_0".equals(tag)) {
            return new ItemHotNiceRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_nice_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTRECOMMEND: {
          if ("layout/item_hot_recommend_0".equals(tag)) {
            return new ItemHotRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_recommend is invalid. Received: " + tag);
        }
        // item_hot_recommend_static_wallpaper_layout (105) shares its leading text with
        // item_hot_recommend (104) in the case above. The full-string equals keeps the two tags
        // apart.
        case  LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT: {
          if ("layout/item_hot_recommend_static_wallpaper_layout_0".equals(tag)) {
            return new ItemHotRecommendStaticWallpaperLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_recommend_static_wallpaper_layout is invalid. Received: " + tag);
        }
        // item_item_ranking_list, id 106, keeps its doubled word as written. Because the case is
        // chosen by id before the tag is read, a view carrying layout/item_ranking_list_0 under id
        // 106 throws here. It does not fall through to the case for 110.
        case  LAYOUT_ITEMITEMRANKINGLIST: {
          if ("layout/item_item_ranking_list_0".equals(tag)) {
            return new ItemItemRankingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_item_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALRING: {
          if ("layout/item_local_ring_0".equals(tag)) {
            return new ItemLocalRingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_local_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORESHEET: {
          if ("layout/item_more_sheet_0".equals(tag)) {
            return new ItemMoreSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_more_sheet is invalid. Received: " + tag);
        }
        // item_rank_list_activity (109) and item_ranking_list (110) are neighbours in the count
        // with distinct tags. Id 109 arriving with the tag for 110 throws, because the id picks
        // the case and the tag only confirms it.
        case  LAYOUT_ITEMRANKLISTACTIVITY: {
          if ("layout/item_rank_list_activity_0".equals(tag)) {
            return new ItemRankListActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGLIST: {
          if ("layout/item_ranking_list_0".equals(tag)) {
            return new ItemRankingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTLYLISTENED: {
          if ("layout/item_recently_listened_0".equals(tag)) {
            return new ItemRecentlyListenedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recently_listened is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGBELL: {
          if ("layout/item_ring_bell_0".equals(tag)) {
            return new ItemRingBellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ring_bell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGLIST: {
          if ("layout/item_ring_list_0".equals(tag)) {
            return new ItemRingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ring_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHDISCOVERED: {
          if ("layout/item_search_discovered_0".equals(tag)) {
            return new ItemSearchDiscoveredBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_discovered is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRING: {
          if ("layout/item_search_ring_0".equals(tag)) {
            return new ItemSearchRingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHVIDEO: {
          if ("layout/item_search_video_0".equals(tag)) {
            return new ItemSearchVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTIMER: {
          if ("layout/item_set_timer_0".equals(tag)) {
            return new ItemSetTimerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_set_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLELISTTEXT: {
          if ("layout/item_simple_list_text_0".equals(tag)) {
            return new ItemSimpleListTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_list_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONGSHEET: {
          if ("layout/item_song_sheet_0".equals(tag)) {
            return new ItemSongSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_song_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        // The three bottom-sheet layouts, 122 to 124, end the count. They fall in block 2 by
        // number, like the items before them.
        case  LAYOUT_MOREBOTTOMSHEETDIALOG: {
          if ("layout/more_bottom_sheet_dialog_0".equals(tag)) {
            return new MoreBottomSheetDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for more_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYBOTTOMSHEETDIALOG: {
          if ("layout/play_bottom_sheet_dialog_0".equals(tag)) {
            return new PlayBottomSheetDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for play_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        // This is the highest id, 124. Ids 125 to 150 would also be routed to this method, but
        // they find no case and return null.
        case  LAYOUT_SETINCOMECALLVIDEOBOTTOMSHEETDIALOG: {
          if ("layout/set_income_call_video_bottom_sheet_dialog_0".equals(tag)) {
            return new SetIncomeCallVideoBottomSheetDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for set_income_call_video_bottom_sheet_dialog is invalid. Received: " + tag);
        }
    }
    // An id in block 2 without a case, including any from 125 to 150, yields null to the caller.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding in three steps. First the
   * resource id is mapped to an internal id through INTERNAL_LAYOUT_ID_LOOKUP. Next the root
   * view's tag is checked for null. Finally the call is dispatched, by block of 50, to the method
   * holding that layout's case. Returns null for a resource id this mapper does not know, and
   * throws when the id is known but the tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and no layout uses internal id 0. So 0 here
    // means the resource id is unknown to this mapper.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. An unknown id skips it and returns null, so the
    // view's tag is never read for layouts this mapper does not list.
    if(internalId > 0) {
      // The root view's tag is the marker that the bind methods compare against their string
      // literals, for example layout/activity_about_0 for activity_about.
      Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be validated. This stops with an
      // exception rather than binding a view whose layout cannot be confirmed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 and then dividing by 50 maps ids 1–50 to 0, 51–100 to 1 and 101–150 to 2.
      // For example, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 124 gives 123 / 50 =
      // 2. Without the subtraction, ids 50 and 100 would land in the next block and find no case
      // there.
      switch((internalId - 1) / 50) {
        // Block 0 covers ids 1 to 50. The bind method's result, a binding or null, is returned
        // unchanged, and its exceptions propagate to the caller.
        case 0:  {
          return bindActivitiesAndDialogs(bindingComponent, view, internalId, tag);
        }
        // Block 1 covers ids 51 to 100, and bindFragmentsAndItems has one case for each of them.
        case 1:  {
          return bindFragmentsAndItems(bindingComponent, view, internalId, tag);
        }
        // Block 2 covers ids 101 to 150, of which 101 to 124 are in use.
        case 2:  {
          return bindItemsAndSheets(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown resource id. It would also be reached for a block number above 2,
    // which no id from 1 to 124 produces. The caller gets null rather than an exception.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. Returns null for a null or
   * empty array, and throws when the layout is known but the first view has no tag; otherwise it
   * returns null. None of the 124 layouts has a case on this path, so no binding is constructed
   * from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view variant; 0 still means the resource id is unknown.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverses getDataBinder's first step. Takes a tag string of the form layout/<name>_0 and gives
   * back the layout resource id, or 0 when the tag is null or is not one of the 124 registered
   * keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null before the map is touched means a null tag never forces
    // InnerLayoutIdLookup to be initialised. The answer is the same as for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class and fills its
    // map. The 124 string keys are therefore built on the first non-null call, not when this
    // mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. A missing key is therefore
    // replaced by 0 before any unboxing happens.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its name through InnerBrLookup. The only registered id is 0, named _all.
   * SparseArray.get returns null for any other id, and this method passes that null through
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initialises that nested class on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three further mappers to be consulted alongside this one: the androidx base-adapters
   * mapper and two mappers from other packages. New instances are created on every call and the
   * list is not cached, so repeated calls return fresh objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list never has to grow here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cstools.festival_countdown.DataBinderMapperImpl());
    // The list is a plain ArrayList built anew on each call, so a caller may modify it without
    // affecting later calls.
    return result;
  }

  /**
   * Holder class for the BR id-to-name table. As a nested static class, it is initialised only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry below. SparseArray keeps its keys sorted and finds them by
     * binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is mapped to _all, the only name convertBrIdToString can return; any other id yields
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. As a nested static class, it is
   * initialised on first access to sKeys, which keeps the 124 string entries out of this mapper's
   * own class initialisation.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 124 gives a table of 128
     * buckets and a resize threshold of 96. The map therefore doubles to 256 buckets once during
     * the puts below; the capacity is a sizing hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // Each key must equal, character for character, the tag literal in the bind-method case for
      // the same layout. Each value must be the same resource id used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId and getDataBinder stay inverse to each other only
      // while both conditions hold. The _0 suffix is part of the key and is never stripped or
      // parsed here.
      sKeys.put("layout/activity_about_0", com.bnnringtone.more.R.layout.activity_about);
      sKeys.put("layout/activity_anti_fraud_0", com.bnnringtone.more.R.layout.activity_anti_fraud);
      sKeys.put("layout/activity_bind_mobile_0", com.bnnringtone.more.R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_call_preview_0", com.bnnringtone.more.R.layout.activity_call_preview);
      sKeys.put("layout/activity_call_video_0", com.bnnringtone.more.R.layout.activity_call_video);
      sKeys.put("layout/activity_cancel_auto_renewal_0", com.bnnringtone.more.R.layout.activity_cancel_auto_renewal);
      sKeys.put("layout/activity_check_mobile_0", com.bnnringtone.more.R.layout.activity_check_mobile);
      sKeys.put("layout/activity_check_permission_0", com.bnnringtone.more.R.layout.activity_check_permission);
      sKeys.put("layout/activity_download_ring_0", com.bnnringtone.more.R.layout.activity_download_ring);
      sKeys.put("layout/activity_editor_song_sheet_0", com.bnnringtone.more.R.layout.activity_editor_song_sheet);
      sKeys.put("layout/activity_favorite_0", com.bnnringtone.more.R.layout.activity_favorite);
      sKeys.put("layout/activity_feedback_0", com.bnnringtone.more.R.layout.activity_feedback);
      sKeys.put("layout/activity_home_crbt_detail_0", com.bnnringtone.more.R.layout.activity_home_crbt_detail);
      sKeys.put("layout/activity_hot_recommend_0", com.bnnringtone.more.R.layout.activity_hot_recommend);
      sKeys.put("layout/activity_image_view_preview_0", com.bnnringtone.more.R.layout.activity_image_view_preview);
      sKeys.put("layout/activity_login_0", com.bnnringtone.more.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.bnnringtone.more.R.layout.activity_main);
      sKeys.put("layout/activity_permission_guide_new_0", com.bnnringtone.more.R.layout.activity_permission_guide_new);
      sKeys.put("layout/activity_person_0", com.bnnringtone.more.R.layout.activity_person);
      sKeys.put("layout/activity_physical_formulas_0", com.bnnringtone.more.R.layout.activity_physical_formulas);
      sKeys.put("layout/activity_play_local_music_0", com.bnnringtone.more.R.layout.activity_play_local_music);
      sKeys.put("layout/activity_play_music_0", com.bnnringtone.more.R.layout.activity_play_music);
      sKeys.put("layout/activity_ranking_list_0", com.bnnringtone.more.R.layout.activity_ranking_list);
      sKeys.put("layout/activity_recently_listened_0", com.bnnringtone.more.R.layout.activity_recently_listened);
      sKeys.put("layout/activity_search_0", com.bnnringtone.more.R.layout.activity_search);
      // layout/activity_set_0 and layout/activity_set_password_0 are separate keys. HashMap
      // compares whole strings, so neither lookup can return the other's resource id.
      sKeys.put("layout/activity_set_0", com.bnnringtone.more.R.layout.activity_set);
      sKeys.put("layout/activity_set_password_0", com.bnnringtone.more.R.layout.activity_set_password);
      sKeys.put("layout/activity_set_video_ringelves_0", com.bnnringtone.more.R.layout.activity_set_video_ringelves);
      sKeys.put("layout/activity_set_wallpager_0", com.bnnringtone.more.R.layout.activity_set_wallpager);
      sKeys.put("layout/activity_sms_login_0", com.bnnringtone.more.R.layout.activity_sms_login);
      sKeys.put("layout/activity_song_sheet_0", com.bnnringtone.more.R.layout.activity_song_sheet);
      sKeys.put("layout/activity_splash_0", com.bnnringtone.more.R.layout.activity_splash);
      sKeys.put("layout/activity_video_browse_0", com.bnnringtone.more.R.layout.activity_video_browse);
      sKeys.put("layout/activity_vip_0", com.bnnringtone.more.R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", com.bnnringtone.more.R.layout.activity_webview);
      sKeys.put("layout/activity_young_tips_0", com.bnnringtone.more.R.layout.activity_young_tips);
      sKeys.put("layout/dialog_agreement_strict_mode_0", com.bnnringtone.more.R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_avatar_0", com.bnnringtone.more.R.layout.dialog_avatar);
      sKeys.put("layout/dialog_common_list_0", com.bnnringtone.more.R.layout.dialog_common_list);
      sKeys.put("layout/dialog_common_update_info_0", com.bnnringtone.more.R.layout.dialog_common_update_info);
      sKeys.put("layout/dialog_create_ring_bell_0", com.bnnringtone.more.R.layout.dialog_create_ring_bell);
      sKeys.put("layout/dialog_discount_expires_0", com.bnnringtone.more.R.layout.dialog_discount_expires);
      sKeys.put("layout/dialog_equity_0", com.bnnringtone.more.R.layout.dialog_equity);
      sKeys.put("layout/dialog_guide_0", com.bnnringtone.more.R.layout.dialog_guide);
      sKeys.put("layout/dialog_nickname_0", com.bnnringtone.more.R.layout.dialog_nickname);
      sKeys.put("layout/dialog_permission_call_show_0", com.bnnringtone.more.R.layout.dialog_permission_call_show);
      sKeys.put("layout/dialog_permission_tips_0", com.bnnringtone.more.R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_sex_0", com.bnnringtone.more.R.layout.dialog_sex);
      sKeys.put("layout/dialog_to_set_open_0", com.bnnringtone.more.R.layout.dialog_to_set_open);
      sKeys.put("layout/dialog_vip_0", com.bnnringtone.more.R.layout.dialog_vip);
      // The two yinsi keys correspond to internal ids 51 and 52 in the other table, the start of
      // block 1. Their order here has no effect, because HashMap lookups do not depend on
      // insertion order.
      sKeys.put("layout/dialog_yinsi_confirm_0", com.bnnringtone.more.R.layout.dialog_yinsi_confirm);
      sKeys.put("layout/dialog_yinsi_new_0", com.bnnringtone.more.R.layout.dialog_yinsi_new);
      sKeys.put("layout/flow_item_layout_0", com.bnnringtone.more.R.layout.flow_item_layout);
      sKeys.put("layout/fragment_base_toolbar_view_pager_0", com.bnnringtone.more.R.layout.fragment_base_toolbar_view_pager);
      sKeys.put("layout/fragment_bottom_bar_0", com.bnnringtone.more.R.layout.fragment_bottom_bar);
      sKeys.put("layout/fragment_call_video_0", com.bnnringtone.more.R.layout.fragment_call_video);
      sKeys.put("layout/fragment_call_video_vp_0", com.bnnringtone.more.R.layout.fragment_call_video_vp);
      sKeys.put("layout/fragment_crbt_0", com.bnnringtone.more.R.layout.fragment_crbt);
      sKeys.put("layout/fragment_crbt_video_0", com.bnnringtone.more.R.layout.fragment_crbt_video);
      sKeys.put("layout/fragment_crbt_vp_0", com.bnnringtone.more.R.layout.fragment_crbt_vp);
      sKeys.put("layout/fragment_demo_0", com.bnnringtone.more.R.layout.fragment_demo);
      sKeys.put("layout/fragment_dialog_contact_permissions_0", com.bnnringtone.more.R.layout.fragment_dialog_contact_permissions);
      sKeys.put("layout/fragment_dialog_ring_bill_0", com.bnnringtone.more.R.layout.fragment_dialog_ring_bill);
      sKeys.put("layout/fragment_dialog_ring_list_0", com.bnnringtone.more.R.layout.fragment_dialog_ring_list);
      sKeys.put("layout/fragment_dialog_set_charge_0", com.bnnringtone.more.R.layout.fragment_dialog_set_charge);
      sKeys.put("layout/fragment_dialog_set_ring_0", com.bnnringtone.more.R.layout.fragment_dialog_set_ring);
      sKeys.put("layout/fragment_dialog_set_timer_0", com.bnnringtone.more.R.layout.fragment_dialog_set_timer);
      sKeys.put("layout/fragment_favorite_ring_0", com.bnnringtone.more.R.layout.fragment_favorite_ring);
      sKeys.put("layout/fragment_favorite_video_0", com.bnnringtone.more.R.layout.fragment_favorite_video);
      sKeys.put("layout/fragment_home_0", com.bnnringtone.more.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_vp_0", com.bnnringtone.more.R.layout.fragment_home_vp);
      sKeys.put("layout/fragment_hot_recommend_static_wallpaper_0", com.bnnringtone.more.R.layout.fragment_hot_recommend_static_wallpaper);
      sKeys.put("layout/fragment_local_ring_0", com.bnnringtone.more.R.layout.fragment_local_ring);
      sKeys.put("layout/fragment_mine_0", com.bnnringtone.more.R.layout.fragment_mine);
      sKeys.put("layout/fragment_music_0", com.bnnringtone.more.R.layout.fragment_music);
      sKeys.put("layout/fragment_ranking_list_0", com.bnnringtone.more.R.layout.fragment_ranking_list);
      sKeys.put("layout/fragment_ring_bill_0", com.bnnringtone.more.R.layout.fragment_ring_bill);
      sKeys.put("layout/fragment_search_recommend_0", com.bnnringtone.more.R.layout.fragment_search_recommend);
      sKeys.put("layout/fragment_search_result_0", com.bnnringtone.more.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_ring_0", com.bnnringtone.more.R.layout.fragment_search_ring);
      sKeys.put("layout/fragment_search_video_0", com.bnnringtone.more.R.layout.fragment_search_video);
      sKeys.put("layout/fragment_tiktok_0", com.bnnringtone.more.R.layout.fragment_tiktok);
      sKeys.put("layout/fragment_video_browse_0", com.bnnringtone.more.R.layout.fragment_video_browse);
      sKeys.put("layout/fragment_wallpager_tab_0", com.bnnringtone.more.R.layout.fragment_wallpager_tab);
      sKeys.put("layout/fragment_wallpaper_0", com.bnnringtone.more.R.layout.fragment_wallpaper);
      sKeys.put("layout/fragment_wallpaper_video_0", com.bnnringtone.more.R.layout.fragment_wallpaper_video);
      sKeys.put("layout/home_tab_layout_0", com.bnnringtone.more.R.layout.home_tab_layout);
      sKeys.put("layout/include_splash_layout_loading_0", com.bnnringtone.more.R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", com.bnnringtone.more.R.layout.include_title_bar);
      sKeys.put("layout/item_activity_ranking_list_0", com.bnnringtone.more.R.layout.item_activity_ranking_list);
      sKeys.put("layout/item_agreement_0", com.bnnringtone.more.R.layout.item_agreement);
      sKeys.put("layout/item_bell_list_0", com.bnnringtone.more.R.layout.item_bell_list);
      sKeys.put("layout/item_call_video_0", com.bnnringtone.more.R.layout.item_call_video);
      sKeys.put("layout/item_crbt_tab_layout_0", com.bnnringtone.more.R.layout.item_crbt_tab_layout);
      sKeys.put("layout/item_crbt_vp_0", com.bnnringtone.more.R.layout.item_crbt_vp);
      sKeys.put("layout/item_download_ring_0", com.bnnringtone.more.R.layout.item_download_ring);
      sKeys.put("layout/item_favorite_0", com.bnnringtone.more.R.layout.item_favorite);
      sKeys.put("layout/item_favorite_video_0", com.bnnringtone.more.R.layout.item_favorite_video);
      sKeys.put("layout/item_home_fragment_0", com.bnnringtone.more.R.layout.item_home_fragment);
      // item_home_layout and item_home_tab_layout sit on either side of the 100/101 boundary in
      // the internal numbering. In this map they are simply two independent keys.
      sKeys.put("layout/item_home_layout_0", com.bnnringtone.more.R.layout.item_home_layout);
      sKeys.put("layout/item_home_tab_layout_0", com.bnnringtone.more.R.layout.item_home_tab_layout);
      sKeys.put("layout/item_home_vp_0", com.bnnringtone.more.R.layout.item_home_vp);
      sKeys.put("layout/item_hot_nice_recommend_0", com.bnnringtone.more.R.layout.item_hot_nice_recommend);
      sKeys.put("layout/item_hot_recommend_0", com.bnnringtone.more.R.layout.item_hot_recommend);
      sKeys.put("layout/item_hot_recommend_static_wallpaper_layout_0", com.bnnringtone.more.R.layout.item_hot_recommend_static_wallpaper_layout);
      sKeys.put("layout/item_item_ranking_list_0", com.bnnringtone.more.R.layout.item_item_ranking_list);
      sKeys.put("layout/item_local_ring_0", com.bnnringtone.more.R.layout.item_local_ring);
      sKeys.put("layout/item_more_sheet_0", com.bnnringtone.more.R.layout.item_more_sheet);
      sKeys.put("layout/item_rank_list_activity_0", com.bnnringtone.more.R.layout.item_rank_list_activity);
      sKeys.put("layout/item_ranking_list_0", com.bnnringtone.more.R.layout.item_ranking_list);
      sKeys.put("layout/item_recently_listened_0", com.bnnringtone.more.R.layout.item_recently_listened);
      sKeys.put("layout/item_ring_bell_0", com.bnnringtone.more.R.layout.item_ring_bell);
      sKeys.put("layout/item_ring_list_0", com.bnnringtone.more.R.layout.item_ring_list);
      sKeys.put("layout/item_search_discovered_0", com.bnnringtone.more.R.layout.item_search_discovered);
      sKeys.put("layout/item_search_ring_0", com.bnnringtone.more.R.layout.item_search_ring);
      sKeys.put("layout/item_search_video_0", com.bnnringtone.more.R.layout.item_search_video);
      sKeys.put("layout/item_set_timer_0", com.bnnringtone.more.R.layout.item_set_timer);
      sKeys.put("layout/item_simple_list_text_0", com.bnnringtone.more.R.layout.item_simple_list_text);
      sKeys.put("layout/item_song_sheet_0", com.bnnringtone.more.R.layout.item_song_sheet);
      sKeys.put("layout/item_tag_0", com.bnnringtone.more.R.layout.item_tag);
      sKeys.put("layout/item_vip_0", com.bnnringtone.more.R.layout.item_vip);
      sKeys.put("layout/more_bottom_sheet_dialog_0", com.bnnringtone.more.R.layout.more_bottom_sheet_dialog);
      sKeys.put("layout/play_bottom_sheet_dialog_0", com.bnnringtone.more.R.layout.play_bottom_sheet_dialog);
      // This is the last of the 124 keys. A layout added later needs an entry here as well;
      // otherwise getLayoutId returns 0 for its tag while getDataBinder can still bind it.
      sKeys.put("layout/set_income_call_video_bottom_sheet_dialog_0", com.bnnringtone.more.R.layout.set_income_call_video_bottom_sheet_dialog);
    }
  }
}
