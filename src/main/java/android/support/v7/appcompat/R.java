package android.support.v7.appcompat;

/**
 * Resource ids of the appcompat library, one nested class per resource type.
 */
public final class R
{
  /**
   * Integer constants, one per attribute name. Fields are listed alphabetically, not by value, so
   * their order says nothing about the numbers. Values run from 2130771987 (windowActionBar) to
   * 2130772092 (textAllCaps), and the class has 106 fields.
   */
  public static final class attr
  {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant and
     * javac copies the value into every class that reads it. Changing a number here has no effect on
     * already compiled callers until they are rebuilt. A changed value also changes which switch
     * case label it matches.
     */
    public static final int actionBarDivider = 2130771998;
    public static final int actionBarItemBackground = 2130771999;
    public static final int actionBarSize = 2130771997;
    public static final int actionBarSplitStyle = 2130771995;
    public static final int actionBarStyle = 2130771994;
    public static final int actionBarTabBarStyle = 2130771991;
    public static final int actionBarTabStyle = 2130771990;
    public static final int actionBarTabTextStyle = 2130771992;
    public static final int actionBarWidgetTheme = 2130771996;
    public static final int actionButtonStyle = 2130772005;
    public static final int actionDropDownStyle = 2130772054;
    public static final int actionLayout = 2130772061;
    public static final int actionMenuTextAppearance = 2130772000;
    public static final int actionMenuTextColor = 2130772001;
    public static final int actionModeBackground = 2130772043;
    public static final int actionModeCloseButtonStyle = 2130772042;
    public static final int actionModeCloseDrawable = 2130772045;
    public static final int actionModeCopyDrawable = 2130772047;
    public static final int actionModeCutDrawable = 2130772046;
    public static final int actionModeFindDrawable = 2130772051;
    public static final int actionModePasteDrawable = 2130772048;
    public static final int actionModePopupWindowStyle = 2130772053;
    public static final int actionModeSelectAllDrawable = 2130772049;
    public static final int actionModeShareDrawable = 2130772050;
    public static final int actionModeSplitBackground = 2130772044;
    public static final int actionModeStyle = 2130772041;
    public static final int actionModeWebSearchDrawable = 2130772052;
    public static final int actionOverflowButtonStyle = 2130771993;
    public static final int actionProviderClass = 2130772063;
    public static final int actionViewClass = 2130772062;
    public static final int activityChooserViewStyle = 2130772091;
    /**
     * Short names such as background, divider, height, icon, logo and title are plain fields like
     * the rest, each with its own number. For example, background is 2130772030 and backgroundSplit
     * is 2130772032.
     */
    public static final int background = 2130772030;
    public static final int backgroundSplit = 2130772032;
    public static final int backgroundStacked = 2130772031;
    public static final int buttonBarButtonStyle = 2130772007;
    public static final int buttonBarStyle = 2130772006;
    public static final int customNavigationLayout = 2130772033;
    public static final int disableChildrenWhenDisabled = 2130772067;
    public static final int displayOptions = 2130772023;
    public static final int divider = 2130772029;
    public static final int dividerHorizontal = 2130772010;
    public static final int dividerPadding = 2130772069;
    public static final int dividerVertical = 2130772009;
    public static final int dropDownListViewStyle = 2130772016;
    public static final int dropdownListPreferredItemHeight = 2130772055;
    public static final int expandActivityOverflowButtonDrawable = 2130772090;
    public static final int height = 2130772021;
    public static final int homeAsUpIndicator = 2130772002;
    public static final int homeLayout = 2130772034;
    public static final int icon = 2130772027;
    public static final int iconifiedByDefault = 2130772073;
    public static final int indeterminateProgressStyle = 2130772036;
    public static final int initialActivityCount = 2130772089;
    public static final int isLightTheme = 2130772072;
    public static final int itemPadding = 2130772038;
    public static final int listChoiceBackgroundIndicator = 2130772059;
    public static final int listPopupWindowStyle = 2130772017;
    public static final int listPreferredItemHeight = 2130772011;
    public static final int listPreferredItemHeightLarge = 2130772013;
    public static final int listPreferredItemHeightSmall = 2130772012;
    public static final int listPreferredItemPaddingLeft = 2130772014;
    public static final int listPreferredItemPaddingRight = 2130772015;
    public static final int logo = 2130772028;
    public static final int navigationMode = 2130772022;
    public static final int paddingEnd = 2130772040;
    public static final int paddingStart = 2130772039;
    public static final int panelMenuListTheme = 2130772058;
    public static final int panelMenuListWidth = 2130772057;
    public static final int popupMenuStyle = 2130772056;
    public static final int popupPromptView = 2130772066;
    public static final int progressBarPadding = 2130772037;
    public static final int progressBarStyle = 2130772035;
    public static final int prompt = 2130772064;
    public static final int queryHint = 2130772074;
    public static final int searchDropdownBackground = 2130772075;
    public static final int searchResultListItemHeight = 2130772084;
    public static final int searchViewAutoCompleteTextView = 2130772088;
    public static final int searchViewCloseIcon = 2130772076;
    public static final int searchViewEditQuery = 2130772080;
    public static final int searchViewEditQueryBackground = 2130772081;
    public static final int searchViewGoIcon = 2130772077;
    public static final int searchViewSearchIcon = 2130772078;
    public static final int searchViewTextField = 2130772082;
    public static final int searchViewTextFieldRight = 2130772083;
    public static final int searchViewVoiceIcon = 2130772079;
    public static final int selectableItemBackground = 2130772008;
    public static final int showAsAction = 2130772060;
    public static final int showDividers = 2130772068;
    public static final int spinnerDropDownItemStyle = 2130772071;
    public static final int spinnerMode = 2130772065;
    public static final int spinnerStyle = 2130772070;
    public static final int subtitle = 2130772024;
    public static final int subtitleTextStyle = 2130772026;
    public static final int textAllCaps = 2130772092;
    public static final int textAppearanceLargePopupMenu = 2130772003;
    public static final int textAppearanceListItem = 2130772018;
    public static final int textAppearanceListItemSmall = 2130772019;
    public static final int textAppearanceSearchResultSubtitle = 2130772086;
    public static final int textAppearanceSearchResultTitle = 2130772085;
    public static final int textAppearanceSmallPopupMenu = 2130772004;
    public static final int textColorSearchUrl = 2130772087;
    public static final int title = 2130772020;
    public static final int titleTextStyle = 2130772025;
    /**
     * When adding a field, pick a value outside the existing span so that no two names resolve to
     * the same number.
     */
    public static final int windowActionBar = 2130771987;
    public static final int windowActionBarOverlay = 2130771988;
    public static final int windowSplitActionBar = 2130771989;
  }

