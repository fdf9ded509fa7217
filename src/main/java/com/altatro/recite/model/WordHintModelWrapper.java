/*
 * Groups word hints under one difficulty value; items stays null until assigned.
 */
package com.altatro.recite.model;

public class WordHintModelWrapper {

    public int difficulty;
    public WordHintModel[] items;
}
