package android.support.v7.b;

/**
 * Integer constants named after dimensions, ordered alphabetically rather than by value. The 17
 * fields span 2131099653 (abc_config_prefDialogWidth) to 2131099669 (abc_dropdownitem_icon_width).
 * As compile-time constants they are inlined into callers, so a change needs those callers
 * recompiled.
 */
public final class d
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
