package com.android.databinding.library;

public final class R {
  public static final class styleable {

    public static final int[] FontFamily = {
      2130968845, 2130968846, 2130968847, 2130968848,
      2130968849, 2130968850
    };

    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143,
      16844144, 2130968843, 2130968851, 2130968852,
      2130968853, 2130969358
    };

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    private styleable() {
    }
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131952047;

    public static final int TextAppearance_Compat_Notification_Info = 2131952048;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131952050;

    public static final int TextAppearance_Compat_Notification_Time = 2131952053;

    public static final int TextAppearance_Compat_Notification_Title = 2131952055;

    public static final int Widget_Compat_NotificationActionContainer = 2131952225;

    public static final int Widget_Compat_NotificationActionText = 2131952226;

    private style() {
    }
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131886731;

    private string() {
    }
  }

  public static final class layout {
    public static final int notification_action = 2131558636;

    public static final int notification_action_tombstone = 2131558637;

    public static final int notification_template_custom_big = 2131558644;

    public static final int notification_template_icon_group = 2131558645;

    public static final int notification_template_part_chronometer = 2131558649;

    public static final int notification_template_part_time = 2131558650;

    private layout() {
    }
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131427347;

    private integer() {
    }
  }

  public static final class id {

    public static final int action_container = 2131361810;

    public static final int action_divider = 2131361812;

    public static final int action_image = 2131361813;

    public static final int action_text = 2131361819;

    public static final int actions = 2131361820;

    public static final int async = 2131361834;

    public static final int blocking = 2131361843;

    public static final int chronometer = 2131361911;

    public static final int dataBinding;

    public static final int forever = 2131362068;

    public static final int icon = 2131362133;

    public static final int icon_group = 2131362137;

    public static final int info = 2131362177;

    public static final int italic = 2131362329;

    public static final int line1 = 2131362355;

    public static final int line3 = 2131362357;

    public static final int normal = 2131362437;

    public static final int notification_background = 2131362441;

    public static final int notification_main_column = 2131362442;

    public static final int notification_main_column_container = 2131362443;

    public static final int right_icon = 2131362544;

    public static final int right_side = 2131362545;

    public static final int text = 2131362670;

    public static final int text2 = 2131362673;

    public static final int time = 2131362712;

    public static final int title = 2131362717;

    static {
      dataBinding = 2131361943;
    }

    private id() {
    }
  }

  public static final class drawable {
    public static final int notification_action_background = 2131231130;

    public static final int notification_bg = 2131231131;

    public static final int notification_bg_low = 2131231132;

    public static final int notification_bg_low_normal = 2131231133;

    public static final int notification_bg_low_pressed = 2131231134;

    public static final int notification_bg_normal = 2131231135;

    public static final int notification_bg_normal_pressed = 2131231136;

    public static final int notification_icon_background = 2131231137;

    public static final int notification_template_icon_bg = 2131231138;

    public static final int notification_template_icon_low_bg = 2131231139;

    public static final int notification_tile_bg = 2131231140;

    public static final int notify_panel_notification_icon_bg = 2131231141;

    private drawable() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165266;

    public static final int compat_button_inset_vertical_material = 2131165267;

    public static final int compat_button_padding_horizontal_material = 2131165268;

    public static final int compat_button_padding_vertical_material = 2131165269;

    public static final int compat_control_corner_material = 2131165270;

    public static final int notification_action_icon_size = 2131165503;

    public static final int notification_action_text_size = 2131165504;

    public static final int notification_big_circle_margin = 2131165505;

    public static final int notification_content_margin_start = 2131165506;

    public static final int notification_large_icon_height = 2131165507;

    public static final int notification_large_icon_width = 2131165508;

    public static final int notification_main_column_padding_top = 2131165509;

    public static final int notification_media_narrow_margin = 2131165510;

    public static final int notification_right_icon_size = 2131165511;

    public static final int notification_right_side_padding_top = 2131165512;

    public static final int notification_small_icon_background_padding = 2131165513;

    public static final int notification_small_icon_size_as_large = 2131165514;

    public static final int notification_subtext_size = 2131165515;

    public static final int notification_top_pad = 2131165516;

    public static final int notification_top_pad_large_text = 2131165517;

    private dimen() {
    }
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131100160;

    public static final int notification_icon_bg_color = 2131100161;

    public static final int ripple_material_light = 2131100200;

    public static final int secondary_text_default_material_light = 2131100203;

    private color() {
    }
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;

    private bool() {
    }
  }

  public static final class attr {
    public static final int font = 2130968843;

    public static final int fontProviderAuthority = 2130968845;

    public static final int fontProviderCerts = 2130968846;

    public static final int fontProviderFetchStrategy = 2130968847;

    public static final int fontProviderFetchTimeout = 2130968848;

    public static final int fontProviderPackage = 2130968849;

    public static final int fontProviderQuery = 2130968850;

    public static final int fontStyle = 2130968851;

    public static final int fontWeight = 2130968853;

    private attr() {
    }
  }
}
