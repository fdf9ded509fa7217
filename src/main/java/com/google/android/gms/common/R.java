package com.google.android.gms.common;

/**
 * Resource ids of this package.
 */
public final class R {
  private R() {}

  public static final class integer {
    private integer() {}

    public static final int google_play_services_version = 2131361802;
  }

  public static final class string {
    private string() {}

    public static final int common_google_play_services_unknown_issue;

    static {
      common_google_play_services_unknown_issue = 2131755380;
    }
  }

}
