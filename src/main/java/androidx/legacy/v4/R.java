package androidx.legacy.v4;

public final class R {

  private R() {}

  public static final class attr {

    public static int attrIdB02 = 2130969199;

    public static int attrIdB01 = 2130968644;

    public static int attrIdB03 = 2130968947;

    public static int attrIdB04 = 2130969192;

    public static int attrIdB05 = 2130969194;

    public static int attrIdB06 = 2130969196;

    public static int attrIdB07 = 2130969195;

    public static int attrIdB08 = 2130969197;

    public static int attrIdB09 = 2130969198;

    public static int attrIdB10 = 2130969201;

    public static int attrIdB11 = 2130969202;

    public static int attrIdB12 = 2130969203;

    public static int attrIdB13 = 2130969339;

    public static int attrIdB14 = 2130969328;

    public static int attrIdB15 = 2130969340;

    public static int attrIdB16 = 2130969341;

    public static int attrIdB17 = 2130969407;

    public static int attrIdB18 = 2130969393;

    public static int attrIdB19 = 2130969408;

    public static int attrIdB20 = 2130970236;

    public static int attrIdB21 = 2130970007;

    private attr() {}
  }

  public static final class color {

    public static int colorIdB01 = 2131100206;

    public static int colorIdB02 = 2131100207;

    public static int colorIdB03 = 2131100208;

    public static int colorIdB04 = 2131100248;

    public static int colorIdB05 = 2131100326;

    public static int colorIdB06 = 2131100315;

    public static int colorIdB07 = 2131100327;

    private color() {}
  }

  public static final class dimen {

    public static int dimenIdB01 = 2131165678;

    public static int dimenIdB02 = 2131165308;

    public static int dimenIdB03 = 2131165309;

    public static int dimenIdB04 = 2131165310;

    public static int dimenIdB05 = 2131165311;

    public static int dimenIdB06 = 2131165313;

    public static int dimenIdB07 = 2131165312;

    public static int dimenIdB08 = 2131165314;

    public static int dimenIdB09 = 2131165677;

    public static int dimenIdB10 = 2131165679;

    public static int dimenIdB11 = 2131165680;

    public static int dimenIdB12 = 2131165681;

    public static int dimenIdB13 = 2131165683;

    public static int dimenIdB14 = 2131165682;

    public static int dimenIdB15 = 2131165684;

    public static int dimenIdB16 = 2131165685;

    public static int dimenIdB17 = 2131165687;

    public static int dimenIdB18 = 2131165686;

    public static int dimenIdB19 = 2131165688;

    public static int dimenIdB20 = 2131165690;

    public static int dimenIdB21 = 2131165689;

    public static int dimenIdB22 = 2131165691;

    private dimen() {}
  }

  public static final class drawable {

    public static int drawableIdB01 = 2131232066;

    public static int drawableIdB02 = 2131232057;

    public static int drawableIdB03 = 2131232058;

    public static int drawableIdB04 = 2131232059;

    public static int drawableIdB05 = 2131232060;

    public static int drawableIdB06 = 2131232062;

    public static int drawableIdB07 = 2131232061;

    public static int drawableIdB08 = 2131232063;

    public static int drawableIdB09 = 2131232064;

    public static int drawableIdB10 = 2131232067;

    public static int drawableIdB11 = 2131232068;

    public static int drawableIdB12 = 2131232069;

    private drawable() {}
  }

  public static final class id {

    public static int idIdB01 = 2131296544;

    public static int idIdB02 = 2131296310;

    public static int idIdB03 = 2131296328;

    public static int idIdB04 = 2131296333;

    public static int idIdB05 = 2131296345;

    public static int idIdB06 = 2131296363;

    public static int idIdB07 = 2131296359;

    public static int idIdB08 = 2131296479;

    public static int idIdB09 = 2131296522;

    public static int idIdB10 = 2131296780;

    public static int idIdB11 = 2131296857;

    public static int idIdB12 = 2131297175;

    public static int idIdB13 = 2131297322;

    public static int idIdB14 = 2131297178;

    public static int idIdB15 = 2131297433;

    public static int idIdB16 = 2131297441;

    public static int idIdB17 = 2131297522;

    public static int idIdB18 = 2131297513;

    public static int idIdB19 = 2131297683;

    public static int idIdB20 = 2131298095;

    public static int idIdB21 = 2131297733;

    public static int idIdB22 = 2131297732;

    public static int idIdB23 = 2131297952;

    public static int idIdB24 = 2131298094;

    public static int idIdB25 = 2131298109;

    public static int idIdB26 = 2131298105;

    public static int idIdB27 = 2131298110;

    public static int idIdB28 = 2131298454;

    public static int idIdB29 = 2131298440;

    public static int idIdB30 = 2131298457;

    public static int idIdB31 = 2131298806;

    public static int idIdB32 = 2131298955;

    public static int idIdB33 = 2131298823;

