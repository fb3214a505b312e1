/*
 * Holds string resource ids as int constants, one per resource, listed in ascending id order from
 * 2131689472 to 2131689974. Every value follows the Android 0xPPTTEEEE id layout: package byte
 * 0x7f, type byte 0x0f shared by every entry here, and a 16-bit entry index in the low half. Every
 * value lies within 0x7f0f0000 to 0x7f0f01f6, so all of them share the same upper half. The class
 * has no methods and no mutable state, so callers simply read the fields. Because each field is a
 * static final int initialised with a literal, Java inlines it into calling classes, so a changed
 * value reaches a caller only after that caller is recompiled.
 */
package app.clean.layout;

/**
 * String resource ids. Entries without a readable resource name are named after their id.
 */
public final class ResourceConstants {
    /**
     * The suffix is the id in hex: 0x7f0f0000 equals 2131689472, the lowest value in the class,
     * with entry index 0. The next constant is one higher, at entry index 1. Giving such an entry
     * a readable name means changing only the field name, since the value is what identifies the
     * resource.
     */
    public static final int string_7f0f0000 = 2131689472;
    public static final int string_7f0f0001 = 2131689473;
    /**
     * From this constant up to access_helper_service_label the values rise by exactly one with no
     * gaps, from 2131689474 (entry 0x02) to 2131689501 (entry 0x1d). As a result, the order of
     * these names matches their entry-index order.
     */
    public static final int abc_action_bar_home_description = 2131689474;
    public static final int abc_action_bar_up_description = 2131689475;
    public static final int abc_action_menu_overflow_description = 2131689476;
    public static final int abc_action_mode_done = 2131689477;
    public static final int abc_activity_chooser_view_see_all = 2131689478;
    public static final int abc_activitychooserview_choose_application = 2131689479;
    public static final int abc_capital_off = 2131689480;
    public static final int abc_capital_on = 2131689481;
    public static final int abc_menu_alt_shortcut_label = 2131689482;
    public static final int abc_menu_ctrl_shortcut_label = 2131689483;
    public static final int abc_menu_delete_shortcut_label = 2131689484;
    public static final int abc_menu_enter_shortcut_label = 2131689485;
    public static final int abc_menu_function_shortcut_label = 2131689486;
    public static final int abc_menu_meta_shortcut_label = 2131689487;
    public static final int abc_menu_shift_shortcut_label = 2131689488;
    public static final int abc_menu_space_shortcut_label = 2131689489;
    public static final int abc_menu_sym_shortcut_label = 2131689490;
    public static final int abc_prepend_shortcut_label = 2131689491;
    public static final int abc_search_hint = 2131689492;
    public static final int abc_searchview_description_clear = 2131689493;
    public static final int abc_searchview_description_query = 2131689494;
    public static final int abc_searchview_description_search = 2131689495;
    public static final int abc_searchview_description_submit = 2131689496;
    public static final int abc_searchview_description_voice = 2131689497;
    public static final int abc_shareactionprovider_share_with = 2131689498;
    public static final int abc_shareactionprovider_share_with_application = 2131689499;
    public static final int abc_toolbar_collapse_description = 2131689500;
    public static final int access_helper_service_label = 2131689501;
    /**
     * The ids jump from 2131689501 to 2131689506, so entry indices 0x1e through 0x21 have no
     * constant in this class. This value is 0x7f0f0022, entry 34.
     */
    public static final int app_name = 2131689506;
    public static final int app_uninstall_summary = 2131689507;
    public static final int app_uninstall_title = 2131689508;
    public static final int appbar_scrolling_view_behavior = 2131689509;
    public static final int boost_title = 2131689514;
    public static final int booster_service_description = 2131689515;
    public static final int bottom_sheet_behavior = 2131689519;
    public static final int bottomsheet_action_expand_halfway = 2131689520;
    /**
     * The four brvah_ constants hold consecutive ids from 2131689521 to 2131689524. They sit
     * directly after bottomsheet_action_expand_halfway at 2131689520.
     */
    public static final int brvah_app_name = 2131689521;
    public static final int brvah_load_end = 2131689522;
    public static final int brvah_load_failed = 2131689523;
    public static final int brvah_loading = 2131689524;
    public static final int character_counter_content_description = 2131689525;
    public static final int character_counter_overflowed_content_description = 2131689526;
    public static final int character_counter_pattern = 2131689527;
    public static final int chip_text = 2131689528;
    public static final int clear_text_end_icon_content_description = 2131689529;
    /**
     * The common_clean_result_ constants run without gaps from 2131689530 to 2131689539. The
     * antivirus, save_power and pellania groups each hold a button, a summary and a title, in that
     * order. The content entry falls between the antivirus and save_power groups because the names
     * are sorted.
     */
    public static final int common_clean_result_antivirus_button = 2131689530;
    public static final int common_clean_result_antivirus_summary = 2131689531;
    public static final int common_clean_result_antivirus_title = 2131689532;
    public static final int common_clean_result_content = 2131689533;
    public static final int common_clean_result_save_power_button = 2131689534;
    public static final int common_clean_result_save_power_summary = 2131689535;
    public static final int common_clean_result_save_power_title = 2131689536;
    public static final int common_clean_result_pellania_button = 2131689537;
    public static final int common_clean_result_pellania_summary = 2131689538;
    public static final int common_clean_result_pellania_title = 2131689539;
    /**
     * cooldown_title is 2131689544, entry 0x48. The unnamed run after it starts at 0x49.
     */
    public static final int cooldown_title = 2131689544;
    /**
     * Worked check of the naming rule: 0x49 is 73, and 2131689472 + 73 gives 2131689545, which is
     * this value. The unnamed run continues one id at a time up to string_7f0f0057, and
     * error_icon_content_description takes entry 0x58.
     */
    public static final int string_7f0f0049 = 2131689545;
    public static final int string_7f0f004a = 2131689546;
    public static final int string_7f0f004b = 2131689547;
    public static final int string_7f0f004c = 2131689548;
    public static final int string_7f0f004d = 2131689549;
    public static final int string_7f0f004e = 2131689550;
    public static final int string_7f0f004f = 2131689551;
    public static final int string_7f0f0050 = 2131689552;
    public static final int string_7f0f0051 = 2131689553;
    public static final int string_7f0f0052 = 2131689554;
    public static final int string_7f0f0053 = 2131689555;
    public static final int string_7f0f0054 = 2131689556;
    public static final int string_7f0f0055 = 2131689557;
    public static final int string_7f0f0056 = 2131689558;
    public static final int string_7f0f0057 = 2131689559;
    public static final int error_icon_content_description = 2131689560;
    public static final int string_7f0f0059 = 2131689561;

