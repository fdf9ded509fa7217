/*
 * Describes one exam entry: id, title, question count, answer date, purchase flag.
 */
package com.altatro.dict.model;

public class SimulationItemModel {
    public String id;

    public int question_count;

    public String answer_date;

    public boolean need_purchase;

    public String title;
}