    public static int idIdB34 = 2131298953;

    public static int idIdB35 = 2131298954;

    public static int idIdB36 = 2131298969;

    public static int idIdB37 = 2131298971;

    public static int idIdB38 = 2131299034;

    public static int idIdB39 = 2131299030;

    public static int idIdB40 = 2131299080;

    private id() {}
  }

  public static final class integer {

    public static int integerIdB01 = 2131361796;

    public static int integerIdB02 = 2131361826;

    private integer() {}
  }

  public static final class layout {

    public static int layoutIdB01 = 2131493546;

    public static int layoutIdB02 = 2131493538;

    public static int layoutIdB03 = 2131493539;

    public static int layoutIdB04 = 2131493540;

    public static int layoutIdB05 = 2131493541;

    public static int layoutIdB06 = 2131493543;

    public static int layoutIdB07 = 2131493542;

    public static int layoutIdB08 = 2131493544;

    public static int layoutIdB09 = 2131493545;

    public static int layoutIdB10 = 2131493547;

    public static int layoutIdB11 = 2131493548;

    public static int layoutIdB12 = 2131493549;

    public static int layoutIdB13 = 2131493551;

    public static int layoutIdB14 = 2131493550;

    public static int layoutIdB15 = 2131493552;

    private layout() {}
  }

  public static final class string {

    public static int stringIdB01 = 2131823010;

    private string() {}
  }

  public static final class style {

    public static int styleIdB01 = 2131886600;

    public static int styleIdB02 = 2131886592;

    public static int styleIdB03 = 2131886593;

    public static int styleIdB04 = 2131886594;

    public static int styleIdB05 = 2131886595;

    public static int styleIdB06 = 2131886597;

    public static int styleIdB07 = 2131886596;

    public static int styleIdB08 = 2131886598;

    public static int styleIdB09 = 2131886599;

    public static int styleIdB10 = 2131886601;

    public static int styleIdB11 = 2131886872;

    public static int styleIdB12 = 2131886873;

    public static int styleIdB13 = 2131887004;

    private style() {}
  }

  public static final class styleable {

    public static int styleableIndexB01 = 1;

    public static int styleableIndexB02 = 0;

    public static int styleableIndexB03 = 1;

    public static int styleableIndexB04 = 2;

    public static int styleableIndexB05 = 4;

    public static int styleableIndexB06 = 3;

    public static int styleableIndexB07 = 0;

    public static int styleableIndexB08 = 0;

    public static int styleableIndexB09 = 1;

    public static int styleableIndexB10 = 3;

    public static int styleableIndexB11 = 2;

    public static int styleableIndexB12 = 4;

    public static int styleableIndexB13 = 5;

    public static int styleableIndexB14 = 6;

    public static int styleableIndexB15 = 0;

    public static int styleableIndexB16 = 5;

    public static int styleableIndexB17 = 2;

    public static int styleableIndexB18 = 1;

    public static int styleableIndexB19 = 3;

    public static int styleableIndexB20 = 4;

    public static int styleableIndexB21 = 6;

    public static int styleableIndexB22 = 0;

    public static int styleableIndexB23 = 2;

    public static int styleableIndexB24 = 1;

    public static int styleableIndexB25 = 3;

    public static int styleableIndexB26 = 4;

    public static int styleableIndexB27 = 4;

    public static int styleableIndexB28 = 8;

    public static int styleableIndexB29 = 5;

    public static int styleableIndexB30 = 6;

    public static int styleableIndexB31 = 7;

    public static int styleableIndexB32 = 9;

    public static int styleableIndexB33 = 1;

    public static int styleableIndexB34 = 0;

    public static int styleableIndexB35 = 2;

    public static int styleableIndexB36 = 3;

    public static int styleableIndexB37 = 8;

    public static int styleableIndexB38 = 6;

    public static int styleableIndexB39 = 5;

    public static int styleableIndexB40 = 7;

    public static int styleableIndexB41 = 9;

    public static int styleableIndexB42 = 11;

    public static int styleableIndexB43 = 0;

    public static int styleableIndexB44 = 1;

    public static int styleableIndexB45 = 10;

    public static int[] styleableArrayB01 = {
      16843173, 16843551, 16844359, 2130968644, 2130969329
    };

    public static int[] styleableArrayB02 = {
      2130969328, 2130970007
    };

    public static int[] styleableArrayB03 = {
      16842931,
      2130969339,
      2130969340,
      2130969341,
      2130969393,
      2130969407,
      2130969408
    };

    public static int[] styleableArrayB04 = {
      2130969194,
      2130969195,
      2130969196,
      2130969197,
      2130969198,
      2130969199,
      2130969200
    };

    public static int[] styleableArrayB05 = {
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

    public static int[] styleableArrayB06 = {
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

    public static int[] styleableArrayB07 = {
      16843173, 16844052
    };

    private styleable() {}
  }
}
