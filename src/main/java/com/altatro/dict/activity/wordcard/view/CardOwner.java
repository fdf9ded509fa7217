package com.altatro.dict.activity.wordcard.view;

/**
 * The owner that IndexClickListener and OwnerClickListener hold for their lifetime. The first commit holds the holders but not the owner; its work
 * runs in their native bodies, so it carries no members.
 */
public interface CardOwner {
}
