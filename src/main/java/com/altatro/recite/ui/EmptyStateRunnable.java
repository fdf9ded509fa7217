/*
 * Puts the home fragment in its empty state by hiding the learning group, title, action button and
 * review hint (8 is View.GONE) and showing only the empty group (0 is View.VISIBLE).
 */
package com.altatro.recite.ui;

class EmptyStateRunnable implements Runnable {
    final ReciteHomeFragment fragment;

    EmptyStateRunnable(ReciteHomeFragment reciteMainFragment) {
        this.fragment = reciteMainFragment;
    }

    @Override
    public void run() {
        this.fragment.learningGroup.setVisibility(8);
        this.fragment.titleLabel.setVisibility(8);
        this.fragment.actionButton.setVisibility(8);
        this.fragment.emptyGroup.setVisibility(0);
        this.fragment.reviewHintView.setVisibility(8);
    }
}
