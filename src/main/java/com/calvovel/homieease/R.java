package com.calvovel.homieease;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_splash = 2131165305;
        public static int logo = 2131165340;
    }

    public static final class id {
        private id() {
        }

        public static int mainRoot = 2131230975;
        public static int offlineLayout = 2131231061;
        public static int offlineSubtitle = 2131231062;
        public static int offlineTitle = 2131231063;
        public static int retryButton = 2131231111;
        public static int splashLogo = 2131231159;
        public static int splashProgress = 2131231160;
        public static int splashRoot = 2131231161;
        public static int swipeRefresh = 2131231184;
        public static int topProgress = 2131231224;
        public static int webView = 2131231254;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034145;
        public static int brand_bg_dark = 2131034146;
        public static int brand_bg_light = 2131034147;
        public static int brand_bg_light_alt = 2131034148;
        public static int brand_blue = 2131034149;
        public static int brand_blue_dark = 2131034150;
        public static int brand_cyan = 2131034151;
        public static int brand_navy = 2131034152;
        public static int brand_navy_dark = 2131034153;
        public static int ic_launcher_background = 2131034216;
        public static int text_muted = 2131035079;
        public static int text_muted_dark = 2131035080;
        public static int white = 2131035083;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131689500;
        public static int cancel = 2131689520;
        public static int exit = 2131689527;
        public static int exit_app_message = 2131689528;
        public static int exit_app_title = 2131689529;
        public static int no_internet_subtitle = 2131689656;
        public static int no_internet_title = 2131689657;
        public static int page_load_error = 2131689658;
        public static int retry = 2131689664;
    }

    public static final class style {
        private style() {
        }

        public static int Theme_HomieEase = 2131755693;
        public static int Theme_HomieEase_Splash = 2131755694;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_main = 2131427356;
        public static int activity_splash = 2131427357;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;
    }
}
