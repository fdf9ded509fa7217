/*
 * Vote tallies for one voice entry, keyed by word and id; votetotal is its own field here, not
 * computed from voteup and votedown.
 */
package com.altatro.dict.model;

public class VoiceVoteUpDown {

    public String word;
    public String id;
    public int voteup;
    public int votedown;
    public int votetotal;
}
