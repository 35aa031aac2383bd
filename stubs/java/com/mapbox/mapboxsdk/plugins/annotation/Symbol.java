/*
 * Stand-in for the Mapbox annotation plugin's Symbol (the plugin draws through the Mapbox Maps
 * SDK, whose native library does not load here): a symbol that a SymbolManager holds, made from
 * its options.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

public class Symbol {

    final SymbolOptions options;

    Symbol(SymbolOptions options) {
        this.options = options;
    }
}
