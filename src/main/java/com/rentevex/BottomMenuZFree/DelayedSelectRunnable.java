package com.rentevex.BottomMenuZFree;

/**
 * The first selection after Initialize, run once the views are laid out. It moves the marker with
 * the short duration Initialize set, then restores the normal animation duration.
 */
public class DelayedSelectRunnable implements Runnable {
    private final BottomMenuZFree menu;
    private final int position;
    private final int duration;

    public DelayedSelectRunnable(BottomMenuZFree menu, int position, int duration) {
        this.menu = menu;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public void run() {
        // selectMenuItem runs while the short duration is still set. Restoring first would give
        // the first selection the full-length animation.
        menu.selectMenuItem(position);
        menu.animationDuration = duration;
    }
}
