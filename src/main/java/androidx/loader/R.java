package androidx.loader;

public final class R {

	private R() {
	}

	public static final class id {
		public static int action_container = 2131296328;
		public static int action_divider = 2131296333;
		public static int action_image = 2131296345;
		public static int action_text = 2131296359;
		public static int actions = 2131296363;
		public static int async = 2131296479;
		public static int blocking = 2131296522;
		public static int chronometer = 2131296857;
		public static int forever = 2131297322;
		public static int icon = 2131297433;
		public static int icon_group = 2131297441;
		public static int info = 2131297513;
		public static int italic = 2131297522;
		public static int line1 = 2131297732;
		public static int line3 = 2131297733;
		public static int normal = 2131298095;
		public static int notification_background = 2131298105;
		public static int notification_main_column = 2131298109;
		public static int notification_main_column_container = 2131298110;
		public static int right_icon = 2131298454;
		public static int right_side = 2131298457;
		public static int tag_transition_group = 2131298953;
		public static int tag_unhandled_key_event_manager = 2131298954;
		public static int tag_unhandled_key_listeners = 2131298955;
		public static int text = 2131298969;
		public static int text2 = 2131298971;
		public static int time = 2131299030;
		public static int title = 2131299034;

		private id() {
		}
	}

	public static final class dimen {
		public static int compat_button_inset_horizontal_material = 2131165308;
		public static int compat_button_inset_vertical_material = 2131165309;
		public static int compat_button_padding_horizontal_material = 2131165310;
		public static int compat_button_padding_vertical_material = 2131165311;
		public static int compat_control_corner_material = 2131165312;
		public static int compat_notification_large_icon_max_height = 2131165313;
		public static int compat_notification_large_icon_max_width = 2131165314;
		public static int notification_action_icon_size = 2131165677;
		public static int notification_action_text_size = 2131165678;
		public static int notification_big_circle_margin = 2131165679;
		public static int notification_content_margin_start = 2131165680;
		public static int notification_large_icon_height = 2131165681;
		public static int notification_large_icon_width = 2131165682;
		public static int notification_main_column_padding_top = 2131165683;
		public static int notification_media_narrow_margin = 2131165684;
		public static int notification_right_icon_size = 2131165685;
		public static int notification_right_side_padding_top = 2131165686;
		public static int notification_small_icon_background_padding = 2131165687;
		public static int notification_small_icon_size_as_large = 2131165688;
		public static int notification_subtext_size = 2131165689;
		public static int notification_top_pad = 2131165690;
		public static int notification_top_pad_large_text = 2131165691;

		private dimen() {
		}
	}

	public static final class color {
		public static int notification_action_color_filter = 2131100206;
		public static int notification_icon_bg_color = 2131100207;
		public static int ripple_material_light = 2131100315;
		public static int secondary_text_default_material_light = 2131100327;

		private color() {
		}
	}

	public static final class drawable {
		public static int notification_action_background = 2131232057;
		public static int notification_bg = 2131232058;
		public static int notification_bg_low = 2131232059;
		public static int notification_bg_low_normal = 2131232060;
		public static int notification_bg_low_pressed = 2131232061;
		public static int notification_bg_normal = 2131232062;
		public static int notification_bg_normal_pressed = 2131232063;
		public static int notification_icon_background = 2131232064;
		public static int notification_template_icon_bg = 2131232066;
		public static int notification_template_icon_low_bg = 2131232067;
		public static int notification_tile_bg = 2131232068;
		public static int notify_panel_notification_icon_bg = 2131232069;

		private drawable() {
		}
	}

	public static final class integer {
		public static int status_bar_notification_info_maxnum = 2131361826;

		private integer() {
		}
	}

	public static final class layout {
		public static int notification_action = 2131493538;
		public static int notification_action_tombstone = 2131493539;
		public static int notification_template_custom_big = 2131493546;
		public static int notification_template_icon_group = 2131493547;
		public static int notification_template_part_chronometer = 2131493551;
		public static int notification_template_part_time = 2131493552;

		private layout() {
		}
	}

	public static final class string {
		public static int status_bar_notification_info_overflow = 2131823010;

		private string() {
		}
	}

	public static final class style {
		public static int TextAppearance_Compat_Notification = 2131886592;
		public static int TextAppearance_Compat_Notification_Info = 2131886593;
		public static int TextAppearance_Compat_Notification_Line2 = 2131886595;
		public static int TextAppearance_Compat_Notification_Time = 2131886598;
		public static int TextAppearance_Compat_Notification_Title = 2131886600;
		public static int Widget_Compat_NotificationActionContainer = 2131886872;
		public static int Widget_Compat_NotificationActionText = 2131886873;

		private style() {
		}
	}

	public static final class attr {
		public static int alpha = 2130968644;
		public static int font = 2130969192;
		public static int fontProviderAuthority = 2130969194;
		public static int fontProviderCerts = 2130969195;
		public static int fontProviderFetchStrategy = 2130969196;
		public static int fontProviderFetchTimeout = 2130969197;
		public static int fontProviderPackage = 2130969198;
		public static int fontProviderQuery = 2130969199;
		public static int fontStyle = 2130969201;
		public static int fontVariationSettings = 2130969202;
		public static int fontWeight = 2130969203;
		public static int ttcIndex = 2130970236;

		private attr() {
		}
	}

	public static final class styleable {
		public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968644, 2130969329};
		public static int ColorStateListItem_alpha = 3;
		public static int ColorStateListItem_android_alpha = 1;
		public static int ColorStateListItem_android_color;
		public static int ColorStateListItem_android_lStar = 2;
		public static int ColorStateListItem_lStar = 4;
		public static int[] FontFamily = {2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
				2130969200};
		public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969192,
				2130969201, 2130969202, 2130969203, 2130970236};
		public static int FontFamilyFont_android_font;
		public static int FontFamilyFont_android_fontStyle = 2;
		public static int FontFamilyFont_android_fontVariationSettings = 4;
		public static int FontFamilyFont_android_fontWeight = 1;
		public static int FontFamilyFont_android_ttcIndex = 3;
		public static int FontFamilyFont_font = 5;
		public static int FontFamilyFont_fontStyle = 6;
		public static int FontFamilyFont_fontVariationSettings = 7;
		public static int FontFamilyFont_fontWeight = 8;
		public static int FontFamilyFont_ttcIndex = 9;
		public static int FontFamily_fontProviderAuthority;
		public static int FontFamily_fontProviderCerts = 1;
		public static int FontFamily_fontProviderFetchStrategy = 2;
		public static int FontFamily_fontProviderFetchTimeout = 3;
		public static int FontFamily_fontProviderPackage = 4;
		public static int FontFamily_fontProviderQuery = 5;
		public static int FontFamily_fontProviderSystemFontFamily = 6;
		public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
				16843275, 16844048, 16844049, 16844050, 16844051};
		public static int GradientColor_android_centerColor = 7;
		public static int GradientColor_android_centerX = 3;
		public static int GradientColor_android_centerY = 4;
		public static int GradientColor_android_endColor = 1;
		public static int GradientColor_android_endX = 10;
		public static int GradientColor_android_endY = 11;
		public static int GradientColor_android_gradientRadius = 5;
		public static int GradientColor_android_startColor;
		public static int GradientColor_android_startX = 8;
		public static int GradientColor_android_startY = 9;
		public static int GradientColor_android_tileMode = 6;
		public static int GradientColor_android_type = 2;
		public static int[] GradientColorItem = {16843173, 16844052};
		public static int GradientColorItem_android_color;
		public static int GradientColorItem_android_offset = 1;

		private styleable() {
		}
	}
}
