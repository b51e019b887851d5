package com.dorvevo.lib_jtkj_common;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}

        public static int HeightRatio = 0x7f030001;

        public static int IvBenchmark = 0x7f030002;

        public static int RBenchmark = 0x7f030003;

        public static int RHeightRatio = 0x7f030004;

        public static int RWidthRatio = 0x7f030005;

        public static int WidthRatio = 0x7f030008;

        public static int action_bar_background = 0x7f03002e;

        public static int barlefticon = 0x7f03007a;

        public static int batTitle = 0x7f03007e;

        public static int box = 0x7f030099;

        public static int box_bg_focus = 0x7f0300a5;

        public static int box_bg_normal = 0x7f0300a6;

        public static int bt_show_img = 0x7f0300ca;

        public static int bt_tips_btn_name = 0x7f0300cb;

        public static int bt_tips_desc = 0x7f0300cc;

        public static int bt_tips_img_src = 0x7f0300cd;

        public static int bt_tips_title = 0x7f0300ce;

        public static int child_h_padding = 0x7f030155;

        public static int child_height = 0x7f030156;

        public static int child_v_padding = 0x7f030157;

        public static int child_width = 0x7f030158;

        public static int enableLeftBottom = 0x7f03028e;

        public static int enableLeftTop = 0x7f03028f;

        public static int enableRightBottom = 0x7f030291;

        public static int enableRightTop = 0x7f030292;

        public static int inputType = 0x7f03034a;

        public static int lefticon = 0x7f030492;

        public static int padding = 0x7f03057d;

        public static int rightTips = 0x7f0305fd;

        public static int righticon = 0x7f030603;

        public static int rightmenuname = 0x7f030604;

        public static int rightmenuname_color = 0x7f030605;

        public static int showBottomLine = 0x7f030726;

        public static int showRightEnterIcon = 0x7f03072d;

        public static int showRightTips = 0x7f03072e;

        public static int show_left_icon = 0x7f030733;

        public static int sl_rightIcon = 0x7f03074b;

        public static int sl_titleColor = 0x7f03074e;

        public static int strokeBackground = 0x7f03078c;

        public static int strokeHeight = 0x7f03078e;

        public static int strokeLength = 0x7f03078f;

        public static int strokePadding = 0x7f030790;

        public static int strokeWidth = 0x7f030791;

        public static int title = 0x7f030845;

        public static int titleIsBold = 0x7f030852;

        public static int title_color = 0x7f030861;

        public static int use_type = 0x7f0308a1;

        public static int x_radius = 0x7f0308c6;

        public static int y_radius = 0x7f0308c8;
    }

    public static final class color {
        private color() {}

        public static int about_actionBar_bg_color = 0x7f050019;

        public static int about_bg_color = 0x7f05001a;

        public static int about_title_text_color = 0x7f05001b;

        public static int black = 0x7f050024;

        public static int bottom_edit_bg_color = 0x7f050027;

        public static int colorAccent = 0x7f050036;

        public static int colorOnPrimary = 0x7f05003a;

        public static int colorOnSecondary = 0x7f05003b;

        public static int colorPrimary = 0x7f05003c;

        public static int colorPrimaryDark = 0x7f05003d;

        public static int colorPrimaryVariant = 0x7f05003e;

        public static int colorSecondary = 0x7f05003f;

        public static int colorSecondaryVariant = 0x7f050040;

        public static int default_tips_text_color = 0x7f05004e;

        public static int dialog_bg_color = 0x7f050086;

        public static int dialog_cancel_color = 0x7f050087;

        public static int dialog_title_color = 0x7f050088;

        public static int feedback_2_bg = 0x7f050096;

        public static int feedback_5_bg = 0x7f050097;

        public static int feedback_black = 0x7f050098;

        public static int feedback_gray = 0x7f050099;

        public static int feedback_grey = 0x7f05009a;

        public static int feedback_line = 0x7f05009b;

        public static int feedback_little_zise = 0x7f05009c;

        public static int feedback_little_zongse = 0x7f05009d;

        public static int feedback_qs_nor = 0x7f05009e;

        public static int feedback_qs_red = 0x7f05009f;

        public static int feedback_qs_sel = 0x7f0500a0;

        public static int feedback_white = 0x7f0500a1;

        public static int feedback_yellow = 0x7f0500a2;

        public static int feedback_zise = 0x7f0500a3;

        public static int feedback_zongse = 0x7f0500a4;

        public static int feedbackbg = 0x7f0500a5;

        public static int feedbackbg_black = 0x7f0500a6;

        public static int gray = 0x7f0500a9;

        public static int host_black = 0x7f0500ad;

        public static int host_tab_selected_color = 0x7f0500ae;

        public static int host_tab_un_select_color = 0x7f0500af;

        public static int host_white = 0x7f0500b0;

        public static int mainBgColor = 0x7f05028e;

        public static int md_launcherBg = 0x7f050337;

        public static int menuColor = 0x7f050338;

        public static int module_main_bg_color = 0x7f05035c;

        public static int module_setting_bg_color = 0x7f05035d;

        public static int module_setting_text_color = 0x7f05035e;

        public static int other_text_color = 0x7f05039f;

        public static int other_text_color1 = 0x7f0503a0;

        public static int permission_default_dialog_bg = 0x7f0503a1;

        public static int permission_split_line = 0x7f0503a2;

        public static int permission_text_color = 0x7f0503a3;

        public static int permission_tint_color = 0x7f0503a4;

        public static int privacyBtnColor = 0x7f0503b2;

        public static int privacy_bg_color = 0x7f0503b3;

        public static int purple_200 = 0x7f0503df;

        public static int purple_500 = 0x7f0503e0;

        public static int purple_700 = 0x7f0503e1;

        public static int tabBarColor = 0x7f0503ee;

        public static int tabTitleColor = 0x7f0503ef;

        public static int teal_200 = 0x7f0503f0;

        public static int teal_700 = 0x7f0503f1;

        public static int text_color = 0x7f0503f2;

        public static int tips_dialog_bg_color = 0x7f0503f4;

        public static int tips_dialog_cancel_color = 0x7f0503f5;

        public static int tips_dialog_title_color = 0x7f0503f6;

        public static int white = 0x7f050463;
    }

    public static final class drawable {
        private drawable() {}

        public static int base_custom_dialog_bg = 0x7f0700e6;

        public static int base_custom_dialog_round = 0x7f0700e7;

        public static int base_custom_shape_cancel = 0x7f0700e8;

        public static int base_custom_shape_confirm = 0x7f0700e9;

        public static int base_item_empty_bg = 0x7f0700ea;

        public static int custom_progress_dialog_content_bg = 0x7f07012c;

        public static int icon_red_circle_progress = 0x7f0701f7;

        public static int ksad_arrow_left = 0x7f07023d;

        public static int red_circle_pbar = 0x7f0703fc;
    }

    public static final class id {
        private id() {}

        public static int action_bar_container = 0x7f080040;

        public static int back_close = 0x7f08006f;

        public static int height = 0x7f0801d7;

        public static int item_empty_img = 0x7f080211;

        public static int item_empty_text = 0x7f080212;

        public static int ivBack = 0x7f080217;

        public static int linearLayout = 0x7f08052d;

        public static int message = 0x7f080579;

        public static int negtive = 0x7f0805ae;

        public static int normalBar = 0x7f0805bb;

        public static int positive = 0x7f0805fc;

        public static int progressBar1 = 0x7f080607;

        public static int right_img_btn = 0x7f08064c;

        public static int right_text_btn = 0x7f08064f;

        public static int title = 0x7f080748;

        public static int tvProgress = 0x7f0807a9;

        public static int tvTips = 0x7f0807b3;

        public static int tvTitle = 0x7f0807b4;

        public static int tv_action_title = 0x7f0807b8;

        public static int tv_message = 0x7f0807da;

        public static int use_height = 0x7f08080f;

        public static int use_padding_top = 0x7f080810;

        public static int viewContainer = 0x7f080827;

        public static int width = 0x7f08084e;
    }

    public static final class layout {
        private layout() {}

        public static int base_action_bar_layout = 0x7f0b003c;

        public static int base_custom_dialog = 0x7f0b0043;

        public static int base_item_empty = 0x7f0b0046;

        public static int base_load_dialog = 0x7f0b0047;

        public static int custom_action_bar_layout = 0x7f0b0057;

        public static int custom_progress_dialog_layout = 0x7f0b005a;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int a_lcgl_ban_1 = 0x7f0e004d;

        public static int base_fanhui = 0x7f0e00bf;

        public static int ic_back_icon = 0x7f0e00f5;

        public static int icon_back_black = 0x7f0e00fd;

        public static int icon_tab_back = 0x7f0e0106;

        public static int module_setting_back = 0x7f0e0229;

        public static int module_white_back = 0x7f0e022a;

        public static int nodeta = 0x7f0e022b;
    }

    public static final class style {
        private style() {}

        public static int BaseCustomDialog = 0x7f120125;

        public static int BaseLoadProgressDialog = 0x7f120132;

        public static int StyleBaseDialog = 0x7f1201f0;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] BaseTipsView = { 0x7f0300ca, 0x7f0300cb, 0x7f0300cc, 0x7f0300cd, 0x7f0300ce };

        public static int BaseTipsView_bt_show_img = 0;

        public static int BaseTipsView_bt_tips_btn_name = 1;

        public static int BaseTipsView_bt_tips_desc = 2;

        public static int BaseTipsView_bt_tips_img_src = 3;

        public static int BaseTipsView_bt_tips_title = 4;

        public static int[] CodeEditText = { 0x7f03078c, 0x7f03078e, 0x7f03078f, 0x7f030790, 0x7f030791 };

        public static int CodeEditText_strokeBackground = 0;

        public static int CodeEditText_strokeHeight = 1;

        public static int CodeEditText_strokeLength = 2;

        public static int CodeEditText_strokePadding = 3;

        public static int CodeEditText_strokeWidth = 4;

        public static int[] MyActionBar = { 0x7f03002e, 0x7f03007a, 0x7f03007e, 0x7f030603, 0x7f030604, 0x7f030605, 0x7f030733, 0x7f030861 };

        public static int MyActionBar_action_bar_background = 0;

        public static int MyActionBar_barlefticon = 1;

        public static int MyActionBar_batTitle = 2;

        public static int MyActionBar_righticon = 3;

        public static int MyActionBar_rightmenuname = 4;

        public static int MyActionBar_rightmenuname_color = 5;

        public static int MyActionBar_show_left_icon = 6;

        public static int MyActionBar_title_color = 7;

        public static int[] RoundImageView = { 0x7f03028e, 0x7f03028f, 0x7f030291, 0x7f030292, 0x7f0308c6, 0x7f0308c8 };

        public static int RoundImageView_enableLeftBottom = 0;

        public static int RoundImageView_enableLeftTop = 1;

        public static int RoundImageView_enableRightBottom = 2;

        public static int RoundImageView_enableRightTop = 3;

        public static int RoundImageView_x_radius = 4;

        public static int RoundImageView_y_radius = 5;

        public static int[] SelfAdaptionImageView = { 0x7f030001, 0x7f030002, 0x7f030008 };

        public static int SelfAdaptionImageView_HeightRatio = 0;

        public static int SelfAdaptionImageView_IvBenchmark = 1;

        public static int SelfAdaptionImageView_WidthRatio = 2;

        public static int[] SelfAdaptionRelativeLayoutView = { 0x7f030003, 0x7f030004, 0x7f030005 };

        public static int SelfAdaptionRelativeLayoutView_RBenchmark = 0;

        public static int SelfAdaptionRelativeLayoutView_RHeightRatio = 1;

        public static int SelfAdaptionRelativeLayoutView_RWidthRatio = 2;

        public static int[] StatusBarHeightView = { 0x7f0308a1 };

        public static int StatusBarHeightView_use_type = 0;

        public static int[] SuperLineBotton = { 0x7f030492, 0x7f0305fd, 0x7f030726, 0x7f03072d, 0x7f03072e, 0x7f03074b, 0x7f03074e, 0x7f030845, 0x7f030852 };

        public static int SuperLineBotton_lefticon = 0;

        public static int SuperLineBotton_rightTips = 1;

        public static int SuperLineBotton_showBottomLine = 2;

        public static int SuperLineBotton_showRightEnterIcon = 3;

        public static int SuperLineBotton_showRightTips = 4;

        public static int SuperLineBotton_sl_rightIcon = 5;

        public static int SuperLineBotton_sl_titleColor = 6;

        public static int SuperLineBotton_title = 7;

        public static int SuperLineBotton_titleIsBold = 8;

        public static int[] VerificationCodeInput = { 0x7f030099, 0x7f0300a5, 0x7f0300a6, 0x7f030155, 0x7f030156, 0x7f030157, 0x7f030158, 0x7f03034a, 0x7f03057d };

        public static int VerificationCodeInput_box = 0;

        public static int VerificationCodeInput_box_bg_focus = 1;

        public static int VerificationCodeInput_box_bg_normal = 2;

        public static int VerificationCodeInput_child_h_padding = 3;

        public static int VerificationCodeInput_child_height = 4;

        public static int VerificationCodeInput_child_v_padding = 5;

        public static int VerificationCodeInput_child_width = 6;

        public static int VerificationCodeInput_inputType = 7;

        public static int VerificationCodeInput_padding = 8;
    }
}
