/*
 * A table of named int constants with no methods. Down the list the values rise and no two are
 * equal; nothing checks this, so a new entry must be given a value by hand.
 */
package app.dispatch;

/**
 * Compile-time int constants. Java copies static final int values into the classes that use them,
 * so a change here only takes effect once those classes are recompiled. Being constants, they can
 * also serve as switch case labels.
 */
public final class StringIds {


    /**
     * The abc_ entries, together with access_helper_service_label, fill 2131689474 to 2131689501
     * with no gap: 28 names and 28 values, each one more than the last.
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
     * 2131689506, so no entry can be worked out from its neighbour.
     */
    public static final int app_name = 2131689506;
    /**
     * Another gap: booster_service_description is 2131689515, nine above app_name.
     */
    public static final int booster_service_description = 2131689515;
    /**
     * The four brvah_ entries run from 2131689521 to 2131689524 in steps of one.
     */
    public static final int brvah_app_name = 2131689521;
    public static final int brvah_load_end = 2131689522;
    public static final int brvah_load_failed = 2131689523;
    public static final int brvah_loading = 2131689524;
    /**
     * The id_ entries are sorted as strings, not as numbers, and their values rise in that order.
     * id_1 is 2131689644, id_10 is 2131689645 and id_2 is 2131689655, so an id_N value cannot be
     * computed from N.
     */
    public static final int id_1 = 2131689644;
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
    public static final int id_2 = 2131689655;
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
    /**
     * Each single-digit id_N follows the id_N9 entry before it: id_3 is 2131689666, one above
     * id_29 at 2131689665.
     */
    public static final int id_3 = 2131689666;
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
    public static final int id_4 = 2131689677;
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
    public static final int id_5 = 2131689688;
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
    public static final int id_6 = 2131689699;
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
    public static final int id_7 = 2131689710;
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
    public static final int id_8 = 2131689721;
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
    public static final int id_9 = 2131689732;
    /**
     * id_1 through id_95 fill 2131689644 to 2131689738 with no gap, 95 names and 95 values; id_90
     * to id_95 close the run.
     */
    public static final int id_90 = 2131689733;
    public static final int id_91 = 2131689734;
    public static final int id_92 = 2131689735;
    public static final int id_93 = 2131689736;
    public static final int id_94 = 2131689737;
    public static final int id_95 = 2131689738;
    /**
     * The values jump here, from id_95 at 2131689738 to 2131689894.
     */
    public static final int search_menu_title = 2131689894;
    /**
     * These two are consecutive, 2131689911 and 2131689912, seventeen above search_menu_title.
     */
    public static final int status_bar_notification_info_overflow = 2131689911;
    public static final int suggest_common = 2131689912;
}
