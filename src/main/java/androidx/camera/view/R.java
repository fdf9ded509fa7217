package androidx.camera.view;

public final class R {

    private R() {
    }

    /**
     * Resource type class of R.anim.
     */
    public static final class anim {
        public static int anim_2130771976 = 2130771976;

        public static int anim_2130771968 = 2130771968;

        public static int anim_2130771969 = 2130771969;

        public static int anim_2130771970 = 2130771970;

        public static int anim_2130771971 = 2130771971;

        public static int anim_2130771973 = 2130771973;

        public static int anim_2130771972 = 2130771972;

        public static int anim_2130771974 = 2130771974;

        public static int anim_2130771975 = 2130771975;

        public static int anim_2130771977 = 2130771977;

        public static int anim_2130771978 = 2130771978;

        public static int anim_2130771979 = 2130771979;

        public static int anim_2130771985 = 2130771985;

        public static int anim_2130771984 = 2130771984;

        public static int anim_2130771986 = 2130771986;

        public static int anim_2130771987 = 2130771987;

        public static int anim_2130771989 = 2130771989;

        public static int anim_2130771988 = 2130771988;

        public static int anim_2130771990 = 2130771990;

        public static int anim_2130771995 = 2130771995;

        public static int anim_2130771992 = 2130771992;

        public static int anim_2130771991 = 2130771991;

        public static int anim_2130771993 = 2130771993;

        public static int anim_2130771994 = 2130771994;

        private anim() {
        }
    }

    /**
     * Resource type class of R.attr.
     */
    public static final class attr {
        public static int attr_2130968593 = 2130968593;

        public static int attr_2130968585 = 2130968585;

        public static int attr_2130968586 = 2130968586;

        public static int attr_2130968587 = 2130968587;

        public static int attr_2130968588 = 2130968588;

        public static int attr_2130968590 = 2130968590;

        public static int attr_2130968589 = 2130968589;

        public static int attr_2130968591 = 2130968591;

        public static int attr_2130968592 = 2130968592;

        public static int attr_2130968594 = 2130968594;

        public static int attr_2130968595 = 2130968595;

        public static int attr_2130968596 = 2130968596;

        public static int attr_2130968598 = 2130968598;

        public static int attr_2130968597 = 2130968597;

        public static int attr_2130968599 = 2130968599;

        public static int attr_2130968600 = 2130968600;

        public static int attr_2130968603 = 2130968603;

        public static int attr_2130968602 = 2130968602;

        public static int attr_2130968605 = 2130968605;

        public static int attr_2130968610 = 2130968610;

        public static int attr_2130968607 = 2130968607;

        public static int attr_2130968606 = 2130968606;

        public static int attr_2130968608 = 2130968608;

        public static int attr_2130968609 = 2130968609;

        public static int attr_2130968612 = 2130968612;

        public static int attr_2130968611 = 2130968611;

        public static int attr_2130968613 = 2130968613;

        public static int attr_2130968616 = 2130968616;

        public static int attr_2130968614 = 2130968614;

        public static int attr_2130968617 = 2130968617;

        public static int attr_2130968618 = 2130968618;

        public static int attr_2130968655 = 2130968655;

        public static int attr_2130968632 = 2130968632;

        public static int attr_2130968619 = 2130968619;

        public static int attr_2130968621 = 2130968621;

        public static int attr_2130968623 = 2130968623;

        public static int attr_2130968633 = 2130968633;

        public static int attr_2130968634 = 2130968634;

        public static int attr_2130968643 = 2130968643;

        public static int attr_2130968635 = 2130968635;

        public static int attr_2130968644 = 2130968644;

        public static int attr_2130968646 = 2130968646;

        public static int attr_2130968663 = 2130968663;

        public static int attr_2130968661 = 2130968661;

        public static int attr_2130968656 = 2130968656;

        public static int attr_2130968662 = 2130968662;

        public static int attr_2130968664 = 2130968664;

        public static int attr_2130968666 = 2130968666;

        public static int attr_2130968675 = 2130968675;

        public static int attr_2130968682 = 2130968682;

        public static int attr_2130968683 = 2130968683;

        public static int attr_2130968684 = 2130968684;

        public static int attr_2130968685 = 2130968685;

        public static int attr_2130968690 = 2130968690;

        public static int attr_2130968742 = 2130968742;

        public static int attr_2130968775 = 2130968775;

        public static int attr_2130968776 = 2130968776;

        public static int attr_2130968778 = 2130968778;

        public static int attr_2130968777 = 2130968777;

        public static int attr_2130968779 = 2130968779;

        public static int attr_2130968780 = 2130968780;

        public static int attr_2130969542 = 2130969542;

        public static int attr_2130969083 = 2130969083;

        public static int attr_2130968934 = 2130968934;

        public static int attr_2130968899 = 2130968899;

        public static int attr_2130968888 = 2130968888;

        public static int attr_2130968889 = 2130968889;

        public static int attr_2130968890 = 2130968890;

        public static int attr_2130968907 = 2130968907;

        public static int attr_2130968900 = 2130968900;

        public static int attr_2130968910 = 2130968910;

        public static int attr_2130968929 = 2130968929;

        public static int attr_2130968930 = 2130968930;

        public static int attr_2130968932 = 2130968932;

        public static int attr_2130968933 = 2130968933;

        public static int attr_2130969006 = 2130969006;

        public static int attr_2130968988 = 2130968988;

        public static int attr_2130968935 = 2130968935;

        public static int attr_2130969000 = 2130969000;

        public static int attr_2130969055 = 2130969055;

        public static int attr_2130969054 = 2130969054;

        public static int attr_2130969060 = 2130969060;

        public static int attr_2130969061 = 2130969061;

        public static int attr_2130969068 = 2130969068;

        public static int attr_2130969062 = 2130969062;

        public static int attr_2130969069 = 2130969069;

        public static int attr_2130968931 = 2130968931;

        public static int attr_2130969073 = 2130969073;

        public static int attr_2130969070 = 2130969070;

        public static int attr_2130969071 = 2130969071;

        public static int attr_2130969072 = 2130969072;

        public static int attr_2130968976 = 2130968976;

        public static int attr_2130969074 = 2130969074;

        public static int attr_2130969075 = 2130969075;

        public static int attr_2130969076 = 2130969076;

        public static int attr_2130968945 = 2130968945;

        public static int attr_2130969079 = 2130969079;

        public static int attr_2130969082 = 2130969082;

        public static int attr_2130969201 = 2130969201;

        public static int attr_2130969193 = 2130969193;

        public static int attr_2130969168 = 2130969168;

        public static int attr_2130969088 = 2130969088;

        public static int attr_2130969192 = 2130969192;

        public static int attr_2130969120 = 2130969120;

        public static int attr_2130969196 = 2130969196;

        public static int attr_2130969194 = 2130969194;

        public static int attr_2130969091 = 2130969091;

        public static int attr_2130969197 = 2130969197;

        public static int attr_2130969198 = 2130969198;

        public static int attr_2130969199 = 2130969199;

        public static int attr_2130969005 = 2130969005;

        public static int attr_2130969202 = 2130969202;

        public static int attr_2130969195 = 2130969195;

        public static int attr_2130969211 = 2130969211;

        public static int attr_2130969213 = 2130969213;

        public static int attr_2130968887 = 2130968887;

        public static int attr_2130969220 = 2130969220;

        public static int attr_2130969227 = 2130969227;

        public static int attr_2130969252 = 2130969252;

        public static int attr_2130969165 = 2130969165;

        public static int attr_2130969236 = 2130969236;

        public static int attr_2130969237 = 2130969237;

        public static int attr_2130969245 = 2130969245;

        public static int attr_2130969089 = 2130969089;

        public static int attr_2130969253 = 2130969253;

        public static int attr_2130969269 = 2130969269;

        public static int attr_2130969092 = 2130969092;

        public static int attr_2130969274 = 2130969274;

        public static int attr_2130969279 = 2130969279;

        public static int attr_2130969281 = 2130969281;

        public static int attr_2130969293 = 2130969293;

        public static int attr_2130969289 = 2130969289;

        public static int attr_2130969304 = 2130969304;

        public static int attr_2130969333 = 2130969333;

        public static int attr_2130969432 = 2130969432;

        public static int attr_2130969424 = 2130969424;

        public static int attr_2130969439 = 2130969439;

        public static int attr_2130969440 = 2130969440;

        public static int attr_2130969442 = 2130969442;

        public static int attr_2130969441 = 2130969441;

        public static int attr_2130969443 = 2130969443;

        public static int attr_2130969444 = 2130969444;

        public static int attr_2130968665 = 2130968665;

        public static int attr_2130969445 = 2130969445;

        public static int attr_2130969450 = 2130969450;

        public static int attr_2130969447 = 2130969447;

        public static int attr_2130969446 = 2130969446;

        public static int attr_2130969448 = 2130969448;

        public static int attr_2130969449 = 2130969449;

        public static int attr_2130969452 = 2130969452;

        public static int attr_2130969451 = 2130969451;

        public static int attr_2130969453 = 2130969453;

        public static int attr_2130969458 = 2130969458;

        public static int attr_2130969457 = 2130969457;

        public static int attr_2130969515 = 2130969515;

        public static int attr_2130969541 = 2130969541;

        public static int attr_2130969980 = 2130969980;

        public static int attr_2130969690 = 2130969690;

        public static int attr_2130969646 = 2130969646;

        public static int attr_2130969594 = 2130969594;

        public static int attr_2130969589 = 2130969589;

        public static int attr_2130969634 = 2130969634;

        public static int attr_2130969648 = 2130969648;

        public static int attr_2130969653 = 2130969653;

        public static int attr_2130969654 = 2130969654;

        public static int attr_2130969658 = 2130969658;

        public static int attr_2130969657 = 2130969657;

        public static int attr_2130969659 = 2130969659;

        public static int attr_2130968783 = 2130968783;

        public static int attr_2130969692 = 2130969692;

        public static int attr_2130969691 = 2130969691;

        public static int attr_2130969708 = 2130969708;

        public static int attr_2130969711 = 2130969711;

        public static int attr_2130969777 = 2130969777;

        public static int attr_2130969712 = 2130969712;

        public static int attr_2130969779 = 2130969779;

        public static int attr_2130969782 = 2130969782;

