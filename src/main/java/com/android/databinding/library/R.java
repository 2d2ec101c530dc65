package com.android.databinding.library;

public final class R {

    private R() {
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] FontFamily = {
                2130968800,
                2130968801,
                2130968802,
                2130968803,
                2130968804,
                2130968805
        };

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130968798,
                2130968806,
                2130968807,
                2130968808,
                2130969128
        };

        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }

    public static final class style {

        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131689751;
        public static final int TextAppearance_Compat_Notification_Info = 2131689752;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689753;
        public static final int TextAppearance_Compat_Notification_Time = 2131689754;
        public static final int TextAppearance_Compat_Notification_Title = 2131689755;
        public static final int Widget_Compat_NotificationActionContainer = 2131689921;
        public static final int Widget_Compat_NotificationActionText = 2131689922;
    }

    public static final class string {

        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131624003;
    }

    public static final class layout {

        private layout() {
        }

        public static final int notification_action = 2131492920;
        public static final int notification_action_tombstone = 2131492921;
        public static final int notification_template_custom_big = 2131492922;
        public static final int notification_template_icon_group = 2131492923;
        public static final int notification_template_part_chronometer = 2131492924;
        public static final int notification_template_part_time = 2131492925;
    }

    public static final class integer {

        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131361806;
    }

    public static final class id {

        private id() {
        }

        public static final int action_container = 2131296269;
        public static final int action_divider = 2131296271;
        public static final int action_image = 2131296272;
        public static final int action_text = 2131296278;
        public static final int actions = 2131296279;
        public static final int async = 2131296285;
        public static final int blocking = 2131296295;
        public static final int chronometer = 2131296310;

        public static final int dataBinding = 2131296323;

        public static final int forever = 2131296350;
        public static final int icon = 2131296358;
        public static final int icon_group = 2131296359;
        public static final int info = 2131296363;
        public static final int italic = 2131296365;
        public static final int line1 = 2131296374;
        public static final int line3 = 2131296375;
        public static final int normal = 2131296395;
        public static final int notification_background = 2131296396;
        public static final int notification_main_column = 2131296397;
        public static final int notification_main_column_container = 2131296398;
        public static final int right_icon = 2131296418;
        public static final int right_side = 2131296419;
        public static final int text = 2131296486;
        public static final int text2 = 2131296487;
        public static final int time = 2131296496;
        public static final int title = 2131296497;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int notification_action_background = 2131230834;
        public static final int notification_bg = 2131230835;
        public static final int notification_bg_low = 2131230836;
        public static final int notification_bg_low_normal = 2131230837;
        public static final int notification_bg_low_pressed = 2131230838;
        public static final int notification_bg_normal = 2131230839;
        public static final int notification_bg_normal_pressed = 2131230840;
        public static final int notification_icon_background = 2131230841;
        public static final int notification_template_icon_bg = 2131230842;
        public static final int notification_template_icon_low_bg = 2131230843;
        public static final int notification_tile_bg = 2131230844;
        public static final int notify_panel_notification_icon_bg = 2131230845;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165295;
        public static final int compat_button_inset_vertical_material = 2131165296;
        public static final int compat_button_padding_horizontal_material = 2131165297;
        public static final int compat_button_padding_vertical_material = 2131165298;
        public static final int compat_control_corner_material = 2131165299;
        public static final int notification_action_icon_size = 2131165526;
        public static final int notification_action_text_size = 2131165527;
        public static final int notification_big_circle_margin = 2131165528;
        public static final int notification_content_margin_start = 2131165529;
        public static final int notification_large_icon_height = 2131165530;
        public static final int notification_large_icon_width = 2131165531;
        public static final int notification_main_column_padding_top = 2131165532;
        public static final int notification_media_narrow_margin = 2131165533;
        public static final int notification_right_icon_size = 2131165534;
        public static final int notification_right_side_padding_top = 2131165535;
        public static final int notification_small_icon_background_padding = 2131165536;
        public static final int notification_small_icon_size_as_large = 2131165537;
        public static final int notification_subtext_size = 2131165538;
        public static final int notification_top_pad = 2131165539;
        public static final int notification_top_pad_large_text = 2131165540;

    }

    public static final class color {

        private color() {
        }

        public static final int notification_action_color_filter = 2131099871;
        public static final int notification_icon_bg_color = 2131099872;

        public static final int ripple_material_light = 2131099931;
        public static final int secondary_text_default_material_light = 2131099936;
    }

    public static final class bool {

        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class attr {

        private attr() {
        }

        public static final int font = 2130968798;
        public static final int fontProviderAuthority = 2130968800;
        public static final int fontProviderCerts = 2130968801;
        public static final int fontProviderFetchStrategy = 2130968802;
        public static final int fontProviderFetchTimeout = 2130968803;
        public static final int fontProviderPackage = 2130968804;
        public static final int fontProviderQuery = 2130968805;
        public static final int fontStyle = 2130968806;
        public static final int fontWeight = 2130968808;
    }
}
