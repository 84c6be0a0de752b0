package com.galvedex;

public final class R {

    public static final class dimen {
        public static final int close_btn_margin = 2131165321;
        public static final int close_btn_width = 2131165322;
        public static final int close_view_corner_radius = 2131165323;
        public static final int fab_margin = 2131165789;
        public static final int pre_load_close_btn_id = 2131166216;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int close = 2131231083;
        public static final int reward = 2131231582;

        private drawable() {
        }
    }

    public static final class id {
        public static final int closeLayout = 2131362122;
        public static final int close_view_btn = 2131362125;
        public static final int close_view_reward_img = 2131362126;
        public static final int close_view_text = 2131362127;
        public static final int pre_load_close_btn = 2131362856;
        public static final int preloadWebviewActivity = 2131362857;
        public static final int webview = 2131364019;
        public static final int webviewActivity = 2131364020;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_app_luck_pre_load_web_view = 2131558489;
        public static final int activity_app_luck_web_view = 2131558490;
        public static final int activity_close_layout = 2131558493;

        private layout() {
        }
    }

    public static final class string {
        public static final int reward_text = 2131952481;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Appluckintergrationguideuniwebviewandroid_AppBarOverlay = 2132017789;
        public static final int Theme_Appluckintergrationguideuniwebviewandroid_PopupOverlay = 2132017790;

        private style() {
        }
    }
}
