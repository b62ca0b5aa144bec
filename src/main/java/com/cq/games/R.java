package com.cq.games;

public final class R {
  private R() {}

  public static final class color {
    public static final int blue_grey_500 = 0x7f010000;
    public static final int blue_grey_600 = 0x7f010001;
    public static final int blue_grey_700 = 0x7f010002;
    public static final int blue_grey_800 = 0x7f010003;
    public static final int blue_grey_900 = 0x7f010004;
    public static final int colorAccent = 0x7f010005;
    public static final int colorPrimary = 0x7f010006;
    public static final int colorPrimaryDark = 0x7f010007;

    private color() {}
  }

  public static final class drawable {
    public static final int icon = 0x7f020000;
    public static final int list_view_barbg = 0x7f020001;
    public static final int splash = 0x7f020002;
    public static final int text_view_border = 0x7f020003;

    private drawable() {}
  }

  public static final class id {
    public static final int approveCellular = 0x7f030000;
    public static final int button2 = 0x7f030001;
    public static final int button3 = 0x7f030002;
    public static final int buttonRow = 0x7f030003;
    public static final int cancelButton = 0x7f030004;
    public static final int dataBinding = 0x7f030005;
    public static final int downloaderDashboard = 0x7f030006;
    public static final int gdprbg = 0x7f030007;
    public static final int listViewsss = 0x7f030008;
    public static final int onAttachStateChangeListener = 0x7f030009;
    public static final int onDateChanged = 0x7f03000a;
    public static final int pauseButton = 0x7f03000b;
    public static final int progressAsFraction = 0x7f03000c;
    public static final int progressAsPercentage = 0x7f03000d;
    public static final int progressAverageSpeed = 0x7f03000e;
    public static final int progressBar = 0x7f03000f;
    public static final int progressTimeRemaining = 0x7f030010;
    public static final int resumeOverCellular = 0x7f030011;
    public static final int statusText = 0x7f030012;
    public static final int textPausedParagraph1 = 0x7f030013;
    public static final int textPausedParagraph2 = 0x7f030014;
    public static final int textView2 = 0x7f030015;
    public static final int textView3 = 0x7f030016;
    public static final int textView4 = 0x7f030017;
    public static final int textWatcher = 0x7f030018;
    public static final int tv_username = 0x7f030019;
    public static final int wifiSettingsButton = 0x7f03001a;
    public static final int xp_client_webView = 0x7f03001b;
    public static final int xp_webView = 0x7f03001c;

    private id() {}
  }

  public static final class layout {
    public static final int activity_pop_gdpr = 0x7f040000;
    public static final int activity_pop_gdpr_cell = 0x7f040001;
    public static final int activity_pop_gdpr_cell2 = 0x7f040002;
    public static final int main = 0x7f040003;
    public static final int xp_client_web = 0x7f040004;
    public static final int xp_privacy_policy = 0x7f040005;

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 0x7f050000;
    public static final int bugly_id = 0x7f050001;
    public static final int game_id = 0x7f050002;
    public static final int msg_google_market_un_billing = 0x7f050003;
    public static final int td_channel = 0x7f050004;
    public static final int td_id = 0x7f050005;
    public static final int text_button_cancel = 0x7f050006;
    public static final int text_button_cancel_verify = 0x7f050007;
    public static final int text_button_ok = 0x7f050008;
    public static final int text_button_pause = 0x7f050009;
    public static final int text_button_resume = 0x7f05000a;
    public static final int text_button_resume_cellular = 0x7f05000b;
    public static final int text_button_retry = 0x7f05000c;
    public static final int text_button_wifi_settings = 0x7f05000d;
    public static final int text_paused_cellular = 0x7f05000e;
    public static final int text_paused_cellular_2 = 0x7f05000f;
    public static final int text_validation_complete = 0x7f050010;
    public static final int text_validation_failed = 0x7f050011;
    public static final int text_verifying_download = 0x7f050012;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f060000;
    public static final int StartStyle = 0x7f060001;
    public static final int xp_ui_dialog = 0x7f060002;

    private style() {}
  }

  public static final class xml {
    public static final int network_security_config = 0x7f070000;

    private xml() {}
  }
}