        public static int attr_2130969877 = 2130969877;

        public static int attr_2130969783 = 2130969783;

        public static int attr_2130969890 = 2130969890;

        public static int attr_2130969891 = 2130969891;

        public static int attr_2130969937 = 2130969937;

        public static int attr_2130969901 = 2130969901;

        public static int attr_2130969893 = 2130969893;

        public static int attr_2130969902 = 2130969902;

        public static int attr_2130969932 = 2130969932;

        public static int attr_2130969942 = 2130969942;

        public static int attr_2130969943 = 2130969943;

        public static int attr_2130969952 = 2130969952;

        public static int attr_2130969974 = 2130969974;

        public static int attr_2130969973 = 2130969973;

        public static int attr_2130969975 = 2130969975;

        public static int attr_2130970047 = 2130970047;

        public static int attr_2130970027 = 2130970027;

        public static int attr_2130969986 = 2130969986;

        public static int attr_2130970001 = 2130970001;

        public static int attr_2130970021 = 2130970021;

        public static int attr_2130970030 = 2130970030;

        public static int attr_2130970028 = 2130970028;

        public static int attr_2130970031 = 2130970031;

        public static int attr_2130970036 = 2130970036;

        public static int attr_2130970032 = 2130970032;

        public static int attr_2130970042 = 2130970042;

        public static int attr_2130970043 = 2130970043;

        public static int attr_2130970106 = 2130970106;

        public static int attr_2130970102 = 2130970102;

        public static int attr_2130970091 = 2130970091;

        public static int attr_2130970104 = 2130970104;

        public static int attr_2130970109 = 2130970109;

        public static int attr_2130970108 = 2130970108;

        public static int attr_2130970110 = 2130970110;

        public static int attr_2130970122 = 2130970122;

        public static int attr_2130970121 = 2130970121;

        public static int attr_2130970127 = 2130970127;

        public static int attr_2130970142 = 2130970142;

        public static int attr_2130970144 = 2130970144;

        public static int attr_2130970150 = 2130970150;

        public static int attr_2130970181 = 2130970181;

        public static int attr_2130968785 = 2130968785;

        public static int attr_2130970156 = 2130970156;

        public static int attr_2130970152 = 2130970152;

        public static int attr_2130970157 = 2130970157;

        public static int attr_2130970170 = 2130970170;

        public static int attr_2130970158 = 2130970158;

        public static int attr_2130970171 = 2130970171;

        public static int attr_2130970177 = 2130970177;

        public static int attr_2130970172 = 2130970172;

        public static int attr_2130970178 = 2130970178;

        public static int attr_2130970179 = 2130970179;

        public static int attr_2130970189 = 2130970189;

        public static int attr_2130970186 = 2130970186;

        public static int attr_2130970182 = 2130970182;

        public static int attr_2130970187 = 2130970187;

        public static int attr_2130970197 = 2130970197;

        public static int attr_2130970196 = 2130970196;

        public static int attr_2130970202 = 2130970202;

        public static int attr_2130970203 = 2130970203;

        public static int attr_2130970216 = 2130970216;

        public static int attr_2130970205 = 2130970205;

        public static int attr_2130970151 = 2130970151;

        public static int attr_2130970223 = 2130970223;

        public static int attr_2130968786 = 2130968786;

        public static int attr_2130970236 = 2130970236;

        public static int attr_2130970224 = 2130970224;

        public static int attr_2130970282 = 2130970282;

        public static int attr_2130970308 = 2130970308;

        public static int attr_2130970319 = 2130970319;

        public static int attr_2130970318 = 2130970318;

        public static int attr_2130970320 = 2130970320;

        public static int attr_2130970321 = 2130970321;

        public static int attr_2130970323 = 2130970323;

        public static int attr_2130970324 = 2130970324;

        public static int attr_2130970326 = 2130970326;

        public static int attr_2130970325 = 2130970325;

        public static int attr_2130970327 = 2130970327;

        public static int attr_2130968787 = 2130968787;

        public static int attr_2130968830 = 2130968830;

        public static int attr_2130968820 = 2130968820;

        public static int attr_2130969899 = 2130969899;

        public static int attr_2130969592 = 2130969592;

        public static int attr_2130968788 = 2130968788;

        public static int attr_2130970322 = 2130970322;

        public static int attr_2130968886 = 2130968886;

        public static int attr_2130969591 = 2130969591;

        public static int attr_2130968884 = 2130968884;

        public static int attr_2130968878 = 2130968878;

        public static int attr_2130968883 = 2130968883;

        public static int attr_2130969203 = 2130969203;

        public static int attr_2130968781 = 2130968781;

        public static int attr_2130970105 = 2130970105;

        public static int attr_2130970180 = 2130970180;

        public static int attr_2130968869 = 2130968869;

        public static int attr_2130968876 = 2130968876;

        public static int attr_2130968877 = 2130968877;

        public static int attr_2130969650 = 2130969650;

        public static int attr_2130970111 = 2130970111;

        public static int attr_2130968789 = 2130968789;

        public static int attr_2130969673 = 2130969673;

        public static int attr_2130970046 = 2130970046;

        public static int attr_2130969776 = 2130969776;

        public static int attr_2130968885 = 2130968885;

        public static int attr_2130969784 = 2130969784;

        public static int attr_2130968782 = 2130968782;

        public static int attr_2130969334 = 2130969334;

        private attr() {
        }
    }

    /**
     * Resource type class of R.bool.
     */
    public static final class bool {
        public static int bool_2131034112 = 2131034112;

        public static int bool_2131034113 = 2131034113;

        private bool() {
        }
    }

    /**
     * Resource type class of R.color.
     */
    public static final class color {
        public static int color_2131099658 = 2131099658;

        public static int color_2131099648 = 2131099648;

        public static int color_2131099649 = 2131099649;

        public static int color_2131099650 = 2131099650;

        public static int color_2131099651 = 2131099651;

        public static int color_2131099655 = 2131099655;

        public static int color_2131099652 = 2131099652;

        public static int color_2131099656 = 2131099656;

        public static int color_2131099657 = 2131099657;

        public static int color_2131099659 = 2131099659;

        public static int color_2131099660 = 2131099660;

        public static int color_2131099661 = 2131099661;

        public static int color_2131099663 = 2131099663;

        public static int color_2131099662 = 2131099662;

        public static int color_2131099664 = 2131099664;

        public static int color_2131099665 = 2131099665;

        public static int color_2131099667 = 2131099667;

        public static int color_2131099666 = 2131099666;

        public static int color_2131099668 = 2131099668;

        public static int color_2131099674 = 2131099674;

        public static int color_2131099670 = 2131099670;

        public static int color_2131099669 = 2131099669;

        public static int color_2131099671 = 2131099671;

        public static int color_2131099672 = 2131099672;

        public static int color_2131099741 = 2131099741;

        public static int color_2131099675 = 2131099675;

        public static int color_2131099742 = 2131099742;

        public static int color_2131099744 = 2131099744;

        public static int color_2131099743 = 2131099743;

        public static int color_2131099806 = 2131099806;

        public static int color_2131099807 = 2131099807;

        public static int color_2131099969 = 2131099969;

        public static int color_2131099811 = 2131099811;

        public static int color_2131099808 = 2131099808;

        public static int color_2131099809 = 2131099809;

        public static int color_2131099810 = 2131099810;

        public static int color_2131099812 = 2131099812;

        public static int color_2131099813 = 2131099813;

        public static int color_2131099948 = 2131099948;

        public static int color_2131099947 = 2131099947;

        public static int color_2131099949 = 2131099949;

        public static int color_2131099950 = 2131099950;

        public static int color_2131100039 = 2131100039;

        public static int color_2131100000 = 2131100000;

        public static int color_2131099970 = 2131099970;

        public static int color_2131100001 = 2131100001;

        public static int color_2131100040 = 2131100040;

        public static int color_2131100082 = 2131100082;

        public static int color_2131100083 = 2131100083;

        public static int color_2131100085 = 2131100085;

        public static int color_2131100086 = 2131100086;

        public static int color_2131100087 = 2131100087;

        public static int color_2131100088 = 2131100088;

        public static int color_2131100089 = 2131100089;

        public static int color_2131100090 = 2131100090;

        public static int color_2131100091 = 2131100091;

        public static int color_2131100092 = 2131100092;

        public static int color_2131100206 = 2131100206;

        public static int color_2131100093 = 2131100093;

        public static int color_2131100207 = 2131100207;

        public static int color_2131100242 = 2131100242;

        public static int color_2131100402 = 2131100402;

        public static int color_2131100403 = 2131100403;

        public static int color_2131100366 = 2131100366;

        public static int color_2131100081 = 2131100081;

        public static int color_2131100246 = 2131100246;

        public static int color_2131100248 = 2131100248;

        public static int color_2131100249 = 2131100249;

        public static int color_2131100250 = 2131100250;

        public static int color_2131100326 = 2131100326;

        public static int color_2131100315 = 2131100315;

        public static int color_2131100251 = 2131100251;

        public static int color_2131100365 = 2131100365;

        public static int color_2131100363 = 2131100363;

        public static int color_2131100361 = 2131100361;

        public static int color_2131100362 = 2131100362;

        public static int color_2131100243 = 2131100243;

        public static int color_2131100327 = 2131100327;

        public static int color_2131100328 = 2131100328;

        public static int color_2131100329 = 2131100329;

        public static int color_2131100314 = 2131100314;

        public static int color_2131100364 = 2131100364;

        public static int color_2131100245 = 2131100245;

        private color() {
        }
    }

    /**
     * Resource type class of R.dimen.
     */
    public static final class dimen {
        public static int dimen_2131165192 = 2131165192;

        public static int dimen_2131165184 = 2131165184;

        public static int dimen_2131165185 = 2131165185;

        public static int dimen_2131165186 = 2131165186;

        public static int dimen_2131165187 = 2131165187;

        public static int dimen_2131165189 = 2131165189;

        public static int dimen_2131165188 = 2131165188;

        public static int dimen_2131165190 = 2131165190;

        public static int dimen_2131165191 = 2131165191;

        public static int dimen_2131165193 = 2131165193;

        public static int dimen_2131165194 = 2131165194;

        public static int dimen_2131165195 = 2131165195;

