package com.quatarex.integration.test.app;

public final class R {
  private R() {}

  public static final class color {
    public static int accent=0x7f050019;
    public static int background=0x7f05001e;
    public static int eidu_green=0x7f05005b;
    public static int ic_launcher_background=0x7f050062;
    public static int on_background=0x7f0502f4;
    public static int on_primary=0x7f0502f5;
    public static int primary=0x7f0502f6;
    public static int primary_dark=0x7f0502f7;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_foreground=0x7f070090;
    public static int launch_splash_background=0x7f07009a;

    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0d0000;
    public static int ic_launcher_round=0x7f0d0001;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name=0x7f0f001c;
    public static int edit_learning_app=0x7f0f001d;

    private string() {}
  }

  public static final class style {
    public static int Theme_EIDUIntegrationTestApp=0x7f10022f;
    public static int Theme_EIDUIntegrationTestApp_AppBarOverlay=0x7f100230;
    public static int Theme_EIDUIntegrationTestApp_NoActionBar=0x7f100231;
    public static int Theme_EIDUIntegrationTestApp_PopupOverlay=0x7f100232;
    public static int Theme_SplashScreen=0x7f100280;

    private style() {}
  }
}
