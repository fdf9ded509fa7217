/*
 * Groups the gold amounts for check-in, sharing and translation views.
 */
package com.altatro.dict.model;

public class GoldInfoModel {

    // 签到
    public int checkin_gold;
    // 分享文章或者分享句子
    public int share_gold;
    // 滑动显示一次翻译
    public int translation_gold;

}
