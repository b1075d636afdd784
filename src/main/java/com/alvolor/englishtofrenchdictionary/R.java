package com.alvolor.englishtofrenchdictionary;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_notification = 0x7f0700b2;
    public static int launch_background = 0x7f0700b6;
  }

  public static final class font {
    private font() {}

    public static int spacegrotesk_regular = 0x7f080000;
  }

  public static final class id {
    private id() {}

    public static int ad_app_icon = 0x7f090047;
    public static int ad_attribution = 0x7f090048;
    public static int ad_body = 0x7f090049;
    public static int ad_call_to_action = 0x7f09004a;
    public static int ad_headline = 0x7f09004b;
    public static int ad_media = 0x7f09004c;
    public static int ad_sponsor = 0x7f09004e;
    public static int ad_text_container = 0x7f09004f;
    public static int card_cta = 0x7f09007f;
    public static int native_ad_view = 0x7f09015e;
  }

  public static final class layout {
    private layout() {}

    public static int french_activity_splash = 0x7f0c0036;
    public static int list_tile_native_ad = 0x7f0c0035;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static int gcm_defaultSenderId = 0x7f12004c;
    public static int google_api_key = 0x7f12004d;
    public static int google_app_id = 0x7f12004e;
    public static int google_crash_reporting_api_key = 0x7f12004f;
    public static int google_storage_bucket = 0x7f120050;
    public static int project_id = 0x7f1200d6;
  }

  public static final class style {
    private style() {}

    public static int LaunchTheme = 0x7f130123;
    public static int NormalTheme = 0x7f130138;
  }
}