  /**
   * Integer constants named after dimensions, ordered alphabetically rather than by value. The 17
   * fields span 2131099653 (abc_config_prefDialogWidth) to 2131099669 (abc_dropdownitem_icon_width).
   * As compile-time constants they are inlined into callers, so a change needs those callers
   * recompiled.
   */
  public static final class dimen
  {
    public static final int abc_action_bar_default_height = 2131099655;
    public static final int abc_action_bar_icon_vertical_padding = 2131099656;
    public static final int abc_action_bar_progress_bar_size = 2131099663;
    public static final int abc_action_bar_stacked_max_height = 2131099662;
    public static final int abc_action_bar_stacked_tab_max_width = 2131099654;
    public static final int abc_action_bar_subtitle_bottom_margin = 2131099660;
    public static final int abc_action_bar_subtitle_text_size = 2131099658;
    public static final int abc_action_bar_subtitle_top_margin = 2131099659;
    public static final int abc_action_bar_title_text_size = 2131099657;
    public static final int abc_action_button_min_width = 2131099661;
    public static final int abc_config_prefDialogWidth = 2131099653;
    public static final int abc_dropdownitem_icon_width = 2131099669;
    public static final int abc_dropdownitem_text_padding_left = 2131099667;
    public static final int abc_dropdownitem_text_padding_right = 2131099668;
    public static final int abc_panel_menu_list_width = 2131099664;
    public static final int abc_search_view_preferred_width = 2131099666;
    public static final int abc_search_view_text_min_width = 2131099665;
  }

  /**
   * Integer constants named after strings, ordered alphabetically rather than by value. They span
   * 2131165190 (abc_action_mode_done) to 2131165202 (abc_shareactionprovider_share_with). As
   * compile-time constants, their values are copied into every class that reads them.
   */
  public static final class string
  {
    public static final int abc_action_bar_home_description = 2131165191;
    public static final int abc_action_bar_up_description = 2131165192;
    public static final int abc_action_menu_overflow_description = 2131165193;
    public static final int abc_action_mode_done = 2131165190;
    public static final int abc_activity_chooser_view_see_all = 2131165200;
    public static final int abc_activitychooserview_choose_application = 2131165199;
    public static final int abc_searchview_description_clear = 2131165196;
    public static final int abc_searchview_description_query = 2131165195;
    public static final int abc_searchview_description_search = 2131165194;
    public static final int abc_searchview_description_submit = 2131165197;
    public static final int abc_searchview_description_voice = 2131165198;
    public static final int abc_shareactionprovider_share_with = 2131165202;
    public static final int abc_shareactionprovider_share_with_application = 2131165201;
  }
}
