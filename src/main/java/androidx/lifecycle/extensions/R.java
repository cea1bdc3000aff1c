package androidx.lifecycle.extensions;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130772004;

        private anim() {
        }
    }


    public static final class attr {
        public static int alpha = 2130968629;
        public static int font = 2130969151;
        public static int fontProviderAuthority = 2130969154;
        public static int fontProviderCerts = 2130969155;
        public static int fontProviderFetchStrategy = 2130969156;
        public static int fontProviderFetchTimeout = 2130969157;
        public static int fontProviderPackage = 2130969158;
        public static int fontProviderQuery = 2130969159;
        public static int fontStyle = 2130969161;
        public static int fontVariationSettings = 2130969162;
        public static int fontWeight = 2130969163;
        public static int ttcIndex = 2130970000;

        private attr() {
        }
    }


    public static final class color {
        public static int notification_action_color_filter = 2131100556;
        public static int notification_icon_bg_color = 2131100557;
        public static int ripple_material_light = 2131100575;
        public static int secondary_text_default_material_light = 2131100578;

        private color() {
        }
    }


    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131166060;
        public static int compat_button_inset_vertical_material = 2131166061;
        public static int compat_button_padding_horizontal_material = 2131166062;
        public static int compat_button_padding_vertical_material = 2131166063;
        public static int compat_control_corner_material = 2131166064;
        public static int compat_notification_large_icon_max_height = 2131166065;
        public static int compat_notification_large_icon_max_width = 2131166066;
        public static int notification_action_icon_size = 2131166767;
        public static int notification_action_text_size = 2131166768;
        public static int notification_big_circle_margin = 2131166769;
        public static int notification_content_margin_start = 2131166770;
        public static int notification_large_icon_height = 2131166771;
        public static int notification_large_icon_width = 2131166772;
        public static int notification_main_column_padding_top = 2131166773;
        public static int notification_media_narrow_margin = 2131166774;
        public static int notification_right_icon_size = 2131166775;
        public static int notification_right_side_padding_top = 2131166776;
        public static int notification_small_icon_background_padding = 2131166777;
        public static int notification_small_icon_size_as_large = 2131166778;
        public static int notification_subtext_size = 2131166779;
        public static int notification_top_pad = 2131166780;
        public static int notification_top_pad_large_text = 2131166781;

        private dimen() {
        }
    }


    public static final class drawable {
        public static int notification_action_background = 2131231806;
        public static int notification_bg = 2131231807;
        public static int notification_bg_low = 2131231808;
        public static int notification_bg_low_normal = 2131231809;
        public static int notification_bg_low_pressed = 2131231810;
        public static int notification_bg_normal = 2131231811;
        public static int notification_bg_normal_pressed = 2131231812;
        public static int notification_icon_background = 2131231813;
        public static int notification_template_icon_bg = 2131231815;
        public static int notification_template_icon_low_bg = 2131231816;
        public static int notification_tile_bg = 2131231817;
        public static int notify_panel_notification_icon_bg = 2131231819;

        private drawable() {
        }
    }


    public static final class id {
        public static int accessibility_action_clickable_span = 2131361810;
        public static int accessibility_custom_action_0 = 2131361811;
        public static int accessibility_custom_action_1 = 2131361812;
        public static int accessibility_custom_action_10 = 2131361813;
        public static int accessibility_custom_action_11 = 2131361814;
        public static int accessibility_custom_action_12 = 2131361815;
        public static int accessibility_custom_action_13 = 2131361816;
        public static int accessibility_custom_action_14 = 2131361817;
        public static int accessibility_custom_action_15 = 2131361818;
        public static int accessibility_custom_action_16 = 2131361819;
        public static int accessibility_custom_action_17 = 2131361820;
        public static int accessibility_custom_action_18 = 2131361821;
        public static int accessibility_custom_action_19 = 2131361822;
        public static int accessibility_custom_action_2 = 2131361823;
        public static int accessibility_custom_action_20 = 2131361824;
        public static int accessibility_custom_action_21 = 2131361825;
        public static int accessibility_custom_action_22 = 2131361826;
        public static int accessibility_custom_action_23 = 2131361827;
        public static int accessibility_custom_action_24 = 2131361828;
        public static int accessibility_custom_action_25 = 2131361829;
        public static int accessibility_custom_action_26 = 2131361830;
        public static int accessibility_custom_action_27 = 2131361831;
        public static int accessibility_custom_action_28 = 2131361832;
        public static int accessibility_custom_action_29 = 2131361833;
        public static int accessibility_custom_action_3 = 2131361834;
        public static int accessibility_custom_action_30 = 2131361835;
        public static int accessibility_custom_action_31 = 2131361836;
        public static int accessibility_custom_action_4 = 2131361837;
        public static int accessibility_custom_action_5 = 2131361838;
        public static int accessibility_custom_action_6 = 2131361839;
        public static int accessibility_custom_action_7 = 2131361840;
        public static int accessibility_custom_action_8 = 2131361841;
        public static int accessibility_custom_action_9 = 2131361842;
        public static int action_container = 2131361854;
        public static int action_divider = 2131361857;
        public static int action_image = 2131361859;
        public static int action_text = 2131361875;
        public static int actions = 2131361876;
        public static int async = 2131361949;
        public static int blocking = 2131361969;
        public static int chronometer = 2131362141;
        public static int dialog_button = 2131362254;
        public static int forever = 2131362332;
        public static int fragment_container_view_tag = 2131362334;
        public static int icon = 2131362399;
        public static int icon_group = 2131362415;
        public static int info = 2131362492;
        public static int italic = 2131362500;
        public static int line1 = 2131362624;
        public static int line3 = 2131362625;
        public static int normal = 2131362984;
        public static int notification_background = 2131362986;
        public static int notification_main_column = 2131362987;
        public static int notification_main_column_container = 2131362988;
        public static int right_icon = 2131363089;
        public static int right_side = 2131363090;
        public static int tag_accessibility_actions = 2131363214;
        public static int tag_accessibility_clickable_spans = 2131363215;
        public static int tag_accessibility_heading = 2131363216;
        public static int tag_accessibility_pane_title = 2131363217;
        public static int tag_screen_reader_focusable = 2131363221;
        public static int tag_transition_group = 2131363223;
        public static int tag_unhandled_key_event_manager = 2131363224;
        public static int tag_unhandled_key_listeners = 2131363225;
        public static int text = 2131363227;
        public static int text2 = 2131363228;
        public static int time = 2131363266;
        public static int title = 2131363267;
        public static int visible_removing_fragment_view_tag = 2131363556;

        private id() {
        }
    }


    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427398;

        private integer() {
        }
    }


    public static final class layout {
        public static int custom_dialog = 2131558510;
        public static int notification_action = 2131558753;
        public static int notification_action_tombstone = 2131558754;
        public static int notification_template_custom_big = 2131558761;
        public static int notification_template_icon_group = 2131558762;
        public static int notification_template_part_chronometer = 2131558766;
        public static int notification_template_part_time = 2131558767;

        private layout() {
        }
    }


    public static final class string {
        public static int status_bar_notification_info_overflow = 2132018090;

        private string() {
        }
    }


    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083190;
        public static int TextAppearance_Compat_Notification_Info = 2132083191;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083193;
        public static int TextAppearance_Compat_Notification_Time = 2132083196;
        public static int TextAppearance_Compat_Notification_Title = 2132083198;
        public static int Widget_Compat_NotificationActionContainer = 2132083564;
        public static int Widget_Compat_NotificationActionText = 2132083565;

        private style() {
        }
    }


    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968629, 2130969276};
        public static int[] FontFamily = {2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969151, 2130969161, 2130969162, 2130969163, 2130970000};
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }


}