        public static int dimen_2131165197 = 2131165197;

        public static int dimen_2131165196 = 2131165196;

        public static int dimen_2131165198 = 2131165198;

        public static int dimen_2131165199 = 2131165199;

        public static int dimen_2131165201 = 2131165201;

        public static int dimen_2131165200 = 2131165200;

        public static int dimen_2131165202 = 2131165202;

        public static int dimen_2131165207 = 2131165207;

        public static int dimen_2131165204 = 2131165204;

        public static int dimen_2131165203 = 2131165203;

        public static int dimen_2131165205 = 2131165205;

        public static int dimen_2131165206 = 2131165206;

        public static int dimen_2131165209 = 2131165209;

        public static int dimen_2131165208 = 2131165208;

        public static int dimen_2131165210 = 2131165210;

        public static int dimen_2131165212 = 2131165212;

        public static int dimen_2131165211 = 2131165211;

        public static int dimen_2131165213 = 2131165213;

        public static int dimen_2131165214 = 2131165214;

        public static int dimen_2131165225 = 2131165225;

        public static int dimen_2131165218 = 2131165218;

        public static int dimen_2131165215 = 2131165215;

        public static int dimen_2131165216 = 2131165216;

        public static int dimen_2131165217 = 2131165217;

        public static int dimen_2131165219 = 2131165219;

        public static int dimen_2131165220 = 2131165220;

        public static int dimen_2131165222 = 2131165222;

        public static int dimen_2131165221 = 2131165221;

        public static int dimen_2131165223 = 2131165223;

        public static int dimen_2131165224 = 2131165224;

        public static int dimen_2131165229 = 2131165229;

        public static int dimen_2131165227 = 2131165227;

        public static int dimen_2131165226 = 2131165226;

        public static int dimen_2131165228 = 2131165228;

        public static int dimen_2131165230 = 2131165230;

        public static int dimen_2131165232 = 2131165232;

        public static int dimen_2131165233 = 2131165233;

        public static int dimen_2131165234 = 2131165234;

        public static int dimen_2131165235 = 2131165235;

        public static int dimen_2131165236 = 2131165236;

        public static int dimen_2131165237 = 2131165237;

        public static int dimen_2131165238 = 2131165238;

        public static int dimen_2131165239 = 2131165239;

        public static int dimen_2131165240 = 2131165240;

        public static int dimen_2131165241 = 2131165241;

        public static int dimen_2131165246 = 2131165246;

        public static int dimen_2131165242 = 2131165242;

        public static int dimen_2131165247 = 2131165247;

        public static int dimen_2131165248 = 2131165248;

        public static int dimen_2131165405 = 2131165405;

        public static int dimen_2131165314 = 2131165314;

        public static int dimen_2131165311 = 2131165311;

        public static int dimen_2131165312 = 2131165312;

        public static int dimen_2131165313 = 2131165313;

        public static int dimen_2131165367 = 2131165367;

        public static int dimen_2131165366 = 2131165366;

        public static int dimen_2131165399 = 2131165399;

        public static int dimen_2131165400 = 2131165400;

        public static int dimen_2131165401 = 2131165401;

        public static int dimen_2131165403 = 2131165403;

        public static int dimen_2131165404 = 2131165404;

        public static int dimen_2131165683 = 2131165683;

        public static int dimen_2131165680 = 2131165680;

        public static int dimen_2131165677 = 2131165677;

        public static int dimen_2131165681 = 2131165681;

        public static int dimen_2131165685 = 2131165685;

        public static int dimen_2131165684 = 2131165684;

        public static int dimen_2131165686 = 2131165686;

        public static int dimen_2131165687 = 2131165687;

        public static int dimen_2131165689 = 2131165689;

        public static int dimen_2131165688 = 2131165688;

        public static int dimen_2131165690 = 2131165690;

        public static int dimen_2131165402 = 2131165402;

        public static int dimen_2131165749 = 2131165749;

        public static int dimen_2131165691 = 2131165691;

        public static int dimen_2131165747 = 2131165747;

        public static int dimen_2131165748 = 2131165748;

        public static int dimen_2131165679 = 2131165679;

        public static int dimen_2131165750 = 2131165750;

        public static int dimen_2131165751 = 2131165751;

        public static int dimen_2131165752 = 2131165752;

        public static int dimen_2131165678 = 2131165678;

        public static int dimen_2131165753 = 2131165753;

        public static int dimen_2131165754 = 2131165754;

        public static int dimen_2131165682 = 2131165682;

        public static int dimen_2131165310 = 2131165310;

        public static int dimen_2131165231 = 2131165231;

        public static int dimen_2131165251 = 2131165251;

        public static int dimen_2131165252 = 2131165252;

        public static int dimen_2131165253 = 2131165253;

        public static int dimen_2131165254 = 2131165254;

        public static int dimen_2131165258 = 2131165258;

        public static int dimen_2131165257 = 2131165257;

        public static int dimen_2131165255 = 2131165255;

        public static int dimen_2131165309 = 2131165309;

        public static int dimen_2131165264 = 2131165264;

        public static int dimen_2131165262 = 2131165262;

        public static int dimen_2131165263 = 2131165263;

        public static int dimen_2131165249 = 2131165249;

        public static int dimen_2131165259 = 2131165259;

        public static int dimen_2131165260 = 2131165260;

        public static int dimen_2131165261 = 2131165261;

        public static int dimen_2131165256 = 2131165256;

        public static int dimen_2131165308 = 2131165308;

        public static int dimen_2131165250 = 2131165250;

        private dimen() {
        }
    }

    /**
     * Resource type class of R.drawable.
     */
    public static final class drawable {
        public static int drawable_2131230761 = 2131230761;

        public static int drawable_2131230753 = 2131230753;

        public static int drawable_2131230754 = 2131230754;

        public static int drawable_2131230755 = 2131230755;

        public static int drawable_2131230756 = 2131230756;

        public static int drawable_2131230758 = 2131230758;

        public static int drawable_2131230757 = 2131230757;

        public static int drawable_2131230759 = 2131230759;

        public static int drawable_2131230760 = 2131230760;

        public static int drawable_2131230762 = 2131230762;

        public static int drawable_2131230763 = 2131230763;

        public static int drawable_2131230764 = 2131230764;

        public static int drawable_2131230766 = 2131230766;

        public static int drawable_2131230765 = 2131230765;

        public static int drawable_2131230767 = 2131230767;

        public static int drawable_2131230768 = 2131230768;

        public static int drawable_2131230770 = 2131230770;

        public static int drawable_2131230769 = 2131230769;

        public static int drawable_2131230771 = 2131230771;

        public static int drawable_2131230776 = 2131230776;

        public static int drawable_2131230773 = 2131230773;

        public static int drawable_2131230772 = 2131230772;

        public static int drawable_2131230774 = 2131230774;

        public static int drawable_2131230775 = 2131230775;

        public static int drawable_2131230778 = 2131230778;

        public static int drawable_2131230777 = 2131230777;

        public static int drawable_2131230779 = 2131230779;

        public static int drawable_2131230781 = 2131230781;

        public static int drawable_2131230780 = 2131230780;

        public static int drawable_2131230782 = 2131230782;

        public static int drawable_2131230783 = 2131230783;

        public static int drawable_2131230794 = 2131230794;

        public static int drawable_2131230787 = 2131230787;

        public static int drawable_2131230784 = 2131230784;

        public static int drawable_2131230785 = 2131230785;

        public static int drawable_2131230786 = 2131230786;

        public static int drawable_2131230788 = 2131230788;

        public static int drawable_2131230789 = 2131230789;

        public static int drawable_2131230791 = 2131230791;

        public static int drawable_2131230790 = 2131230790;

        public static int drawable_2131230792 = 2131230792;

        public static int drawable_2131230793 = 2131230793;

        public static int drawable_2131230798 = 2131230798;

        public static int drawable_2131230796 = 2131230796;

        public static int drawable_2131230795 = 2131230795;

        public static int drawable_2131230797 = 2131230797;

        public static int drawable_2131230799 = 2131230799;

        public static int drawable_2131230801 = 2131230801;

        public static int drawable_2131230802 = 2131230802;

        public static int drawable_2131230803 = 2131230803;

        public static int drawable_2131230804 = 2131230804;

        public static int drawable_2131230805 = 2131230805;

        public static int drawable_2131230806 = 2131230806;

        public static int drawable_2131230807 = 2131230807;

        public static int drawable_2131230808 = 2131230808;

        public static int drawable_2131230809 = 2131230809;

        public static int drawable_2131230810 = 2131230810;

        public static int drawable_2131230812 = 2131230812;

        public static int drawable_2131230811 = 2131230811;

        public static int drawable_2131230813 = 2131230813;

        public static int drawable_2131230814 = 2131230814;

        public static int drawable_2131232069 = 2131232069;

        public static int drawable_2131232059 = 2131232059;

        public static int drawable_2131231170 = 2131231170;

        public static int drawable_2131232057 = 2131232057;

        public static int drawable_2131232058 = 2131232058;

        public static int drawable_2131232061 = 2131232061;

        public static int drawable_2131232060 = 2131232060;

        public static int drawable_2131232062 = 2131232062;

        public static int drawable_2131232063 = 2131232063;

        public static int drawable_2131232064 = 2131232064;

        public static int drawable_2131232067 = 2131232067;

        public static int drawable_2131232068 = 2131232068;

        public static int drawable_2131232379 = 2131232379;

        public static int drawable_2131232066 = 2131232066;

        public static int drawable_2131232380 = 2131232380;

        public static int drawable_2131231169 = 2131231169;

        public static int drawable_2131230800 = 2131230800;

        public static int drawable_2131230819 = 2131230819;

        public static int drawable_2131230820 = 2131230820;

        public static int drawable_2131230821 = 2131230821;

        public static int drawable_2131230822 = 2131230822;

        public static int drawable_2131230830 = 2131230830;

        public static int drawable_2131230829 = 2131230829;

        public static int drawable_2131230827 = 2131230827;

        public static int drawable_2131231168 = 2131231168;

        public static int drawable_2131231166 = 2131231166;

        public static int drawable_2131231164 = 2131231164;

        public static int drawable_2131231165 = 2131231165;

        public static int drawable_2131230815 = 2131230815;

