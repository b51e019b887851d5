package com.sy.module_picedit;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int action_bar_background = 2130903086;
        public static int barlefticon = 2130903162;
        public static int batTitle = 2130903166;
        public static int righticon = 2130904579;
        public static int rightmenuname = 2130904580;
        public static int rightmenuname_color = 2130904581;
        public static int show_left_icon = 2130904883;
        public static int title_color = 2130905185;

        private attr() {
        }
    }

    public static final class drawable {
        public static int common_tips_dialog_bg = 2131165477;
        public static int custom_progress_dialog_content_bg = 2131165484;
        public static int ic_launcher_background = 2131165660;
        public static int icon_no_data_img = 2131165684;
        public static int icon_red_circle_progress = 2131165687;
        public static int module_picedit_dot_black = 2131166030;
        public static int module_picedit_dot_black10 = 2131166031;
        public static int module_picedit_dot_tran = 2131166032;
        public static int module_picedit_progress = 2131166033;
        public static int module_picedit_shape_round6 = 2131166034;
        public static int red_circle_pbar = 2131166204;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_bar_container = 2131230784;
        public static int back_close = 2131230831;
        public static int bg = 2131230846;
        public static int btnAdd = 2131230889;
        public static int btnCancel = 2131230891;
        public static int btnCrop = 2131230894;
        public static int btnOk = 2131230895;
        public static int container = 2131230994;
        public static int flEditContainer = 2131231149;
        public static int gg = 2131231168;
        public static int groupDefaultBar = 2131231185;
        public static int groupEditBar = 2131231186;
        public static int informationFlowContainer = 2131231235;
        public static int ivBorder = 2131231256;
        public static int ivCover = 2131231267;
        public static int ivMirrorHorizontal = 2131231278;
        public static int ivMirrorVertical = 2131231279;
        public static int ivPhotoFrame = 2131231282;
        public static int ivPicture = 2131231283;
        public static int ivThumb = 2131231290;
        public static int normalBar = 2131232187;
        public static int rclTool = 2131232309;
        public static int rclToolBarTitle = 2131232310;
        public static int right_img_btn = 2131232332;
        public static int right_text_btn = 2131232335;
        public static int seekBar = 2131232427;
        public static int tvCancel = 2131232658;
        public static int tvConfirm = 2131232660;
        public static int tvContent = 2131232661;
        public static int tvName = 2131232674;
        public static int tvProgress = 2131232681;
        public static int tvTips = 2131232691;
        public static int tvTitle = 2131232692;
        public static int tv_action_title = 2131232696;
        public static int viewContainer = 2131232807;

        private id() {
        }
    }

    public static final class layout {
        public static int base_action_bar_layout = 2131427388;
        public static int custom_progress_dialog_layout = 2131427418;
        public static int dialog_common_tips_layout = 2131427435;
        public static int module_picedit_activity_home = 2131427756;
        public static int module_picedit_fragment = 2131427757;
        public static int module_picedit_item_tool_bg = 2131427758;
        public static int module_picedit_item_tool_fillter = 2131427759;
        public static int module_picedit_item_tool_photoframe = 2131427760;
        public static int module_picedit_item_tool_photohandle = 2131427761;
        public static int module_picedit_item_tool_shape = 2131427762;
        public static int module_picedit_item_toolbar_title = 2131427763;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int base_fanhui = 2131624127;
        public static int filter_1998 = 2131624138;
        public static int filter_a1 = 2131624139;
        public static int filter_a2 = 2131624140;
        public static int filter_a3 = 2131624141;
        public static int filter_a4 = 2131624142;
        public static int filter_a5 = 2131624143;
        public static int filter_b1 = 2131624144;
        public static int filter_b2 = 2131624145;
        public static int filter_b3 = 2131624146;
        public static int filter_b4 = 2131624147;
        public static int filter_b5 = 2131624148;
        public static int filter_c1 = 2131624149;
        public static int filter_c2 = 2131624150;
        public static int filter_c3 = 2131624151;
        public static int filter_c4 = 2131624152;
        public static int filter_c5 = 2131624153;
        public static int filter_d1 = 2131624154;
        public static int filter_d2 = 2131624155;
        public static int filter_d3 = 2131624156;
        public static int filter_d4 = 2131624157;
        public static int filter_d5 = 2131624158;
        public static int filter_yuantu = 2131624159;
        public static int itjs_bg2 = 2131624353;
        public static int itjs_img1 = 2131624354;
        public static int lookup_amatorka = 2131624387;
        public static int module_picedit_bg_dxk_1 = 2131624439;
        public static int module_picedit_bg_dxk_2 = 2131624440;
        public static int module_picedit_bg_dxk_3 = 2131624441;
        public static int module_picedit_bg_dxk_4 = 2131624442;
        public static int module_picedit_bg_dxk_5 = 2131624443;
        public static int module_picedit_bg_dxk_6 = 2131624444;
        public static int module_picedit_bg_dxk_7 = 2131624445;
        public static int module_picedit_btn_bj_bq = 2131624446;
        public static int module_picedit_btn_bj_bs = 2131624447;
        public static int module_picedit_btn_bj_bz = 2131624448;
        public static int module_picedit_btn_bj_cs = 2131624449;
        public static int module_picedit_btn_bj_js = 2131624450;
        public static int module_picedit_btn_bj_ls = 2131624451;
        public static int module_picedit_btn_bj_z = 2131624452;
        public static int module_picedit_btn_default = 2131624453;
        public static int module_picedit_btn_nbk_bjx = 2131624454;
        public static int module_picedit_btn_nbk_cfx1 = 2131624455;
        public static int module_picedit_btn_nbk_cfx2 = 2131624456;
        public static int module_picedit_btn_nbk_fx = 2131624457;
        public static int module_picedit_btn_nbk_lbx = 2131624458;
        public static int module_picedit_btn_nbk_sjx1 = 2131624459;
        public static int module_picedit_btn_nbk_sjx2 = 2131624460;
        public static int module_picedit_btn_nbk_yq = 2131624461;
        public static int module_picedit_btn_nbk_zs = 2131624462;
        public static int module_picedit_btn_xc_nor_1 = 2131624463;
        public static int module_picedit_btn_xc_nor_10 = 2131624464;
        public static int module_picedit_btn_xc_nor_2 = 2131624465;
        public static int module_picedit_btn_xc_nor_3 = 2131624466;
        public static int module_picedit_btn_xc_nor_4 = 2131624467;
        public static int module_picedit_btn_xc_nor_5 = 2131624468;
        public static int module_picedit_btn_xc_nor_6 = 2131624469;
        public static int module_picedit_btn_xc_nor_7 = 2131624470;
        public static int module_picedit_btn_xc_nor_8 = 2131624471;
        public static int module_picedit_btn_xc_nor_9 = 2131624472;
        public static int module_picedit_btn_xk_sel = 2131624473;
        public static int module_picedit_icon_fh = 2131624474;
        public static int module_picedit_icon_sxdc = 2131624475;
        public static int module_picedit_icon_syb = 2131624476;
        public static int module_picedit_icon_xyb = 2131624477;
        public static int module_picedit_icon_zydc = 2131624478;
        public static int module_picedit_xk_1 = 2131624479;
        public static int module_picedit_xk_10 = 2131624480;
        public static int module_picedit_xk_2 = 2131624481;
        public static int module_picedit_xk_3 = 2131624482;
        public static int module_picedit_xk_4 = 2131624483;
        public static int module_picedit_xk_5 = 2131624484;
        public static int module_picedit_xk_6 = 2131624485;
        public static int module_picedit_xk_7 = 2131624486;
        public static int module_picedit_xk_8 = 2131624487;
        public static int module_picedit_xk_9 = 2131624488;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;

        private string() {
        }
    }

    public static final class style {
        public static int StyleBaseDialog = 2131886576;
        public static int module_picedit_round10 = 2131887343;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] MyActionBar = {
                2130903086,
                2130903162,
                2130903166,
                2130904579,
                2130904580,
                2130904581,
                2130904883,
                2130905185,
        };
        public static int MyActionBar_action_bar_background = 0;
        public static int MyActionBar_barlefticon = 1;
        public static int MyActionBar_batTitle = 2;
        public static int MyActionBar_righticon = 3;
        public static int MyActionBar_rightmenuname = 4;
        public static int MyActionBar_rightmenuname_color = 5;
        public static int MyActionBar_show_left_icon = 6;
        public static int MyActionBar_title_color = 7;

        private styleable() {
        }
    }

    public static final class xml {
        public static int basefilepaths = 2132017157;

        private xml() {
        }
    }
}
