package androidx.dynamicanimation;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int dynAttrId1 = 0x7f040271;
        public static int dynAttrId10 = 0x7f040272;
        public static int dynAttrId11 = 0x7f040273;
        public static int dynAttrId12 = 0x7f04067c;
        public static int dynAttrId2 = 0x7f040044;
        public static int dynAttrId3 = 0x7f040268;
        public static int dynAttrId4 = 0x7f04026a;
        public static int dynAttrId5 = 0x7f04026b;
        public static int dynAttrId6 = 0x7f04026d;
        public static int dynAttrId7 = 0x7f04026c;
        public static int dynAttrId8 = 0x7f04026e;
        public static int dynAttrId9 = 0x7f04026f;

        private attr() {
        }
    }

    public static final class color {
        public static int dynColorId1 = 0x7f06022e;
        public static int dynColorId2 = 0x7f06022f;
        public static int dynColorId3 = 0x7f06029b;
        public static int dynColorId4 = 0x7f0602a7;

        private color() {
        }
    }

    public static final class dimen {
        public static int dynDimenId1 = 0x7f0701ee;
        public static int dynDimenId10 = 0x7f0701ef;
        public static int dynDimenId11 = 0x7f0701f0;
        public static int dynDimenId12 = 0x7f0701f1;
        public static int dynDimenId13 = 0x7f0701f3;
        public static int dynDimenId14 = 0x7f0701f2;
        public static int dynDimenId15 = 0x7f0701f4;
        public static int dynDimenId16 = 0x7f0701f5;
        public static int dynDimenId17 = 0x7f0701f7;
        public static int dynDimenId18 = 0x7f0701f6;
        public static int dynDimenId19 = 0x7f0701f8;
        public static int dynDimenId2 = 0x7f07007c;
        public static int dynDimenId20 = 0x7f0701fa;
        public static int dynDimenId21 = 0x7f0701f9;
        public static int dynDimenId22 = 0x7f0701fb;
        public static int dynDimenId3 = 0x7f07007d;
        public static int dynDimenId4 = 0x7f07007e;
        public static int dynDimenId5 = 0x7f07007f;
        public static int dynDimenId6 = 0x7f070081;
        public static int dynDimenId7 = 0x7f070080;
        public static int dynDimenId8 = 0x7f070082;
        public static int dynDimenId9 = 0x7f0701ed;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int dynDrawableId1 = 0x7f080542;
        public static int dynDrawableId10 = 0x7f080543;
        public static int dynDrawableId11 = 0x7f080544;
        public static int dynDrawableId12 = 0x7f080545;
        public static int dynDrawableId2 = 0x7f080539;
        public static int dynDrawableId3 = 0x7f08053a;
        public static int dynDrawableId4 = 0x7f08053b;
        public static int dynDrawableId5 = 0x7f08053c;
        public static int dynDrawableId6 = 0x7f08053e;
        public static int dynDrawableId7 = 0x7f08053d;
        public static int dynDrawableId8 = 0x7f08053f;
        public static int dynDrawableId9 = 0x7f080540;

        private drawable() {
        }
    }

    public static final class id {
        public static int dynIdId1 = 0x7f09042a;
        public static int dynIdId10 = 0x7f090499;
        public static int dynIdId11 = 0x7f0904a1;
        public static int dynIdId12 = 0x7f0904e9;
        public static int dynIdId13 = 0x7f0905c4;
        public static int dynIdId14 = 0x7f0904f2;
        public static int dynIdId15 = 0x7f0905c5;
        public static int dynIdId16 = 0x7f09072f;
        public static int dynIdId17 = 0x7f09073d;
        public static int dynIdId18 = 0x7f090739;
        public static int dynIdId19 = 0x7f09073e;
        public static int dynIdId2 = 0x7f090048;
        public static int dynIdId20 = 0x7f090a8b;
        public static int dynIdId21 = 0x7f090899;
        public static int dynIdId22 = 0x7f090896;
        public static int dynIdId23 = 0x7f090a89;
        public static int dynIdId24 = 0x7f090a8a;
        public static int dynIdId25 = 0x7f090a9b;
        public static int dynIdId26 = 0x7f090a99;
        public static int dynIdId27 = 0x7f090ad6;
        public static int dynIdId28 = 0x7f090ada;
        public static int dynIdId3 = 0x7f09004d;
        public static int dynIdId4 = 0x7f090059;
        public static int dynIdId5 = 0x7f090067;
        public static int dynIdId6 = 0x7f0900df;
        public static int dynIdId7 = 0x7f09006b;
        public static int dynIdId8 = 0x7f09010a;
        public static int dynIdId9 = 0x7f090259;

        private id() {
        }
    }

    public static final class integer {
        public static int dynIntegerId1 = 0x7f0a0022;

        private integer() {
        }
    }

    public static final class layout {
        public static int dynLayoutId1 = 0x7f0c02a2;
        public static int dynLayoutId2 = 0x7f0c02a3;
        public static int dynLayoutId3 = 0x7f0c02aa;
        public static int dynLayoutId4 = 0x7f0c02ab;
        public static int dynLayoutId5 = 0x7f0c02b0;
        public static int dynLayoutId6 = 0x7f0c02af;

        private layout() {
        }
    }

    public static final class string {
        public static int dynStringId1 = 0x7f1109a2;

        private string() {
        }
    }

    public static final class style {
        public static int dynStyleId1 = 0x7f120200;
        public static int dynStyleId2 = 0x7f120201;
        public static int dynStyleId3 = 0x7f120203;
        public static int dynStyleId4 = 0x7f120206;
        public static int dynStyleId5 = 0x7f120318;
        public static int dynStyleId6 = 0x7f120208;
        public static int dynStyleId7 = 0x7f120319;

        private style() {
        }
    }

    public static final class styleable {
        public static int dynStyleableFlag1 = 0x00000001;
        public static int dynStyleableFlag10 = 0x00000004;
        public static int dynStyleableFlag11 = 0x00000006;
        public static int dynStyleableFlag12 = 0x00000005;
        public static int dynStyleableFlag13 = 0x00000000;
        public static int dynStyleableFlag14 = 0x00000002;
        public static int dynStyleableFlag15 = 0x00000001;
        public static int dynStyleableFlag16 = 0x00000003;
        public static int dynStyleableFlag17 = 0x00000008;
        public static int dynStyleableFlag18 = 0x00000005;
        public static int dynStyleableFlag19 = 0x00000004;
        public static int dynStyleableFlag2 = 0x00000000;
        public static int dynStyleableFlag20 = 0x00000006;
        public static int dynStyleableFlag21 = 0x00000007;
        public static int dynStyleableFlag22 = 0x00000009;
        public static int dynStyleableFlag23 = 0x00000000;
        public static int dynStyleableFlag24 = 0x00000002;
        public static int dynStyleableFlag25 = 0x00000001;
        public static int dynStyleableFlag26 = 0x00000003;
        public static int dynStyleableFlag27 = 0x00000004;
        public static int dynStyleableFlag28 = 0x00000008;
        public static int dynStyleableFlag29 = 0x00000005;
        public static int dynStyleableFlag3 = 0x00000001;
        public static int dynStyleableFlag30 = 0x00000006;
        public static int dynStyleableFlag31 = 0x00000007;
        public static int dynStyleableFlag32 = 0x00000009;
        public static int dynStyleableFlag33 = 0x0000000a;
        public static int dynStyleableFlag34 = 0x0000000b;
        public static int dynStyleableFlag35 = 0x00000000;
        public static int dynStyleableFlag36 = 0x00000001;
        public static int dynStyleableFlag4 = 0x00000002;
        public static int dynStyleableFlag5 = 0x00000004;
        public static int dynStyleableFlag6 = 0x00000003;
        public static int dynStyleableFlag7 = 0x00000000;
        public static int dynStyleableFlag8 = 0x00000002;
        public static int dynStyleableFlag9 = 0x00000003;
        public static int[] dynStyleableAttrs1 = {0x010101a5, 0x0101031f, 0x01010647, 0x7f040044, 0x7f0402f1};
        public static int[] dynStyleableAttrs2 = {0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270};
        public static int[] dynStyleableAttrs3 = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040268, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f04067c};
        public static int[] dynStyleableAttrs4 = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
        public static int[] dynStyleableAttrs5 = {0x010101a5, 0x01010514};

        private styleable() {
        }
    }
}
