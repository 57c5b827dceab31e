/*
 * Turns Android layout resource ids into data-binding objects, and translates between layout tags,
 * resource ids and binding-variable names. A static SparseIntArray maps each known resource id to
 * a dense local id from 1 to 66. getDataBinder switches on that local id, checks that the root
 * view's tag is the expected string, and constructs the matching binding class. getLayoutId goes
 * the other way, from a tag string to a resource id, through a HashMap in a nested holder class,
 * and convertBrIdToString turns small integer variable ids into names. All tables are filled once
 * in static initializers and only read afterwards; collectDependencies hands back two more mappers
 * for layouts this one does not own.
 */
package com.cynorix.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynorix.app.databinding.ActivityChannelByCategoriesBindingImpl;
import com.cynorix.app.databinding.ActivityContentByGenreBindingImpl;
import com.cynorix.app.databinding.ActivityCreatePinBindingImpl;
import com.cynorix.app.databinding.ActivityDownloadesBindingImpl;
import com.cynorix.app.databinding.ActivityEditProfileBindingImpl;
import com.cynorix.app.databinding.ActivityEmailLoginBindingImpl;
import com.cynorix.app.databinding.ActivityMainBindingImpl;
import com.cynorix.app.databinding.ActivityMovieDetailBindingImpl;
import com.cynorix.app.databinding.ActivityNoInternetBindingImpl;
import com.cynorix.app.databinding.ActivityPhoneLoginBindingImpl;
import com.cynorix.app.databinding.ActivityPlayerBindingImpl;
import com.cynorix.app.databinding.ActivityProBindingImpl;
import com.cynorix.app.databinding.ActivitySeriesDetailBindingImpl;
import com.cynorix.app.databinding.ActivitySignInBindingImpl;
import com.cynorix.app.databinding.ActivitySplashBindingImpl;
import com.cynorix.app.databinding.ActivitySupportBindingImpl;
import com.cynorix.app.databinding.ActivityWelcomeBindingImpl;
import com.cynorix.app.databinding.AdmobNativeBigBindingImpl;
import com.cynorix.app.databinding.AdmobNativeLargeBindingImpl;
import com.cynorix.app.databinding.BottomsheetWebBindingImpl;
import com.cynorix.app.databinding.DialogContentRatingAlertBindingImpl;
import com.cynorix.app.databinding.DialogPinVerifyBindingImpl;
import com.cynorix.app.databinding.DialogPremiumBindingImpl;
import com.cynorix.app.databinding.DialogSubtitleBindingImpl;
import com.cynorix.app.databinding.DilogDeleteBindingImpl;
import com.cynorix.app.databinding.DilogLogoutBindingImpl;
import com.cynorix.app.databinding.DilogRemoveDownloadsBindingImpl;
import com.cynorix.app.databinding.DilogRemoveWatchlistBindingImpl;
import com.cynorix.app.databinding.DilogWatchVideoAdBindingImpl;
import com.cynorix.app.databinding.FragmentDiscoverBindingImpl;
import com.cynorix.app.databinding.FragmentEditProfileBindingImpl;
import com.cynorix.app.databinding.FragmentHomeBindingImpl;
import com.cynorix.app.databinding.FragmentLiveTvBindingImpl;
import com.cynorix.app.databinding.FragmentReelsBindingImpl;
import com.cynorix.app.databinding.FragmentUpcomingBindingImpl;
import com.cynorix.app.databinding.FragmentWatchListBindingImpl;
import com.cynorix.app.databinding.ItemCastBindingImpl;
import com.cynorix.app.databinding.ItemContentEpisodeBindingImpl;
import com.cynorix.app.databinding.ItemContentSeasonBindingImpl;
import com.cynorix.app.databinding.ItemContentSourceBindingImpl;
import com.cynorix.app.databinding.ItemCustomAdsBindingImpl;
import com.cynorix.app.databinding.ItemCustomAdsImageBindingImpl;
import com.cynorix.app.databinding.ItemDiscoverBindingImpl;
import com.cynorix.app.databinding.ItemDownloadsBindingImpl;
import com.cynorix.app.databinding.ItemGenereChipsBindingImpl;
import com.cynorix.app.databinding.ItemGenreBindingImpl;
import com.cynorix.app.databinding.ItemHomeCatItemBindingImpl;
import com.cynorix.app.databinding.ItemHomeCatNameBindingImpl;
import com.cynorix.app.databinding.ItemHomeFeaturedBindingImpl;
import com.cynorix.app.databinding.ItemHomeWatchlistItemBindingImpl;
import com.cynorix.app.databinding.ItemLanguageBindingImpl;
import com.cynorix.app.databinding.ItemLivetvCatItem1BindingImpl;
import com.cynorix.app.databinding.ItemLivetvCatItem2BindingImpl;
import com.cynorix.app.databinding.ItemLivetvChipsBindingImpl;
import com.cynorix.app.databinding.ItemReelVideoBindingImpl;
import com.cynorix.app.databinding.ItemSubtitleLanguageBindingImpl;
import com.cynorix.app.databinding.ItemWatchlistBindingImpl;
import com.cynorix.app.databinding.LoutBootomsheetGenreBindingImpl;
import com.cynorix.app.databinding.LoutBottomsheetContentSourceBindingImpl;
import com.cynorix.app.databinding.LoutBottomsheetLanguageBindingImpl;
import com.cynorix.app.databinding.LoutExoplayerContollersBindingImpl;
import com.cynorix.app.databinding.LoutNavBarBindingImpl;
import com.cynorix.app.databinding.ShimmerDiscoverBindingImpl;
import com.cynorix.app.databinding.ShimmerHomeBindingImpl;
import com.cynorix.app.databinding.ShimmerLivetvBindingImpl;
import com.cynorix.app.databinding.ShimmerWatchlistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so callers reach these methods through that
 * base type rather than by naming this class. Whenever a layout is added or removed, four places
 * must change together: a LAYOUT_ constant, its put in INTERNAL_LAYOUT_ID_LOOKUP, its switch case
 * in getDataBinder, and its tag entry in InnerLayoutIdLookup. If any one is left out, a lookup
 * quietly returns null or 0, or a binding throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The check
   * "localizedLayoutId > 0" in both getDataBinder overloads relies on 0 never being a real local
   * id. Each value must be unique and match exactly one case label, and the ids run without gaps
   * up to 66.
   */
  private static final int LAYOUT_ACTIVITYCHANNELBYCATEGORIES = 1;

  private static final int LAYOUT_ACTIVITYCONTENTBYGENRE = 2;

  private static final int LAYOUT_ACTIVITYCREATEPIN = 3;

  private static final int LAYOUT_ACTIVITYDOWNLOADES = 4;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 5;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMOVIEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYNOINTERNET = 9;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 10;

  private static final int LAYOUT_ACTIVITYPLAYER = 11;

  private static final int LAYOUT_ACTIVITYPRO = 12;

  private static final int LAYOUT_ACTIVITYSERIESDETAIL = 13;

  private static final int LAYOUT_ACTIVITYSIGNIN = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYSUPPORT = 16;

  private static final int LAYOUT_ACTIVITYWELCOME = 17;

  private static final int LAYOUT_ADMOBNATIVEBIG = 18;

  private static final int LAYOUT_ADMOBNATIVELARGE = 19;

  private static final int LAYOUT_BOTTOMSHEETWEB = 20;

  private static final int LAYOUT_DIALOGCONTENTRATINGALERT = 21;

  private static final int LAYOUT_DIALOGPINVERIFY = 22;

  private static final int LAYOUT_DIALOGPREMIUM = 23;

  /**
   * The constants are ordered alphabetically by layout name, and the values follow that order.
   * Only uniqueness and being greater than zero matter to the lookup, so a new layout can take the
   * next free number without renumbering the rest.
   */
  private static final int LAYOUT_DIALOGSUBTITLE = 24;

  private static final int LAYOUT_DILOGDELETE = 25;

  private static final int LAYOUT_DILOGLOGOUT = 26;

  private static final int LAYOUT_DILOGREMOVEDOWNLOADS = 27;

  private static final int LAYOUT_DILOGREMOVEWATCHLIST = 28;

  private static final int LAYOUT_DILOGWATCHVIDEOAD = 29;

  private static final int LAYOUT_FRAGMENTDISCOVER = 30;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTLIVETV = 33;

  private static final int LAYOUT_FRAGMENTREELS = 34;

  private static final int LAYOUT_FRAGMENTUPCOMING = 35;

  private static final int LAYOUT_FRAGMENTWATCHLIST = 36;

  private static final int LAYOUT_ITEMCAST = 37;

  private static final int LAYOUT_ITEMCONTENTEPISODE = 38;

  private static final int LAYOUT_ITEMCONTENTSEASON = 39;

  private static final int LAYOUT_ITEMCONTENTSOURCE = 40;

  private static final int LAYOUT_ITEMCUSTOMADS = 41;

  private static final int LAYOUT_ITEMCUSTOMADSIMAGE = 42;

  private static final int LAYOUT_ITEMDISCOVER = 43;

  private static final int LAYOUT_ITEMDOWNLOADS = 44;

  private static final int LAYOUT_ITEMGENERECHIPS = 45;

  private static final int LAYOUT_ITEMGENRE = 46;

  private static final int LAYOUT_ITEMHOMECATITEM = 47;

  private static final int LAYOUT_ITEMHOMECATNAME = 48;

  private static final int LAYOUT_ITEMHOMEFEATURED = 49;

  private static final int LAYOUT_ITEMHOMEWATCHLISTITEM = 50;

  private static final int LAYOUT_ITEMLANGUAGE = 51;

  private static final int LAYOUT_ITEMLIVETVCATITEM1 = 52;

  private static final int LAYOUT_ITEMLIVETVCATITEM2 = 53;

  private static final int LAYOUT_ITEMLIVETVCHIPS = 54;

  private static final int LAYOUT_ITEMREELVIDEO = 55;

  private static final int LAYOUT_ITEMSUBTITLELANGUAGE = 56;

  private static final int LAYOUT_ITEMWATCHLIST = 57;

  private static final int LAYOUT_LOUTBOOTOMSHEETGENRE = 58;

  private static final int LAYOUT_LOUTBOTTOMSHEETCONTENTSOURCE = 59;

  private static final int LAYOUT_LOUTBOTTOMSHEETLANGUAGE = 60;

  private static final int LAYOUT_LOUTEXOPLAYERCONTOLLERS = 61;

  private static final int LAYOUT_LOUTNAVBAR = 62;

  private static final int LAYOUT_SHIMMERDISCOVER = 63;

  private static final int LAYOUT_SHIMMERHOME = 64;

  private static final int LAYOUT_SHIMMERLIVETV = 65;

  /**
   * The highest local id, 66, is also the number of entries put into INTERNAL_LAYOUT_ID_LOOKUP and
   * the initial capacity of both lookup tables. Adding a layout means raising these together,
   * although the capacities are only sizing hints and not limits.
   */
  private static final int LAYOUT_SHIMMERWATCHLIST = 66;

  /**
   * Keyed by the platform's R.layout resource id and valued by the local id above. It is written
   * only in the static block below and read by both getDataBinder overloads. SparseIntArray avoids
   * boxing the int keys and values, and an unknown key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Each put pairs a layout resource with its local id. Puts with the same key would overwrite
    // each other, so each R.layout field must appear once. A layout absent from this block is
    // treated as foreign: getDataBinder returns null for it even if a case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_by_categories, LAYOUT_ACTIVITYCHANNELBYCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_by_genre, LAYOUT_ACTIVITYCONTENTBYGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_pin, LAYOUT_ACTIVITYCREATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloades, LAYOUT_ACTIVITYDOWNLOADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_detail, LAYOUT_ACTIVITYMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_internet, LAYOUT_ACTIVITYNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro, LAYOUT_ACTIVITYPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_detail, LAYOUT_ACTIVITYSERIESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admob_native_big, LAYOUT_ADMOBNATIVEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admob_native_large, LAYOUT_ADMOBNATIVELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_web, LAYOUT_BOTTOMSHEETWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_rating_alert, LAYOUT_DIALOGCONTENTRATINGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pin_verify, LAYOUT_DIALOGPINVERIFY);
    // The resource name here ends in an underscore, so its tag gains a double underscore
    // ("dialog_premium__0") once the "_0" suffix is appended. The case in getDataBinder and the
    // key in InnerLayoutIdLookup both use that doubled form, and they must stay identical.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium_, LAYOUT_DIALOGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subtitle, LAYOUT_DIALOGSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilog_delete, LAYOUT_DILOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilog_logout, LAYOUT_DILOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilog_remove_downloads, LAYOUT_DILOGREMOVEDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilog_remove_watchlist, LAYOUT_DILOGREMOVEWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilog_watch_video_ad, LAYOUT_DILOGWATCHVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv, LAYOUT_FRAGMENTLIVETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reels, LAYOUT_FRAGMENTREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming, LAYOUT_FRAGMENTUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_list, LAYOUT_FRAGMENTWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cast, LAYOUT_ITEMCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_episode, LAYOUT_ITEMCONTENTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_season, LAYOUT_ITEMCONTENTSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_source, LAYOUT_ITEMCONTENTSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_ads, LAYOUT_ITEMCUSTOMADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_ads_image, LAYOUT_ITEMCUSTOMADSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover, LAYOUT_ITEMDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads, LAYOUT_ITEMDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genere_chips, LAYOUT_ITEMGENERECHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genre, LAYOUT_ITEMGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cat_item, LAYOUT_ITEMHOMECATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cat_name, LAYOUT_ITEMHOMECATNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_featured, LAYOUT_ITEMHOMEFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_watchlist_item, LAYOUT_ITEMHOMEWATCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    // Layout names that already end in a digit still get the "_0" suffix, giving tags such as
    // "layout/item_livetv_cat_item_1_0". The trailing "_0" is not the layout's own "_1".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livetv_cat_item_1, LAYOUT_ITEMLIVETVCATITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livetv_cat_item_2, LAYOUT_ITEMLIVETVCATITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_livetv_chips, LAYOUT_ITEMLIVETVCHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reel_video, LAYOUT_ITEMREELVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subtitle_language, LAYOUT_ITEMSUBTITLELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watchlist, LAYOUT_ITEMWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_bootomsheet_genre, LAYOUT_LOUTBOOTOMSHEETGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_bottomsheet_content_source, LAYOUT_LOUTBOTTOMSHEETCONTENTSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_bottomsheet_language, LAYOUT_LOUTBOTTOMSHEETLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_exoplayer_contollers, LAYOUT_LOUTEXOPLAYERCONTOLLERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_nav_bar, LAYOUT_LOUTNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_discover, LAYOUT_SHIMMERDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_home, LAYOUT_SHIMMERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_livetv, LAYOUT_SHIMMERLIVETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_watchlist, LAYOUT_SHIMMERWATCHLIST);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. For example,
   * R.layout.activity_main looks up to local id 7, the case for 7 requires the tag
   * "layout/activity_main_0", and a new ActivityMainBindingImpl is returned for that view. A
   * resource id missing from the lookup reads as 0, skips every check and yields null. Null tells
   * the caller that this mapper does not handle the layout, which leaves it to the mappers from
   * collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the platform resource id into the dense local id that the switch below uses.
    // SparseIntArray.get gives 0 when the id is unknown, and 0 is never assigned to a real layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Views of foreign layouts,
      // which may carry no tag at all, therefore return null instead of throwing the "view must
      // have a tag" error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, "layout/" plus the resource name plus "_0". Any
      // other tag for that layout throws IllegalArgumentException naming the layout and the tag
      // received, including the same name with another suffix or under another folder prefix. A
      // local id with no case falls out of the switch and returns null, which is what happens if a
      // lookup entry is added without its case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANNELBYCATEGORIES: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and leads to the IllegalArgumentException instead of a ClassCastException.
          // The earlier null check means the message always shows a real tag value.
          if ("layout/activity_channel_by_categories_0".equals(tag)) {
            return new ActivityChannelByCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_by_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTBYGENRE: {
          if ("layout/activity_content_by_genre_0".equals(tag)) {
            return new ActivityContentByGenreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_by_genre is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPIN: {
          if ("layout/activity_create_pin_0".equals(tag)) {
            return new ActivityCreatePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADES: {
          if ("layout/activity_downloades_0".equals(tag)) {
            return new ActivityDownloadesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloades is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILLOGIN: {
          if ("layout/activity_email_login_0".equals(tag)) {
            return new ActivityEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
        }
        // Local id 7. The same pattern holds in every case: the constructor receives the caller's
        // DataBindingComponent and the root view unchanged, so each binding object is tied to the
        // single view whose tag was just checked.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEDETAIL: {
          if ("layout/activity_movie_detail_0".equals(tag)) {
            return new ActivityMovieDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOINTERNET: {
          if ("layout/activity_no_internet_0".equals(tag)) {
            return new ActivityNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRO: {
          if ("layout/activity_pro_0".equals(tag)) {
            return new ActivityProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIESDETAIL: {
          if ("layout/activity_series_detail_0".equals(tag)) {
            return new ActivitySeriesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Layouts for ad views are looked up and tag-checked exactly like screens and list items.
        // Nothing in this mapper treats any layout category differently; only the resource id and
        // the tag string decide the outcome.
        case  LAYOUT_ADMOBNATIVEBIG: {
          if ("layout/admob_native_big_0".equals(tag)) {
            return new AdmobNativeBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admob_native_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMOBNATIVELARGE: {
          if ("layout/admob_native_large_0".equals(tag)) {
            return new AdmobNativeLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admob_native_large is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETWEB: {
          if ("layout/bottomsheet_web_0".equals(tag)) {
            return new BottomsheetWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTENTRATINGALERT: {
          if ("layout/dialog_content_rating_alert_0".equals(tag)) {
            return new DialogContentRatingAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_content_rating_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPINVERIFY: {
          if ("layout/dialog_pin_verify_0".equals(tag)) {
            return new DialogPinVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pin_verify is invalid. Received: " + tag);
        }
        // The expected tag has two underscores before the 0 because the resource name itself ends
        // with "_". Writing "layout/dialog_premium_0" here would make every inflation of this
        // dialog throw IllegalArgumentException.
        case  LAYOUT_DIALOGPREMIUM: {
          if ("layout/dialog_premium__0".equals(tag)) {
            return new DialogPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_premium_ is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBTITLE: {
          if ("layout/dialog_subtitle_0".equals(tag)) {
            return new DialogSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGDELETE: {
          if ("layout/dilog_delete_0".equals(tag)) {
            return new DilogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGLOGOUT: {
          if ("layout/dilog_logout_0".equals(tag)) {
            return new DilogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGREMOVEDOWNLOADS: {
          if ("layout/dilog_remove_downloads_0".equals(tag)) {
            return new DilogRemoveDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_remove_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGREMOVEWATCHLIST: {
          if ("layout/dilog_remove_watchlist_0".equals(tag)) {
            return new DilogRemoveWatchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_remove_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGWATCHVIDEOAD: {
          if ("layout/dilog_watch_video_ad_0".equals(tag)) {
            return new DilogWatchVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_watch_video_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVETV: {
          if ("layout/fragment_live_tv_0".equals(tag)) {
            return new FragmentLiveTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREELS: {
          if ("layout/fragment_reels_0".equals(tag)) {
            return new FragmentReelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reels is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMING: {
          if ("layout/fragment_upcoming_0".equals(tag)) {
            return new FragmentUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHLIST: {
          if ("layout/fragment_watch_list_0".equals(tag)) {
            return new FragmentWatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAST: {
          if ("layout/item_cast_0".equals(tag)) {
            return new ItemCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTEPISODE: {
          if ("layout/item_content_episode_0".equals(tag)) {
            return new ItemContentEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTSEASON: {
          if ("layout/item_content_season_0".equals(tag)) {
            return new ItemContentSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTSOURCE: {
          if ("layout/item_content_source_0".equals(tag)) {
            return new ItemContentSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMADS: {
          if ("layout/item_custom_ads_0".equals(tag)) {
            return new ItemCustomAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMADSIMAGE: {
          if ("layout/item_custom_ads_image_0".equals(tag)) {
            return new ItemCustomAdsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_ads_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVER: {
          if ("layout/item_discover_0".equals(tag)) {
            return new ItemDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADS: {
          if ("layout/item_downloads_0".equals(tag)) {
            return new ItemDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERECHIPS: {
          if ("layout/item_genere_chips_0".equals(tag)) {
            return new ItemGenereChipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genere_chips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENRE: {
          if ("layout/item_genre_0".equals(tag)) {
            return new ItemGenreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genre is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECATITEM: {
          if ("layout/item_home_cat_item_0".equals(tag)) {
            return new ItemHomeCatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECATNAME: {
          if ("layout/item_home_cat_name_0".equals(tag)) {
            return new ItemHomeCatNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cat_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFEATURED: {
          if ("layout/item_home_featured_0".equals(tag)) {
            return new ItemHomeFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEWATCHLISTITEM: {
          if ("layout/item_home_watchlist_item_0".equals(tag)) {
            return new ItemHomeWatchlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_watchlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        // Two layouts differing only by a trailing 1 or 2 have separate constants, 52 and 53, and
        // separate tags. Swapping them in the lookup would build the wrong binding class for a
        // view, or reject a correct tag.
        case  LAYOUT_ITEMLIVETVCATITEM1: {
          if ("layout/item_livetv_cat_item_1_0".equals(tag)) {
            return new ItemLivetvCatItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_livetv_cat_item_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETVCATITEM2: {
          if ("layout/item_livetv_cat_item_2_0".equals(tag)) {
            return new ItemLivetvCatItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_livetv_cat_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETVCHIPS: {
          if ("layout/item_livetv_chips_0".equals(tag)) {
            return new ItemLivetvChipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_livetv_chips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREELVIDEO: {
          if ("layout/item_reel_video_0".equals(tag)) {
            return new ItemReelVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reel_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBTITLELANGUAGE: {
          if ("layout/item_subtitle_language_0".equals(tag)) {
            return new ItemSubtitleLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subtitle_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHLIST: {
          if ("layout/item_watchlist_0".equals(tag)) {
            return new ItemWatchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watchlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LOUTBOOTOMSHEETGENRE: {
          if ("layout/lout_bootomsheet_genre_0".equals(tag)) {
            return new LoutBootomsheetGenreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_bootomsheet_genre is invalid. Received: " + tag);
        }
        case  LAYOUT_LOUTBOTTOMSHEETCONTENTSOURCE: {
          if ("layout/lout_bottomsheet_content_source_0".equals(tag)) {
            return new LoutBottomsheetContentSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_bottomsheet_content_source is invalid. Received: " + tag);
        }
        case  LAYOUT_LOUTBOTTOMSHEETLANGUAGE: {
          if ("layout/lout_bottomsheet_language_0".equals(tag)) {
            return new LoutBottomsheetLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_bottomsheet_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LOUTEXOPLAYERCONTOLLERS: {
          if ("layout/lout_exoplayer_contollers_0".equals(tag)) {
            return new LoutExoplayerContollersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_exoplayer_contollers is invalid. Received: " + tag);
        }
        case  LAYOUT_LOUTNAVBAR: {
          if ("layout/lout_nav_bar_0".equals(tag)) {
            return new LoutNavBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lout_nav_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERDISCOVER: {
          if ("layout/shimmer_discover_0".equals(tag)) {
            return new ShimmerDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERHOME: {
          if ("layout/shimmer_home_0".equals(tag)) {
            return new ShimmerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERLIVETV: {
          if ("layout/shimmer_livetv_0".equals(tag)) {
            return new ShimmerLivetvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_livetv is invalid. Received: " + tag);
        }
        // Last case, local id 66. After the switch there is no default branch, so an id that
        // matched nothing falls through to the final return null rather than throwing.
        case  LAYOUT_SHIMMERWATCHLIST: {
          if ("layout/shimmer_watchlist_0".equals(tag)) {
            return new ShimmerWatchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_watchlist is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP, and for a known id that has no
    // case. Null is the contract's "not mine" answer rather than an error.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. It returns null for a null or
   * empty array, and also for any known layout whose first view carries a tag, because the switch
   * has no cases. It throws only when the layout is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is touched, so a null or zero-length array returns null. Without
    // this check the array access would throw NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are not inspected by
      // this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a multi-root case, so every known id leaves this switch
      // without a match and reaches the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout resource id. For example, "layout/item_cast_0" yields
   * R.layout.item_cast, while null, an unknown tag, or a tag with the wrong suffix yields 0. Zero
   * is the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap would accept a null key, but no
    // entry has one, so the early return only saves a lookup.
    if (tag == null) {
      return 0;
    }
    // Accessing sKeys for the first time triggers the nested class's static initializer. The
    // 66-entry map is therefore built on the first call to this method, not when the outer class
    // loads, and the JVM performs that initialization exactly once even under concurrent first
    // calls.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Returning a missing key directly as int
    // would throw NullPointerException from auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id by looking it up in InnerBrLookup. For example, 2
   * gives "model" and 5 gives "user". Any id outside 0 to 6, including negatives, gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, this is the first access that loads InnerBrLookup, so its seven entries
    // are created lazily and once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the mappers that cover layouts and variables defined outside this module. A fresh
   * list and fresh mapper instances are created on each call, and nothing here caches them. The
   * list holds the data binding library's base-adapter mapper followed by another library's
   * mapper, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the ArrayList never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table of binding variables, kept in its own class so the table is
   * only built when convertBrIdToString first runs. It holds seven entries, ids 0 to 6, and
   * callers only read from it.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keyed by int avoids boxing. The capacity of 7 matches the seven puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all", the data binding library's reserved name meaning every variable at once.
      // The rest, ids 1 to 6, run in alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "currentPosition");
      sKeys.put(2, "model");
      sKeys.put(3, "showEmailLout");
      sKeys.put(4, "showPass");
      sKeys.put(5, "user");
      sKeys.put(6, "videoData");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. It is loaded lazily on that
   * method's first call. With an initial capacity of 66, HashMap rounds the table size up to 128
   * and sets a resize threshold of 96 at the default load factor of 0.75, so all 66 entries fit
   * without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Every key must match, character for character, the string the corresponding case in
      // getDataBinder accepts. If they drift apart, getLayoutId could name a layout whose tag
      // getDataBinder then rejects, or miss a tag that getDataBinder accepts.
      sKeys.put("layout/activity_channel_by_categories_0", com.cynorix.app.R.layout.activity_channel_by_categories);
      sKeys.put("layout/activity_content_by_genre_0", com.cynorix.app.R.layout.activity_content_by_genre);
      sKeys.put("layout/activity_create_pin_0", com.cynorix.app.R.layout.activity_create_pin);
      sKeys.put("layout/activity_downloades_0", com.cynorix.app.R.layout.activity_downloades);
      sKeys.put("layout/activity_edit_profile_0", com.cynorix.app.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_email_login_0", com.cynorix.app.R.layout.activity_email_login);
      sKeys.put("layout/activity_main_0", com.cynorix.app.R.layout.activity_main);
      sKeys.put("layout/activity_movie_detail_0", com.cynorix.app.R.layout.activity_movie_detail);
      sKeys.put("layout/activity_no_internet_0", com.cynorix.app.R.layout.activity_no_internet);
      sKeys.put("layout/activity_phone_login_0", com.cynorix.app.R.layout.activity_phone_login);
      sKeys.put("layout/activity_player_0", com.cynorix.app.R.layout.activity_player);
      sKeys.put("layout/activity_pro_0", com.cynorix.app.R.layout.activity_pro);
      sKeys.put("layout/activity_series_detail_0", com.cynorix.app.R.layout.activity_series_detail);
      sKeys.put("layout/activity_sign_in_0", com.cynorix.app.R.layout.activity_sign_in);
      sKeys.put("layout/activity_splash_0", com.cynorix.app.R.layout.activity_splash);
      sKeys.put("layout/activity_support_0", com.cynorix.app.R.layout.activity_support);
      sKeys.put("layout/activity_welcome_0", com.cynorix.app.R.layout.activity_welcome);
      sKeys.put("layout/admob_native_big_0", com.cynorix.app.R.layout.admob_native_big);
      sKeys.put("layout/admob_native_large_0", com.cynorix.app.R.layout.admob_native_large);
      sKeys.put("layout/bottomsheet_web_0", com.cynorix.app.R.layout.bottomsheet_web);
      sKeys.put("layout/dialog_content_rating_alert_0", com.cynorix.app.R.layout.dialog_content_rating_alert);
      sKeys.put("layout/dialog_pin_verify_0", com.cynorix.app.R.layout.dialog_pin_verify);
      // Key with a doubled underscore, mirroring the resource name that ends in "_". It must equal
      // the literal checked in the LAYOUT_DIALOGPREMIUM case.
      sKeys.put("layout/dialog_premium__0", com.cynorix.app.R.layout.dialog_premium_);
      sKeys.put("layout/dialog_subtitle_0", com.cynorix.app.R.layout.dialog_subtitle);
      sKeys.put("layout/dilog_delete_0", com.cynorix.app.R.layout.dilog_delete);
      sKeys.put("layout/dilog_logout_0", com.cynorix.app.R.layout.dilog_logout);
      sKeys.put("layout/dilog_remove_downloads_0", com.cynorix.app.R.layout.dilog_remove_downloads);
      sKeys.put("layout/dilog_remove_watchlist_0", com.cynorix.app.R.layout.dilog_remove_watchlist);
      sKeys.put("layout/dilog_watch_video_ad_0", com.cynorix.app.R.layout.dilog_watch_video_ad);
      sKeys.put("layout/fragment_discover_0", com.cynorix.app.R.layout.fragment_discover);
      sKeys.put("layout/fragment_edit_profile_0", com.cynorix.app.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_home_0", com.cynorix.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_live_tv_0", com.cynorix.app.R.layout.fragment_live_tv);
      sKeys.put("layout/fragment_reels_0", com.cynorix.app.R.layout.fragment_reels);
      sKeys.put("layout/fragment_upcoming_0", com.cynorix.app.R.layout.fragment_upcoming);
      sKeys.put("layout/fragment_watch_list_0", com.cynorix.app.R.layout.fragment_watch_list);
      sKeys.put("layout/item_cast_0", com.cynorix.app.R.layout.item_cast);
      sKeys.put("layout/item_content_episode_0", com.cynorix.app.R.layout.item_content_episode);
      sKeys.put("layout/item_content_season_0", com.cynorix.app.R.layout.item_content_season);
      sKeys.put("layout/item_content_source_0", com.cynorix.app.R.layout.item_content_source);
      sKeys.put("layout/item_custom_ads_0", com.cynorix.app.R.layout.item_custom_ads);
      sKeys.put("layout/item_custom_ads_image_0", com.cynorix.app.R.layout.item_custom_ads_image);
      sKeys.put("layout/item_discover_0", com.cynorix.app.R.layout.item_discover);
      sKeys.put("layout/item_downloads_0", com.cynorix.app.R.layout.item_downloads);
      sKeys.put("layout/item_genere_chips_0", com.cynorix.app.R.layout.item_genere_chips);
      sKeys.put("layout/item_genre_0", com.cynorix.app.R.layout.item_genre);
      sKeys.put("layout/item_home_cat_item_0", com.cynorix.app.R.layout.item_home_cat_item);
      sKeys.put("layout/item_home_cat_name_0", com.cynorix.app.R.layout.item_home_cat_name);
      sKeys.put("layout/item_home_featured_0", com.cynorix.app.R.layout.item_home_featured);
      sKeys.put("layout/item_home_watchlist_item_0", com.cynorix.app.R.layout.item_home_watchlist_item);
      sKeys.put("layout/item_language_0", com.cynorix.app.R.layout.item_language);
      // Tags for the two numbered live-TV item layouts end in "_1_0" and "_2_0". Each maps to its
      // own resource, so a tag with the digits swapped resolves to the other layout.
      sKeys.put("layout/item_livetv_cat_item_1_0", com.cynorix.app.R.layout.item_livetv_cat_item_1);
      sKeys.put("layout/item_livetv_cat_item_2_0", com.cynorix.app.R.layout.item_livetv_cat_item_2);
      sKeys.put("layout/item_livetv_chips_0", com.cynorix.app.R.layout.item_livetv_chips);
      sKeys.put("layout/item_reel_video_0", com.cynorix.app.R.layout.item_reel_video);
      sKeys.put("layout/item_subtitle_language_0", com.cynorix.app.R.layout.item_subtitle_language);
      sKeys.put("layout/item_watchlist_0", com.cynorix.app.R.layout.item_watchlist);
      sKeys.put("layout/lout_bootomsheet_genre_0", com.cynorix.app.R.layout.lout_bootomsheet_genre);
      sKeys.put("layout/lout_bottomsheet_content_source_0", com.cynorix.app.R.layout.lout_bottomsheet_content_source);
      sKeys.put("layout/lout_bottomsheet_language_0", com.cynorix.app.R.layout.lout_bottomsheet_language);
      sKeys.put("layout/lout_exoplayer_contollers_0", com.cynorix.app.R.layout.lout_exoplayer_contollers);
      sKeys.put("layout/lout_nav_bar_0", com.cynorix.app.R.layout.lout_nav_bar);
      sKeys.put("layout/shimmer_discover_0", com.cynorix.app.R.layout.shimmer_discover);
      sKeys.put("layout/shimmer_home_0", com.cynorix.app.R.layout.shimmer_home);
      sKeys.put("layout/shimmer_livetv_0", com.cynorix.app.R.layout.shimmer_livetv);
      // Last of the 66 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. A layout added to
      // that table and to the switch but not here would still bind, yet getLayoutId would return 0
      // for its tag.
      sKeys.put("layout/shimmer_watchlist_0", com.cynorix.app.R.layout.shimmer_watchlist);
    }
  }
}
