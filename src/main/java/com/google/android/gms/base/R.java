package com.google.android.gms.base;

public final class R {

    public static final class attr {
        public static final int buttonSize = 2130968770;
        public static final int circleCrop = 2130968833;
        public static final int colorScheme = 2130968885;
        public static final int imageAspectRatio = 2130969244;
        public static final int imageAspectRatioAdjust = 2130969245;
        public static final int scopeUris = 2130969834;

        private attr() {
        }
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099830;
        public static final int common_google_signin_btn_text_dark_default = 2131099831;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099832;
        public static final int common_google_signin_btn_text_dark_focused = 2131099833;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099834;
        public static final int common_google_signin_btn_text_light = 2131099835;
        public static final int common_google_signin_btn_text_light_default = 2131099836;
        public static final int common_google_signin_btn_text_light_disabled = 2131099837;
        public static final int common_google_signin_btn_text_light_focused = 2131099838;
        public static final int common_google_signin_btn_text_light_pressed = 2131099839;
        public static final int common_google_signin_btn_tint = 2131099840;

        private color() {
        }
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131231138;
        public static final int common_google_signin_btn_icon_dark = 2131231139;
        public static final int common_google_signin_btn_icon_dark_focused = 2131231140;
        public static final int common_google_signin_btn_icon_dark_normal = 2131231141;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131231142;
        public static final int common_google_signin_btn_icon_disabled = 2131231143;
        public static final int common_google_signin_btn_icon_light = 2131231144;
        public static final int common_google_signin_btn_icon_light_focused = 2131231145;
        public static final int common_google_signin_btn_icon_light_normal = 2131231146;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131231147;
        public static final int common_google_signin_btn_text_dark = 2131231148;
        public static final int common_google_signin_btn_text_dark_focused = 2131231149;
        public static final int common_google_signin_btn_text_dark_normal = 2131231150;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131231151;
        public static final int common_google_signin_btn_text_disabled = 2131231152;
        public static final int common_google_signin_btn_text_light = 2131231153;
        public static final int common_google_signin_btn_text_light_focused = 2131231154;
        public static final int common_google_signin_btn_text_light_normal = 2131231155;
        public static final int common_google_signin_btn_text_light_normal_background = 2131231156;
        public static final int googleg_disabled_color_18 = 2131231308;
        public static final int googleg_standard_color_18 = 2131231309;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adjust_height = 2131296369;
        public static final int adjust_width = 2131296370;
        public static final int auto = 2131296443;
        public static final int dark = 2131296819;
        public static final int icon_only = 2131297169;
        public static final int light = 2131297523;
        public static final int none = 2131297829;
        public static final int standard = 2131298352;
        public static final int wide = 2131298931;

        private id() {
        }
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131755372;
        public static final int common_google_play_services_enable_text = 2131755373;
        public static final int common_google_play_services_enable_title = 2131755374;
        public static final int common_google_play_services_install_button = 2131755375;
        public static final int common_google_play_services_install_text = 2131755376;
        public static final int common_google_play_services_install_title = 2131755377;
        public static final int common_google_play_services_notification_channel_name = 2131755378;
        public static final int common_google_play_services_notification_ticker = 2131755379;
        public static final int common_google_play_services_unsupported_text = 2131755381;
        public static final int common_google_play_services_update_button = 2131755382;
        public static final int common_google_play_services_update_text = 2131755383;
        public static final int common_google_play_services_update_title = 2131755384;
        public static final int common_google_play_services_updating_text = 2131755385;
        public static final int common_google_play_services_wear_update_text = 2131755386;
        public static final int common_open_on_phone = 2131755394;
        public static final int common_signin_button_text = 2131755412;
        public static final int common_signin_button_text_long = 2131755413;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {2130968833, 2130969244, 2130969245};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = {2130968770, 2130968885, 2130969834};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        private styleable() {
        }
    }

    private R() {
    }
}
