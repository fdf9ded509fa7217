/*
 * Holds one promotion's name, info text, openurl and iconurl strings.
 */
package com.altatro.dict.model;

public class PromotionInfo {
    public String info;
    public String openurl;
    public String iconurl;
    public String name;
}
