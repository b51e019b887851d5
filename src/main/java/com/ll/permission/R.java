package com.ll.permission;

public final class R {
    private R() {
    }

    public static final class color {
        public static int dialog_bg_color = 2131034246;
        public static int dialog_cancel_color = 2131034247;
        public static int dialog_title_color = 2131034248;

        private color() {
        }
    }

    public static final class drawable {
        public static int dialog_bg = 2131165492;
        public static int dialog_bg_dark = 2131165493;
        public static int icon_calendar = 2131165679;
        public static int icon_camera = 2131165680;
        public static int icon_microphone = 2131165683;
        public static int icon_orientation = 2131165685;
        public static int icon_photoalbum = 2131165686;
        public static int icon_sensor = 2131165688;
        public static int icon_shutdown_01 = 2131165689;
        public static int icon_store = 2131165690;
        public static int icon_telephone = 2131165691;
        public static int shape_cancel_btn_bg = 2131166215;
        public static int shape_confirm_btn_bg = 2131166220;
        public static int shape_confirm_btn_bgs = 2131166221;
        public static int shape_icon_bg = 2131166224;

        private drawable() {
        }
    }

    public static final class id {
        public static int dialogRoot = 2131231045;
        public static int ivClose = 2131231263;
        public static int ivIcon = 2131231275;
        public static int rlContent = 2131232338;
        public static int tvCancel = 2131232658;
        public static int tvConfirm = 2131232660;
        public static int tvContent = 2131232661;
        public static int tvTitle = 2131232692;
        public static int tvTop = 2131232693;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_permission_after = 2131427440;
        public static int dialog_permission_preview = 2131427441;
        public static int dialog_permission_request_tip = 2131427442;

        private layout() {
        }
    }

    public static final class style {
        public static int StyleBaseDialog = 2131886576;

        private style() {
        }
    }
}
