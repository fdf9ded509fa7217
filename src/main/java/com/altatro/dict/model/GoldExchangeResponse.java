/*
 * Holds a gold exchange reply: a gold count, message and share date.
 */
package com.altatro.dict.model;

public class GoldExchangeResponse {

    /**
     * Stays -1 unless a value is assigned.
     */
    public int golds = -1;

    public String msg;

    public String share_date;

}
