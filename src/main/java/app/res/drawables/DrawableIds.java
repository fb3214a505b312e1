/*
 * Declares a table of named int constants and nothing else. There are no methods, no mutable state
 * and no initialization order to respect, since every value is a literal. Every value has 0x7F08
 * in its upper 16 bits and a distinct low half, and the values rise strictly in declaration order,
 * so a search by value finds at most one name. Each field is static, final and set from a constant
 * expression, so Java treats it as a compile-time constant and copies the number into every class
 * that reads it; a changed value here reaches those classes only when they are recompiled.
 */
package app.res.drawables;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry nothing, because every member is static.
 * Callers read the values as DrawableIds.name.
 */
public final class DrawableIds {
  /**
   * Lowest value in the table: 0x7F080007 is 127·2^24 + 8·2^16 + 7 = 2,130,706,432 + 524,288 + 7 =
   * 2,131,230,727. That is below Integer.MAX_VALUE (2,147,483,647), and the top hex digit 7 keeps
   * the sign bit clear, so every value here is a positive int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7F080007;
  public static final int abc_action_bar_item_background_material = 0x7F080008;
  public static final int abc_btn_borderless_material = 0x7F080009;
  public static final int abc_btn_check_material = 0x7F08000A;
  public static final int abc_btn_check_material_anim = 0x7F08000B;
  /**
   * The numeric suffixes in these names do not track the values: the 000 and 015 entries are
   * adjacent, at 0x7F08000C and 0x7F08000D, so only the field's value counts when comparing or
   * switching on it.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F08000C;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F08000D;
  public static final int abc_btn_colored_material = 0x7F08000E;
  public static final int abc_btn_default_mtrl_shape = 0x7F08000F;
  public static final int abc_btn_radio_material = 0x7F080010;
  public static final int abc_btn_radio_material_anim = 0x7F080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F080013;
  /**
   * These two entries are likewise adjacent, at 0x7F080014 and 0x7F080015, although their name
   * suffixes are far apart.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F080015;
  public static final int abc_cab_background_internal_bg = 0x7F080016;
  public static final int abc_cab_background_top_material = 0x7F080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7F080018;
  public static final int abc_control_background_material = 0x7F080019;
  public static final int abc_dialog_material_background = 0x7F08001A;
  public static final int abc_edit_text_material = 0x7F08001B;
  /**
   * These values are constant expressions, so they can serve directly as case labels in a switch.
   * Because the values strictly increase, no two of them could ever collide as duplicate labels in
   * the same switch.
   */
  public static final int abc_ic_ab_back_material = 0x7F08001C;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F08001D;
  public static final int abc_ic_clear_material = 0x7F08001E;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F08001F;
  public static final int abc_ic_go_search_api_material = 0x7F080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F080022;
  public static final int abc_ic_menu_overflow_material = 0x7F080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7F080026;
  public static final int abc_ic_search_api_material = 0x7F080027;
  public static final int abc_ic_star_black_16dp = 0x7F080028;
  public static final int abc_ic_star_black_36dp = 0x7F080029;
  public static final int abc_ic_star_black_48dp = 0x7F08002A;
  public static final int abc_ic_star_half_black_16dp = 0x7F08002B;
  public static final int abc_ic_star_half_black_36dp = 0x7F08002C;
  public static final int abc_ic_star_half_black_48dp = 0x7F08002D;
  public static final int abc_ic_voice_search_api_material = 0x7F08002E;
  public static final int abc_item_background_holo_dark = 0x7F08002F;
  public static final int abc_item_background_holo_light = 0x7F080030;
  public static final int abc_list_divider_material = 0x7F080031;
  public static final int abc_list_divider_mtrl_alpha = 0x7F080032;
  public static final int abc_list_focused_holo = 0x7F080033;
  public static final int abc_list_longpressed_holo = 0x7F080034;
  public static final int abc_list_pressed_holo_dark = 0x7F080035;
  public static final int abc_list_pressed_holo_light = 0x7F080036;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7F080037;
  public static final int abc_list_selector_background_transition_holo_light = 0x7F080038;
  public static final int abc_list_selector_disabled_holo_dark = 0x7F080039;
  public static final int abc_list_selector_disabled_holo_light = 0x7F08003A;
  public static final int abc_list_selector_holo_dark = 0x7F08003B;
  public static final int abc_list_selector_holo_light = 0x7F08003C;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F08003D;
  public static final int abc_popup_background_mtrl_mult = 0x7F08003E;
  public static final int abc_ratingbar_indicator_material = 0x7F08003F;
  public static final int abc_ratingbar_material = 0x7F080040;
  public static final int abc_ratingbar_small_material = 0x7F080041;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F080042;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F080043;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F080044;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7F080045;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7F080046;
  public static final int abc_seekbar_thumb_material = 0x7F080047;
  public static final int abc_seekbar_tick_mark_material = 0x7F080048;
  public static final int abc_seekbar_track_material = 0x7F080049;
  public static final int abc_spinner_mtrl_am_alpha = 0x7F08004A;
  public static final int abc_spinner_textfield_background_material = 0x7F08004B;
  public static final int abc_switch_thumb_material = 0x7F08004C;
  public static final int abc_switch_track_mtrl_alpha = 0x7F08004D;
  public static final int abc_tab_indicator_material = 0x7F08004E;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7F08004F;
  public static final int abc_text_cursor_material = 0x7F080050;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7F080051;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7F080052;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7F080053;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7F080054;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7F080055;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7F080056;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7F080057;
  public static final int abc_textfield_default_mtrl_alpha = 0x7F080058;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F080059;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7F08005A;
  public static final int abc_textfield_search_material = 0x7F08005B;
  public static final int abc_vector_test = 0x7F08005C;
  public static final int avd_hide_password = 0x7F08005D;
  public static final int avd_show_password = 0x7F08005E;
  public static final int brvah_sample_footer_loading = 0x7F08005F;
  public static final int brvah_sample_footer_loading_progress = 0x7F080060;
  public static final int btn_checkbox_checked_mtrl = 0x7F080061;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F080062;
  public static final int btn_checkbox_unchecked_mtrl = 0x7F080063;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F080064;
  public static final int btn_radio_off_mtrl = 0x7F080065;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7F080066;
  public static final int btn_radio_on_mtrl = 0x7F080067;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7F080068;
  /**
   * The seven constants from here through 0x7F08006F are consecutive. Their order follows the
   * values, not the names: the last of them sorts after the wx_clean entry, although
   * alphabetically it would come earlier.
   */
  public static final int common_clean_result_antivirus = 0x7F080069;
  public static final int common_clean_result_antivirus_button = 0x7F08006A;
  public static final int common_clean_result_save_power = 0x7F08006B;
  public static final int common_clean_result_save_power_button = 0x7F08006C;
  public static final int common_clean_result_success = 0x7F08006D;
  public static final int common_clean_result_wx_clean = 0x7F08006E;
  public static final int common_clean_result_pellania_button = 0x7F08006F;
  public static final int design_bottom_navigation_item_background = 0x7F080070;
  public static final int design_fab_background = 0x7F080071;
  public static final int design_ic_visibility = 0x7F080072;
  public static final int design_ic_visibility_off = 0x7F080073;
  public static final int design_password_eye = 0x7F080074;
  public static final int design_snackbar_background = 0x7F080075;
  /**
   * The values jump here from 0x7F080075 to 0x7F080089. No constant in this class lies in
   * 0x7F080076 through 0x7F080088, so adding 1 to a value does not reliably give another value
   * named here.
   */
  public static final int ic_clock_black_24dp = 0x7F080089;
  public static final int ic_keyboard_black_24dp = 0x7F08008B;
  public static final int ic_mtrl_checked_circle = 0x7F08008E;
  public static final int ic_mtrl_chip_checked_black = 0x7F08008F;
  public static final int ic_mtrl_chip_checked_circle = 0x7F080090;
  public static final int ic_mtrl_chip_close_circle = 0x7F080091;
  /**
   * Smaller gaps surround this entry: nothing is declared at 0x7F080092 or 0x7F080093 before it,
   * or at 0x7F080096 just after the next one.
   */
  public static final int icon_browser_history = 0x7F080094;
  public static final int icon_copy_board = 0x7F080095;
  public static final int icon_protect_in_time = 0x7F080097;
  public static final int icon_scan_warn = 0x7F080098;
  public static final int icon_virus = 0x7F080099;
  public static final int icon_white_complete = 0x7F08009A;
  public static final int launcher_icon = 0x7F08009B;
  public static final int material_cursor_drawable = 0x7F08009C;
  public static final int material_ic_calendar_black_24dp = 0x7F08009D;
  public static final int material_ic_clear_black_24dp = 0x7F08009E;
  public static final int material_ic_edit_black_24dp = 0x7F08009F;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F0800A0;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F0800A1;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F0800A2;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F0800A3;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7F0800A4;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7F0800A5;
  public static final int mtrl_dialog_background = 0x7F0800A6;
  public static final int mtrl_dropdown_arrow = 0x7F0800A7;
  public static final int mtrl_ic_arrow_drop_down = 0x7F0800A8;
  public static final int mtrl_ic_arrow_drop_up = 0x7F0800A9;
  public static final int mtrl_ic_cancel = 0x7F0800AA;
  public static final int mtrl_ic_error = 0x7F0800AB;
  public static final int mtrl_popupmenu_background = 0x7F0800AC;
  public static final int mtrl_popupmenu_background_dark = 0x7F0800AD;
  public static final int mtrl_tabs_default_indicator = 0x7F0800AE;
  public static final int nav_bar_back = 0x7F0800AF;
  public static final int navigation_empty_icon = 0x7F0800B0;
  /**
   * From 0x7F0800B1 through 0x7F0800BC the twelve constants run without a break, one per value.
   */
  public static final int notification_action_background = 0x7F0800B1;
  public static final int notification_bg = 0x7F0800B2;
  public static final int notification_bg_low = 0x7F0800B3;
  public static final int notification_bg_low_normal = 0x7F0800B4;
  public static final int notification_bg_low_pressed = 0x7F0800B5;
  public static final int notification_bg_normal = 0x7F0800B6;
  public static final int notification_bg_normal_pressed = 0x7F0800B7;
  public static final int notification_icon_background = 0x7F0800B8;
  public static final int notification_template_icon_bg = 0x7F0800B9;
  public static final int notification_template_icon_low_bg = 0x7F0800BA;
  public static final int notification_tile_bg = 0x7F0800BB;
  public static final int notify_panel_notification_icon_bg = 0x7F0800BC;
  /**
   * This is the largest gap in the table. After 0x7F0800BC the next value is 0x7F0800D6, so the 25
   * values from 0x7F0800BD to 0x7F0800D5 have no name in this class.
   */
  public static final int shape_common_clean_result_card = 0x7F0800D6;
  public static final int shape_common_result_bg = 0x7F0800D7;
  /**
   * Another gap opens here: the 21 values from 0x7F0800D8 to 0x7F0800EC are skipped between the
   * previous constant and this one.
   */
  public static final int shape_primary_to_transparent = 0x7F0800ED;
  public static final int shape_progress_dash_white = 0x7F0800EE;
  public static final int shape_progress_white = 0x7F0800EF;
  public static final int shape_tab_top_indicator = 0x7F0800F1;
  public static final int shape_virus_finish_bg = 0x7F0800F4;
  public static final int shape_virus_start_bg = 0x7F0800F5;
  /**
   * The run that began at 0x7F0800ED skips 0x7F0800F0, 0x7F0800F2 and 0x7F0800F3, and then jumps
   * from 0x7F0800F5 to 0x7F0800FC here.
   */
  public static final int splash_top = 0x7F0800FC;
  public static final int test_custom_background = 0x7F080101;
  public static final int tooltip_frame_dark = 0x7F08010B;
  public static final int tooltip_frame_light = 0x7F08010C;
  /**
   * Eleven constants follow with consecutive values, from 0x7F080117 through 0x7F080121, each
   * unique within the class.
   */
  public static final int x_ = 0x7F080117;
  public static final int xa = 0x7F080118;
  public static final int xb = 0x7F080119;
  public static final int xd = 0x7F08011A;
  public static final int xf = 0x7F08011B;
  public static final int xg = 0x7F08011C;
  public static final int xh = 0x7F08011D;
  public static final int xi = 0x7F08011E;
  public static final int xj = 0x7F08011F;
  public static final int xk = 0x7F080120;
  /**
   * Highest value in the table: 0x7F080121 is 2,131,230,720 + 289 = 2,131,231,009. From the lowest
   * value, 0x7F080007, to this one the range covers 283 values, of which this class names 180.
   */
  public static final int xl = 0x7F080121;
}
