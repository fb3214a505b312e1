/*
 * Maps names to fixed int identifiers, one public static final int field per name, with no methods
 * and no instance state. Most fields take a literal initializer, which makes them constant
 * variables that javac copies into each class reading them. The rest are blank finals that the
 * static initializer assigns, so callers read them at run time after the class is initialized.
 * Both kinds share one sequence in which the numbers rise as the names go up in character-code
 * order, and the static block fills the slots left between the literal fields. A new entry needs a
 * number that no other field holds.
 */
package app.clean.ads;

/**
 * All members are static and final, so callers read values as ResourceIds.NAME, never need an
 * instance, and cannot reassign any number once the class has been initialized.
 */
public final class ResourceIds {

  /**
   * ALT holds the smallest number in the class, and no other field is below it. A literal
   * initializer makes this a constant variable: javac copies the number into every caller, so a
   * change here reaches a caller only after that caller is recompiled. In return, the field may be
   * used as a switch case label or an annotation value.
   */
  public static final int ALT = 2131296256;
  public static final int BOTTOM_END = 2131296257;
  public static final int BOTTOM_START = 2131296258;
  /**
   * Capitalised names come before lowercase ones by character code, and BOTTOM_START comes before
   * BaseQuickAdapter because 'O' is below 'a'. So these four fields take 2131296259 to 2131296262,
   * between BOTTOM_START at 2131296258 and CTRL at 2131296263.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;
  public static final int BaseQuickAdapter_dragging_support = 2131296260;
  public static final int BaseQuickAdapter_swiping_support = 2131296261;
  public static final int BaseQuickAdapter_viewholder_support = 2131296262;
  public static final int CTRL = 2131296263;
  public static final int FUNCTION = 2131296264;
  public static final int LevelLoadingRenderer = 2131296265;
  public static final int META = 2131296266;
  public static final int NO_DEBUG = 2131296267;
  public static final int SHIFT = 2131296268;
  public static final int SHOW_ALL = 2131296269;
  public static final int SHOW_PATH = 2131296270;
  public static final int SHOW_PROGRESS = 2131296271;
  public static final int SYM = 2131296272;
  public static final int TOP_END = 2131296273;
  public static final int TOP_START = 2131296274;
  /**
   * The lowercase names continue the same count straight after the capitalised ones: TOP_START
   * ends that run at 2131296274, and this field takes the next number, 2131296275.
   */
  public static final int about_action_bar = 2131296275;
  public static final int about_icon = 2131296276;
  /**
   * This is a blank final that the static block sets to 2131296277. Because it is not a constant
   * variable, a case label naming it will not compile, and callers must compare it with == in an
   * if chain. Each read fetches the value at run time and starts class initialization if that has
   * not happened yet.
   */
  public static final int about_privacy;
  public static final int about_service;
  /**
   * This field keeps a literal, 2131296279, while its neighbours get theirs in the static block.
   * There, 2131296277 and 2131296278 sit below it and 2131296280 and 2131296281 sit above it, so
   * the two kinds of field share one numbering rather than owning separate ranges.
   */
  public static final int about_title = 2131296279;
  public static final int about_version;
  public static final int about_we;
  public static final int accelerate = 2131296282;
  public static final int accessibility_action_clickable_span = 2131296283;
  /**
   * The 32 custom-action fields are numbered in string order, not by their numeric suffix. Here _0
   * is 2131296284, _1 is 2131296285, _10 is 2131296286, and _2 only arrives at 2131296296.
   * Computing 2131296284 + k lands on the wrong field for every k from 2 to 31, so code must name
   * the field it wants.
   */
  public static final int accessibility_custom_action_0 = 2131296284;
  public static final int accessibility_custom_action_1 = 2131296285;
  public static final int accessibility_custom_action_10 = 2131296286;
  public static final int accessibility_custom_action_11 = 2131296287;
  public static final int accessibility_custom_action_12 = 2131296288;
  public static final int accessibility_custom_action_13 = 2131296289;
  public static final int accessibility_custom_action_14 = 2131296290;
  public static final int accessibility_custom_action_15 = 2131296291;
  public static final int accessibility_custom_action_16 = 2131296292;
  public static final int accessibility_custom_action_17 = 2131296293;
  public static final int accessibility_custom_action_18 = 2131296294;
  public static final int accessibility_custom_action_19 = 2131296295;
  public static final int accessibility_custom_action_2 = 2131296296;
  public static final int accessibility_custom_action_20 = 2131296297;
  public static final int accessibility_custom_action_21 = 2131296298;
  public static final int accessibility_custom_action_22 = 2131296299;
  public static final int accessibility_custom_action_23 = 2131296300;
  public static final int accessibility_custom_action_24 = 2131296301;
  public static final int accessibility_custom_action_25 = 2131296302;
  public static final int accessibility_custom_action_26 = 2131296303;
  public static final int accessibility_custom_action_27 = 2131296304;
  public static final int accessibility_custom_action_28 = 2131296305;
  public static final int accessibility_custom_action_29 = 2131296306;
  public static final int accessibility_custom_action_3 = 2131296307;
  public static final int accessibility_custom_action_30 = 2131296308;
  public static final int accessibility_custom_action_31 = 2131296309;
  public static final int accessibility_custom_action_4 = 2131296310;
  public static final int accessibility_custom_action_5 = 2131296311;
  public static final int accessibility_custom_action_6 = 2131296312;
  public static final int accessibility_custom_action_7 = 2131296313;
  public static final int accessibility_custom_action_8 = 2131296314;
  public static final int accessibility_custom_action_9 = 2131296315;
  /**
   * action0 comes right after accessibility_custom_action_9 at 2131296315 because "ac" followed by
   * 'c' sorts before "ac" followed by 't'.
   */
  public static final int action0 = 2131296316;
  public static final int action_bar = 2131296317;
  public static final int action_bar_activity_content = 2131296318;
  public static final int action_bar_container = 2131296319;
  public static final int action_bar_root = 2131296320;
  public static final int action_bar_spinner = 2131296321;
  public static final int action_bar_subtitle = 2131296322;
  public static final int action_bar_title = 2131296323;
  public static final int action_container = 2131296324;
  public static final int action_context_bar = 2131296325;
  public static final int action_divider = 2131296326;
  public static final int action_image = 2131296327;
  public static final int action_menu_divider = 2131296328;
  public static final int action_menu_presenter = 2131296329;
  public static final int action_mode_bar = 2131296330;
  public static final int action_mode_bar_stub = 2131296331;
  public static final int action_mode_close_button = 2131296332;
  public static final int action_text = 2131296333;
  public static final int actions = 2131296334;
  /**
   * activity_chooser_view_content is 2131296335 and add is 2131296337, and no field here holds
   * 2131296336. The sequence therefore has holes, and the number of fields does not tell you the
   * highest value.
   */
  public static final int activity_chooser_view_content = 2131296335;
  public static final int add = 2131296337;
  public static final int alertTitle = 2131296338;
  public static final int aligned = 2131296339;
  public static final int all = 2131296340;
  public static final int always = 2131296341;
  public static final int animateToEnd = 2131296342;
  public static final int animateToStart = 2131296343;
  /**
   * asConfigured jumps to 2131296346 from animateToStart at 2131296343, so 2131296344 and
   * 2131296345 are unused here. A name inserted between the two would need one of those values to
   * keep the rising order.
   */
  public static final int asConfigured = 2131296346;
  public static final int async = 2131296347;
  public static final int auto = 2131296348;
  public static final int autoComplete = 2131296349;
  public static final int autoCompleteToEnd = 2131296350;
  public static final int autoCompleteToStart = 2131296351;
  public static final int automatic = 2131296352;
  public static final int barrier = 2131296353;
  public static final int baseline = 2131296354;
  public static final int beginning = 2131296356;
  /**
   * bg_backup, bg_bottom and bg_main form the first run of consecutive blank finals. The static
   * block gives them 2131296357 to 2131296359, between beginning at 2131296356 and blocking at
   * 2131296360.
   */
  public static final int bg_backup;
  public static final int bg_bottom;
  public static final int bg_main;
  public static final int blocking = 2131296360;
  public static final int bottom = 2131296361;
  public static final int bounce = 2131296364;
  public static final int btn_common_clean_result = 2131296365;
  /**
   * This field and btn_common_clean_result hold adjacent numbers, 2131296366 and 2131296365, yet
   * fall on opposite sides of the split. The literal one may be a case label and this one may not,
   * though both are plain ints to any caller.
   */
  public static final int btn_home_function;
  public static final int buttonPanel = 2131296370;
  public static final int cancel_action = 2131296371;
  public static final int cancel_button = 2131296372;
  public static final int center = 2131296374;
  public static final int center_horizontal = 2131296375;
  public static final int center_vertical = 2131296376;
  public static final int chain = 2131296377;
  public static final int checkbox = 2131296379;
  public static final int checked = 2131296380;
  public static final int chip = 2131296381;
  public static final int chip1 = 2131296382;
  public static final int chip2 = 2131296383;
  public static final int chip3 = 2131296384;
  public static final int chip_group = 2131296385;
  public static final int chronometer = 2131296386;
  public static final int circle_center = 2131296387;
  public static final int clean_result_header_container = 2131296389;
  public static final int clear_text = 2131296390;
  public static final int clip_horizontal = 2131296391;
  public static final int clip_vertical = 2131296392;
  public static final int clockwise = 2131296394;
  public static final int collapseActionView = 2131296395;
  public static final int confirm_button = 2131296396;
  public static final int container = 2131296397;
  public static final int content = 2131296398;
  public static final int contentPanel = 2131296399;
  public static final int contiguous = 2131296400;
  public static final int coordinator = 2131296401;
  public static final int cos = 2131296402;
  public static final int counterclockwise = 2131296403;
  public static final int custom = 2131296404;
  public static final int customPanel = 2131296405;
  public static final int cut = 2131296406;
  public static final int date_picker_actions = 2131296407;
  public static final int decelerate = 2131296410;
  public static final int decelerateAndComplete = 2131296411;
  public static final int decor_content_parent = 2131296412;
  public static final int default_activity_button = 2131296413;
  public static final int deltaRelative = 2131296414;
  public static final int design_bottom_sheet = 2131296415;
  public static final int design_menu_item_action_area = 2131296416;
  public static final int design_menu_item_action_area_stub = 2131296417;
  public static final int design_menu_item_text = 2131296418;
  public static final int design_navigation_view = 2131296419;
  public static final int dialog_button = 2131296423;
  public static final int disableHome = 2131296426;
  public static final int disjoint = 2131296429;
  /**
   * The static block sets this to 2131296430, between disjoint at 2131296429 and dragDown at
   * 2131296432, and no field holds 2131296431.
   */
  public static final int divider_home_function;
  public static final int dragDown = 2131296432;
  public static final int dragEnd = 2131296433;
  public static final int dragLeft = 2131296434;
  public static final int dragRight = 2131296435;
  public static final int dragStart = 2131296436;
  public static final int dragUp = 2131296437;
  public static final int dropdown_menu = 2131296438;
  public static final int easeIn = 2131296439;
  public static final int easeInOut = 2131296440;
  public static final int easeOut = 2131296441;
  public static final int edit_query = 2131296442;
  public static final int elastic = 2131296443;
  public static final int end = 2131296444;
  public static final int endToStart = 2131296445;
  public static final int end_padder = 2131296446;
  public static final int enterAlways = 2131296447;
  public static final int enterAlwaysCollapsed = 2131296448;
  public static final int exitUntilCollapsed = 2131296449;
  public static final int expand_activities_button = 2131296450;
  public static final int expanded_menu = 2131296451;
  public static final int fade = 2131296452;
  /**
   * feeback_webview and feedback_loading get 2131296454 and 2131296457 in the static block, while
   * feedback_title keeps the literal 2131296458. Callers must use each name exactly as it is
   * spelled here.
   */
  public static final int feeback_webview;
  public static final int feedback_loading;
  public static final int feedback_title = 2131296458;
  public static final int fill = 2131296459;
  public static final int fill_horizontal = 2131296460;
  public static final int fill_vertical = 2131296461;
  public static final int filled = 2131296462;
  public static final int fixed = 2131296464;
  /**
   * The static block assigns 2131296465, which falls between fixed at 2131296464 and flip at
   * 2131296467.
   */
  public static final int fl_main_exit_page;
  public static final int flip = 2131296467;
  public static final int floating = 2131296468;
  public static final int forever = 2131296469;
  public static final int fragment_container_view_tag = 2131296471;
  /**
   * The static block sets this to 2131296472, directly after the literal
   * fragment_container_view_tag at 2131296471. The two are adjacent in value but differ in whether
   * they can be inlined.
   */
  public static final int fragment_tab_view;
  public static final int ghost_view = 2131296473;
  public static final int ghost_view_holder = 2131296474;
  public static final int glide_custom_view_target_tag = 2131296475;
  public static final int gone = 2131296476;
  public static final int group_divider = 2131296479;
  public static final int guide_btn_clean;
  public static final int guideline = 2131296482;
  public static final int hardware = 2131296483;
  public static final int header_title = 2131296484;
  public static final int home = 2131296486;
  public static final int homeAsUp = 2131296487;
  /**
   * home_header_bg at 2131296488 and home_nav_bar_bg at 2131296491 are blank finals wedged inside
   * a run of home_ literals. So home_nav_bar at 2131296490 and home_nav_bar_title at 2131296492
   * can be case labels, while the entry between them cannot.
   */
  public static final int home_header_bg;
  public static final int home_header_container = 2131296489;
  public static final int home_nav_bar = 2131296490;
  public static final int home_nav_bar_bg;
  public static final int home_nav_bar_title = 2131296492;
  public static final int honorRequest = 2131296493;
  public static final int icon = 2131296494;
  public static final int icon_group = 2131296500;
  public static final int id_nav_left_back_view = 2131296501;
  public static final int ifRoom = 2131296502;
  public static final int ignore = 2131296503;
  public static final int ignoreRequest = 2131296504;
  public static final int image = 2131296505;
  public static final int info = 2131296508;
  public static final int invisible = 2131296509;
  public static final int inward = 2131296510;
  public static final int italic = 2131296512;
  public static final int item_touch_helper_previous_elevation = 2131296513;
  /**
   * The static block assigns 2131296516. Because callers read it through the field, a change to
   * that number reaches them without recompiling, unlike the literal fields.
   */
  public static final int iv_back;
  public static final int iv_clean_result_header_icon = 2131296517;
  public static final int iv_common_clean_result_icon = 2131296518;
  /**
   * The iv_home_ fields mix both kinds. iv_home_guide_arrow keeps the literal 2131296525, between
   * iv_home_function_guide at 2131296524 and iv_home_guide_circle at 2131296526, both set in the
   * static block. Whether a name may be a case label therefore depends on the individual field,
   * not on its prefix.
   */
  public static final int iv_home_function;
  public static final int iv_home_function_guide;
  public static final int iv_home_guide_arrow = 2131296525;
  public static final int iv_home_guide_circle;
  public static final int iv_home_header_clean;
  public static final int iv_home_header_clean_out_ring = 2131296528;
  public static final int iv_home_header_mountain = 2131296529;
  public static final int iv_home_header_wind;
  public static final int iv_image = 2131296531;
  /**
   * The ten iv_notify_ fields all carry literals and run without a gap from 2131296534 to
   * 2131296543, so all of them may appear together as case labels.
   */
  public static final int iv_notify_anti_virus = 2131296534;
  public static final int iv_notify_anti_virus_attention = 2131296535;
  public static final int iv_notify_battery_saver = 2131296536;
  public static final int iv_notify_boost_attention = 2131296537;
  public static final int iv_notify_clean_attention = 2131296538;
  public static final int iv_notify_cool_attention = 2131296539;
  public static final int iv_notify_cpu_cool = 2131296540;
  public static final int iv_notify_memony_boost = 2131296541;
  public static final int iv_notify_rubbish_clean = 2131296542;
  public static final int iv_notify_saver_attention = 2131296543;
  public static final int iv_right = 2131296545;
  public static final int jumpToEnd = 2131296547;
  public static final int jumpToStart = 2131296548;
  public static final int labelGroup = 2131296549;
  public static final int labeled = 2131296550;
  public static final int largeLabel = 2131296551;
  public static final int layout = 2131296552;
  public static final int layout_boost_pivot = 2131296554;
  public static final int layout_boost_text_content = 2131296555;
  public static final int layout_boost_text_ll = 2131296556;
  public static final int layout_boost_text_title = 2131296557;
  public static final int left = 2131296567;
  public static final int leftToRight = 2131296568;
  public static final int line1 = 2131296570;
  public static final int line3 = 2131296571;
  public static final int linear = 2131296576;
  public static final int listMode = 2131296579;
  public static final int list_item = 2131296580;
  public static final int load_more_load_end_view = 2131296586;
  public static final int load_more_load_fail_view = 2131296587;
  public static final int load_more_loading_view = 2131296588;
  public static final int loading_progress = 2131296589;
  public static final int loading_text = 2131296590;
  public static final int lottie_anim_boost_success = 2131296592;
  public static final int lottie_anim_view = 2131296594;
  public static final int lottie_layer_name = 2131296597;
  public static final int masked = 2131296598;
  public static final int material_clock_display = 2131296599;
  public static final int material_clock_face = 2131296600;
  public static final int material_clock_hand = 2131296601;
  public static final int material_clock_period_am_button = 2131296602;
  public static final int material_clock_period_pm_button = 2131296603;
  public static final int material_clock_period_toggle = 2131296604;
  public static final int material_hour_text_input = 2131296605;
  public static final int material_hour_tv = 2131296606;
  public static final int material_label = 2131296607;
  public static final int material_minute_text_input = 2131296608;
  public static final int material_minute_tv = 2131296609;
  public static final int material_textinput_timepicker = 2131296610;
  public static final int material_timepicker_cancel_button = 2131296611;
  public static final int material_timepicker_container = 2131296612;
  public static final int material_timepicker_edit_text = 2131296613;
  public static final int material_timepicker_mode_button = 2131296614;
  public static final int material_timepicker_ok_button = 2131296615;
  public static final int material_timepicker_view = 2131296616;
  public static final int material_value_index = 2131296617;
  public static final int media_actions = 2131296618;
  public static final int message = 2131296619;
  public static final int middle = 2131296620;
  public static final int mini = 2131296621;
  public static final int month_grid = 2131296622;
  public static final int month_navigation_bar = 2131296623;
  public static final int month_navigation_fragment_toggle = 2131296624;
  public static final int month_navigation_next = 2131296625;
  public static final int month_navigation_previous = 2131296626;
  public static final int month_title = 2131296627;
  public static final int motion_base = 2131296628;
  public static final int mtrl_anchor_parent = 2131296629;
  public static final int mtrl_calendar_day_selector_frame = 2131296630;
  public static final int mtrl_calendar_days_of_week = 2131296631;
  public static final int mtrl_calendar_frame = 2131296632;
  public static final int mtrl_calendar_main_pane = 2131296633;
  public static final int mtrl_calendar_months = 2131296634;
  public static final int mtrl_calendar_selection_frame = 2131296635;
  public static final int mtrl_calendar_text_input_frame = 2131296636;
  public static final int mtrl_calendar_year_selector_frame = 2131296637;
  public static final int mtrl_card_checked_layer_id = 2131296638;
  public static final int mtrl_child_content_container = 2131296639;
  public static final int mtrl_internal_children_alpha_tag = 2131296640;
  public static final int mtrl_motion_snapshot_view = 2131296641;
  public static final int mtrl_picker_fullscreen = 2131296642;
  public static final int mtrl_picker_header = 2131296643;
  public static final int mtrl_picker_header_selection_text = 2131296644;
  public static final int mtrl_picker_header_title_and_selection = 2131296645;
  public static final int mtrl_picker_header_toggle = 2131296646;
  public static final int mtrl_picker_text_input_date = 2131296647;
  public static final int mtrl_picker_text_input_range_end = 2131296648;
  public static final int mtrl_picker_text_input_range_start = 2131296649;
  public static final int mtrl_picker_title_text = 2131296650;
  public static final int mtrl_view_tag_bottom_padding = 2131296651;
  public static final int multiply = 2131296652;
  public static final int nav_bar = 2131296653;
  public static final int navigation_header_container = 2131296654;
  public static final int never = 2131296655;
  public static final int none = 2131296657;
  public static final int normal = 2131296658;
  public static final int notification_background = 2131296659;
  public static final int notification_main_column = 2131296660;
  public static final int notification_main_column_container = 2131296661;
  /**
   * The static block gives this 2131296662, between notification_main_column_container at
   * 2131296661 and off at 2131296663.
   */
  public static final int notify_function;
  public static final int off = 2131296663;
  public static final int on = 2131296664;
  public static final int outline = 2131296665;
  public static final int outward = 2131296666;
  public static final int packed = 2131296667;
  public static final int parallax = 2131296668;
  public static final int parent = 2131296669;
  public static final int parentPanel = 2131296670;
  public static final int parentRelative = 2131296671;
  public static final int parent_matrix = 2131296672;
  public static final int password_toggle = 2131296673;
  public static final int path = 2131296674;
  public static final int pathRelative = 2131296675;
  public static final int percent = 2131296678;
  public static final int pin = 2131296679;
  public static final int position = 2131296680;
  public static final int postLayout = 2131296681;
  public static final int privacy_title = 2131296682;
  /**
   * The two kinds alternate within profile_. The static block fills 2131296683 to 2131296687, plus
   * 2131296689, 2131296693 and 2131296695. The slots between stay literal:
   * profile_day_planet_layout at 2131296688, the profile_my_center trio at 2131296690 to
   * 2131296692, profile_problem_icon at 2131296694 and profile_setting_icon at 2131296696.
   */
  public static final int profile_app_size_content;
  public static final int profile_btn_problem;
  public static final int profile_btn_setting;
  public static final int profile_cpu_content;
  public static final int profile_day_planet;
  public static final int profile_day_planet_layout = 2131296688;
  public static final int profile_electricity_content;
  public static final int profile_my_center = 2131296690;
  public static final int profile_my_center_txt = 2131296691;
  public static final int profile_my_center_zan = 2131296692;
  public static final int profile_my_phone;
  public static final int profile_problem_icon = 2131296694;
  public static final int profile_ram_content;
  public static final int profile_setting_icon = 2131296696;
  public static final int progress_circular = 2131296697;
  public static final int progress_horizontal = 2131296698;
  public static final int radio = 2131296700;
  public static final int rectangles = 2131296702;
  public static final int restart = 2131296703;
  public static final int reverse = 2131296704;
  public static final int reverseSawtooth = 2131296705;
  public static final int right = 2131296706;
  public static final int rightToLeft = 2131296707;
  public static final int right_icon = 2131296708;
  public static final int right_side = 2131296709;
  public static final int rl_boost_root = 2131296711;
  public static final int rl_notify_anti_virus = 2131296712;
  public static final int rl_notify_battery_saver = 2131296713;
  public static final int rl_notify_cpu_cool = 2131296714;
  public static final int rl_notify_memony_boost = 2131296715;
  public static final int rl_notify_rubbish_clean = 2131296716;
  public static final int rl_root = 2131296718;
  public static final int rounded = 2131296720;
  public static final int row_index_key = 2131296721;
  public static final int rv_clean_result = 2131296724;
  /**
   * The static block sets this to 2131296725, one above the literal rv_clean_result at 2131296724.
   */
  public static final int rv_home;
  public static final int save_non_transition_alpha = 2131296729;
  public static final int save_overlay_view = 2131296730;
  public static final int sawtooth = 2131296731;
  public static final int scale = 2131296732;
  public static final int screen = 2131296733;
  public static final int scroll = 2131296734;
  public static final int scrollIndicatorDown = 2131296735;
  public static final int scrollIndicatorUp = 2131296736;
  public static final int scrollView = 2131296737;
  public static final int scrollable = 2131296738;
  public static final int search_badge = 2131296739;
  public static final int search_bar = 2131296740;
  public static final int search_button = 2131296741;
  public static final int search_close_btn = 2131296742;
  public static final int search_edit_frame = 2131296743;
  public static final int search_go_btn = 2131296744;
  public static final int search_mag_icon = 2131296745;
  public static final int search_plate = 2131296746;
  public static final int search_src_text = 2131296747;
  public static final int search_voice_btn = 2131296748;
  public static final int select_dialog_listview = 2131296749;
  public static final int selected = 2131296750;
  public static final int selection_type = 2131296751;
  public static final int setting_action_bar = 2131296752;
  public static final int setting_scrollview = 2131296753;
  /**
   * The static block assigns 2131296754, after setting_scrollview at 2131296753. No field holds
   * 2131296755, and shortcut follows at 2131296756.
   */
  public static final int setting_switch_final_notify;
  public static final int shortcut = 2131296756;
  public static final int showCustom = 2131296757;
  public static final int showHome = 2131296758;
  public static final int showTitle = 2131296759;
  public static final int sin = 2131296760;
  public static final int slide = 2131296762;
  public static final int smallLabel = 2131296763;
  public static final int snackbar_action = 2131296764;
  public static final int snackbar_text = 2131296765;
  public static final int snap = 2131296766;
  public static final int software = 2131296768;
  public static final int spacer = 2131296769;
  public static final int spline = 2131296771;
  public static final int split_action_bar = 2131296772;
  public static final int spread = 2131296773;
  public static final int spread_inside = 2131296774;
  public static final int square = 2131296775;
  public static final int src_atop = 2131296776;
  public static final int src_in = 2131296777;
  public static final int src_over = 2131296778;
  public static final int standard = 2131296779;
  public static final int start = 2131296780;
  public static final int startHorizontal = 2131296781;
  public static final int startToEnd = 2131296782;
  public static final int startVertical = 2131296783;
  public static final int staticLayout = 2131296784;
  public static final int staticPostLayout = 2131296785;
  public static final int status_bar_latest_event_content = 2131296786;
  public static final int statusbarutil_fake_status_bar_view = 2131296787;
  public static final int statusbarutil_translucent_view = 2131296788;
  public static final int stop = 2131296789;
  public static final int stretch = 2131296790;
  public static final int submenuarrow = 2131296791;
  public static final int submit_area = 2131296792;
  public static final int tabMode = 2131296793;
  /**
   * tabMode at 2131296793 comes before this field because 'M' is below '_' in character code. This
   * field takes 2131296794 from the static block, and tab_top_indicator follows at 2131296795.
   */
  public static final int tab_bottom_layout;
  public static final int tab_top_indicator = 2131296795;
  public static final int tag_accessibility_actions = 2131296796;
  public static final int tag_accessibility_clickable_spans = 2131296797;
  public static final int tag_accessibility_heading = 2131296798;
  public static final int tag_accessibility_pane_title = 2131296799;
  public static final int tag_screen_reader_focusable = 2131296800;
  public static final int tag_transition_group = 2131296801;
  public static final int tag_unhandled_key_event_manager = 2131296802;
  public static final int tag_unhandled_key_listeners = 2131296803;
  public static final int test_checkbox_android_button_tint = 2131296804;
  public static final int test_checkbox_app_button_tint = 2131296805;
  public static final int test_radiobutton_android_button_tint = 2131296806;
  public static final int test_radiobutton_app_button_tint = 2131296807;
  public static final int text = 2131296808;
  public static final int text2 = 2131296809;
  public static final int textSpacerNoButtons = 2131296811;
  public static final int textSpacerNoTitle = 2131296812;
  public static final int text_input_end_icon = 2131296816;
  public static final int text_input_error_icon = 2131296817;
  public static final int text_input_start_icon = 2131296818;
  public static final int textinput_counter = 2131296819;
  public static final int textinput_error = 2131296820;
  public static final int textinput_helper_text = 2131296821;
  public static final int textinput_placeholder = 2131296822;
  public static final int textinput_prefix_text = 2131296823;
  public static final int textinput_suffix_text = 2131296824;
  public static final int time = 2131296826;
  public static final int title = 2131296829;
  public static final int titleDividerNoCustom = 2131296830;
  public static final int title_layout = 2131296831;
  public static final int title_template = 2131296832;
  public static final int tool_app_uninstall_icon = 2131296834;
  public static final int tool_app_uninstall_txt = 2131296835;
  public static final int tool_boost_icon = 2131296836;
  public static final int tool_boost_txt = 2131296837;
  public static final int tool_content_group = 2131296838;
  public static final int tool_cool_icon = 2131296839;
  public static final int tool_cool_txt = 2131296840;
  /**
   * tool_home through tool_opt_btn_power form one unbroken run of nine blank finals. The static
   * block numbers them 2131296841 to 2131296849.
   */
  public static final int tool_home;
  public static final int tool_often_btn_cool;
  public static final int tool_often_btn_rubbish;
  public static final int tool_often_btn_virus;
  public static final int tool_often_btn_wx;
  public static final int tool_opt_btn_boost;
  public static final int tool_opt_btn_cool;
  public static final int tool_opt_btn_optimization;
  public static final int tool_opt_btn_power;
  /**
   * The run returns to literals here at 2131296850. "tool_opt_btn" sorts before
   * "tool_optimization" because '_' is below 'i', so the nine static-block fields above come
   * first.
   */
  public static final int tool_optimization_icon = 2131296850;
  public static final int tool_optimization_txt = 2131296851;
  public static final int tool_power_icon = 2131296852;
  public static final int tool_power_txt = 2131296853;
  /**
   * These five blank finals get 2131296854 to 2131296858. They sit between the literal
   * tool_power_txt at 2131296853 and tool_space_rubbish_icon at 2131296859.
   */
  public static final int tool_safety_btn_virus;
  public static final int tool_space_btn_app_uninstall;
  public static final int tool_space_btn_rubbish;
  public static final int tool_space_btn_video;
  public static final int tool_space_btn_wx;
  public static final int tool_space_rubbish_icon = 2131296859;
  public static final int tool_title = 2131296860;
  public static final int tool_video_icon = 2131296861;
  public static final int tool_virus_icon = 2131296862;
  public static final int tool_wx_icon = 2131296863;
  public static final int top = 2131296864;
  public static final int topPanel = 2131296865;
  public static final int touch_outside = 2131296867;
  public static final int transition_current_scene = 2131296870;
  public static final int transition_layout_save = 2131296871;
  public static final int transition_position = 2131296872;
  public static final int transition_scene_layoutid_cache = 2131296873;
  public static final int transition_transform = 2131296874;
  public static final int triangle = 2131296875;
  public static final int tv_clean_result_header_content = 2131296882;
  public static final int tv_common_clean_result_content2 = 2131296883;
  public static final int tv_common_clean_result_summary = 2131296884;
  public static final int tv_common_clean_result_title = 2131296885;
  public static final int tv_common_clean_summary = 2131296886;
  public static final int tv_common_clean_title = 2131296887;
  /**
   * The static block gives the tv_home_ fields 2131296893 to 2131296898, then 2131296900 and
   * 2131296901. The literal tv_home_guide_title takes 2131296899 between them, and
   * tv_home_header_title takes 2131296902.
   */
  public static final int tv_home_function_hint;
  public static final int tv_home_function_summary;
  public static final int tv_home_function_title;
  public static final int tv_home_guide_garbage_size;
  public static final int tv_home_guide_garbage_unit;
  public static final int tv_home_guide_memory;
  public static final int tv_home_guide_title = 2131296899;
  public static final int tv_home_header_clean_summary;
  public static final int tv_home_header_clean_title;
  public static final int tv_home_header_title = 2131296902;
  public static final int tv_icon = 2131296903;
  public static final int tv_name = 2131296904;
  public static final int tv_nav_bar = 2131296906;
  public static final int tv_prompt = 2131296910;
  public static final int tv_title = 2131296915;
  /**
   * The sequence jumps from tv_title at 2131296915 to 2131296927 here, so no field holds any of
   * the eleven numbers in between.
   */
  public static final int unchecked = 2131296927;
  public static final int uniform = 2131296928;
  public static final int unlabeled = 2131296929;
  public static final int up = 2131296930;
  public static final int useLogo = 2131296931;
  public static final int user_webview = 2131296939;
  public static final int view_offset_helper = 2131296941;
  public static final int visible = 2131296943;
  public static final int visible_removing_fragment_view_tag = 2131296944;
  public static final int webview_action = 2131296945;
  public static final int webview_action_bar = 2131296946;
  public static final int withText = 2131296947;
  public static final int withinBounds = 2131296948;
  public static final int wrap = 2131296949;
  public static final int wrap_content = 2131296950;
  public static final int zero_corner_chip = 2131296951;
  /**
   * This is the last field and holds the largest number, 2131296952. Together with ALT it bounds
   * every value the class defines.
   */
  public static final int zhanwei = 2131296952;

