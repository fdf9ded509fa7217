package com.altatro.recite.model;

/** An entry of the recite home screen's menu; the home screen builds, shows and handles them. */
public class ReciteMenuItem {
}
