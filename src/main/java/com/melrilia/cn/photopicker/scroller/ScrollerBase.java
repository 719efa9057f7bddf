/*
 * Abstract scroller contract: fling starts a motion within the given bounds, computeScrollOffset
 * advances it, getCurrX and getCurrY read the position, and isFinished and forceFinished report or
 * end it.
 */
package com.melrilia.cn.photopicker.scroller;

/**
 * A fling scroller on whichever platform class is there.
 */
public abstract class ScrollerBase {

    public abstract boolean computeScrollOffset();

    public abstract int getCurrX();

    public abstract int getCurrY();

    public abstract boolean isFinished();

    /**
     * The minimum and maximum values bound each axis; overX and overY are the extra distances
     * passed beyond those bounds.
     */
    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
                               int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);
}
