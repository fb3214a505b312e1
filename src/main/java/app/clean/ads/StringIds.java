/*
 * Maps string resource names to fixed int identifiers held as compile-time constants, so any class
 * that reads one gets the number inlined when that class is compiled. Two groups of fields are
 * declared, each listed in ascending value order, and their values interleave without any two
 * constants sharing a value. The class holds no state and no methods; callers only read its
 * fields.
 */
package app.clean.ads;

/**
 * Final so it cannot be subclassed; it still has the implicit public no-argument constructor,
 * though an instance carries nothing since every field is static.
 */
public final class StringIds {
	/**
	 * Every value here and in the second group shares the 0x7f0f high half and differs only in the
	 * low half; this first group starts at 0x7f0f0002. Because these are compile-time constants,
	 * changing a value without recompiling the classes that read it leaves them with the old
	 * inlined number.
	 */
	public static final int abc_action_bar_home_description = 0x7f0f0002;
	public static final int abc_action_bar_up_description = 0x7f0f0003;
	public static final int abc_action_menu_overflow_description = 0x7f0f0004;
	public static final int abc_action_mode_done = 0x7f0f0005;
	public static final int abc_activity_chooser_view_see_all = 0x7f0f0006;
	public static final int abc_activitychooserview_choose_application = 0x7f0f0007;
	public static final int abc_capital_off = 0x7f0f0008;
	public static final int abc_capital_on = 0x7f0f0009;
	public static final int abc_menu_alt_shortcut_label = 0x7f0f000a;
	public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000b;
	public static final int abc_menu_delete_shortcut_label = 0x7f0f000c;
	public static final int abc_menu_enter_shortcut_label = 0x7f0f000d;
	public static final int abc_menu_function_shortcut_label = 0x7f0f000e;
	public static final int abc_menu_meta_shortcut_label = 0x7f0f000f;
	public static final int abc_menu_shift_shortcut_label = 0x7f0f0010;
	public static final int abc_menu_space_shortcut_label = 0x7f0f0011;
	public static final int abc_menu_sym_shortcut_label = 0x7f0f0012;
	public static final int abc_prepend_shortcut_label = 0x7f0f0013;
	public static final int abc_search_hint = 0x7f0f0014;
	public static final int abc_searchview_description_clear = 0x7f0f0015;
	public static final int abc_searchview_description_query = 0x7f0f0016;
	public static final int abc_searchview_description_search = 0x7f0f0017;
	public static final int abc_searchview_description_submit = 0x7f0f0018;
	public static final int abc_searchview_description_voice = 0x7f0f0019;
	public static final int abc_shareactionprovider_share_with = 0x7f0f001a;
	public static final int abc_shareactionprovider_share_with_application = 0x7f0f001b;
	public static final int abc_toolbar_collapse_description = 0x7f0f001c;
	/**
	 * access_helper_service_label is 0x7f0f001d and app_name is 0x7f0f0022; the four values
	 * between them are held by no constant in this class, while 0x7f0f0023 and 0x7f0f0024 belong
	 * to the second group's app_uninstall_summary and app_uninstall_title.
	 */
	public static final int access_helper_service_label = 0x7f0f001d;
	public static final int app_name = 0x7f0f0022;
	public static final int appbar_scrolling_view_behavior = 0x7f0f0025;
	/**
	 * booster_service_description at 0x7f0f002b sits just after boost_title's 0x7f0f002a from the
	 * second group, one of many places where the two groups fill each other's gaps, so keeping
	 * values unique means checking both groups before choosing one.
	 */
	public static final int booster_service_description = 0x7f0f002b;
	public static final int bottom_sheet_behavior = 0x7f0f002f;
	public static final int bottomsheet_action_expand_halfway = 0x7f0f0030;
	/**
	 * The four brvah_ ids run 0x7f0f0031 to 0x7f0f0034 with no gap, and
	 * character_counter_content_description continues at 0x7f0f0035.
	 */
	public static final int brvah_app_name = 0x7f0f0031;
	public static final int brvah_load_end = 0x7f0f0032;
	public static final int brvah_load_failed = 0x7f0f0033;
	public static final int brvah_loading = 0x7f0f0034;
	public static final int character_counter_content_description = 0x7f0f0035;
	public static final int character_counter_overflowed_content_description = 0x7f0f0036;
	public static final int character_counter_pattern = 0x7f0f0037;
	public static final int chip_text = 0x7f0f0038;
	public static final int clear_text_end_icon_content_description = 0x7f0f0039;
	/**
	 * The ten common_clean_result_ ids fill 0x7f0f003a to 0x7f0f0043 in a row; the pellania_
	 * entries come after the save_power_ ones because the list follows value order, not strict
	 * name order.
	 */
	public static final int common_clean_result_antivirus_button = 0x7f0f003a;
	public static final int common_clean_result_antivirus_summary = 0x7f0f003b;
	public static final int common_clean_result_antivirus_title = 0x7f0f003c;
	public static final int common_clean_result_content = 0x7f0f003d;
	public static final int common_clean_result_save_power_button = 0x7f0f003e;
	public static final int common_clean_result_save_power_summary = 0x7f0f003f;
	public static final int common_clean_result_save_power_title = 0x7f0f0040;
	public static final int common_clean_result_pellania_button = 0x7f0f0041;
	public static final int common_clean_result_pellania_summary = 0x7f0f0042;
	public static final int common_clean_result_pellania_title = 0x7f0f0043;
	/**
	 * The jump from 0x7f0f0043 to 0x7f0f0058 is partly filled by the second group's cool_down_
	 * entries at 0x7f0f0044 and 0x7f0f0045 and cooldown_title at 0x7f0f0048, and exit_app_txt at
	 * 0x7f0f005a lands between this id and the next one.
	 */
	public static final int error_icon_content_description = 0x7f0f0058;
	public static final int exposed_dropdown_menu_content_description = 0x7f0f005b;
	public static final int fab_transformation_scrim_behavior = 0x7f0f005f;
	public static final int fab_transformation_sheet_behavior = 0x7f0f0060;
	public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f0071;
	/**
	 * Apart from home_function_rubbish_title, the home_function_ entries in both groups come as
	 * button, summary, title triples in consecutive values. Here app_uninstall takes 0x7f0f0079 to
	 * 0x7f0f007b, with the second group's antivirus just below from 0x7f0f0076 and boost just
	 * above from 0x7f0f007c, while rubbish has only its title at 0x7f0f0082.
	 */
	public static final int home_function_app_uninstall_button = 0x7f0f0079;
	public static final int home_function_app_uninstall_summary = 0x7f0f007a;
	public static final int home_function_app_uninstall_title = 0x7f0f007b;
	public static final int home_function_rubbish_title = 0x7f0f0082;
	public static final int home_guide_button = 0x7f0f0089;
	public static final int home_guide_title = 0x7f0f008a;
	public static final int home_header_clean_title = 0x7f0f008c;
	public static final int home_header_garbage_cleaning_toast = 0x7f0f008d;
	/**
	 * The eight home_tab_profile_ ids run 0x7f0f0090 to 0x7f0f0097 in a row, directly after the
	 * second group's home_tab_profile at 0x7f0f008f.
	 */
	public static final int home_tab_profile_app_size = 0x7f0f0090;
	public static final int home_tab_profile_battery = 0x7f0f0091;
	public static final int home_tab_profile_cpu = 0x7f0f0092;
	public static final int home_tab_profile_man = 0x7f0f0093;
	public static final int home_tab_profile_opt = 0x7f0f0094;
	public static final int home_tab_profile_problem = 0x7f0f0095;
	public static final int home_tab_profile_ram = 0x7f0f0096;
	public static final int home_tab_profile_setting = 0x7f0f0097;
	/**
	 * Every value from 0x7f0f0098 to 0x7f0f00a5 is taken by a home_tab_tool constant split across
	 * the two groups: home_tab_tool itself and the often, optimization, safety and space_clean
	 * entries sit in the second group.
	 */
	public static final int home_tab_tool_bar = 0x7f0f0099;
	public static final int home_tab_tool_boost_summary = 0x7f0f009a;
	public static final int home_tab_tool_cool_summary = 0x7f0f009b;
	public static final int home_tab_tool_optimization_summary = 0x7f0f009e;
	public static final int home_tab_tool_power_summary = 0x7f0f009f;
	public static final int home_tab_tool_rubbish_summary = 0x7f0f00a0;
	public static final int home_tab_tool_short_video_summary = 0x7f0f00a2;
	public static final int home_tab_tool_virus_summary = 0x7f0f00a4;
	public static final int home_tab_tool_wx_clean_summary = 0x7f0f00a5;
	public static final int icon_content_description = 0x7f0f00aa;
	/**
	 * item_view_role_description at 0x7f0f0119 follows icon_content_description at 0x7f0f00aa, and
	 * no constant in either group takes a value between them, so this class is not a dense list of
	 * every id in its range.
	 */
	public static final int item_view_role_description = 0x7f0f0119;
	/**
	 * The material_ and mtrl_ ids together occupy every value from 0x7f0f0130 to 0x7f0f0161
	 * without a break, fifty constants in all.
	 */
	public static final int material_clock_display_divider = 0x7f0f0130;
	public static final int material_clock_toggle_content_description = 0x7f0f0131;
	public static final int material_hour_selection = 0x7f0f0132;
	public static final int material_hour_suffix = 0x7f0f0133;
	public static final int material_minute_selection = 0x7f0f0134;
	public static final int material_minute_suffix = 0x7f0f0135;
	public static final int material_slider_range_end = 0x7f0f0136;
	public static final int material_slider_range_start = 0x7f0f0137;
	public static final int material_timepicker_am = 0x7f0f0138;
	public static final int material_timepicker_clock_mode_description = 0x7f0f0139;
	public static final int material_timepicker_hour = 0x7f0f013a;
	public static final int material_timepicker_minute = 0x7f0f013b;
	public static final int material_timepicker_pm = 0x7f0f013c;
	public static final int material_timepicker_select_time = 0x7f0f013d;
	public static final int material_timepicker_text_input_mode_description = 0x7f0f013e;
	public static final int mtrl_badge_numberless_content_description = 0x7f0f013f;
	public static final int mtrl_chip_close_icon_content_description = 0x7f0f0140;
	public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0f0141;
	public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0f0142;
	public static final int mtrl_picker_a11y_next_month = 0x7f0f0143;
	public static final int mtrl_picker_a11y_prev_month = 0x7f0f0144;
	public static final int mtrl_picker_announce_current_selection = 0x7f0f0145;
	public static final int mtrl_picker_cancel = 0x7f0f0146;
	public static final int mtrl_picker_confirm = 0x7f0f0147;
	public static final int mtrl_picker_date_header_selected = 0x7f0f0148;
	public static final int mtrl_picker_date_header_title = 0x7f0f0149;
	public static final int mtrl_picker_date_header_unselected = 0x7f0f014a;
	public static final int mtrl_picker_day_of_week_column_header = 0x7f0f014b;
	public static final int mtrl_picker_invalid_format = 0x7f0f014c;
	public static final int mtrl_picker_invalid_format_example = 0x7f0f014d;
	public static final int mtrl_picker_invalid_format_use = 0x7f0f014e;
	public static final int mtrl_picker_invalid_range = 0x7f0f014f;
	public static final int mtrl_picker_navigate_to_year_description = 0x7f0f0150;
	public static final int mtrl_picker_out_of_range = 0x7f0f0151;
	public static final int mtrl_picker_range_header_only_end_selected = 0x7f0f0152;
	public static final int mtrl_picker_range_header_only_start_selected = 0x7f0f0153;
	public static final int mtrl_picker_range_header_selected = 0x7f0f0154;
	public static final int mtrl_picker_range_header_title = 0x7f0f0155;
	public static final int mtrl_picker_range_header_unselected = 0x7f0f0156;
	public static final int mtrl_picker_save = 0x7f0f0157;
	public static final int mtrl_picker_text_input_date_hint = 0x7f0f0158;
	public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0f0159;
	public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0f015a;
	public static final int mtrl_picker_text_input_day_abbr = 0x7f0f015b;
	public static final int mtrl_picker_text_input_month_abbr = 0x7f0f015c;
	public static final int mtrl_picker_text_input_year_abbr = 0x7f0f015d;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0f015e;
	public static final int mtrl_picker_toggle_to_day_selection = 0x7f0f015f;
	public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0f0160;
	public static final int mtrl_picker_toggle_to_year_selection = 0x7f0f0161;
	/**
	 * The six notify_ ids are consecutive, 0x7f0f0166 to 0x7f0f016b; the second group's
	 * optimazation_result_clean_title at 0x7f0f0177 and optimization_title at 0x7f0f017a fall in
	 * the gap after them.
	 */
	public static final int notify_anti_virus = 0x7f0f0166;
	public static final int notify_battery_saver = 0x7f0f0167;
	public static final int notify_channel_title = 0x7f0f0168;
	public static final int notify_cpu_cool = 0x7f0f0169;
	public static final int notify_memory_boost = 0x7f0f016a;
	public static final int notify_rubbish_clean = 0x7f0f016b;
	/**
	 * password_toggle_content_description and the four path_password_ ids run 0x7f0f017b to
	 * 0x7f0f017f; powersave_title at 0x7f0f0182 from the second group comes next in value.
	 */
	public static final int password_toggle_content_description = 0x7f0f017b;
	public static final int path_password_eye = 0x7f0f017c;
	public static final int path_password_eye_mask_strike_through = 0x7f0f017d;
	public static final int path_password_eye_mask_visible = 0x7f0f017e;
	public static final int path_password_strike_through = 0x7f0f017f;
	/**
	 * search_menu_title at 0x7f0f01a6 is one above the second group's
	 * save_power_result_clean_title.
	 */
	public static final int search_menu_title = 0x7f0f01a6;
	public static final int status_bar_notification_info_overflow = 0x7f0f01b7;
	/**
	 * tv_home_guide_memory at 0x7f0f01d6 directly follows the second group's tv_home_function_
	 * block, and virus_title below is the highest value in this first group.
	 */
	public static final int tv_home_guide_memory = 0x7f0f01d6;
	public static final int virus_title = 0x7f0f01e8;