        public static int drawable_2131230831 = 2131230831;

        public static int drawable_2131230832 = 2131230832;

        public static int drawable_2131231163 = 2131231163;

        public static int drawable_2131230828 = 2131230828;

        public static int drawable_2131231167 = 2131231167;

        public static int drawable_2131230818 = 2131230818;

        private drawable() {
        }
    }

    /**
     * Resource type class of R.id.
     */
    public static final class id {
        public static int id_2131296285 = 2131296285;

        public static int id_2131296277 = 2131296277;

        public static int id_2131296278 = 2131296278;

        public static int id_2131296279 = 2131296279;

        public static int id_2131296280 = 2131296280;

        public static int id_2131296282 = 2131296282;

        public static int id_2131296281 = 2131296281;

        public static int id_2131296283 = 2131296283;

        public static int id_2131296284 = 2131296284;

        public static int id_2131296286 = 2131296286;

        public static int id_2131296287 = 2131296287;

        public static int id_2131296288 = 2131296288;

        public static int id_2131296290 = 2131296290;

        public static int id_2131296289 = 2131296289;

        public static int id_2131296291 = 2131296291;

        public static int id_2131296292 = 2131296292;

        public static int id_2131296294 = 2131296294;

        public static int id_2131296293 = 2131296293;

        public static int id_2131296295 = 2131296295;

        public static int id_2131296300 = 2131296300;

        public static int id_2131296297 = 2131296297;

        public static int id_2131296296 = 2131296296;

        public static int id_2131296298 = 2131296298;

        public static int id_2131296299 = 2131296299;

        public static int id_2131296302 = 2131296302;

        public static int id_2131296301 = 2131296301;

        public static int id_2131296303 = 2131296303;

        public static int id_2131296305 = 2131296305;

        public static int id_2131296304 = 2131296304;

        public static int id_2131296306 = 2131296306;

        public static int id_2131296307 = 2131296307;

        public static int id_2131296329 = 2131296329;

        public static int id_2131296316 = 2131296316;

        public static int id_2131296308 = 2131296308;

        public static int id_2131296309 = 2131296309;

        public static int id_2131296315 = 2131296315;

        public static int id_2131296317 = 2131296317;

        public static int id_2131296319 = 2131296319;

        public static int id_2131296321 = 2131296321;

        public static int id_2131296320 = 2131296320;

        public static int id_2131296322 = 2131296322;

        public static int id_2131296328 = 2131296328;

        public static int id_2131296349 = 2131296349;

        public static int id_2131296345 = 2131296345;

        public static int id_2131296333 = 2131296333;

        public static int id_2131296348 = 2131296348;

        public static int id_2131296350 = 2131296350;

        public static int id_2131296352 = 2131296352;

        public static int id_2131296359 = 2131296359;

        public static int id_2131296363 = 2131296363;

        public static int id_2131296364 = 2131296364;

        public static int id_2131296369 = 2131296369;

        public static int id_2131296400 = 2131296400;

        public static int id_2131296479 = 2131296479;

        public static int id_2131296489 = 2131296489;

        public static int id_2131296503 = 2131296503;

        public static int id_2131296522 = 2131296522;

        public static int id_2131296849 = 2131296849;

        public static int id_2131296765 = 2131296765;

        public static int id_2131296850 = 2131296850;

        public static int id_2131296857 = 2131296857;

        public static int id_2131298594 = 2131298594;

        public static int id_2131298022 = 2131298022;

        public static int id_2131297441 = 2131297441;

        public static int id_2131297363 = 2131297363;

        public static int id_2131297410 = 2131297410;

        public static int id_2131297433 = 2131297433;

        public static int id_2131297513 = 2131297513;

        public static int id_2131297465 = 2131297465;

        public static int id_2131297522 = 2131297522;

        public static int id_2131297732 = 2131297732;

        public static int id_2131297733 = 2131297733;

        public static int id_2131297764 = 2131297764;

        public static int id_2131298014 = 2131298014;

        public static int id_2131298124 = 2131298124;

        public static int id_2131298105 = 2131298105;

        public static int id_2131298058 = 2131298058;

        public static int id_2131298109 = 2131298109;

        public static int id_2131298186 = 2131298186;

        public static int id_2131298127 = 2131298127;

        public static int id_2131298207 = 2131298207;

        public static int id_2131298279 = 2131298279;

        public static int id_2131298312 = 2131298312;

        public static int id_2131298281 = 2131298281;

        public static int id_2131298454 = 2131298454;

        public static int id_2131297742 = 2131297742;

        public static int id_2131298573 = 2131298573;

        public static int id_2131298457 = 2131298457;

        public static int id_2131298570 = 2131298570;

        public static int id_2131298572 = 2131298572;

        public static int id_2131298095 = 2131298095;

        public static int id_2131298574 = 2131298574;

        public static int id_2131298587 = 2131298587;

        public static int id_2131298588 = 2131298588;

        public static int id_2131298094 = 2131298094;

        public static int id_2131298589 = 2131298589;

        public static int id_2131298590 = 2131298590;

        public static int id_2131298942 = 2131298942;

        public static int id_2131298791 = 2131298791;

        public static int id_2131298689 = 2131298689;

        public static int id_2131298595 = 2131298595;

        public static int id_2131298745 = 2131298745;

        public static int id_2131298605 = 2131298605;

        public static int id_2131298802 = 2131298802;

        public static int id_2131298800 = 2131298800;

        public static int id_2131298598 = 2131298598;

        public static int id_2131298840 = 2131298840;

        public static int id_2131298841 = 2131298841;

        public static int id_2131298932 = 2131298932;

        public static int id_2131298110 = 2131298110;

        public static int id_2131298943 = 2131298943;

        public static int id_2131298801 = 2131298801;

        public static int id_2131298945 = 2131298945;

        public static int id_2131298951 = 2131298951;

        public static int id_2131297340 = 2131297340;

        public static int id_2131298953 = 2131298953;

        public static int id_2131298954 = 2131298954;

        public static int id_2131298974 = 2131298974;

        public static int id_2131298626 = 2131298626;

        public static int id_2131298955 = 2131298955;

        public static int id_2131298969 = 2131298969;

        public static int id_2131298971 = 2131298971;

        public static int id_2131298597 = 2131298597;

        public static int id_2131298975 = 2131298975;

        public static int id_2131299030 = 2131299030;

        public static int id_2131298600 = 2131298600;

        public static int id_2131299034 = 2131299034;

        public static int id_2131299037 = 2131299037;

        public static int id_2131299050 = 2131299050;

        public static int id_2131299530 = 2131299530;

        public static int id_2131299081 = 2131299081;

        public static int id_2131299532 = 2131299532;

        public static int id_2131299536 = 2131299536;

        public static int id_2131299720 = 2131299720;

        public static int id_2131296351 = 2131296351;

        public static int id_2131296915 = 2131296915;

        public static int id_2131296963 = 2131296963;

        public static int id_2131296964 = 2131296964;

        public static int id_2131296990 = 2131296990;

        public static int id_2131297236 = 2131297236;

        public static int id_2131297148 = 2131297148;

        public static int id_2131296991 = 2131296991;

        public static int id_2131297322 = 2131297322;

        public static int id_2131297281 = 2131297281;

        public static int id_2131297265 = 2131297265;

        public static int id_2131297280 = 2131297280;

        public static int id_2131298944 = 2131298944;

        public static int id_2131296893 = 2131296893;

        public static int id_2131297242 = 2131297242;

        public static int id_2131297263 = 2131297263;

        public static int id_2131297264 = 2131297264;

        public static int id_2131297043 = 2131297043;

        public static int id_2131297282 = 2131297282;

        public static int id_2131296914 = 2131296914;

        public static int id_2131299570 = 2131299570;

        private id() {
        }
    }

    /**
     * Resource type class of R.integer.
     */
    public static final class integer {
        public static int integer_2131361792 = 2131361792;

        public static int integer_2131361793 = 2131361793;

        public static int integer_2131361796 = 2131361796;

        public static int integer_2131361797 = 2131361797;

        public static int integer_2131361826 = 2131361826;

        private integer() {
        }
    }

    /**
     * Resource type class of R.interpolator.
     */
    public static final class interpolator {
        public static int interpolator_2131427328 = 2131427328;

        public static int interpolator_2131427329 = 2131427329;

        public static int interpolator_2131427330 = 2131427330;

        public static int interpolator_2131427331 = 2131427331;

        public static int interpolator_2131427333 = 2131427333;

        public static int interpolator_2131427332 = 2131427332;

        public static int interpolator_2131427334 = 2131427334;

        private interpolator() {
        }
    }

    /**
     * Resource type class of R.layout.
     */
    public static final class layout {
        public static int layout_2131492872 = 2131492872;

        public static int layout_2131492864 = 2131492864;

        public static int layout_2131492865 = 2131492865;

        public static int layout_2131492866 = 2131492866;

        public static int layout_2131492867 = 2131492867;

        public static int layout_2131492869 = 2131492869;

        public static int layout_2131492868 = 2131492868;

        public static int layout_2131492870 = 2131492870;

        public static int layout_2131492871 = 2131492871;

        public static int layout_2131492873 = 2131492873;

        public static int layout_2131492874 = 2131492874;

        public static int layout_2131492875 = 2131492875;

        public static int layout_2131492877 = 2131492877;

        public static int layout_2131492876 = 2131492876;

        public static int layout_2131492878 = 2131492878;

        public static int layout_2131492879 = 2131492879;

        public static int layout_2131492881 = 2131492881;

        public static int layout_2131492880 = 2131492880;

        public static int layout_2131492882 = 2131492882;

        public static int layout_2131492887 = 2131492887;

        public static int layout_2131492884 = 2131492884;

        public static int layout_2131492883 = 2131492883;

        public static int layout_2131492885 = 2131492885;

        public static int layout_2131492886 = 2131492886;

        public static int layout_2131492889 = 2131492889;

        public static int layout_2131492888 = 2131492888;

        public static int layout_2131492890 = 2131492890;

        public static int layout_2131493096 = 2131493096;

        public static int layout_2131492891 = 2131492891;

        public static int layout_2131493538 = 2131493538;

        public static int layout_2131493539 = 2131493539;

        public static int layout_2131493552 = 2131493552;

