/*
 * Holds per-load settings as a plain mutable bean: callers chain setters to fill it, and an image
 * engine reads the getters when it builds a request. Each alias setter delegates to one primary
 * setter, so any change to how an option is stored belongs in that primary setter. Fields left
 * unset keep Java defaults, 0 or false, except the two cache flags.
 */
package com.pellador.baseDev.image.support;

/**
 * Options for one image load. Setters return this for chaining; several setters are other names
 * of the same option (setRadius, setCornerRadius, setRoundRadius and radius set the corner radius
 * in pixels; setCircle, circle and circleCrop crop to a circle). Memory and disk caching are on
 * unless switched off.
 */
public class ImageOptions {
    private int placeholder;
    private int error;
    private boolean crossFade;
    /**
     * Starts true, so a fresh ImageOptions reports memory caching on; the disk flag below has the
     * same default.
     */
    private boolean memoryCache = true;
    private boolean diskCache = true;
    private boolean resize;
    private int width;
    private int height;
    /**
     * Stays 0 until a radius setter runs; it is an int, so a fractional radius must be rounded by
     * the caller.
     */
    private int radius;
    private int blurRadius;
    private boolean grayscale;
    /**
     * Written by setCircle and by its aliases circle and circleCrop; all of them write this one
     * field, so the last call wins.
     */
    private boolean circle;
    private int borderWidth;
    private int borderColor;
    private boolean centerCrop;

    public ImageOptions setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageOptions placeholder(int placeholder) {
        return setPlaceholder(placeholder);
    }

    public ImageOptions setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    public ImageOptions circle(boolean circle) {
        return setCircle(circle);
    }

    /**
     * Despite its name it writes the same flag as setCircle, so circleCrop(false) also clears a
     * circle set earlier.
     */
    public ImageOptions circleCrop(boolean circle) {
        return setCircle(circle);
    }

    public ImageOptions setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    /**
     * setCornerRadius, setRoundRadius and radius all end here, so radius(8) followed by
     * setCornerRadius(4) leaves getRadius() at 4.
     */
    public ImageOptions setCornerRadius(int radius) {
        return setRadius(radius);
    }

    public ImageOptions setRoundRadius(int radius) {
        return setRadius(radius);
    }

    public ImageOptions radius(int radius) {
        return setRadius(radius);
    }

    /**
     * 圆形图片的边框宽度（像素），0为无边框
     */
    public ImageOptions setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public ImageOptions borderWidth(int borderWidth) {
        return setBorderWidth(borderWidth);
    }

    public ImageOptions setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    /**
     * Unlike the other options it has no set-prefixed twin; it writes the flag that isCenterCrop
     * returns.
     */
    public ImageOptions centerCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
        return this;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getError() {
        return error;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isMemoryCache() {
        return memoryCache;
    }

    public boolean isDiskCache() {
        return diskCache;
    }

    public boolean isResize() {
        return resize;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRadius() {
        return radius;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public boolean isGrayscale() {
        return grayscale;
    }

    public boolean isCircle() {
        return circle;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }
}
