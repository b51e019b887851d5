package com.example.module_lzq_settingsv5c;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131034148;
        public static int white = 2131035235;

        private color() {}
    }

    public static final class drawable {
        public static int a_huiyuan_ban_22_1 = 2131165234;
        public static int base_custom_dialog_bg = 2131165414;
        public static int base_custom_dialog_round = 2131165415;
        public static int base_custom_shape_cancel = 2131165416;
        public static int base_custom_shape_confirm = 2131165417;
        public static int home_member_wx_pay = 2131165602;
        public static int home_member_zfb_pay = 2131165603;
        public static int ic_launcher_background = 2131165660;
        public static int ic_launcher_foreground = 2131165661;
        public static int payway_choose_selector = 2131166089;

        private drawable() {}
    }

    public static final class id {
        public static int btnAliPay = 2131230890;
        public static int btnWechatPay = 2131230896;
        public static int btn_pay = 2131230916;
        public static int cl_login = 2131230968;
        public static int clfive = 2131230971;
        public static int clfour = 2131230972;
        public static int clone = 2131230976;
        public static int clthree = 2131230979;
        public static int cltwo = 2131230980;
        public static int composeview = 2131230987;
        public static int constraintLayout2 = 2131230992;
        public static int iv_1 = 2131231292;
        public static int iv_Head = 2131231293;
        public static int iv_bg = 2131231297;
        public static int iv_dismiss = 2131231300;
        public static int iv_line_left = 2131231310;
        public static int iv_line_right = 2131231311;
        public static int linearLayout = 2131232045;
        public static int llQuanYi = 2131232053;
        public static int llZfType = 2131232055;
        public static int ll_vip = 2131232066;
        public static int main = 2131232083;
        public static int message = 2131232121;
        public static int negtive = 2131232174;
        public static int positive = 2131232252;
        public static int progressBar1 = 2131232263;
        public static int rl_huiyuan = 2131232348;
        public static int stVipContainer = 2131232492;
        public static int textView5 = 2131232564;
        public static int textView6 = 2131232565;
        public static int textView7 = 2131232566;
        public static int title = 2131232584;
        public static int tv_hour = 2131232725;
        public static int tv_message = 2131232730;
        public static int tv_minute = 2131232731;
        public static int tv_name = 2131232732;
        public static int tv_price = 2131232737;
        public static int tv_second = 2131232746;
        public static int tv_title = 2131232748;
        public static int tv_vip = 2131232751;
        public static int tv_vipday = 2131232752;
        public static int user_check_box = 2131232785;

        private id() {}
    }

    public static final class layout {
        public static int activity_container_member = 2131427362;
        public static int activity_main = 2131427376;
        public static int base_custom_dialog = 2131427395;
        public static int base_load_dialog = 2131427399;
        public static int dialog_vip_pay = 2131427453;
        public static int fragment_mymine = 2131427482;

        private layout() {}
    }

    public static final class mipmap {
        public static int a_gezx_blq2 = 2131623958;
        public static int a_gezx_blq_1 = 2131623959;
        public static int a_gkkc_ban_1 = 2131623960;
        public static int a_huiyuan_ban_18 = 2131623981;
        public static int a_huiyuan_ban_19 = 2131623982;
        public static int a_huiyuan_ban_20 = 2131623983;
        public static int a_huiyuan_ban_21 = 2131623984;
        public static int a_huiyuan_ban_22 = 2131623985;
        public static int a_huiyuan_ban_22_1 = 2131623986;
        public static int a_huiyuan_ban_5 = 2131623987;
        public static int a_hybs_11 = 2131623988;
        public static int a_hybs_13 = 2131623989;
        public static int a_hybs_13_1 = 2131623990;
        public static int a_hybs_14 = 2131623991;
        public static int a_hybs_15 = 2131623992;
        public static int a_hybs_15_1 = 2131623993;
        public static int a_hybs_16 = 2131623994;
        public static int a_hybs_16_1 = 2131623995;
        public static int a_kc_2 = 2131624012;
        public static int a_wd_1 = 2131624055;
        public static int a_wd_2 = 2131624056;
        public static int a_wd_3 = 2131624057;
        public static int a_wd_4 = 2131624058;
        public static int a_wd_5 = 2131624059;
        public static int a_wd_8 = 2131624060;
        public static int a_wd_banner = 2131624061;
        public static int a_wd_bg1 = 2131624062;
        public static int a_wd_bg2 = 2131624063;
        public static int a_weix_2 = 2131624064;
        public static int a_wode_ban_1 = 2131624065;
        public static int a_wode_ban_2 = 2131624066;
        public static int a_wode_ban_3 = 2131624067;
        public static int a_wode_ban_5 = 2131624068;
        public static int a_xtangchuang_ban_10 = 2131624072;
        public static int a_xtangchuang_ban_2 = 2131624073;
        public static int a_xtangchuang_ban_3 = 2131624074;
        public static int a_xtangchuang_ban_4 = 2131624075;
        public static int a_xtangchuang_ban_5 = 2131624076;
        public static int a_xtangchuang_ban_6 = 2131624077;
        public static int a_xtangchuang_ban_7 = 2131624078;
        public static int a_xtangchuang_ban_9 = 2131624079;
        public static int a_zfb_1 = 2131624080;
        public static int a_zs_bg = 2131624097;
        public static int aa_wd_2 = 2131624126;
        public static int bg2 = 2131624128;
        public static int fanhui = 2131624136;
        public static int ic_launcher = 2131624184;
        public static int ic_launcher_round = 2131624185;
        public static int user_bg_time_f = 2131624500;
        public static int user_icon_time_fh_1 = 2131624501;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131820572;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_TmpV5 = 2131886204;
        public static int ResultDialog = 2131886492;
        public static int Theme_TmpV5 = 2131886811;

        private style() {}
    }
}