        public static int layout_2131493546 = 2131493546;

        public static int layout_2131493547 = 2131493547;

        public static int layout_2131493551 = 2131493551;

        public static int layout_2131493650 = 2131493650;

        public static int layout_2131493651 = 2131493651;

        public static int layout_2131493685 = 2131493685;

        public static int layout_2131493652 = 2131493652;

        private layout() {
        }
    }

    /**
     * Resource type class of R.string.
     */
    public static final class string {
        public static int string_2131820579 = 2131820579;

        public static int string_2131820571 = 2131820571;

        public static int string_2131820572 = 2131820572;

        public static int string_2131820573 = 2131820573;

        public static int string_2131820574 = 2131820574;

        public static int string_2131820576 = 2131820576;

        public static int string_2131820575 = 2131820575;

        public static int string_2131820577 = 2131820577;

        public static int string_2131820578 = 2131820578;

        public static int string_2131820580 = 2131820580;

        public static int string_2131820581 = 2131820581;

        public static int string_2131820582 = 2131820582;

        public static int string_2131820584 = 2131820584;

        public static int string_2131820583 = 2131820583;

        public static int string_2131820585 = 2131820585;

        public static int string_2131820586 = 2131820586;

        public static int string_2131820588 = 2131820588;

        public static int string_2131820587 = 2131820587;

        public static int string_2131820589 = 2131820589;

        public static int string_2131820594 = 2131820594;

        public static int string_2131820591 = 2131820591;

        public static int string_2131820590 = 2131820590;

        public static int string_2131820592 = 2131820592;

        public static int string_2131820593 = 2131820593;

        public static int string_2131820596 = 2131820596;

        public static int string_2131820595 = 2131820595;

        public static int string_2131820597 = 2131820597;

        public static int string_2131822917 = 2131822917;

        public static int string_2131820908 = 2131820908;

        public static int string_2131823010 = 2131823010;

        private string() {
        }
    }

    /**
     * Resource type class of R.style.
     */
    public static final class style {
        public static int style_2131886132 = 2131886132;

        public static int style_2131886120 = 2131886120;

        public static int style_2131886121 = 2131886121;

        public static int style_2131886123 = 2131886123;

        public static int style_2131886124 = 2131886124;

        public static int style_2131886129 = 2131886129;

        public static int style_2131886125 = 2131886125;

        public static int style_2131886130 = 2131886130;

        public static int style_2131886131 = 2131886131;

        public static int style_2131886133 = 2131886133;

        public static int style_2131886136 = 2131886136;

        public static int style_2131886135 = 2131886135;

        public static int style_2131886141 = 2131886141;

        public static int style_2131886140 = 2131886140;

        public static int style_2131886142 = 2131886142;

        public static int style_2131886143 = 2131886143;

        public static int style_2131886145 = 2131886145;

        public static int style_2131886144 = 2131886144;

        public static int style_2131886146 = 2131886146;

        public static int style_2131886151 = 2131886151;

        public static int style_2131886148 = 2131886148;

        public static int style_2131886147 = 2131886147;

        public static int style_2131886149 = 2131886149;

        public static int style_2131886150 = 2131886150;

        public static int style_2131886153 = 2131886153;

        public static int style_2131886152 = 2131886152;

        public static int style_2131886154 = 2131886154;

        public static int style_2131886156 = 2131886156;

        public static int style_2131886155 = 2131886155;

        public static int style_2131886157 = 2131886157;

        public static int style_2131886158 = 2131886158;

        public static int style_2131886169 = 2131886169;

        public static int style_2131886162 = 2131886162;

        public static int style_2131886159 = 2131886159;

        public static int style_2131886160 = 2131886160;

        public static int style_2131886161 = 2131886161;

        public static int style_2131886163 = 2131886163;

        public static int style_2131886164 = 2131886164;

        public static int style_2131886166 = 2131886166;

        public static int style_2131886165 = 2131886165;

        public static int style_2131886167 = 2131886167;

        public static int style_2131886168 = 2131886168;

        public static int style_2131886173 = 2131886173;

        public static int style_2131886171 = 2131886171;

        public static int style_2131886170 = 2131886170;

        public static int style_2131886172 = 2131886172;

        public static int style_2131886174 = 2131886174;

        public static int style_2131886176 = 2131886176;

        public static int style_2131886177 = 2131886177;

        public static int style_2131886178 = 2131886178;

        public static int style_2131886179 = 2131886179;

        public static int style_2131886180 = 2131886180;

        public static int style_2131886181 = 2131886181;

        public static int style_2131886182 = 2131886182;

        public static int style_2131886183 = 2131886183;

        public static int style_2131886184 = 2131886184;

        public static int style_2131886189 = 2131886189;

        public static int style_2131886191 = 2131886191;

        public static int style_2131886190 = 2131886190;

        public static int style_2131886225 = 2131886225;

        public static int style_2131886226 = 2131886226;

        public static int style_2131886493 = 2131886493;

        public static int style_2131886289 = 2131886289;

        public static int style_2131886267 = 2131886267;

        public static int style_2131886252 = 2131886252;

        public static int style_2131886258 = 2131886258;

        public static int style_2131886250 = 2131886250;

        public static int style_2131886251 = 2131886251;

        public static int style_2131886260 = 2131886260;

        public static int style_2131886253 = 2131886253;

        public static int style_2131886261 = 2131886261;

        public static int style_2131886262 = 2131886262;

        public static int style_2131886263 = 2131886263;

        public static int style_2131886265 = 2131886265;

        public static int style_2131886266 = 2131886266;

        public static int style_2131886274 = 2131886274;

        public static int style_2131886270 = 2131886270;

        public static int style_2131886268 = 2131886268;

        public static int style_2131886271 = 2131886271;

        public static int style_2131886276 = 2131886276;

        public static int style_2131886275 = 2131886275;

        public static int style_2131886277 = 2131886277;

        public static int style_2131886278 = 2131886278;

        public static int style_2131886280 = 2131886280;

        public static int style_2131886279 = 2131886279;

        public static int style_2131886281 = 2131886281;

        public static int style_2131886264 = 2131886264;

        public static int style_2131886285 = 2131886285;

        public static int style_2131886282 = 2131886282;

        public static int style_2131886283 = 2131886283;

        public static int style_2131886284 = 2131886284;

        public static int style_2131886269 = 2131886269;

        public static int style_2131886286 = 2131886286;

        public static int style_2131886287 = 2131886287;

        public static int style_2131886288 = 2131886288;

        public static int style_2131886273 = 2131886273;

        public static int style_2131886294 = 2131886294;

        public static int style_2131886295 = 2131886295;

        public static int style_2131886307 = 2131886307;

        public static int style_2131886300 = 2131886300;

        public static int style_2131886298 = 2131886298;

        public static int style_2131886290 = 2131886290;

        public static int style_2131886299 = 2131886299;

        public static int style_2131886296 = 2131886296;

        public static int style_2131886303 = 2131886303;

        public static int style_2131886301 = 2131886301;

        public static int style_2131886292 = 2131886292;

        public static int style_2131886304 = 2131886304;

        public static int style_2131886305 = 2131886305;

        public static int style_2131886306 = 2131886306;

        public static int style_2131886272 = 2131886272;

        public static int style_2131886308 = 2131886308;

        public static int style_2131886302 = 2131886302;

        public static int style_2131886310 = 2131886310;

        public static int style_2131886311 = 2131886311;

        public static int style_2131886204 = 2131886204;

        public static int style_2131886312 = 2131886312;

        public static int style_2131886313 = 2131886313;

        public static int style_2131886317 = 2131886317;

        public static int style_2131886297 = 2131886297;

        public static int style_2131886314 = 2131886314;

        public static int style_2131886315 = 2131886315;

        public static int style_2131886316 = 2131886316;

        public static int style_2131886291 = 2131886291;

        public static int style_2131886318 = 2131886318;

        public static int style_2131886319 = 2131886319;

        public static int style_2131886293 = 2131886293;

        public static int style_2131886320 = 2131886320;

        public static int style_2131886321 = 2131886321;

        public static int style_2131886322 = 2131886322;

        public static int style_2131886324 = 2131886324;

        public static int style_2131886323 = 2131886323;

        public static int style_2131886325 = 2131886325;

        public static int style_2131886326 = 2131886326;

        public static int style_2131886329 = 2131886329;

        public static int style_2131886328 = 2131886328;

        public static int style_2131886330 = 2131886330;

        public static int style_2131886331 = 2131886331;

        public static int style_2131886333 = 2131886333;

        public static int style_2131886332 = 2131886332;

        public static int style_2131886334 = 2131886334;

        public static int style_2131886440 = 2131886440;

        public static int style_2131886175 = 2131886175;

        public static int style_2131886441 = 2131886441;

        public static int style_2131886450 = 2131886450;

        public static int style_2131886447 = 2131886447;

        public static int style_2131886446 = 2131886446;

        public static int style_2131886448 = 2131886448;

        public static int style_2131886449 = 2131886449;

        public static int style_2131886452 = 2131886452;

        public static int style_2131886451 = 2131886451;

        public static int style_2131886453 = 2131886453;

        public static int style_2131886490 = 2131886490;

        public static int style_2131886489 = 2131886489;

        public static int style_2131886491 = 2131886491;

        public static int style_2131886492 = 2131886492;

        public static int style_2131886573 = 2131886573;

        public static int style_2131886546 = 2131886546;

        public static int style_2131886498 = 2131886498;

        public static int style_2131886497 = 2131886497;

        public static int style_2131886494 = 2131886494;

        public static int style_2131886503 = 2131886503;

        public static int style_2131886499 = 2131886499;

        public static int style_2131886501 = 2131886501;

        public static int style_2131886502 = 2131886502;

        public static int style_2131886505 = 2131886505;

        public static int style_2131886504 = 2131886504;

        public static int style_2131886544 = 2131886544;

        public static int style_2131886229 = 2131886229;

        public static int style_2131886548 = 2131886548;

        public static int style_2131886547 = 2131886547;

        public static int style_2131886549 = 2131886549;

        public static int style_2131886550 = 2131886550;

        public static int style_2131886553 = 2131886553;

        public static int style_2131886551 = 2131886551;

        public static int style_2131886554 = 2131886554;

        public static int style_2131886555 = 2131886555;

