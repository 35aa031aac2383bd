/*
 * Stand-in for the Mapbox Maps SDK's Expression (the SDK draws through a native library that does
 * not load here): a style expression, kept as its operator and arguments in the style
 * specification's array form.
 */
package com.mapbox.mapboxsdk.style.expressions;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class Expression {

    private final String operator;
    private final Object[] arguments;

    private Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /** The operator followed by the arguments, each expression among them as its own array. */
    public Object[] toArray() {
        Object[] array = new Object[arguments.length + 1];
        array[0] = operator;
        for (int i = 0; i < arguments.length; i++) {
            array[i + 1] = arguments[i] instanceof Expression ? ((Expression) arguments[i]).toArray() : arguments[i];
        }
        return array;
    }

    public static Expression get(String key) {
        return new Expression("get", key);
    }

    public static Expression has(String key) {
        return new Expression("has", key);
    }

    public static Expression zoom() {
        return new Expression("zoom");
    }

    public static Expression literal(Number value) {
        return new Expression("literal", value);
    }

    public static Expression color(int color) {
        return new Expression("rgba", Color.red(color), Color.green(color), Color.blue(color),
                Color.alpha(color) / 255f);
    }

    public static Interpolator linear() {
        return new Interpolator("linear");
    }

    public static Expression interpolate(Interpolator interpolation, Expression number, Stop... stops) {
        List<Object> arguments = new ArrayList<>();
        arguments.add(interpolation);
        arguments.add(number);
        addStops(arguments, stops);
        return new Expression("interpolate", arguments.toArray());
    }

    public static Expression step(Expression input, Expression defaultOutput, Stop... stops) {
        List<Object> arguments = new ArrayList<>();
        arguments.add(input);
        arguments.add(defaultOutput);
        addStops(arguments, stops);
        return new Expression("step", arguments.toArray());
    }

    /** The default output goes last, as the specification has it for match. */
    public static Expression match(Expression input, Expression defaultOutput, Stop... stops) {
        List<Object> arguments = new ArrayList<>();
        arguments.add(input);
        addStops(arguments, stops);
        arguments.add(defaultOutput);
        return new Expression("match", arguments.toArray());
    }

    public static Stop stop(Object stop, Object value) {
        return new Stop(stop, value);
    }

    private static void addStops(List<Object> arguments, Stop[] stops) {
        for (Stop stop : stops) {
            arguments.add(stop.input);
            arguments.add(stop.output);
        }
    }

    /** An input of an interpolate, step or match expression and the output it gives. */
    public static class Stop {

        private final Object input;
        private final Object output;

        private Stop(Object input, Object output) {
            this.input = input;
            this.output = output;
        }
    }

    public static class Interpolator extends Expression {

        private Interpolator(String operator) {
            super(operator);
        }
    }
}
