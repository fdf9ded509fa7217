package com.altatro.recite.ui;

class EmptyStateRunnable implements Runnable {
    final ReciteMainFragment fragment;

    EmptyStateRunnable(ReciteMainFragment reciteMainFragment) {
        this.fragment = reciteMainFragment;
    }

    /**
     * The literals are View.GONE (8) and View.VISIBLE (0). Only the empty card group stays
     * visible.
     */
    @Override
    public void run() {
        this.fragment.cardContentGroup.setVisibility(8);
        this.fragment.bookTitle.setVisibility(8);
        this.fragment.changeBookButton.setVisibility(8);
        this.fragment.emptyCardGroup.setVisibility(0);
        this.fragment.reviewTodayCard.setVisibility(8);
    }
}