        public static int style_2131886558 = 2131886558;

        public static int style_2131886556 = 2131886556;

        public static int style_2131886559 = 2131886559;

        public static int style_2131886560 = 2131886560;

        public static int style_2131886566 = 2131886566;

        public static int style_2131886563 = 2131886563;

        public static int style_2131886561 = 2131886561;

        public static int style_2131886564 = 2131886564;

        public static int style_2131886565 = 2131886565;

        public static int style_2131886567 = 2131886567;

        public static int style_2131886568 = 2131886568;

        public static int style_2131886569 = 2131886569;

        public static int style_2131886571 = 2131886571;

        public static int style_2131886570 = 2131886570;

        public static int style_2131886572 = 2131886572;

        public static int style_2131886586 = 2131886586;

        public static int style_2131886577 = 2131886577;

        public static int style_2131886574 = 2131886574;

        public static int style_2131886575 = 2131886575;

        public static int style_2131886576 = 2131886576;

        public static int style_2131886579 = 2131886579;

        public static int style_2131886578 = 2131886578;

        public static int style_2131886580 = 2131886580;

        public static int style_2131886582 = 2131886582;

        public static int style_2131886581 = 2131886581;

        public static int style_2131886583 = 2131886583;

        public static int style_2131886584 = 2131886584;

        public static int style_2131886591 = 2131886591;

        public static int style_2131886588 = 2131886588;

        public static int style_2131886587 = 2131886587;

        public static int style_2131886589 = 2131886589;

        public static int style_2131886593 = 2131886593;

        public static int style_2131886592 = 2131886592;

        public static int style_2131886595 = 2131886595;

        public static int style_2131886630 = 2131886630;

        public static int style_2131886600 = 2131886600;

        public static int style_2131886631 = 2131886631;

        public static int style_2131886632 = 2131886632;

        public static int style_2131886740 = 2131886740;

        public static int style_2131886741 = 2131886741;

        public static int style_2131886641 = 2131886641;

        public static int style_2131886230 = 2131886230;

        public static int style_2131886744 = 2131886744;

        public static int style_2131886743 = 2131886743;

        public static int style_2131886745 = 2131886745;

        public static int style_2131886747 = 2131886747;

        public static int style_2131886746 = 2131886746;

        public static int style_2131886748 = 2131886748;

        public static int style_2131886635 = 2131886635;

        public static int style_2131886634 = 2131886634;

        public static int style_2131886636 = 2131886636;

        public static int style_2131886637 = 2131886637;

        public static int style_2131886643 = 2131886643;

        public static int style_2131886640 = 2131886640;

        public static int style_2131886639 = 2131886639;

        public static int style_2131886642 = 2131886642;

        public static int style_2131886644 = 2131886644;

        public static int style_2131886646 = 2131886646;

        public static int style_2131886645 = 2131886645;

        public static int style_2131886648 = 2131886648;

        public static int style_2131886650 = 2131886650;

        public static int style_2131886649 = 2131886649;

        public static int style_2131886742 = 2131886742;

        public static int style_2131886653 = 2131886653;

        public static int style_2131886231 = 2131886231;

        public static int style_2131886652 = 2131886652;

        public static int style_2131886651 = 2131886651;

        public static int style_2131886654 = 2131886654;

        public static int style_2131886655 = 2131886655;

        public static int style_2131886800 = 2131886800;

        public static int style_2131886799 = 2131886799;

        public static int style_2131886801 = 2131886801;

        public static int style_2131886802 = 2131886802;

        public static int style_2131886804 = 2131886804;

        public static int style_2131886805 = 2131886805;

        public static int style_2131886841 = 2131886841;

        public static int style_2131886818 = 2131886818;

        public static int style_2131886816 = 2131886816;

        public static int style_2131886807 = 2131886807;

        public static int style_2131886806 = 2131886806;

        public static int style_2131886808 = 2131886808;

        public static int style_2131886809 = 2131886809;

        public static int style_2131886817 = 2131886817;

        public static int style_2131886811 = 2131886811;

        public static int style_2131886813 = 2131886813;

        public static int style_2131886812 = 2131886812;

        public static int style_2131886814 = 2131886814;

        public static int style_2131886815 = 2131886815;

        public static int style_2131886192 = 2131886192;

        public static int style_2131886820 = 2131886820;

        public static int style_2131886819 = 2131886819;

        public static int style_2131886821 = 2131886821;

        public static int style_2131886823 = 2131886823;

        public static int style_2131886822 = 2131886822;

        public static int style_2131886824 = 2131886824;

        public static int style_2131886825 = 2131886825;

        public static int style_2131886827 = 2131886827;

        public static int style_2131886826 = 2131886826;

        public static int style_2131886828 = 2131886828;

        public static int style_2131886829 = 2131886829;

        public static int style_2131886833 = 2131886833;

        public static int style_2131886830 = 2131886830;

        public static int style_2131886831 = 2131886831;

        public static int style_2131886832 = 2131886832;

        public static int style_2131886835 = 2131886835;

        public static int style_2131886834 = 2131886834;

        public static int style_2131886836 = 2131886836;

        public static int style_2131886837 = 2131886837;

        public static int style_2131886839 = 2131886839;

        public static int style_2131886838 = 2131886838;

        public static int style_2131886840 = 2131886840;

        public static int style_2131886847 = 2131886847;

        public static int style_2131886843 = 2131886843;

        public static int style_2131886844 = 2131886844;

        public static int style_2131886845 = 2131886845;

        public static int style_2131886195 = 2131886195;

        public static int style_2131886848 = 2131886848;

        public static int style_2131886198 = 2131886198;

        public static int style_2131886851 = 2131886851;

        public static int style_2131886852 = 2131886852;

        public static int style_2131886853 = 2131886853;

        public static int style_2131886854 = 2131886854;

        public static int style_2131886562 = 2131886562;

        public static int style_2131886855 = 2131886855;

        public static int style_2131886856 = 2131886856;

        public static int style_2131886846 = 2131886846;

        public static int style_2131886857 = 2131886857;

        public static int style_2131886859 = 2131886859;

        public static int style_2131886860 = 2131886860;

        public static int style_2131886862 = 2131886862;

        public static int style_2131886861 = 2131886861;

        public static int style_2131886863 = 2131886863;

        public static int style_2131886864 = 2131886864;

        public static int style_2131886496 = 2131886496;

        public static int style_2131886865 = 2131886865;

        public static int style_2131886858 = 2131886858;

        public static int style_2131886866 = 2131886866;

        public static int style_2131886868 = 2131886868;

        public static int style_2131886842 = 2131886842;

        public static int style_2131886867 = 2131886867;

        public static int style_2131886871 = 2131886871;

        public static int style_2131886870 = 2131886870;

        public static int style_2131886869 = 2131886869;

        public static int style_2131886872 = 2131886872;

        public static int style_2131886873 = 2131886873;

        public static int style_2131886193 = 2131886193;

        public static int style_2131886803 = 2131886803;

        public static int style_2131886203 = 2131886203;

        public static int style_2131886495 = 2131886495;

        public static int style_2131886205 = 2131886205;

        public static int style_2131886200 = 2131886200;

        public static int style_2131886201 = 2131886201;

        public static int style_2131886309 = 2131886309;

        public static int style_2131886227 = 2131886227;

        public static int style_2131886590 = 2131886590;

        public static int style_2131886638 = 2131886638;

        public static int style_2131886849 = 2131886849;

        public static int style_2131886850 = 2131886850;

        public static int style_2131886196 = 2131886196;

        public static int style_2131886197 = 2131886197;

        public static int style_2131886199 = 2131886199;

        public static int style_2131886500 = 2131886500;

        public static int style_2131886598 = 2131886598;

        public static int style_2131886194 = 2131886194;

        public static int style_2131886545 = 2131886545;

        public static int style_2131886810 = 2131886810;

        public static int style_2131886585 = 2131886585;

        public static int style_2131886552 = 2131886552;

        public static int style_2131886202 = 2131886202;

        public static int style_2131886557 = 2131886557;

        public static int style_2131886228 = 2131886228;

        public static int style_2131886327 = 2131886327;

        private style() {
        }
    }

    /**
     * Resource type class of R.styleable.
     */
    public static final class styleable {
        public static int styleable_1 = 7;

        public static int styleable_2 = 0;

        public static int styleable_3 = 1;

        public static int styleable_4 = 2;

        public static int styleable_5 = 4;

        public static int styleable_6 = 3;

        public static int styleable_7 = 5;

        public static int styleable_8 = 6;

        public static int styleable_9 = 8;

        public static int styleable_10 = 9;

        public static int styleable_11 = 10;

        public static int styleable_12 = 12;

        public static int styleable_13 = 11;

        public static int styleable_14 = 13;

        public static int styleable_15 = 14;

        public static int styleable_16 = 16;

        public static int styleable_17 = 15;

        public static int styleable_18 = 17;

        public static int styleable_19 = 22;

        public static int styleable_20 = 19;

        public static int styleable_21 = 18;

        public static int styleable_22 = 20;

        public static int styleable_23 = 21;

        public static int styleable_24 = 24;

        public static int styleable_25 = 23;

        public static int styleable_26 = 25;

        public static int styleable_27 = 27;

        public static int styleable_28 = 26;

        public static int styleable_29 = 28;

        public static int styleable_30 = 5;

        public static int styleable_31 = 0;

        public static int styleable_32 = 0;

        public static int styleable_33 = 0;

        public static int styleable_34 = 2;

        public static int styleable_35 = 1;

        public static int styleable_36 = 3;

        public static int styleable_37 = 4;

        public static int styleable_38 = 0;

        public static int styleable_39 = 1;

        public static int styleable_40 = 0;

        public static int styleable_41 = 2;

        public static int styleable_42 = 3;

        public static int styleable_43 = 4;

        public static int styleable_44 = 5;

        public static int styleable_45 = 6;

        public static int styleable_46 = 7;

        public static int styleable_47 = 0;

        public static int styleable_48 = 1;

        public static int styleable_49 = 2;

        public static int styleable_50 = 4;

        public static int styleable_51 = 3;

        public static int styleable_52 = 5;

        public static int styleable_53 = 3;

        public static int styleable_54 = 64;

        public static int styleable_55 = 6;

