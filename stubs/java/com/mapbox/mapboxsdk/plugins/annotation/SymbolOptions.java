/*
 * Stand-in for the Mapbox annotation plugin's SymbolOptions (the plugin draws through the Mapbox
 * Maps SDK, whose native library does not load here): how a symbol looks and where it stands.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class SymbolOptions {

    private LatLng latLng;
    private String iconImage;
    private String iconAnchor;
    private String iconColor;
    private String textField;
    private String[] textFont;
    private String textColor;
    private Float[] textOffset;

    public SymbolOptions withLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public SymbolOptions withIconImage(String iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    public SymbolOptions withIconAnchor(String iconAnchor) {
        this.iconAnchor = iconAnchor;
        return this;
    }

    /** A colour such as "#336699". */
    public SymbolOptions withIconColor(String iconColor) {
        this.iconColor = iconColor;
        return this;
    }

    public SymbolOptions withTextField(String textField) {
        this.textField = textField;
        return this;
    }

    public SymbolOptions withTextFont(String[] textFont) {
        this.textFont = textFont;
        return this;
    }

    /** A colour such as "#336699". */
    public SymbolOptions withTextColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    /** In ems, x then y. */
    public SymbolOptions withTextOffset(Float[] textOffset) {
        this.textOffset = textOffset;
        return this;
    }
}
