/*
 * Holds a fixed table of named int constants for drawable-style names, with no methods and no
 * mutable state, so callers simply read the fields they need. Each field is a static final int
 * with a literal initializer, so it is a compile-time constant that Java copies into any class
 * that reads it. Changing a value here therefore has no effect on already-compiled callers until
 * they are recompiled too. No two fields share a value, so each value maps back to exactly one
 * name.
 */
package app.clean.ads;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java gives it a
 * public no-argument one, but an instance carries no data because every member is static. Values
 * are not one unbroken sequence: several numbers inside the overall range belong to no field here.
 * Code must therefore look ids up by field name rather than add an offset to a neighbouring field.
 */
public final class DrawableIds {
    /**
     * Declaration order follows value order in this first run, rising by one per field from this
     * 2131230727 through design_snackbar_background at 2131230837, which is 111 consecutive
     * values. For example abc_action_bar_item_background_material is 2131230728, one past this
     * entry.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The numeric suffixes in names such as _000 and _015 have no link to the values. This field
     * is 2131230732 and the next is 2131230733, one apart, like every other pair in this run.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    public static final int avd_hide_password = 2131230813;
    public static final int avd_show_password = 2131230814;
    /**
     * The run continues without a break across the change of prefix. abc_vector_test is
     * 2131230812, avd_hide_password and avd_show_password take 2131230813 and 2131230814, and this
     * field takes 2131230815.
     */
    public static final int brvah_sample_footer_loading = 2131230815;
    public static final int brvah_sample_footer_loading_progress = 2131230816;
    public static final int btn_checkbox_checked_mtrl = 2131230817;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230818;
    public static final int btn_checkbox_unchecked_mtrl = 2131230819;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230820;
    public static final int btn_radio_off_mtrl = 2131230821;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230822;
    public static final int btn_radio_on_mtrl = 2131230823;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230824;
    /**
     * These seven common_clean_result_ fields hold 2131230825 through 2131230831 with no gaps.
     * This follows on directly from btn_radio_on_to_off_mtrl_animation at 2131230824.
     */
    public static final int common_clean_result_antivirus = 2131230825;
    public static final int common_clean_result_antivirus_button = 2131230826;
    public static final int common_clean_result_save_power = 2131230827;
    public static final int common_clean_result_save_power_button = 2131230828;
    public static final int common_clean_result_success = 2131230829;
    public static final int common_clean_result_wx_clean = 2131230830;
    /**
     * Here value order and alphabetical order differ: this field is 2131230831, one above
     * common_clean_result_wx_clean at 2131230830. A code change that re-sorts fields by name would
     * move this line but leave its value unchanged.
     */
    public static final int common_clean_result_pellania_button = 2131230831;
    public static final int design_bottom_navigation_item_background = 2131230832;
    public static final int design_fab_background = 2131230833;
    public static final int design_ic_visibility = 2131230834;
    public static final int design_ic_visibility_off = 2131230835;
    public static final int design_password_eye = 2131230836;
    public static final int design_snackbar_background = 2131230837;
    /**
     * The eleven extraDrawable fields each hold 2131230999 plus their suffix, from extraDrawable0
     * = 2131230999 to extraDrawable10 = 2131231009. They are declared in text order, so
     * extraDrawable10 sits between 1 and 2. Their values are the highest in the class, 162 above
     * design_snackbar_background and above tooltip_frame_light's 2131230988, even though they
     * appear in the middle.
     */
    public static final int extraDrawable0 = 2131230999;
    public static final int extraDrawable1 = 2131231000;
    public static final int extraDrawable10 = 2131231009;
    public static final int extraDrawable2 = 2131231001;
    public static final int extraDrawable3 = 2131231002;
    public static final int extraDrawable4 = 2131231003;
    public static final int extraDrawable5 = 2131231004;
    public static final int extraDrawable6 = 2131231005;
    public static final int extraDrawable7 = 2131231006;
    public static final int extraDrawable8 = 2131231007;
    public static final int extraDrawable9 = 2131231008;
    /**
     * Value order picks up here where the first run stopped. This field is 2131230838, one past
     * design_snackbar_background, and the home_ fields count up by one to home_tab_tool_normal at
     * 2131230856.
     */
    public static final int home_clean_short_video = 2131230838;
    public static final int home_exit_log = 2131230839;
    public static final int home_function_antivirus = 2131230840;
    public static final int home_function_boost = 2131230841;
    public static final int home_function_cool_down = 2131230842;
    public static final int home_function_optimization = 2131230843;
    public static final int home_function_save_power = 2131230844;
    public static final int home_function_wx_clean = 2131230845;
    public static final int home_guide_arrow = 2131230846;
    public static final int home_guide_circle = 2131230847;
    public static final int home_header_cloud_bird = 2131230848;
    public static final int home_header_mountain = 2131230849;
    public static final int home_header_wind = 2131230850;
    public static final int home_tab_clean_highlight = 2131230851;
    public static final int home_tab_clean_normal = 2131230852;
    public static final int home_tab_profile_highlight = 2131230853;
    public static final int home_tab_profile_normal = 2131230854;
    public static final int home_tab_tool_highlight = 2131230855;
    public static final int home_tab_tool_normal = 2131230856;
    public static final int ic_clock_black_24dp = 2131230857;
    /**
     * The sequence skips here: ic_clock_black_24dp is 2131230857 and this field is 2131230859, so
     * no field here holds 2131230858. The next field jumps to 2131230862, leaving 2131230860 and
     * 2131230861 unnamed as well.
     */
    public static final int ic_keyboard_black_24dp = 2131230859;
    public static final int ic_mtrl_checked_circle = 2131230862;
    public static final int ic_mtrl_chip_checked_black = 2131230863;
    public static final int ic_mtrl_chip_checked_circle = 2131230864;
    public static final int ic_mtrl_chip_close_circle = 2131230865;
    /**
     * ic_mtrl_checked_circle through ic_notify_icon_warn hold the contiguous block 2131230862 to
     * 2131230867.
     */
    public static final int ic_notify_dots_warn = 2131230866;
    public static final int ic_notify_icon_warn = 2131230867;
    /**
     * After ic_notify_icon_warn at 2131230867, no field takes 2131230868 through 2131230874. From
     * this 2131230875 the values again rise by one per field up to profile_setting_icon at
     * 2131230913, a run of 39.
     */
    public static final int launcher_icon = 2131230875;
    public static final int material_cursor_drawable = 2131230876;
    public static final int material_ic_calendar_black_24dp = 2131230877;
    public static final int material_ic_clear_black_24dp = 2131230878;
    public static final int material_ic_edit_black_24dp = 2131230879;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230880;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230881;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230882;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230883;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230884;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230885;
    public static final int mtrl_dialog_background = 2131230886;
    public static final int mtrl_dropdown_arrow = 2131230887;
    public static final int mtrl_ic_arrow_drop_down = 2131230888;
    public static final int mtrl_ic_arrow_drop_up = 2131230889;
    public static final int mtrl_ic_cancel = 2131230890;
    public static final int mtrl_ic_error = 2131230891;
    public static final int mtrl_popupmenu_background = 2131230892;
    public static final int mtrl_popupmenu_background_dark = 2131230893;
    public static final int mtrl_tabs_default_indicator = 2131230894;
    public static final int nav_bar_back = 2131230895;
    public static final int navigation_empty_icon = 2131230896;
    public static final int notification_action_background = 2131230897;
    public static final int notification_bg = 2131230898;
    public static final int notification_bg_low = 2131230899;
    public static final int notification_bg_low_normal = 2131230900;
    public static final int notification_bg_low_pressed = 2131230901;
    public static final int notification_bg_normal = 2131230902;
    public static final int notification_bg_normal_pressed = 2131230903;
    public static final int notification_icon_background = 2131230904;
    public static final int notification_template_icon_bg = 2131230905;
    public static final int notification_template_icon_low_bg = 2131230906;
    public static final int notification_tile_bg = 2131230907;
    public static final int notify_panel_notification_icon_bg = 2131230908;
    public static final int profile_honr_icon = 2131230909;
    public static final int profile_my_planet = 2131230910;
    public static final int profile_phone_modle = 2131230911;
    public static final int profile_problem_icon = 2131230912;
    public static final int profile_setting_icon = 2131230913;
    /**
     * The shape_ fields come in three separate blocks. This field and the next hold 2131230934 and
     * 2131230935. The home_ shapes then run from 2131230941 to 2131230952, and
     * shape_tab_top_indicator stands alone at 2131230961. Values 2131230914 to 2131230933 and
     * 2131230936 to 2131230940 have no field here.
     */
    public static final int shape_common_clean_result_card = 2131230934;
    public static final int shape_common_result_bg = 2131230935;
    public static final int shape_home_exit_page_bg = 2131230941;
    public static final int shape_home_function_button_bg = 2131230942;
    public static final int shape_home_function_hint = 2131230943;
    public static final int shape_home_guide_button = 2131230944;
    public static final int shape_home_header_danger_bg = 2131230945;
    public static final int shape_home_header_inner_ring = 2131230946;
    public static final int shape_home_header_my_bg = 2131230947;
    public static final int shape_home_header_outer_ring = 2131230948;
    public static final int shape_home_header_safe_bg = 2131230949;
    public static final int shape_home_header_tool_bg = 2131230950;
    public static final int shape_home_header_warning_bg = 2131230951;
    public static final int shape_home_profile_layout_bg = 2131230952;
    /**
     * This field's 2131230961 is nine above shape_home_profile_layout_bg's 2131230952, and the
     * next field, splash_top, is a further eleven higher.
     */
    public static final int shape_tab_top_indicator = 2131230961;
    /**
     * From this 2131230972, the last seventeen declarations rise by one each up to
     * tooltip_frame_light at 2131230988. They are still below the extraDrawable block declared
     * earlier.
     */
    public static final int splash_top = 2131230972;
    /**
     * The four switch_setting_ fields hold 2131230973 to 2131230976 in declaration order, thumb
     * first and track_selector last.
     */
    public static final int switch_setting_thumb = 2131230973;
    public static final int switch_setting_track_off = 2131230974;
    public static final int switch_setting_track_on = 2131230975;
    public static final int switch_setting_track_selector = 2131230976;
    public static final int test_custom_background = 2131230977;
    /**
     * The tool_ fields hold 2131230978 through 2131230986, one per field, directly after
     * test_custom_background's 2131230977.
     */
    public static final int tool_app_uninstall_icon = 2131230978;
    public static final int tool_boost_icon = 2131230979;
    public static final int tool_cool_icon = 2131230980;
    public static final int tool_opt_icon = 2131230981;
    public static final int tool_power_iocn = 2131230982;
    public static final int tool_rubbish_icon = 2131230983;
    public static final int tool_video_icon = 2131230984;
    public static final int tool_virus_icon = 2131230985;
    public static final int tool_wx_icon = 2131230986;
    /**
     * These two closing fields, 2131230987 and 2131230988, end the last contiguous run. They are
     * not the largest values in the class, since extraDrawable10 is higher at 2131231009.
     */
    public static final int tooltip_frame_dark = 2131230987;
    public static final int tooltip_frame_light = 2131230988;
}
