/*
 * Holds int ids as public static final fields; CommonCleanResultFragment passes some of them to
 * getString and into its row models. Most fields carry a literal initializer, so each is a
 * compile-time constant that javac copies into every class that reads it. The ten
 * common_clean_result fields have no initializer and get their values in the static block at the
 * end, so readers load those from this class at run time. Every value is a fixed literal and the
 * class has no methods.
 */
package app.cleanresult;

/**
 * Lookup table of int ids that the clean-result screens pass to getString(...) to fetch display strings.
 * Values rise with the alphabetical order of the names, and no two share a value.
 */
public final class StringIds {
    /**
     * This field and the others with a literal are constant variables. Changing a value here has
     * no effect on an already-compiled reader until that reader is compiled again. The same
     * property lets them serve as switch case labels.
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
     * The values are not contiguous: access_helper_service_label is 2131689501 and app_name is
     * 2131689506. No id may be derived from a neighbour by adding an offset; each must be read
     * from its own field.
     */
    public static final int app_name = 2131689506;
    public static final int app_uninstall_summary = 2131689507;
    public static final int app_uninstall_title = 2131689508;
    public static final int appbar_scrolling_view_behavior = 2131689509;
    public static final int boost_title = 2131689514;
    public static final int booster_service_description = 2131689515;
    public static final int bottom_sheet_behavior = 2131689519;
    public static final int bottomsheet_action_expand_halfway = 2131689520;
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
     * First of ten blank finals. Each is declared without a value and must be assigned exactly
     * once in the static block below, or the class will not compile. Unlike the literal fields,
     * they are not constant variables, so they cannot appear as switch case labels, and reading
     * one triggers initialization of this class.
     */
    public static final int common_clean_result_antivirus_button;
    public static final int common_clean_result_antivirus_summary;
    /**
     * When the nav title argument equals the text of this id, CommonCleanResultFragment sets its
     * caller code to 2 and drops the antivirus row.
     */
    public static final int common_clean_result_antivirus_title;
    /**
     * CommonCleanResultFragment falls back to the text of this id when its title argument is null
     * or empty.
     */
    public static final int common_clean_result_content;
    /**
     * The save power trio feeds the first recommendation row. Its title text is also compared with
     * the incoming nav title to decide whether that row is left out.
     */
    public static final int common_clean_result_save_power_button;
    public static final int common_clean_result_save_power_summary;
    public static final int common_clean_result_save_power_title;
    /**
     * The pellania trio backs the last recommendation row. A nav title equal to the text of the
     * title id sets the caller code to 3 and removes that row.
     */
    public static final int common_clean_result_pellania_button;
    public static final int common_clean_result_pellania_summary;
    public static final int common_clean_result_pellania_title;
    /**
     * Literal fields resume here at 2131689544, above the 2131689530 to 2131689539 span filled in
     * the static block.
     */
    public static final int cooldown_title = 2131689544;
    public static final int error_icon_content_description = 2131689560;
    public static final int exposed_dropdown_menu_content_description = 2131689563;
    public static final int fab_transformation_scrim_behavior = 2131689567;
    public static final int fab_transformation_sheet_behavior = 2131689568;
    public static final int garbage_clean_title = 2131689579;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689585;
    public static final int icon_content_description = 2131689642;
    public static final int item_view_role_description = 2131689753;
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
    public static final int optimization_title = 2131689850;
    public static final int password_toggle_content_description = 2131689851;
    public static final int path_password_eye = 2131689852;
    public static final int path_password_eye_mask_strike_through = 2131689853;
    public static final int path_password_eye_mask_visible = 2131689854;
    public static final int path_password_strike_through = 2131689855;
    public static final int powersave_title = 2131689858;
    public static final int search_menu_title = 2131689894;
    public static final int short_video_title = 2131689904;
    public static final int status_bar_notification_info_overflow = 2131689911;
    public static final int virus_title = 2131689960;
    /**
     * Values increase down the declaration order, with the static block included. This last field
     * holds the largest value, 2131689974.
     */
    public static final int wx_clean_title = 2131689974;

    static {
        // The assignments run once, in textual order, when the class is initialized. Each gives
        // one blank final its only value, stepping by one from 2131689530 for antivirus_button up
        // to 2131689539 for pellania_title, in the order the fields are declared.
        common_clean_result_antivirus_button = 2131689530;
        common_clean_result_antivirus_summary = 2131689531;
        common_clean_result_antivirus_title = 2131689532;
        // content takes 2131689533, between the antivirus trio and the save power trio, matching
        // its place in the field list.
        common_clean_result_content = 2131689533;
        common_clean_result_save_power_button = 2131689534;
        common_clean_result_save_power_summary = 2131689535;
        common_clean_result_save_power_title = 2131689536;
        // Removing any line in this block, or assigning a field a second time, is a compile error
        // because each field is a blank final.
        common_clean_result_pellania_button = 2131689537;
        common_clean_result_pellania_summary = 2131689538;
        common_clean_result_pellania_title = 2131689539;
    }
}
