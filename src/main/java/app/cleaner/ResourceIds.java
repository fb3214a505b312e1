/*
 * Int constants used as Android resource ids: JunkScanTask passes resId2131689918 to
 * Resources.getString. Each field is a compile-time constant, so javac copies its value into every
 * class that reads it, and a class not recompiled after a value changes keeps the old number. Each
 * value must match the id the resource table assigns, or getString throws
 * Resources.NotFoundException at run time.
 */
package app.cleaner;

public final class ResourceIds {

    /**
     * Values this large still fit in int: 2131689946, the largest here, is 15,793,701 below
     * Integer.MAX_VALUE (2147483647).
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

    public static final int app_name = 2131689506;

    public static final int booster_service_description = 2131689515;

    public static final int brvah_app_name = 2131689521;

    public static final int brvah_load_end = 2131689522;

    public static final int brvah_load_failed = 2131689523;

    public static final int brvah_loading = 2131689524;

    public static final int search_menu_title = 2131689894;

    public static final int status_bar_notification_info_overflow = 2131689911;

    /**
     * From here to the end each name repeats its own value, so the name carries nothing beyond the
     * number.
     */
    public static final int resId2131689472 = 2131689472;

    public static final int resId2131689473 = 2131689473;

    public static final int resId2131689545 = 2131689545;

    public static final int resId2131689546 = 2131689546;

    public static final int resId2131689547 = 2131689547;

    public static final int resId2131689548 = 2131689548;

    public static final int resId2131689549 = 2131689549;

    public static final int resId2131689550 = 2131689550;

    public static final int resId2131689551 = 2131689551;

    public static final int resId2131689552 = 2131689552;

    public static final int resId2131689553 = 2131689553;

    public static final int resId2131689554 = 2131689554;

    public static final int resId2131689555 = 2131689555;

    public static final int resId2131689556 = 2131689556;

    public static final int resId2131689557 = 2131689557;

    public static final int resId2131689558 = 2131689558;

    public static final int resId2131689559 = 2131689559;

    public static final int resId2131689561 = 2131689561;

    public static final int resId2131689564 = 2131689564;

    public static final int resId2131689565 = 2131689565;

    public static final int resId2131689566 = 2131689566;

    public static final int resId2131689569 = 2131689569;

    public static final int resId2131689570 = 2131689570;

    public static final int resId2131689571 = 2131689571;

    public static final int resId2131689572 = 2131689572;

    public static final int resId2131689573 = 2131689573;

    public static final int resId2131689574 = 2131689574;

    public static final int resId2131689581 = 2131689581;

    public static final int resId2131689582 = 2131689582;

    public static final int resId2131689583 = 2131689583;

    public static final int resId2131689584 = 2131689584;

    public static final int resId2131689586 = 2131689586;

    public static final int resId2131689587 = 2131689587;

    public static final int resId2131689588 = 2131689588;

    public static final int resId2131689589 = 2131689589;

    public static final int resId2131689638 = 2131689638;

    public static final int resId2131689639 = 2131689639;

    public static final int resId2131689640 = 2131689640;

    public static final int resId2131689641 = 2131689641;

    public static final int resId2131689643 = 2131689643;

    public static final int resId2131689739 = 2131689739;

    public static final int resId2131689740 = 2131689740;

    public static final int resId2131689741 = 2131689741;

    public static final int resId2131689742 = 2131689742;

    public static final int resId2131689743 = 2131689743;

    public static final int resId2131689744 = 2131689744;

    public static final int resId2131689745 = 2131689745;

    public static final int resId2131689746 = 2131689746;

    public static final int resId2131689747 = 2131689747;

    public static final int resId2131689748 = 2131689748;

    public static final int resId2131689749 = 2131689749;

    public static final int resId2131689750 = 2131689750;

    public static final int resId2131689751 = 2131689751;

    public static final int resId2131689752 = 2131689752;

    public static final int resId2131689754 = 2131689754;

    public static final int resId2131689755 = 2131689755;

    public static final int resId2131689756 = 2131689756;

    public static final int resId2131689757 = 2131689757;

    public static final int resId2131689758 = 2131689758;

    public static final int resId2131689759 = 2131689759;

    public static final int resId2131689760 = 2131689760;

    public static final int resId2131689761 = 2131689761;

    public static final int resId2131689762 = 2131689762;

    public static final int resId2131689763 = 2131689763;

    public static final int resId2131689764 = 2131689764;

    public static final int resId2131689765 = 2131689765;

    public static final int resId2131689766 = 2131689766;

    public static final int resId2131689767 = 2131689767;

    public static final int resId2131689768 = 2131689768;

    public static final int resId2131689769 = 2131689769;