  // Assigned at class init, so these are not compile-time constants.
  static {
    // The JVM runs this block once, when it initializes ResourceIds on first active use, such as
    // reading one of these blank finals. Reading a literal field that another class has already
    // inlined does not trigger it. Each blank final must be assigned exactly once, so deleting or
    // duplicating an assignment is a compile error.
    about_privacy = 2131296277;
    about_service = 2131296278;
    about_version = 2131296280;
    about_we = 2131296281;
    // None of these assignments reads another field, so their order within the block has no effect
    // on the values that end up stored.
    bg_backup = 2131296357;
    bg_bottom = 2131296358;
    bg_main = 2131296359;
    btn_home_function = 2131296366;
    divider_home_function = 2131296430;
    feeback_webview = 2131296454;
    feedback_loading = 2131296457;
    fl_main_exit_page = 2131296465;
    fragment_tab_view = 2131296472;
    guide_btn_clean = 2131296481;
    home_header_bg = 2131296488;
    home_nav_bar_bg = 2131296491;
    // This line and the other static-block assignments are the only place where these numbers
    // appear. A change here is seen by every caller at run time, with no need to recompile them.
    iv_back = 2131296516;
    iv_home_function = 2131296523;
    iv_home_function_guide = 2131296524;
    iv_home_guide_circle = 2131296526;
    iv_home_header_clean = 2131296527;
    iv_home_header_wind = 2131296530;
    notify_function = 2131296662;
    // The profile_ assignments are not consecutive, because the literal fields hold 2131296688,
    // 2131296690 to 2131296692, 2131296694 and 2131296696.
    profile_app_size_content = 2131296683;
    profile_btn_problem = 2131296684;
    profile_btn_setting = 2131296685;
    profile_cpu_content = 2131296686;
    profile_day_planet = 2131296687;
    profile_electricity_content = 2131296689;
    profile_my_phone = 2131296693;
    profile_ram_content = 2131296695;
    // This assignment gives 2131296725, the slot just above the literal rv_clean_result at
    // 2131296724.
    rv_home = 2131296725;
    setting_switch_final_notify = 2131296754;
    tab_bottom_layout = 2131296794;
    // These nine assignments count up by one from 2131296841, matching the unbroken run of tool_
    // declarations.
    tool_home = 2131296841;
    tool_often_btn_cool = 2131296842;
    tool_often_btn_rubbish = 2131296843;
    tool_often_btn_virus = 2131296844;
    tool_often_btn_wx = 2131296845;
    tool_opt_btn_boost = 2131296846;
    tool_opt_btn_cool = 2131296847;
    tool_opt_btn_optimization = 2131296848;
    tool_opt_btn_power = 2131296849;
    // These five assignments take 2131296854 to 2131296858, matching the tool_safety and
    // tool_space declarations.
    tool_safety_btn_virus = 2131296854;
    tool_space_btn_app_uninstall = 2131296855;
    tool_space_btn_rubbish = 2131296856;
    tool_space_btn_video = 2131296857;
    tool_space_btn_wx = 2131296858;
    // The tv_home_ assignments skip 2131296899, which belongs to the literal tv_home_guide_title.
    tv_home_function_hint = 2131296893;
    tv_home_function_summary = 2131296894;
    tv_home_function_title = 2131296895;
    tv_home_guide_garbage_size = 2131296896;
    tv_home_guide_garbage_unit = 2131296897;
    tv_home_guide_memory = 2131296898;
    tv_home_header_clean_summary = 2131296900;
    // Class initialization holds the JVM's per-class lock. Another thread reading these fields
    // waits until this block has finished, so it sees the assigned numbers and never the default
    // 0.
    tv_home_header_clean_title = 2131296901;
  }
}
