package androidx.fragment.ktx;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fkAnimId1 = 0x7f01002d;

        private anim() {
        }
    }

    public static final class animator {
        public static int fkAnimatorId1 = 0x7f020003;
        public static int fkAnimatorId2 = 0x7f020004;
        public static int fkAnimatorId3 = 0x7f020005;
        public static int fkAnimatorId4 = 0x7f020006;
        public static int fkAnimatorId5 = 0x7f020008;
        public static int fkAnimatorId6 = 0x7f020007;

        private animator() {
        }
    }

    public static final class attr {
        public static int fkAttrId1 = 0x7f040271;
        public static int fkAttrId10 = 0x7f040272;
        public static int fkAttrId11 = 0x7f040273;
        public static int fkAttrId12 = 0x7f04067c;
        public static int fkAttrId2 = 0x7f040044;
        public static int fkAttrId3 = 0x7f040268;
        public static int fkAttrId4 = 0x7f04026a;
        public static int fkAttrId5 = 0x7f04026b;
        public static int fkAttrId6 = 0x7f04026d;
        public static int fkAttrId7 = 0x7f04026c;
        public static int fkAttrId8 = 0x7f04026e;
        public static int fkAttrId9 = 0x7f04026f;

        private attr() {
        }
    }

    public static final class color {
        public static int fkColorId1 = 0x7f06022e;
        public static int fkColorId2 = 0x7f06022f;
        public static int fkColorId3 = 0x7f06029b;
        public static int fkColorId4 = 0x7f0602a7;

        private color() {
        }
    }

    public static final class dimen {
        public static int fkDimenId1 = 0x7f0701ee;
        public static int fkDimenId10 = 0x7f0701ef;
        public static int fkDimenId11 = 0x7f0701f0;
        public static int fkDimenId12 = 0x7f0701f1;
        public static int fkDimenId13 = 0x7f0701f3;
        public static int fkDimenId14 = 0x7f0701f2;
        public static int fkDimenId15 = 0x7f0701f4;
        public static int fkDimenId16 = 0x7f0701f5;
        public static int fkDimenId17 = 0x7f0701f7;
        public static int fkDimenId18 = 0x7f0701f6;
        public static int fkDimenId19 = 0x7f0701f8;
        public static int fkDimenId2 = 0x7f07007c;
        public static int fkDimenId20 = 0x7f0701fa;
        public static int fkDimenId21 = 0x7f0701f9;
        public static int fkDimenId22 = 0x7f0701fb;
        public static int fkDimenId3 = 0x7f07007d;
        public static int fkDimenId4 = 0x7f07007e;
        public static int fkDimenId5 = 0x7f07007f;
        public static int fkDimenId6 = 0x7f070081;
        public static int fkDimenId7 = 0x7f070080;
        public static int fkDimenId8 = 0x7f070082;
        public static int fkDimenId9 = 0x7f0701ed;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int fkDrawableId1 = 0x7f080542;
        public static int fkDrawableId10 = 0x7f080543;
        public static int fkDrawableId11 = 0x7f080544;
        public static int fkDrawableId12 = 0x7f080545;
        public static int fkDrawableId2 = 0x7f080539;
        public static int fkDrawableId3 = 0x7f08053a;
        public static int fkDrawableId4 = 0x7f08053b;
        public static int fkDrawableId5 = 0x7f08053c;
        public static int fkDrawableId6 = 0x7f08053e;
        public static int fkDrawableId7 = 0x7f08053d;
        public static int fkDrawableId8 = 0x7f08053f;
        public static int fkDrawableId9 = 0x7f080540;

        private drawable() {
        }
    }

    public static final class id {
        public static int fkIdId1 = 0x7f09001d;
        public static int fkIdId10 = 0x7f09001e;
        public static int fkIdId11 = 0x7f09001f;
        public static int fkIdId12 = 0x7f090020;
        public static int fkIdId13 = 0x7f090022;
        public static int fkIdId14 = 0x7f090021;
        public static int fkIdId15 = 0x7f090023;
        public static int fkIdId16 = 0x7f090024;
        public static int fkIdId17 = 0x7f090026;
        public static int fkIdId18 = 0x7f090025;
        public static int fkIdId19 = 0x7f090027;
        public static int fkIdId2 = 0x7f090015;
        public static int fkIdId20 = 0x7f09002c;
        public static int fkIdId21 = 0x7f090029;
        public static int fkIdId22 = 0x7f090028;
        public static int fkIdId23 = 0x7f09002a;
        public static int fkIdId24 = 0x7f09002b;
        public static int fkIdId25 = 0x7f09002e;
        public static int fkIdId26 = 0x7f09002d;
        public static int fkIdId27 = 0x7f09002f;
        public static int fkIdId28 = 0x7f090031;
        public static int fkIdId29 = 0x7f090030;
        public static int fkIdId3 = 0x7f090016;
        public static int fkIdId30 = 0x7f090032;
        public static int fkIdId31 = 0x7f090033;
        public static int fkIdId32 = 0x7f090313;
        public static int fkIdId33 = 0x7f09004d;
        public static int fkIdId34 = 0x7f090034;
        public static int fkIdId35 = 0x7f090035;
        public static int fkIdId36 = 0x7f090048;
        public static int fkIdId37 = 0x7f090059;
        public static int fkIdId38 = 0x7f090067;
        public static int fkIdId39 = 0x7f0900df;
        public static int fkIdId4 = 0x7f090017;
        public static int fkIdId40 = 0x7f09006b;
        public static int fkIdId41 = 0x7f09010a;
        public static int fkIdId42 = 0x7f090259;
        public static int fkIdId43 = 0x7f0904a1;
        public static int fkIdId44 = 0x7f090430;
        public static int fkIdId45 = 0x7f09042a;
        public static int fkIdId46 = 0x7f090499;
        public static int fkIdId47 = 0x7f0904e9;
        public static int fkIdId48 = 0x7f0905c4;
        public static int fkIdId49 = 0x7f0905c5;
        public static int fkIdId5 = 0x7f090018;
        public static int fkIdId50 = 0x7f09072f;
        public static int fkIdId51 = 0x7f090739;
        public static int fkIdId52 = 0x7f09073d;
        public static int fkIdId53 = 0x7f09073e;
        public static int fkIdId54 = 0x7f090896;
        public static int fkIdId55 = 0x7f090899;
        public static int fkIdId56 = 0x7f0909c0;
        public static int fkIdId57 = 0x7f090a7e;
        public static int fkIdId58 = 0x7f090a80;
        public static int fkIdId59 = 0x7f090a7f;
        public static int fkIdId6 = 0x7f09001a;
        public static int fkIdId60 = 0x7f090a81;
        public static int fkIdId61 = 0x7f090a87;
        public static int fkIdId62 = 0x7f0904f2;
        public static int fkIdId63 = 0x7f090a8b;
        public static int fkIdId64 = 0x7f090a99;
        public static int fkIdId65 = 0x7f090a9b;
        public static int fkIdId66 = 0x7f090ad6;
        public static int fkIdId67 = 0x7f090d0c;
        public static int fkIdId68 = 0x7f090d0b;
        public static int fkIdId69 = 0x7f090ada;
        public static int fkIdId7 = 0x7f090019;
        public static int fkIdId70 = 0x7f090a89;
        public static int fkIdId71 = 0x7f090d14;
        public static int fkIdId72 = 0x7f090d09;
        public static int fkIdId73 = 0x7f090a8a;
        public static int fkIdId8 = 0x7f09001b;
        public static int fkIdId9 = 0x7f09001c;

        private id() {
        }
    }

    public static final class integer {
        public static int fkIntegerId1 = 0x7f0a0022;

        private integer() {
        }
    }

    public static final class layout {
        public static int fkLayoutId1 = 0x7f0c00e8;
        public static int fkLayoutId2 = 0x7f0c02a2;
        public static int fkLayoutId3 = 0x7f0c02a3;
        public static int fkLayoutId4 = 0x7f0c02aa;
        public static int fkLayoutId5 = 0x7f0c02af;
        public static int fkLayoutId6 = 0x7f0c02ab;
        public static int fkLayoutId7 = 0x7f0c02b0;

        private layout() {
        }
    }

    public static final class string {
        public static int fkStringId1 = 0x7f1109a2;

        private string() {
        }
    }

    public static final class style {
        public static int fkStyleId1 = 0x7f120200;
        public static int fkStyleId2 = 0x7f120201;
        public static int fkStyleId3 = 0x7f120203;
        public static int fkStyleId4 = 0x7f120206;
        public static int fkStyleId5 = 0x7f120318;
        public static int fkStyleId6 = 0x7f120208;
        public static int fkStyleId7 = 0x7f120319;

        private style() {
        }
    }

    public static final class styleable {
        public static int fkStyleableFlag1 = 0x00000001;
        public static int fkStyleableFlag10 = 0x00000004;
        public static int fkStyleableFlag11 = 0x00000006;
        public static int fkStyleableFlag12 = 0x00000005;
        public static int fkStyleableFlag13 = 0x00000000;
        public static int fkStyleableFlag14 = 0x00000002;
        public static int fkStyleableFlag15 = 0x00000001;
        public static int fkStyleableFlag16 = 0x00000003;
        public static int fkStyleableFlag17 = 0x00000008;
        public static int fkStyleableFlag18 = 0x00000005;
        public static int fkStyleableFlag19 = 0x00000004;
        public static int fkStyleableFlag2 = 0x00000000;
        public static int fkStyleableFlag20 = 0x00000006;
        public static int fkStyleableFlag21 = 0x00000007;
        public static int fkStyleableFlag22 = 0x00000009;
        public static int fkStyleableFlag23 = 0x00000000;
        public static int fkStyleableFlag24 = 0x00000002;
        public static int fkStyleableFlag25 = 0x00000001;
        public static int fkStyleableFlag26 = 0x00000000;
        public static int fkStyleableFlag27 = 0x00000008;
        public static int fkStyleableFlag28 = 0x00000001;
        public static int fkStyleableFlag29 = 0x00000001;
        public static int fkStyleableFlag3 = 0x00000001;
        public static int fkStyleableFlag30 = 0x00000000;
        public static int fkStyleableFlag31 = 0x00000002;
        public static int fkStyleableFlag32 = 0x00000003;
        public static int fkStyleableFlag33 = 0x00000005;
        public static int fkStyleableFlag34 = 0x00000004;
        public static int fkStyleableFlag35 = 0x00000006;
        public static int fkStyleableFlag36 = 0x00000007;
        public static int fkStyleableFlag37 = 0x0000000a;
        public static int fkStyleableFlag38 = 0x00000009;
        public static int fkStyleableFlag39 = 0x0000000b;
        public static int fkStyleableFlag4 = 0x00000002;
        public static int fkStyleableFlag40 = 0x00000000;
        public static int fkStyleableFlag41 = 0x00000001;
        public static int fkStyleableFlag5 = 0x00000004;
        public static int fkStyleableFlag6 = 0x00000003;
        public static int fkStyleableFlag7 = 0x00000000;
        public static int fkStyleableFlag8 = 0x00000002;
        public static int fkStyleableFlag9 = 0x00000003;
        public static int[] fkStyleableAttrs1 = {0x010101a5, 0x0101031f, 0x01010647, 0x7f040044, 0x7f0402f1};
        public static int[] fkStyleableAttrs2 = {0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270};
        public static int[] fkStyleableAttrs3 = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040268, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f04067c};
        public static int[] fkStyleableAttrs4 = {0x01010003, 0x010100d0, 0x010100d1};
        public static int[] fkStyleableAttrs5 = {0x01010003, 0x010100d1};
        public static int[] fkStyleableAttrs6 = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
        public static int[] fkStyleableAttrs7 = {0x010101a5, 0x01010514};

        private styleable() {
        }
    }
}