        public static int styleable_56 = 5;

        public static int styleable_57 = 4;

        public static int styleable_58 = 1;

        public static int styleable_59 = 2;

        public static int styleable_60 = 3;

        public static int styleable_61 = 6;

        public static int styleable_62 = 5;

        public static int styleable_63 = 0;

        public static int styleable_64 = 1;

        public static int styleable_65 = 3;

        public static int styleable_66 = 4;

        public static int styleable_67 = 12;

        public static int styleable_68 = 9;

        public static int styleable_69 = 6;

        public static int styleable_70 = 10;

        public static int styleable_71 = 14;

        public static int styleable_72 = 13;

        public static int styleable_73 = 15;

        public static int styleable_74 = 16;

        public static int styleable_75 = 18;

        public static int styleable_76 = 17;

        public static int styleable_77 = 19;

        public static int styleable_78 = 2;

        public static int styleable_79 = 0;

        public static int styleable_80 = 20;

        public static int styleable_81 = 21;

        public static int styleable_82 = 8;

        public static int styleable_83 = 1;

        public static int styleable_84 = 2;

        public static int styleable_85 = 3;

        public static int styleable_86 = 7;

        public static int styleable_87 = 4;

        public static int styleable_88 = 5;

        public static int styleable_89 = 22;

        public static int styleable_90 = 15;

        public static int styleable_91 = 13;

        public static int styleable_92 = 7;

        public static int styleable_93 = 14;

        public static int styleable_94 = 11;

        public static int styleable_95 = 18;

        public static int styleable_96 = 16;

        public static int styleable_97 = 9;

        public static int styleable_98 = 19;

        public static int styleable_99 = 20;

        public static int styleable_100 = 21;

        public static int styleable_101 = 11;

        public static int styleable_102 = 23;

        public static int styleable_103 = 17;

        public static int styleable_104 = 25;

        public static int styleable_105 = 26;

        public static int styleable_106 = 0;

        public static int styleable_107 = 27;

        public static int styleable_108 = 28;

        public static int styleable_109 = 32;

        public static int styleable_110 = 12;

        public static int styleable_111 = 29;

        public static int styleable_112 = 30;

        public static int styleable_113 = 31;

        public static int styleable_114 = 8;

        public static int styleable_115 = 33;

        public static int styleable_116 = 34;

        public static int styleable_117 = 10;

        public static int styleable_118 = 35;

        public static int styleable_119 = 36;

        public static int styleable_120 = 37;

        public static int styleable_121 = 39;

        public static int styleable_122 = 38;

        public static int styleable_123 = 40;

        public static int styleable_124 = 41;

        public static int styleable_125 = 44;

        public static int styleable_126 = 43;

        public static int styleable_127 = 45;

        public static int styleable_128 = 46;

        public static int styleable_129 = 48;

        public static int styleable_130 = 47;

        public static int styleable_131 = 49;

        public static int styleable_132 = 50;

        public static int styleable_133 = 1;

        public static int styleable_134 = 51;

        public static int styleable_135 = 56;

        public static int styleable_136 = 53;

        public static int styleable_137 = 52;

        public static int styleable_138 = 54;

        public static int styleable_139 = 55;

        public static int styleable_140 = 58;

        public static int styleable_141 = 57;

        public static int styleable_142 = 59;

        public static int styleable_143 = 61;

        public static int styleable_144 = 60;

        public static int styleable_145 = 62;

        public static int styleable_146 = 63;

        public static int styleable_147 = 106;

        public static int styleable_148 = 79;

        public static int styleable_149 = 70;

        public static int styleable_150 = 68;

        public static int styleable_151 = 65;

        public static int styleable_152 = 69;

        public static int styleable_153 = 71;

        public static int styleable_154 = 73;

        public static int styleable_155 = 74;

        public static int styleable_156 = 76;

        public static int styleable_157 = 75;

        public static int styleable_158 = 77;

        public static int styleable_159 = 81;

        public static int styleable_160 = 80;

        public static int styleable_161 = 82;

        public static int styleable_162 = 83;

        public static int styleable_163 = 86;

        public static int styleable_164 = 84;

        public static int styleable_165 = 87;

        public static int styleable_166 = 88;

        public static int styleable_167 = 91;

        public static int styleable_168 = 89;

        public static int styleable_169 = 92;

        public static int styleable_170 = 93;

        public static int styleable_171 = 99;

        public static int styleable_172 = 96;

        public static int styleable_173 = 94;

        public static int styleable_174 = 97;

        public static int styleable_175 = 98;

        public static int styleable_176 = 100;

        public static int styleable_177 = 101;

        public static int styleable_178 = 102;

        public static int styleable_179 = 104;

        public static int styleable_180 = 103;

        public static int styleable_181 = 105;

        public static int styleable_182 = 119;

        public static int styleable_183 = 110;

        public static int styleable_184 = 107;

        public static int styleable_185 = 108;

        public static int styleable_186 = 109;

        public static int styleable_187 = 112;

        public static int styleable_188 = 111;

        public static int styleable_189 = 113;

        public static int styleable_190 = 115;

        public static int styleable_191 = 114;

        public static int styleable_192 = 116;

        public static int styleable_193 = 117;

        public static int styleable_194 = 124;

        public static int styleable_195 = 121;

        public static int styleable_196 = 120;

        public static int styleable_197 = 122;

        public static int styleable_198 = 126;

        public static int styleable_199 = 125;

        public static int styleable_200 = 0;

        public static int styleable_201 = 1;

        public static int styleable_202 = 2;

        public static int styleable_203 = 3;

        public static int styleable_204 = 4;

        public static int styleable_205 = 0;

        public static int styleable_206 = 0;

        public static int styleable_207 = 1;

        public static int styleable_208 = 0;

        public static int styleable_209 = 2;

        public static int styleable_210 = 4;

        public static int styleable_211 = 3;

        public static int styleable_212 = 1;

        public static int styleable_213 = 0;

        public static int styleable_214 = 2;

        public static int styleable_215 = 3;

        public static int styleable_216 = 4;

        public static int styleable_217 = 2;

        public static int styleable_218 = 1;

        public static int styleable_219 = 3;

        public static int styleable_220 = 6;

        public static int styleable_221 = 5;

        public static int styleable_222 = 7;

        public static int styleable_223 = 1;

        public static int styleable_224 = 0;

        public static int styleable_225 = 2;

        public static int styleable_226 = 1;

        public static int styleable_227 = 4;

        public static int styleable_228 = 3;

        public static int styleable_229 = 5;

        public static int styleable_230 = 6;

        public static int styleable_231 = 0;

        public static int styleable_232 = 1;

        public static int styleable_233 = 2;

        public static int styleable_234 = 4;

        public static int styleable_235 = 5;

        public static int styleable_236 = 7;

        public static int styleable_237 = 0;

        public static int styleable_238 = 7;

        public static int styleable_239 = 6;

        public static int styleable_240 = 8;

        public static int styleable_241 = 9;

        public static int styleable_242 = 1;

        public static int styleable_243 = 2;

        public static int styleable_244 = 4;

        public static int styleable_245 = 3;

        public static int styleable_246 = 5;

        public static int styleable_247 = 6;

        public static int styleable_248 = 2;

        public static int styleable_249 = 9;

        public static int styleable_250 = 8;

        public static int styleable_251 = 10;

        public static int styleable_252 = 11;

        public static int styleable_253 = 0;

        public static int styleable_254 = 1;

        public static int styleable_255 = 0;

        public static int styleable_256 = 1;

        public static int styleable_257 = 2;

        public static int styleable_258 = 6;

        public static int styleable_259 = 3;

        public static int styleable_260 = 4;

        public static int styleable_261 = 5;

        public static int styleable_262 = 8;

        public static int styleable_263 = 7;

        public static int styleable_264 = 0;

        public static int styleable_265 = 2;

        public static int styleable_266 = 1;

        public static int styleable_267 = 3;

        public static int styleable_268 = 2;

        public static int styleable_269 = 1;

        public static int styleable_270 = 0;

        public static int styleable_271 = 1;

        public static int styleable_272 = 3;

        public static int styleable_273 = 0;

        public static int styleable_274 = 0;

        public static int styleable_275 = 1;

        public static int styleable_276 = 2;

        public static int styleable_277 = 95;

        public static int styleable_278 = 3;

        public static int styleable_279 = 4;

        public static int styleable_280 = 1;

        public static int styleable_281 = 5;

        public static int styleable_282 = 7;

        public static int styleable_283 = 8;

        public static int styleable_284 = 10;

        public static int styleable_285 = 9;

        public static int styleable_286 = 11;

        public static int styleable_287 = 12;

        public static int styleable_288 = 67;

        public static int styleable_289 = 13;

        public static int styleable_290 = 6;

        public static int styleable_291 = 14;

        public static int styleable_292 = 1;

        public static int styleable_293 = 16;

        public static int styleable_294 = 0;

        public static int styleable_295 = 15;

        public static int styleable_296 = 19;

        public static int styleable_297 = 18;

        public static int styleable_298 = 17;

        public static int styleable_299 = 20;

        public static int styleable_300 = 22;

        public static int styleable_301 = 21;

        public static int styleable_302 = 6;

        public static int styleable_303 = 3;

        public static int styleable_304 = 2;

        public static int styleable_305 = 4;

        public static int styleable_306 = 5;

        public static int styleable_307 = 8;

        public static int styleable_308 = 7;

        public static int styleable_309 = 1;

        public static int styleable_310 = 0;

        public static int styleable_311 = 2;

        public static int styleable_312 = 3;

        public static int styleable_313 = 0;

        public static int styleable_314 = 0;

        public static int styleable_315 = 1;

        public static int styleable_316 = 0;

        public static int styleable_317 = 1;

        public static int styleable_318 = 0;

        public static int styleable_319 = 1;

        public static int styleable_320 = 2;

        public static int styleable_321 = 3;

        public static int styleable_322 = 16;

        public static int styleable_323 = 7;

        public static int styleable_324 = 4;

        public static int styleable_325 = 5;

        public static int styleable_326 = 6;

        public static int styleable_327 = 8;

        public static int styleable_328 = 10;

        public static int styleable_329 = 13;

        public static int styleable_330 = 12;

        public static int styleable_331 = 15;

        public static int styleable_332 = 2;

