package androidx.vectordrawable;

/**
 * Useful constants
 * 有用的常数
 */
public final class R
{
  private R() {}

  public static final class attr
  {
    public static int OooO = 2130969201,
            OooO00o = 2130968644,
            OooO0O0 = 2130969192,
            OooO0OO = 2130969194,
            OooO0Oo = 2130969195,
            OooO0o = 2130969197,
            OooO0o0 = 2130969196,
            OooO0oO = 2130969198,
            OooO0oo = 2130969199,
            OooOO0 = 2130969202,
            OooOO0O = 2130969203,
            OooOO0o = 2130970236;

    private attr() {}
  }


  public final static class styleable
  {
    private styleable() {}

    public static int OooO = 1;

    public static int OooO0O0;

    public static int OooO0OO = 1;

    public static int OooO0Oo = 2;

    public static int OooO0o = 4;

    public static int OooO0o0 = 3;

    public static int OooO0oo;

    public static int OooOO0 = 2;

    public static int OooOO0O = 3;

    public static int OooOO0o = 4;

    public static int OooOOO = 6;

    public static int OooOOO0 = 5;

    public static int OooOOOo;

    public static int OooOOo = 2;

    public static int OooOOo0 = 1;

    public static int OooOOoo = 3;

    public static int OooOo = 8;

    public static int OooOo0 = 5;

    public static int OooOo00 = 4;

    public static int OooOo0O = 6;

    public static int OooOo0o = 7;

    public static int OooOoO0 = 9;

    public static int OooOoOO;

    public static int OooOoo = 2;

    public static int OooOoo0 = 1;

    public static int OooOooO = 3;

    public static int OooOooo = 4;

    public static int Oooo0 = 8;

    public static int Oooo000 = 5;

    public static int Oooo00O = 6;

    public static int Oooo00o = 7;

    public static int Oooo0O0 = 9;

    public static int Oooo0OO = 10;

    public static int Oooo0o0 = 11;

    public static int Oooo0oO;

    public static int Oooo0oo = 1;

    public static int[] OooO00o = {
      16843173, 16843551, 16844359, 2130968644,
      2130969329
    };

    public static int[] OooO0oO = {
      2130969194, 2130969195, 2130969196, 2130969197,
      2130969198, 2130969199, 2130969200
    };

    public static int[] OooOOOO = {
      16844082, 16844083, 16844095, 16844143,
      16844144, 2130969192, 2130969201, 2130969202,
      2130969203, 2130970236
    };

    public static int[] OooOoO = {
      16843165, 16843166, 16843169, 16843170,
      16843171, 16843172, 16843265, 16843275,
      16844048, 16844049, 16844050, 16844051
    };

    public static int[] Oooo0o = { 16843173, 16844052 };
  }

  public static final class color
  {
    public static int OooO00o = 2131100206,
            OooO0O0 = 2131100207,
            OooO0OO = 2131100315,
            OooO0Oo = 2131100327;

    private color() {}
  }

  public static final class dimen
  {
    public static int OooO = 2131165678,
            OooO00o = 2131165308,
            OooO0O0 = 2131165309,
            OooO0OO = 2131165310,
            OooO0Oo = 2131165311,
            OooO0o = 2131165313,
            OooO0o0 = 2131165312,
            OooO0oO = 2131165314,
            OooO0oo = 2131165677,
            OooOO0 = 2131165679,
            OooOO0O = 2131165680,
            OooOO0o = 2131165681,
            OooOOO = 2131165683,
            OooOOO0 = 2131165682,
            OooOOOO = 2131165684,
            OooOOOo = 2131165685,
            OooOOo = 2131165687,
            OooOOo0 = 2131165686,
            OooOOoo = 2131165688,
            OooOo0 = 2131165690,
            OooOo00 = 2131165689,
            OooOo0O = 2131165691;

    private dimen() {}
  }