    public static final int resId2131689770 = 2131689770;

    public static final int resId2131689771 = 2131689771;

    public static final int resId2131689772 = 2131689772;

    public static final int resId2131689773 = 2131689773;

    public static final int resId2131689774 = 2131689774;

    public static final int resId2131689775 = 2131689775;

    public static final int resId2131689826 = 2131689826;

    public static final int resId2131689827 = 2131689827;

    public static final int resId2131689828 = 2131689828;

    public static final int resId2131689829 = 2131689829;

    public static final int resId2131689836 = 2131689836;

    public static final int resId2131689837 = 2131689837;

    public static final int resId2131689838 = 2131689838;

    public static final int resId2131689839 = 2131689839;

    public static final int resId2131689840 = 2131689840;

    public static final int resId2131689841 = 2131689841;

    public static final int resId2131689842 = 2131689842;

    public static final int resId2131689843 = 2131689843;

    public static final int resId2131689844 = 2131689844;

    public static final int resId2131689845 = 2131689845;

    public static final int resId2131689846 = 2131689846;

    public static final int resId2131689862 = 2131689862;

    public static final int resId2131689863 = 2131689863;

    public static final int resId2131689864 = 2131689864;

    public static final int resId2131689865 = 2131689865;

    public static final int resId2131689866 = 2131689866;

    public static final int resId2131689867 = 2131689867;

    public static final int resId2131689868 = 2131689868;

    public static final int resId2131689869 = 2131689869;

    public static final int resId2131689870 = 2131689870;

    public static final int resId2131689871 = 2131689871;

    public static final int resId2131689872 = 2131689872;

    public static final int resId2131689873 = 2131689873;

    public static final int resId2131689874 = 2131689874;

    public static final int resId2131689875 = 2131689875;

    public static final int resId2131689876 = 2131689876;

    public static final int resId2131689877 = 2131689877;

    public static final int resId2131689878 = 2131689878;

    public static final int resId2131689879 = 2131689879;

    public static final int resId2131689880 = 2131689880;

    public static final int resId2131689881 = 2131689881;

    public static final int resId2131689882 = 2131689882;

    public static final int resId2131689883 = 2131689883;

    public static final int resId2131689884 = 2131689884;

    public static final int resId2131689885 = 2131689885;

    public static final int resId2131689886 = 2131689886;

    public static final int resId2131689887 = 2131689887;

    public static final int resId2131689888 = 2131689888;

    public static final int resId2131689889 = 2131689889;

    public static final int resId2131689890 = 2131689890;

    public static final int resId2131689891 = 2131689891;

    public static final int resId2131689892 = 2131689892;

    public static final int resId2131689895 = 2131689895;

    public static final int resId2131689896 = 2131689896;

    public static final int resId2131689905 = 2131689905;

    public static final int resId2131689906 = 2131689906;

    public static final int resId2131689907 = 2131689907;

    public static final int resId2131689910 = 2131689910;

    public static final int resId2131689913 = 2131689913;

    public static final int resId2131689914 = 2131689914;

    public static final int resId2131689915 = 2131689915;

    public static final int resId2131689916 = 2131689916;

    public static final int resId2131689917 = 2131689917;

    /**
     * JunkScanTask.scanDirectory compares the string this id resolves to with the directory's app
     * name (fromSource). Files from that source skip the size and ".cfg" checks, so a 512-byte
     * file or "a.cfg" is kept for that source but skipped for any other. Names that
     * FileFilter.isExcluded matches are skipped for every source, because that test also stands
     * alone before the &&.
     */
    public static final int resId2131689918 = 2131689918;

    public static final int resId2131689919 = 2131689919;

    public static final int resId2131689920 = 2131689920;

    public static final int resId2131689921 = 2131689921;

    public static final int resId2131689922 = 2131689922;

    public static final int resId2131689923 = 2131689923;

    public static final int resId2131689924 = 2131689924;

    public static final int resId2131689925 = 2131689925;

    public static final int resId2131689926 = 2131689926;

    public static final int resId2131689927 = 2131689927;

    public static final int resId2131689928 = 2131689928;

    public static final int resId2131689929 = 2131689929;

    public static final int resId2131689930 = 2131689930;

    public static final int resId2131689931 = 2131689931;

    public static final int resId2131689932 = 2131689932;

    public static final int resId2131689933 = 2131689933;

    public static final int resId2131689934 = 2131689934;

    public static final int resId2131689935 = 2131689935;

    public static final int resId2131689943 = 2131689943;

    public static final int resId2131689944 = 2131689944;

    public static final int resId2131689945 = 2131689945;

    public static final int resId2131689946 = 2131689946;
}