        public static int styleable_333 = 1;

        public static int styleable_334 = 3;

        public static int styleable_335 = 4;

        public static int styleable_336 = 1;

        public static int styleable_337 = 2;

        public static int styleable_338 = 3;

        public static int styleable_339 = 3;

        public static int styleable_340 = 4;

        public static int styleable_341 = 5;

        public static int styleable_342 = 0;

        public static int styleable_343 = 2;

        public static int styleable_344 = 4;

        public static int styleable_345 = 3;

        public static int styleable_346 = 5;

        public static int styleable_347 = 6;

        public static int styleable_348 = 10;

        public static int styleable_349 = 8;

        public static int styleable_350 = 9;

        public static int styleable_351 = 12;

        public static int styleable_352 = 11;

        public static int styleable_353 = 13;

        public static int styleable_354 = 0;

        public static int styleable_355 = 1;

        public static int styleable_356 = 6;

        public static int styleable_357 = 3;

        public static int styleable_358 = 4;

        public static int styleable_359 = 5;

        public static int styleable_360 = 10;

        public static int styleable_361 = 8;

        public static int styleable_362 = 11;

        public static int styleable_363 = 13;

        public static int styleable_364 = 12;

        public static int styleable_365 = 14;

        public static int styleable_366 = 7;

        public static int styleable_367 = 0;

        public static int styleable_368 = 2;

        public static int styleable_369 = 15;

        public static int styleable_370 = 0;

        public static int styleable_371 = 1;

        public static int styleable_372 = 3;

        public static int styleable_373 = 4;

        public static int styleable_374 = 5;

        public static int styleable_375 = 7;

        public static int styleable_376 = 6;

        public static int styleable_377 = 9;

        public static int styleable_378 = 10;

        public static int styleable_379 = 16;

        public static int styleable_380 = 13;

        public static int styleable_381 = 14;

        public static int styleable_382 = 15;

        public static int styleable_383 = 18;

        public static int styleable_384 = 17;

        public static int styleable_385 = 20;

        public static int styleable_386 = 23;

        public static int styleable_387 = 21;

        public static int styleable_388 = 24;

        public static int styleable_389 = 25;

        public static int styleable_390 = 27;

        public static int styleable_391 = 26;

        public static int styleable_392 = 19;

        public static int styleable_393 = 11;

        public static int styleable_394 = 1;

        public static int styleable_395 = 66;

        public static int styleable_396 = 28;

        public static int styleable_397 = 29;

        public static int styleable_398 = 0;

        public static int styleable_399 = 1;

        public static int styleable_400 = 2;

        public static int styleable_401 = 4;

        public static int styleable_402 = 2;

        public static int styleable_403 = 2;

        public static int styleable_404 = 0;

        public static int styleable_405 = 1;

        public static int styleable_406 = 0;

        public static int styleable_407 = 1;

        public static int styleable_408 = 0;

        public static int styleable_409 = 24;

        public static int styleable_410 = 0;

        public static int styleable_411 = 2;

        public static int styleable_412 = 11;

        public static int styleable_413 = 9;

        public static int styleable_414 = 2;

        public static int styleable_415 = 123;

        public static int styleable_416 = 0;

        public static int styleable_417 = 0;

        public static int styleable_418 = 4;

        public static int styleable_419 = 8;

        public static int styleable_420 = 7;

        public static int styleable_421 = 5;

        public static int styleable_422 = 2;

        public static int styleable_423 = 3;

        public static int styleable_424 = 14;

        public static int styleable_425 = 72;

        public static int styleable_426 = 0;

        public static int styleable_427 = 78;

        public static int styleable_428 = 118;

        public static int styleable_429 = 9;

        public static int styleable_430 = 85;

        public static int styleable_431 = 3;

        public static int styleable_432 = 0;

        public static int styleable_433 = 90;

        public static int styleable_434 = 22;

        public static int styleable_435 = 1;

        public static int styleable_436 = 1;

        public static int styleable_437 = 12;

        public static int styleable_438 = 42;

        public static int[] styleable_439 = {2130968675, 2130968682, 2130968683, 2130968930, 2130968931,
                2130968932, 2130968933, 2130968934, 2130968935, 2130968976, 2130969054, 2130969055, 2130969092,
                2130969220, 2130969227, 2130969236, 2130969237, 2130969245, 2130969281, 2130969304, 2130969457,
                2130969594, 2130969691, 2130969711, 2130969712, 2130970028, 2130970032, 2130970172, 2130970189};

        public static int[] styleable_440 = {16842931};

        public static int[] styleable_441 = {16843071};

        public static int[] styleable_442 = {};

        public static int[] styleable_443 = {2130968675, 2130968682, 2130968876, 2130969220, 2130970032,
                2130970189};

        public static int[] styleable_444 = {2130969120, 2130969289};

        public static int[] styleable_445 = {16842994, 2130968782, 2130968783, 2130969443,
                2130969444, 2130969589, 2130969943, 2130969952};

        public static int[] styleable_446 =
                {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

        public static int[] styleable_447 = {16842960, 16843161};

        public static int[] styleable_448 = {16843161, 16843849, 16843850, 16843851};

        public static int[] styleable_449 = {16843033, 2130969986, 2130970170, 2130970171};

        public static int[] styleable_450 = {16843074, 2130970156, 2130970157, 2130970158};

        public static int[] styleable_451 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
                16843667};

        public static int[] styleable_452 = {16842804, 2130968662, 2130968663, 2130968664,
                2130968665, 2130968666, 2130969068, 2130969069, 2130969070, 2130969071, 2130969073, 2130969074,
                2130969075, 2130969076, 2130969095, 2130969165, 2130969193, 2130969202, 2130969333, 2130969432,
                2130970091, 2130970127};

        public static int[] styleable_453 = {16842839, 16842926, 2130968585,
                2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593,
                2130968594, 2130968595, 2130968596, 2130968597, 2130968599, 2130968600, 2130968602, 2130968603,
                2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
                2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968623,
                2130968632, 2130968633, 2130968634, 2130968635, 2130968661, 2130968742, 2130968775, 2130968776,
                2130968777, 2130968778, 2130968779, 2130968785, 2130968786, 2130968820, 2130968830, 2130968884,
                2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968899, 2130968900,
                2130968907, 2130968945, 2130969000, 2130969005, 2130969006, 2130969060, 2130969062, 2130969082,
                2130969083, 2130969088, 2130969089, 2130969091, 2130969236, 2130969274, 2130969439, 2130969440,
                2130969441, 2130969442, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450,
                2130969451, 2130969452, 2130969453, 2130969657, 2130969658, 2130969659, 2130969690, 2130969692,
                2130969779, 2130969782, 2130969783, 2130969784, 2130969893, 2130969899, 2130969901, 2130969902,
                2130969974, 2130969975, 2130970046, 2130970102, 2130970104, 2130970105, 2130970106, 2130970108,
                2130970109, 2130970110, 2130970111, 2130970121, 2130970122, 2130970196, 2130970197, 2130970202,
                2130970203, 2130970282, 2130970318, 2130970319, 2130970320, 2130970321, 2130970322, 2130970323,
                2130970324, 2130970325, 2130970326, 2130970327};

        public static int[] styleable_454 = {2130968643};

        public static int[] styleable_455 = {2130968789, 2130969168, 2130969424, 2130969673, 2130969877};

        public static int[] styleable_456 = {16843173, 16843551, 16844359, 2130968644, 2130969329};

        public static int[] styleable_457 = {16843015, 2130968780, 2130968787, 2130968788};

        public static int[] styleable_458 = {2130968655, 2130968656, 2130968690, 2130968883, 2130969072,
                2130969211, 2130969973, 2130970144};

        public static int[] styleable_459 = {2130969194, 2130969195, 2130969196, 2130969197, 2130969198,
                2130969199, 2130969200};

        public static int[] styleable_460 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969192,
                2130969201, 2130969202, 2130969203, 2130970236};

        public static int[] styleable_461 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static int[] styleable_462 = {16843173, 16844052};

        public static int[] styleable_463 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969055,
                2130969061, 2130969541, 2130969937};

        public static int[] styleable_464 = {16842931, 16842996, 16842997, 16843137};

        public static int[] styleable_465 = {16843436, 16843437};

        public static int[] styleable_466 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

        public static int[] styleable_467 =
                {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968598, 2130968619, 2130968621, 2130968646,
                2130968929, 2130969252, 2130969253, 2130969634, 2130969932, 2130970205};

        public static int[] styleable_468 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
                16843057, 2130969708, 2130970021};

        public static int[] styleable_469 = {16843126, 16843465, 2130969646};

        public static int[] styleable_470 = {2130970001};

        public static int[] styleable_471 = {2130969279, 2130969877};

        public static int[] styleable_472 = {2130969648, 2130969654};

        public static int[] styleable_473 = {16842970, 16843039, 16843296, 16843364, 2130968869, 2130968910,
                2130968988, 2130969213, 2130969269, 2130969334, 2130969776, 2130969777, 2130969890, 2130969891,
                2130970027, 2130970036, 2130970308};

        public static int[] styleable_474 = {16842930, 16843126, 16843131, 16843362, 2130969691};

        public static int[] styleable_475 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

        public static int[] styleable_476 = {16843161};

        public static int[] styleable_477 = {16843044, 16843045, 16843074, 2130969942, 2130969980,
                2130970042, 2130970043, 2130970047, 2130970150, 2130970151, 2130970152, 2130970216, 2130970223,
                2130970224};

        public static int[] styleable_478 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
                16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969193, 2130969202, 2130970091,
                2130970127};

        public static int[] styleable_479 = {16842927, 16843072, 2130968781, 2130968877, 2130968878,
                2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130969457, 2130969458,
                2130969515, 2130969542, 2130969591, 2130969592, 2130969691, 2130970028, 2130970030, 2130970031,
                2130970172, 2130970177, 2130970178, 2130970179, 2130970180, 2130970181, 2130970182, 2130970186,
                2130970187};

        public static int[] styleable_480 = {16842752, 16842970, 2130969650, 2130969653, 2130970142};

        public static int[] styleable_481 = {16842964, 2130968684, 2130968685};

        public static int[] styleable_482 = {16842960, 16842994, 16842995};

        private styleable() {
        }
    }
}