  public static final class drawable
  {
    public static int OooO = 2131232066,
            OooO00o = 2131232057,
            OooO0O0 = 2131232058,
            OooO0OO = 2131232059,
            OooO0Oo = 2131232060,
            OooO0o = 2131232062,
            OooO0o0 = 2131232061,
            OooO0oO = 2131232063,
            OooO0oo = 2131232064,
            OooOO0 = 2131232067,
            OooOO0O = 2131232068,
            OooOO0o = 2131232069;

    private drawable() {}
  }

  public static final class integer
  {
    public static int OooO00o = 2131361826;

    private integer() {}
  }

  public static final class layout
  {
    public static int OooO00o = 2131493096,
            OooO0O0 = 2131493538,
            OooO0OO = 2131493539,
            OooO0Oo = 2131493546,
            OooO0o = 2131493551,
            OooO0o0 = 2131493547,
            OooO0oO = 2131493552;

    private layout() {}
  }

  public static final class string
  {
    public static int OooO00o = 2131823010;

    private string() {}
  }

  public static final class style
  {
    public static int OooO00o = 2131886592,
            OooO0O0 = 2131886593,
            OooO0OO = 2131886595,
            OooO0Oo = 2131886598,
            OooO0o = 2131886872,
            OooO0o0 = 2131886600,
            OooO0oO = 2131886873;

    private style() {}
  }

  public static final class id_2
  {
    public static int OooO = 2131296285,
            OooO00o = 2131296277,
            OooO0O0 = 2131296278,
            OooO0OO = 2131296279,
            OooO0Oo = 2131296280,
            OooO0o = 2131296282,
            OooO0o0 = 2131296281,
            OooO0oO = 2131296283,
            OooO0oo = 2131296284,
            OooOO0 = 2131296286,
            OooOO0O = 2131296287,
            OooOO0o = 2131296288,
            OooOOO = 2131296290,
            OooOOO0 = 2131296289,
            OooOOOO = 2131296291,
            OooOOOo = 2131296292,
            OooOOo = 2131296294,
            OooOOo0 = 2131296293,
            OooOOoo = 2131296295,
            OooOo = 2131296300,
            OooOo0 = 2131296297,
            OooOo00 = 2131296296,
            OooOo0O = 2131296298,
            OooOo0o = 2131296299,
            OooOoO = 2131296302,
            OooOoO0 = 2131296301,
            OooOoOO = 2131296303,
            OooOoo = 2131296305,
            OooOoo0 = 2131296304,
            OooOooO = 2131296306,
            OooOooo = 2131296307,
            Oooo = 2131297043,
            Oooo0 = 2131296333,
            Oooo000 = 2131296308,
            Oooo00O = 2131296309,
            Oooo00o = 2131296328,
            Oooo0O0 = 2131296345,
            Oooo0OO = 2131296359,
            Oooo0o = 2131296479,
            Oooo0o0 = 2131296363,
            Oooo0oO = 2131296522,
            Oooo0oo = 2131296857,
            OoooO = 2131297513,
            OoooO0 = 2131297433,
            OoooO00 = 2131297322,
            OoooO0O = 2131297441,
            OoooOO0 = 2131297522,
            OoooOOO = 2131297733,
            OoooOOo = 2131298095,
            OoooOo0 = 2131298105,
            OoooOoO = 2131298109,
            OoooOoo = 2131298110,
            Ooooo00 = 2131298454,
            Ooooo0o = 2131298457,
            OooooO0 = 2131298942,
            OooooOO = 2131298943,
            OooooOo = 2131298944,
            Oooooo = 2131298951,
            Oooooo0 = 2131298945,
            OoooooO = 2131298953,
            Ooooooo = 2131298954,
            o000oOoO = 2131297732,
            o00O0O = 2131298971,
            o00Oo0 = 2131299030,
            o00Ooo = 2131299034,
            o0OoOo0 = 2131298955,
            ooOO = 2131298969;

    private id_2() {}
  }
}