	/**
	 * The second group starts again at a low value, 0x7f0f0023, rather than continuing after
	 * 0x7f0f01e8, so value order holds only within each group; it runs up to 0x7f0f01f8, the
	 * highest id in the class.
	 */
	public static final int app_uninstall_summary = 0x7f0f0023;
	public static final int app_uninstall_title = 0x7f0f0024;
	public static final int boost_result_clean_summary = 0x7f0f0026;
	public static final int boost_result_clean_title = 0x7f0f0027;
	public static final int boost_title = 0x7f0f002a;
	public static final int cool_down_result_clean_summary = 0x7f0f0044;
	public static final int cool_down_result_clean_title = 0x7f0f0045;
	public static final int cooldown_title = 0x7f0f0048;
	public static final int exit_app_txt = 0x7f0f005a;
	public static final int garbage_clean_result_clean_summary = 0x7f0f0067;
	public static final int garbage_clean_result_clean_title = 0x7f0f0068;
	public static final int garbage_clean_title = 0x7f0f006b;
	public static final int home_function_antivirus_button = 0x7f0f0076;
	public static final int home_function_antivirus_summary = 0x7f0f0077;
	public static final int home_function_antivirus_title = 0x7f0f0078;
	public static final int home_function_boost_button = 0x7f0f007c;
	public static final int home_function_boost_summary = 0x7f0f007d;
	public static final int home_function_boost_title = 0x7f0f007e;
	public static final int home_function_cool_down_button = 0x7f0f007f;
	public static final int home_function_cool_down_summary = 0x7f0f0080;
	public static final int home_function_cool_down_title = 0x7f0f0081;
	public static final int home_function_short_video_button = 0x7f0f0083;
	public static final int home_function_short_video_summary = 0x7f0f0084;
	public static final int home_function_short_video_title = 0x7f0f0085;
	public static final int home_function_wx_clean_button = 0x7f0f0086;
	public static final int home_function_wx_clean_summary = 0x7f0f0087;
	public static final int home_function_wx_clean_title = 0x7f0f0088;
	public static final int home_header_clean_summary = 0x7f0f008b;
	public static final int home_tab_clean = 0x7f0f008e;
	public static final int home_tab_profile = 0x7f0f008f;
	public static final int home_tab_tool = 0x7f0f0098;
	public static final int home_tab_tool_often = 0x7f0f009c;
	public static final int home_tab_tool_optimization = 0x7f0f009d;
	public static final int home_tab_tool_safety = 0x7f0f00a1;
	public static final int home_tab_tool_space_clean = 0x7f0f00a3;
	public static final int optimazation_result_clean_title = 0x7f0f0177;
	public static final int optimization_title = 0x7f0f017a;
	public static final int powersave_title = 0x7f0f0182;
	public static final int save_power_result_clean_title = 0x7f0f01a5;
	public static final int short_video_result_clean_summary = 0x7f0f01ac;
	public static final int short_video_result_clean_title = 0x7f0f01ad;
	public static final int short_video_title = 0x7f0f01b0;
	/**
	 * The six tv_home_function_ ids fill 0x7f0f01d0 to 0x7f0f01d5, optimization first and then
	 * save_power, each as button, summary and title, ending just before tv_home_guide_memory in
	 * the first group.
	 */
	public static final int tv_home_function_optimization_button = 0x7f0f01d0;
	public static final int tv_home_function_optimization_summary = 0x7f0f01d1;
	public static final int tv_home_function_optimization_title = 0x7f0f01d2;
	public static final int tv_home_function_save_power_button = 0x7f0f01d3;
	public static final int tv_home_function_save_power_summary = 0x7f0f01d4;
	public static final int tv_home_function_save_power_title = 0x7f0f01d5;
	/**
	 * wx_clean_title at 0x7f0f01f6 and the two pellania_result_clean_ entries at 0x7f0f01f7 and
	 * 0x7f0f01f8 are the only ids in either group above virus_title's 0x7f0f01e8.
	 */
	public static final int wx_clean_title = 0x7f0f01f6;
	public static final int pellania_result_clean_summary = 0x7f0f01f7;
	public static final int pellania_result_clean_title = 0x7f0f01f8;
}
