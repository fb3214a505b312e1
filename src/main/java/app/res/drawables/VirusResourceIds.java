/*
 * Holds Android string resource IDs as int constants so code can pass them to Context.getString,
 * as VirusCleanResultListener does with the three virus_ title and result entries. Each value must
 * equal the ID the app's compiled resources give that string. Otherwise getString throws
 * Resources.NotFoundException or returns a different string. Most fields are set from literals;
 * three are blank finals filled in by the static initializer.
 */
package app.res.drawables;

// 字符串资源ID
public final class VirusResourceIds {
    /**
     * Fields set from literals are constant variables, so javac copies their values into every
     * class that reads them; after changing a value here, recompile every class that uses it or it
     * keeps the old number.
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
    /**
     * This closes a block that runs in steps of one from 2131689474, each abc_ value one above the
     * entry before it in alphabetical name order.
     */
    public static final int abc_toolbar_collapse_description = 2131689500;
    /**
     * The next value, app_name at 2131689506, is five above this one at 2131689501, so values are
     * not contiguous; look each ID up instead of adding an offset to another.
     */
    public static final int access_helper_service_label = 2131689501;
    public static final int app_name = 2131689506;
    public static final int app_uninstall_summary = 2131689507;
    public static final int app_uninstall_title = 2131689508;
    public static final int appbar_scrolling_view_behavior = 2131689509;
    public static final int boost_title = 2131689514;
    public static final int booster_service_description = 2131689515;
    public static final int bottom_sheet_behavior = 2131689519;
    public static final int bottomsheet_action_expand_halfway = 2131689520;
    /**
     * The four brvah_ entries take the consecutive values 2131689521 to 2131689524, in the same
     * order as their names sort.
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
     * This group spans 2131689530 to 2131689539, but its save_power entries (2131689534 to
     * 2131689536) come before the pellania entries (2131689537 to 2131689539) even though pellania
     * sorts first by name, so value order cannot be read off the names.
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
    public static final int cooldown_title = 2131689544;
    public static final int error_icon_content_description = 2131689560;
    public static final int exposed_dropdown_menu_content_description = 2131689563;
    public static final int fab_transformation_scrim_behavior = 2131689567;
    public static final int fab_transformation_sheet_behavior = 2131689568;
    public static final int garbage_clean_title = 2131689579;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689585;
    public static final int icon_content_description = 2131689642;
    /**
     * The id_ values follow the text order of the names, not their numeric order. id_1 is
     * 2131689644, id_10 through id_19 take 2131689645 to 2131689654, and id_2 comes next at
     * 2131689655. So consecutive numbers in the names are adjacent only inside a tens group.
     */
    public static final int id_1 = 2131689644;
    public static final int id_2 = 2131689655;
    public static final int id_3 = 2131689666;
    public static final int id_4 = 2131689677;
    public static final int id_5 = 2131689688;
    public static final int id_6 = 2131689699;
    public static final int id_7 = 2131689710;
    public static final int id_8 = 2131689721;
    public static final int id_9 = 2131689732;
    public static final int id_10 = 2131689645;
    public static final int id_11 = 2131689646;
    public static final int id_12 = 2131689647;
    public static final int id_13 = 2131689648;
    public static final int id_14 = 2131689649;
    public static final int id_15 = 2131689650;
    public static final int id_16 = 2131689651;
    public static final int id_17 = 2131689652;
    public static final int id_18 = 2131689653;
    public static final int id_19 = 2131689654;
    /**
     * id_20 at 2131689656 is one above id_2, and the same holds for every digit: id_30 follows
     * id_3, id_40 follows id_4, and so on up to id_90 after id_9.
     */
    public static final int id_20 = 2131689656;
    public static final int id_21 = 2131689657;
    public static final int id_22 = 2131689658;
    public static final int id_23 = 2131689659;
    public static final int id_24 = 2131689660;
    public static final int id_25 = 2131689661;
    public static final int id_26 = 2131689662;
    public static final int id_27 = 2131689663;
    public static final int id_28 = 2131689664;
    public static final int id_29 = 2131689665;
    public static final int id_30 = 2131689667;
    public static final int id_31 = 2131689668;
    public static final int id_32 = 2131689669;
    public static final int id_33 = 2131689670;
    public static final int id_34 = 2131689671;
    public static final int id_35 = 2131689672;
    public static final int id_36 = 2131689673;
    public static final int id_37 = 2131689674;
    public static final int id_38 = 2131689675;
    public static final int id_39 = 2131689676;
    public static final int id_40 = 2131689678;
    public static final int id_41 = 2131689679;
    public static final int id_42 = 2131689680;
    public static final int id_43 = 2131689681;
    public static final int id_44 = 2131689682;
    public static final int id_45 = 2131689683;
    public static final int id_46 = 2131689684;
    public static final int id_47 = 2131689685;
    public static final int id_48 = 2131689686;
    public static final int id_49 = 2131689687;
    public static final int id_50 = 2131689689;
    public static final int id_51 = 2131689690;
    public static final int id_52 = 2131689691;
    public static final int id_53 = 2131689692;
    public static final int id_54 = 2131689693;
    public static final int id_55 = 2131689694;
    public static final int id_56 = 2131689695;
    public static final int id_57 = 2131689696;
    public static final int id_58 = 2131689697;
    public static final int id_59 = 2131689698;
    public static final int id_60 = 2131689700;
    public static final int id_61 = 2131689701;
    public static final int id_62 = 2131689702;
    public static final int id_63 = 2131689703;
    public static final int id_64 = 2131689704;
    public static final int id_65 = 2131689705;
    public static final int id_66 = 2131689706;
    public static final int id_67 = 2131689707;
    public static final int id_68 = 2131689708;
    public static final int id_69 = 2131689709;
    public static final int id_70 = 2131689711;
    public static final int id_71 = 2131689712;
    public static final int id_72 = 2131689713;
    public static final int id_73 = 2131689714;
    public static final int id_74 = 2131689715;
    public static final int id_75 = 2131689716;
    public static final int id_76 = 2131689717;
    public static final int id_77 = 2131689718;
    public static final int id_78 = 2131689719;
    public static final int id_79 = 2131689720;
    public static final int id_80 = 2131689722;
    public static final int id_81 = 2131689723;
    public static final int id_82 = 2131689724;
    public static final int id_83 = 2131689725;
    public static final int id_84 = 2131689726;
    public static final int id_85 = 2131689727;
    public static final int id_86 = 2131689728;
    public static final int id_87 = 2131689729;
    public static final int id_88 = 2131689730;
    public static final int id_89 = 2131689731;
    /**
     * id_9 at 2131689732 is followed only by id_90 to id_95, so the series ends here at
     * 2131689738.
     */
    public static final int id_90 = 2131689733;
    public static final int id_91 = 2131689734;
    public static final int id_92 = 2131689735;
    public static final int id_93 = 2131689736;
    public static final int id_94 = 2131689737;
    public static final int id_95 = 2131689738;
    public static final int item_view_role_description = 2131689753;
    /**
     * The material_ entries run in steps of one up to 2131689790, and
     * mtrl_badge_numberless_content_description takes 2131689791, so the material_ and mtrl_
     * groups form one unbroken run.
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
     * No field here takes a value between mtrl_picker_toggle_to_year_selection at 2131689825 and
     * this one at 2131689850, another reason not to step from one ID to the next.
     */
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
    public static final int suggest_common = 2131689912;
    /**
     * A blank final that the static block assigns. Java requires exactly one assignment before
     * class initialization completes, so the compiler rejects both a missing and a second
     * assignment. Because it is not a constant variable, callers read it from this class at run
     * time instead of inlining it, and it cannot be a switch case label.
     */
    public static final int virus_title;
    /**
     * Counting the three fields set in the static block, the virus_ entries take 2131689954
     * through 2131689960 in name order, with virus_result_summary at 2131689957 and virus_title at
     * 2131689960.
     */
    public static final int virus_browser_history_protect = 2131689954;
    public static final int virus_paster_provacy_protect = 2131689955;
    public static final int virus_realtime_protect_title = 2131689956;
    /**
     * VirusCleanResultListener reads this and virus_result_title. virus_result_title goes to
     * getString with the scanned app count as its format argument. String.format ignores unused
     * arguments, so the count appears only if the named string has a specifier for it.
     */
    public static final int virus_result_summary;
    public static final int virus_result_title;
    public static final int virus_scan_title = 2131689959;
    public static final int wx_clean_title = 2131689974;

    static {
        // These assignments run once, when the class is initialized on first use of one of these
        // three fields. Reading a literal-set field alone does not trigger this, since that value
        // is already copied into the caller.
        virus_result_summary = 2131689957;
        virus_result_title = 2131689958;
        // The order of assignments in this block does not affect any value; virus_title is
        // assigned last and still holds the highest virus_ value, 2131689960.
        virus_title = 2131689960;
    }
}
