/*
 * Declares a second table of named int constants, again with no behaviour or state. Each value has
 * 0x7F0F in its upper 16 bits, so no value here can equal any in the drawable table, whose upper
 * half is 0x7F08. The values rise strictly in declaration order and are unique. Like the drawable
 * constants, they are compile-time constants that Java inlines into the classes that read them, so
 * those classes must be recompiled to see a changed value.
 */
package app.res.strings;

/**
 * As with the drawable table, the class is final and every member is static. Nothing needs
 * constructing, and code uses the values only as StringIds.name.
 */
public final class StringIds {
  /**
   * 0x7F0F0002 = 127·2^24 + 15·2^16 + 2 = 2,130,706,432 + 983,040 + 2 = 2,131,689,474. Subtracting
   * 0x7F0F0000 from any value here leaves its low 16 bits, which is 2 for this first constant.
   */
  public static final int abc_action_bar_home_description = 0x7F0F0002;
  public static final int abc_action_bar_up_description = 0x7F0F0003;
  public static final int abc_action_menu_overflow_description = 0x7F0F0004;
  public static final int abc_action_mode_done = 0x7F0F0005;
  public static final int abc_activity_chooser_view_see_all = 0x7F0F0006;
  public static final int abc_activitychooserview_choose_application = 0x7F0F0007;
  public static final int abc_capital_off = 0x7F0F0008;
  public static final int abc_capital_on = 0x7F0F0009;
  public static final int abc_menu_alt_shortcut_label = 0x7F0F000A;
  public static final int abc_menu_ctrl_shortcut_label = 0x7F0F000B;
  public static final int abc_menu_delete_shortcut_label = 0x7F0F000C;
  public static final int abc_menu_enter_shortcut_label = 0x7F0F000D;
  public static final int abc_menu_function_shortcut_label = 0x7F0F000E;
  public static final int abc_menu_meta_shortcut_label = 0x7F0F000F;
  public static final int abc_menu_shift_shortcut_label = 0x7F0F0010;
  public static final int abc_menu_space_shortcut_label = 0x7F0F0011;
  public static final int abc_menu_sym_shortcut_label = 0x7F0F0012;
  public static final int abc_prepend_shortcut_label = 0x7F0F0013;
  public static final int abc_search_hint = 0x7F0F0014;
  public static final int abc_searchview_description_clear = 0x7F0F0015;
  public static final int abc_searchview_description_query = 0x7F0F0016;
  public static final int abc_searchview_description_search = 0x7F0F0017;
  public static final int abc_searchview_description_submit = 0x7F0F0018;
  public static final int abc_searchview_description_voice = 0x7F0F0019;
  public static final int abc_shareactionprovider_share_with = 0x7F0F001A;
  public static final int abc_shareactionprovider_share_with_application = 0x7F0F001B;
  public static final int abc_toolbar_collapse_description = 0x7F0F001C;
  public static final int access_helper_service_label = 0x7F0F001D;
  /**
   * The previous constant ends at 0x7F0F001D and this one starts at 0x7F0F0022, so 0x7F0F001E to
   * 0x7F0F0021 are used by no constant here.
   */
  public static final int app_name = 0x7F0F0022;
  public static final int app_uninstall_summary = 0x7F0F0023;
  public static final int app_uninstall_title = 0x7F0F0024;
  public static final int appbar_scrolling_view_behavior = 0x7F0F0025;
  public static final int boost_title = 0x7F0F002A;
  public static final int booster_service_description = 0x7F0F002B;
  public static final int bottom_sheet_behavior = 0x7F0F002F;
  public static final int bottomsheet_action_expand_halfway = 0x7F0F0030;
  public static final int brvah_app_name = 0x7F0F0031;
  public static final int brvah_load_end = 0x7F0F0032;
  public static final int brvah_load_failed = 0x7F0F0033;
  public static final int brvah_loading = 0x7F0F0034;
  public static final int character_counter_content_description = 0x7F0F0035;
  public static final int character_counter_overflowed_content_description = 0x7F0F0036;
  public static final int character_counter_pattern = 0x7F0F0037;
  public static final int chip_text = 0x7F0F0038;
  public static final int clear_text_end_icon_content_description = 0x7F0F0039;
  public static final int common_clean_result_antivirus_button = 0x7F0F003A;
  public static final int common_clean_result_antivirus_summary = 0x7F0F003B;
  public static final int common_clean_result_antivirus_title = 0x7F0F003C;
  public static final int common_clean_result_content = 0x7F0F003D;
  public static final int common_clean_result_save_power_button = 0x7F0F003E;
  public static final int common_clean_result_save_power_summary = 0x7F0F003F;
  public static final int common_clean_result_save_power_title = 0x7F0F0040;
  /**
   * As in the drawable table, these three sit by value after the save_power group, even though
   * their name sorts earlier. The order of this table is the numeric one, not the alphabetical
   * one.
   */
  public static final int common_clean_result_pellania_button = 0x7F0F0041;
  public static final int common_clean_result_pellania_summary = 0x7F0F0042;
  public static final int common_clean_result_pellania_title = 0x7F0F0043;
  public static final int cooldown_title = 0x7F0F0048;
  public static final int error_icon_content_description = 0x7F0F0058;
  public static final int exposed_dropdown_menu_content_description = 0x7F0F005B;
  public static final int fab_transformation_scrim_behavior = 0x7F0F005F;
  public static final int fab_transformation_sheet_behavior = 0x7F0F0060;
  public static final int garbage_clean_title = 0x7F0F006B;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7F0F0071;
  /**
   * A gap of 56 values comes before this entry: nothing is declared from 0x7F0F0072 to 0x7F0F00A9.
   */
  public static final int icon_content_description = 0x7F0F00AA;
  /**
   * This is the widest gap in the table. The value jumps from 0x7F0F00AA to 0x7F0F0119, so the 110
   * values from 0x7F0F00AB to 0x7F0F0118 have no name here.
   */
  public static final int item_view_role_description = 0x7F0F0119;
  /**
   * From here through the last mtrl_picker entry, the fifty constants take every value from
   * 0x7F0F0130 to 0x7F0F0161 (304 to 353 in the low half), with no gaps.
   */
  public static final int material_clock_display_divider = 0x7F0F0130;
  public static final int material_clock_toggle_content_description = 0x7F0F0131;
  public static final int material_hour_selection = 0x7F0F0132;
  public static final int material_hour_suffix = 0x7F0F0133;
  public static final int material_minute_selection = 0x7F0F0134;
  public static final int material_minute_suffix = 0x7F0F0135;
  public static final int material_slider_range_end = 0x7F0F0136;
  public static final int material_slider_range_start = 0x7F0F0137;
  public static final int material_timepicker_am = 0x7F0F0138;
  public static final int material_timepicker_clock_mode_description = 0x7F0F0139;
  public static final int material_timepicker_hour = 0x7F0F013A;
  public static final int material_timepicker_minute = 0x7F0F013B;
  public static final int material_timepicker_pm = 0x7F0F013C;
  public static final int material_timepicker_select_time = 0x7F0F013D;
  public static final int material_timepicker_text_input_mode_description = 0x7F0F013E;
  public static final int mtrl_badge_numberless_content_description = 0x7F0F013F;
  public static final int mtrl_chip_close_icon_content_description = 0x7F0F0140;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7F0F0141;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7F0F0142;
  public static final int mtrl_picker_a11y_next_month = 0x7F0F0143;
  public static final int mtrl_picker_a11y_prev_month = 0x7F0F0144;
  public static final int mtrl_picker_announce_current_selection = 0x7F0F0145;
  public static final int mtrl_picker_cancel = 0x7F0F0146;
  public static final int mtrl_picker_confirm = 0x7F0F0147;
  public static final int mtrl_picker_date_header_selected = 0x7F0F0148;
  public static final int mtrl_picker_date_header_title = 0x7F0F0149;
  public static final int mtrl_picker_date_header_unselected = 0x7F0F014A;
  public static final int mtrl_picker_day_of_week_column_header = 0x7F0F014B;
  public static final int mtrl_picker_invalid_format = 0x7F0F014C;
  public static final int mtrl_picker_invalid_format_example = 0x7F0F014D;
  public static final int mtrl_picker_invalid_format_use = 0x7F0F014E;
  public static final int mtrl_picker_invalid_range = 0x7F0F014F;
  public static final int mtrl_picker_navigate_to_year_description = 0x7F0F0150;
  public static final int mtrl_picker_out_of_range = 0x7F0F0151;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7F0F0152;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7F0F0153;
  public static final int mtrl_picker_range_header_selected = 0x7F0F0154;
  public static final int mtrl_picker_range_header_title = 0x7F0F0155;
  public static final int mtrl_picker_range_header_unselected = 0x7F0F0156;
  public static final int mtrl_picker_save = 0x7F0F0157;
  public static final int mtrl_picker_text_input_date_hint = 0x7F0F0158;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7F0F0159;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7F0F015A;
  public static final int mtrl_picker_text_input_day_abbr = 0x7F0F015B;
  public static final int mtrl_picker_text_input_month_abbr = 0x7F0F015C;
  public static final int mtrl_picker_text_input_year_abbr = 0x7F0F015D;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7F0F015E;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7F0F015F;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7F0F0160;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7F0F0161;
  /**
   * The numbering resumes at 0x7F0F017A, after a gap of 24 values following 0x7F0F0161.
   */
  public static final int optimization_title = 0x7F0F017A;
  public static final int password_toggle_content_description = 0x7F0F017B;
  public static final int path_password_eye = 0x7F0F017C;
  public static final int path_password_eye_mask_strike_through = 0x7F0F017D;
  public static final int path_password_eye_mask_visible = 0x7F0F017E;
  public static final int path_password_strike_through = 0x7F0F017F;
  public static final int powersave_title = 0x7F0F0182;
  public static final int search_menu_title = 0x7F0F01A6;
  public static final int short_video_title = 0x7F0F01B0;
  public static final int splash_summary = 0x7F0F01B4;
  public static final int splash_title = 0x7F0F01B5;
  public static final int status_bar_notification_info_overflow = 0x7F0F01B7;
  /**
   * The seven constants from here through 0x7F0F01E1 are consecutive, and each _1 name sits one
   * below its _2 counterpart.
   */
  public static final int user_agree = 0x7F0F01DB;
  public static final int user_agree_exit = 0x7F0F01DC;
  public static final int user_splash_title = 0x7F0F01DD;
  public static final int user_warrant_stay_summary_1 = 0x7F0F01DE;
  public static final int user_warrant_stay_summary_2 = 0x7F0F01DF;
  public static final int user_warrant_summary_1 = 0x7F0F01E0;
  public static final int user_warrant_summary_2 = 0x7F0F01E1;
  public static final int virus_title = 0x7F0F01E8;
  /**
   * Highest value in the table: 0x7F0F01F6 is 2,131,689,472 + 502 = 2,131,689,974. The table names
   * 135 of the 501 values from 0x7F0F0002 up to this one.
   */
  public static final int wx_clean_title = 0x7F0F01F6;
}
