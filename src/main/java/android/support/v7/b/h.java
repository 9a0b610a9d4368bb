package android.support.v7.b;

/**
 * Integer constants named after strings, ordered alphabetically rather than by value. They span
 * 2131165190 (abc_action_mode_done) to 2131165202 (abc_shareactionprovider_share_with). As
 * compile-time constants, their values are copied into every class that reads them.
 */
public final class h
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