    /**
     * Entry 0x5a (2131689562) has no constant in this class. This constant is entry 0x5b, directly
     * after string_7f0f0059 at 0x59.
     */
    public static final int exposed_dropdown_menu_content_description = 2131689563;
    public static final int string_7f0f005c = 2131689564;
    public static final int string_7f0f005d = 2131689565;
    public static final int string_7f0f005e = 2131689566;
    public static final int fab_transformation_scrim_behavior = 2131689567;
    public static final int fab_transformation_sheet_behavior = 2131689568;
    public static final int string_7f0f0061 = 2131689569;
    public static final int string_7f0f0062 = 2131689570;
    public static final int string_7f0f0063 = 2131689571;
    public static final int string_7f0f0064 = 2131689572;
    public static final int string_7f0f0065 = 2131689573;
    public static final int string_7f0f0066 = 2131689574;
    /**
     * garbage_clean_title is 2131689579, entry 0x6b. Entries 0x67 to 0x6a, and 0x6c, have no
     * constant here, so the next unnamed entry is 0x6d.
     */
    public static final int garbage_clean_title = 2131689579;
    public static final int string_7f0f006d = 2131689581;
    public static final int string_7f0f006e = 2131689582;
    public static final int string_7f0f006f = 2131689583;
    public static final int string_7f0f0070 = 2131689584;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689585;
    public static final int string_7f0f0072 = 2131689586;
    public static final int string_7f0f0073 = 2131689587;
    public static final int string_7f0f0074 = 2131689588;
    public static final int string_7f0f0075 = 2131689589;
    /**
     * The ids jump from 2131689589 (entry 0x75) to 2131689638 (entry 0xa6). The 48 entry indices
     * 0x76 through 0xa5 have no constant in this class.
     */
    public static final int string_7f0f00a6 = 2131689638;
    public static final int string_7f0f00a7 = 2131689639;
    public static final int string_7f0f00a8 = 2131689640;
    public static final int string_7f0f00a9 = 2131689641;
    public static final int icon_content_description = 2131689642;
    public static final int string_7f0f00ab = 2131689643;
    /**
     * 0x10b is 267, and 2131689472 + 267 gives 2131689739. The step from 0xab (2131689643) skips
     * the 95 indices 0xac through 0x10a.
     */
    public static final int string_7f0f010b = 2131689739;
    public static final int string_7f0f010c = 2131689740;
    public static final int string_7f0f010d = 2131689741;
    public static final int string_7f0f010e = 2131689742;
    public static final int string_7f0f010f = 2131689743;
    public static final int string_7f0f0110 = 2131689744;
    public static final int string_7f0f0111 = 2131689745;
    public static final int string_7f0f0112 = 2131689746;
    public static final int string_7f0f0113 = 2131689747;
    public static final int string_7f0f0114 = 2131689748;
    public static final int string_7f0f0115 = 2131689749;
    public static final int string_7f0f0116 = 2131689750;
    public static final int string_7f0f0117 = 2131689751;
    public static final int string_7f0f0118 = 2131689752;
    /**
     * item_view_role_description takes entry 0x119. It sits inside an unnamed run that continues
     * to string_7f0f012f at entry 0x12f.
     */
    public static final int item_view_role_description = 2131689753;
    public static final int string_7f0f011a = 2131689754;
    public static final int string_7f0f011b = 2131689755;
    public static final int string_7f0f011c = 2131689756;
    public static final int string_7f0f011d = 2131689757;
    public static final int string_7f0f011e = 2131689758;
    public static final int string_7f0f011f = 2131689759;
    public static final int string_7f0f0120 = 2131689760;
    public static final int string_7f0f0121 = 2131689761;
    public static final int string_7f0f0122 = 2131689762;
    public static final int string_7f0f0123 = 2131689763;
    public static final int string_7f0f0124 = 2131689764;
    public static final int string_7f0f0125 = 2131689765;
    public static final int string_7f0f0126 = 2131689766;
    public static final int string_7f0f0127 = 2131689767;
    public static final int string_7f0f0128 = 2131689768;
    public static final int string_7f0f0129 = 2131689769;
    public static final int string_7f0f012a = 2131689770;
    public static final int string_7f0f012b = 2131689771;
    public static final int string_7f0f012c = 2131689772;
    public static final int string_7f0f012d = 2131689773;
    public static final int string_7f0f012e = 2131689774;
    public static final int string_7f0f012f = 2131689775;
    /**
     * The material_ and mtrl_ constants are 50 consecutive ids from 2131689776 (0x130) to
     * 2131689825 (0x161). There are no gaps among them, so inserting one between two others would
     * need the values after it renumbered.
     */
    public static final int material_clock_display_divider = 2131689776;
    public static final int material_clock_toggle_content_description = 2131689777;
    public static final int material_hour_selection = 2131689778;
    public static final int material_hour_suffix = 2131689779;
    public static final int material_minute_selection = 2131689780;
    public static final int material_minute_suffix = 2131689781;
    public static final int material_slider_range_end = 2131689782;
    public static final int material_slider_range_start = 2131689783;
    public static final int material_timepicker_am = 2131689784;
    public static final int material_timepicker_clock_mode_description = 2131689785;
    public static final int material_timepicker_hour = 2131689786;
    public static final int material_timepicker_minute = 2131689787;
    public static final int material_timepicker_pm = 2131689788;
    public static final int material_timepicker_select_time = 2131689789;
    public static final int material_timepicker_text_input_mode_description = 2131689790;
    public static final int mtrl_badge_numberless_content_description = 2131689791;
    public static final int mtrl_chip_close_icon_content_description = 2131689792;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131689793;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131689794;
    public static final int mtrl_picker_a11y_next_month = 2131689795;
    public static final int mtrl_picker_a11y_prev_month = 2131689796;
    public static final int mtrl_picker_announce_current_selection = 2131689797;
    public static final int mtrl_picker_cancel = 2131689798;
    public static final int mtrl_picker_confirm = 2131689799;
    public static final int mtrl_picker_date_header_selected = 2131689800;
    public static final int mtrl_picker_date_header_title = 2131689801;
    public static final int mtrl_picker_date_header_unselected = 2131689802;
    public static final int mtrl_picker_day_of_week_column_header = 2131689803;
    public static final int mtrl_picker_invalid_format = 2131689804;
    public static final int mtrl_picker_invalid_format_example = 2131689805;
    public static final int mtrl_picker_invalid_format_use = 2131689806;
    public static final int mtrl_picker_invalid_range = 2131689807;
    public static final int mtrl_picker_navigate_to_year_description = 2131689808;
    public static final int mtrl_picker_out_of_range = 2131689809;
    public static final int mtrl_picker_range_header_only_end_selected = 2131689810;
    public static final int mtrl_picker_range_header_only_start_selected = 2131689811;
    public static final int mtrl_picker_range_header_selected = 2131689812;
    public static final int mtrl_picker_range_header_title = 2131689813;
    public static final int mtrl_picker_range_header_unselected = 2131689814;
    public static final int mtrl_picker_save = 2131689815;
    public static final int mtrl_picker_text_input_date_hint = 2131689816;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131689817;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131689818;
    public static final int mtrl_picker_text_input_day_abbr = 2131689819;
    public static final int mtrl_picker_text_input_month_abbr = 2131689820;
    public static final int mtrl_picker_text_input_year_abbr = 2131689821;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131689822;
    public static final int mtrl_picker_toggle_to_day_selection = 2131689823;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131689824;
    public static final int mtrl_picker_toggle_to_year_selection = 2131689825;

