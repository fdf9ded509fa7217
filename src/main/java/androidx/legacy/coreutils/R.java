package androidx.legacy.coreutils;

public final class R {

  private R() {}

  public static final class attr {

    public static int attrIdA01 = 2130969201;

    public static int attrIdA02 = 2130968644;

    public static int attrIdA03 = 2130969192;

    public static int attrIdA04 = 2130969194;

    public static int attrIdA05 = 2130969195;

    public static int attrIdA06 = 2130969197;

    public static int attrIdA07 = 2130969196;

    public static int attrIdA08 = 2130969198;

    public static int attrIdA09 = 2130969199;

    public static int attrIdA10 = 2130969202;

    public static int attrIdA11 = 2130969203;

    public static int attrIdA12 = 2130970236;

    private attr() {}
  }

  public static final class color {

    public static int colorIdA01 = 2131100206;

    public static int colorIdA02 = 2131100207;

    public static int colorIdA03 = 2131100315;

    public static int colorIdA04 = 2131100327;

    private color() {}
  }

  public static final class dimen {

    public static int dimenIdA01 = 2131165678;

    public static int dimenIdA02 = 2131165308;

    public static int dimenIdA03 = 2131165309;

    public static int dimenIdA04 = 2131165310;

    public static int dimenIdA05 = 2131165311;

    public static int dimenIdA06 = 2131165313;

    public static int dimenIdA07 = 2131165312;

    public static int dimenIdA08 = 2131165314;

    public static int dimenIdA09 = 2131165677;

    public static int dimenIdA10 = 2131165679;

    public static int dimenIdA11 = 2131165680;

    public static int dimenIdA12 = 2131165681;

    public static int dimenIdA13 = 2131165683;

    public static int dimenIdA14 = 2131165682;

    public static int dimenIdA15 = 2131165684;

    public static int dimenIdA16 = 2131165685;

    public static int dimenIdA17 = 2131165687;

    public static int dimenIdA18 = 2131165686;

    public static int dimenIdA19 = 2131165688;

    public static int dimenIdA20 = 2131165690;

    public static int dimenIdA21 = 2131165689;

    public static int dimenIdA22 = 2131165691;

    private dimen() {}
  }

  public static final class drawable {

    public static int drawableIdA01 = 2131232066;

    public static int drawableIdA02 = 2131232057;

    public static int drawableIdA03 = 2131232058;

    public static int drawableIdA04 = 2131232059;

    public static int drawableIdA05 = 2131232060;

    public static int drawableIdA06 = 2131232062;

    public static int drawableIdA07 = 2131232061;

    public static int drawableIdA08 = 2131232063;

    public static int drawableIdA09 = 2131232064;

    public static int drawableIdA10 = 2131232067;

    public static int drawableIdA11 = 2131232068;

    public static int drawableIdA12 = 2131232069;

    private drawable() {}
  }

  public static final class id {

    public static int idIdA01 = 2131297322;

    public static int idIdA02 = 2131296328;

    public static int idIdA03 = 2131296333;

    public static int idIdA04 = 2131296345;

    public static int idIdA05 = 2131296359;

    public static int idIdA06 = 2131296479;

    public static int idIdA07 = 2131296363;

    public static int idIdA08 = 2131296522;

    public static int idIdA09 = 2131296857;

    public static int idIdA10 = 2131297433;

    public static int idIdA11 = 2131297441;

    public static int idIdA12 = 2131297513;

    public static int idIdA13 = 2131297732;

    public static int idIdA14 = 2131297522;

    public static int idIdA15 = 2131297733;

    public static int idIdA16 = 2131298095;

    public static int idIdA17 = 2131298109;

    public static int idIdA18 = 2131298105;

    public static int idIdA19 = 2131298110;

    public static int idIdA20 = 2131298955;

    public static int idIdA21 = 2131298457;

    public static int idIdA22 = 2131298454;

    public static int idIdA23 = 2131298953;

    public static int idIdA24 = 2131298954;

    public static int idIdA25 = 2131298971;

    public static int idIdA26 = 2131298969;

    public static int idIdA27 = 2131299030;

    public static int idIdA28 = 2131299034;

    private id() {}
  }

  public static final class integer {

    public static int integerIdA01 = 2131361826;

    private integer() {}
  }

  public static final class layout {

    public static int layoutIdA01 = 2131493538;

    public static int layoutIdA02 = 2131493539;

    public static int layoutIdA03 = 2131493546;

    public static int layoutIdA04 = 2131493547;

    public static int layoutIdA05 = 2131493552;

    public static int layoutIdA06 = 2131493551;

    private layout() {}
  }

  public static final class string {

    public static int stringIdA01 = 2131823010;

    private string() {}
  }

  public static final class style {

    public static int styleIdA01 = 2131886592;

    public static int styleIdA02 = 2131886593;

    public static int styleIdA03 = 2131886595;

    public static int styleIdA04 = 2131886598;

    public static int styleIdA05 = 2131886872;

    public static int styleIdA06 = 2131886600;

    public static int styleIdA07 = 2131886873;

    private style() {}
  }

  public static final class styleable {

    public static int styleableIndexA01 = 1;

    public static int styleableIndexA02 = 0;

    public static int styleableIndexA03 = 1;

    public static int styleableIndexA04 = 2;

    public static int styleableIndexA05 = 4;

    public static int styleableIndexA06 = 3;

    public static int styleableIndexA07 = 0;

    public static int styleableIndexA08 = 2;

    public static int styleableIndexA09 = 3;

    public static int styleableIndexA10 = 4;

    public static int styleableIndexA11 = 6;

    public static int styleableIndexA12 = 5;

    public static int styleableIndexA13 = 0;

    public static int styleableIndexA14 = 2;

    public static int styleableIndexA15 = 1;

    public static int styleableIndexA16 = 3;

    public static int styleableIndexA17 = 8;

    public static int styleableIndexA18 = 5;

    public static int styleableIndexA19 = 4;

    public static int styleableIndexA20 = 6;

    public static int styleableIndexA21 = 7;

    public static int styleableIndexA22 = 9;

    public static int styleableIndexA23 = 0;

    public static int styleableIndexA24 = 2;

    public static int styleableIndexA25 = 1;

    public static int styleableIndexA26 = 3;

    public static int styleableIndexA27 = 4;

    public static int styleableIndexA28 = 8;

    public static int styleableIndexA29 = 5;

    public static int styleableIndexA30 = 6;

    public static int styleableIndexA31 = 7;

    public static int styleableIndexA32 = 9;

    public static int styleableIndexA33 = 10;

    public static int styleableIndexA34 = 11;

    public static int styleableIndexA35 = 0;

    public static int styleableIndexA36 = 1;

    public static int[] styleableArrayA01 = {
      16843173, 16843551, 16844359, 2130968644, 2130969329
    };

    public static int[] styleableArrayA02 = {
      2130969194,
      2130969195,
      2130969196,
      2130969197,
      2130969198,
      2130969199,
      2130969200
    };

    public static int[] styleableArrayA03 = {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969192,
      2130969201,
      2130969202,
      2130969203,
      2130970236
    };

    public static int[] styleableArrayA04 = {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
    };

    public static int[] styleableArrayA05 = {
      16843173, 16844052
    };

    private styleable() {}
  }
}