    /**
     * This constant continues directly after mtrl_picker_toggle_to_year_selection: entry 0x162 is
     * 2131689826.
     */
    public static final int string_7f0f0162 = 2131689826;
    public static final int string_7f0f0163 = 2131689827;
    public static final int string_7f0f0164 = 2131689828;
    public static final int string_7f0f0165 = 2131689829;

    /**
     * Entries 0x166 through 0x16b have no constant in this class, so the ids jump from 2131689829
     * to 2131689836.
     */
    public static final int string_7f0f016c = 2131689836;
    public static final int string_7f0f016d = 2131689837;
    public static final int string_7f0f016e = 2131689838;
    public static final int string_7f0f016f = 2131689839;
    public static final int string_7f0f0170 = 2131689840;
    public static final int string_7f0f0171 = 2131689841;
    public static final int string_7f0f0172 = 2131689842;
    public static final int string_7f0f0173 = 2131689843;
    public static final int string_7f0f0174 = 2131689844;
    public static final int string_7f0f0175 = 2131689845;
    public static final int string_7f0f0176 = 2131689846;
    /**
     * optimization_title is 2131689850, entry 0x17a. The password_ and path_password_ constants
     * after it follow on one id at a time.
     */
    public static final int optimization_title = 2131689850;
    public static final int password_toggle_content_description = 2131689851;
    public static final int path_password_eye = 2131689852;
    public static final int path_password_eye_mask_strike_through = 2131689853;
    public static final int path_password_eye_mask_visible = 2131689854;
    public static final int path_password_strike_through = 2131689855;
    /**
     * powersave_title is 2131689858, entry 0x182. The unnamed run after it starts four ids later,
     * at 0x186.
     */
    public static final int powersave_title = 2131689858;
    public static final int string_7f0f0186 = 2131689862;
    public static final int string_7f0f0187 = 2131689863;
    public static final int string_7f0f0188 = 2131689864;
    public static final int string_7f0f0189 = 2131689865;
    public static final int string_7f0f018a = 2131689866;
    public static final int string_7f0f018b = 2131689867;
    public static final int string_7f0f018c = 2131689868;
    public static final int string_7f0f018d = 2131689869;
    public static final int string_7f0f018e = 2131689870;
    public static final int string_7f0f018f = 2131689871;
    public static final int string_7f0f0190 = 2131689872;
    public static final int string_7f0f0191 = 2131689873;
    public static final int string_7f0f0192 = 2131689874;
    public static final int string_7f0f0193 = 2131689875;
    public static final int string_7f0f0194 = 2131689876;
    public static final int string_7f0f0195 = 2131689877;
    public static final int string_7f0f0196 = 2131689878;
    public static final int string_7f0f0197 = 2131689879;
    public static final int string_7f0f0198 = 2131689880;
    public static final int string_7f0f0199 = 2131689881;
    public static final int string_7f0f019a = 2131689882;
    public static final int string_7f0f019b = 2131689883;
    public static final int string_7f0f019c = 2131689884;
    public static final int string_7f0f019d = 2131689885;
    public static final int string_7f0f019e = 2131689886;
    public static final int string_7f0f019f = 2131689887;
    public static final int string_7f0f01a0 = 2131689888;
    public static final int string_7f0f01a1 = 2131689889;
    public static final int string_7f0f01a2 = 2131689890;
    public static final int string_7f0f01a3 = 2131689891;
    public static final int string_7f0f01a4 = 2131689892;
    /**
     * search_menu_title is 2131689894, entry 0x1a6. Entry 0x1a5 between it and string_7f0f01a4 has
     * no constant.
     */
    public static final int search_menu_title = 2131689894;
    public static final int string_7f0f01a7 = 2131689895;
    public static final int string_7f0f01a8 = 2131689896;
    /**
     * short_video_button is entry 0x1a9. The two header constants follow at 0x1aa and 0x1ab. The
     * success constants resume at 0x1ae, so 0x1ac and 0x1ad have no constant.
     */
    public static final int short_video_button = 2131689897;
    public static final int short_video_header_summary = 2131689898;
    public static final int short_video_header_title = 2131689899;
    public static final int short_video_success_summary = 2131689902;
    public static final int short_video_success_title = 2131689903;
    public static final int short_video_title = 2131689904;
    public static final int string_7f0f01b1 = 2131689905;
    public static final int string_7f0f01b2 = 2131689906;
    public static final int string_7f0f01b3 = 2131689907;
    public static final int string_7f0f01b6 = 2131689910;
    /**
     * status_bar_notification_info_overflow is 2131689911, entry 0x1b7. It falls between unnamed
     * entries 0x1b6 and 0x1b9.
     */
    public static final int status_bar_notification_info_overflow = 2131689911;
    public static final int string_7f0f01b9 = 2131689913;
    public static final int string_7f0f01ba = 2131689914;
    public static final int string_7f0f01bb = 2131689915;
    public static final int string_7f0f01bc = 2131689916;
    public static final int string_7f0f01bd = 2131689917;
    public static final int string_7f0f01be = 2131689918;
    public static final int string_7f0f01bf = 2131689919;
    public static final int string_7f0f01c0 = 2131689920;
    public static final int string_7f0f01c1 = 2131689921;
    public static final int string_7f0f01c2 = 2131689922;
    public static final int string_7f0f01c3 = 2131689923;
    public static final int string_7f0f01c4 = 2131689924;
    public static final int string_7f0f01c5 = 2131689925;
    public static final int string_7f0f01c6 = 2131689926;
    public static final int string_7f0f01c7 = 2131689927;
    public static final int string_7f0f01c8 = 2131689928;
    public static final int string_7f0f01c9 = 2131689929;
    public static final int string_7f0f01ca = 2131689930;
    public static final int string_7f0f01cb = 2131689931;
    public static final int string_7f0f01cc = 2131689932;
    public static final int string_7f0f01cd = 2131689933;
    public static final int string_7f0f01ce = 2131689934;
    public static final int string_7f0f01cf = 2131689935;
    /**
     * After string_7f0f01cf at 0x1cf, the next entry is 0x1d7, so the seven indices 0x1d0 through
     * 0x1d6 have no constant here.
     */
    public static final int string_7f0f01d7 = 2131689943;
    public static final int string_7f0f01d8 = 2131689944;
    public static final int string_7f0f01d9 = 2131689945;
    public static final int string_7f0f01da = 2131689946;
    /**
     * virus_title is 2131689960, entry 0x1e8.
     */
    public static final int virus_title = 2131689960;
    /**
     * wx_clean_title is 2131689974, entry 0x1f6, the highest value in the class. Any new constant
     * placed after it keeps the ascending order only if its value is larger.
     */
    public static final int wx_clean_title = 2131689974;
}
