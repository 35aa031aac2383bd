/*
 * Keeps a sliding window of four points and derives the two cubic Bézier control points for the
 * segment between the second and third points. Callers fill or shift the window with set, insert
 * and push, read the segment's end with getPoint, and call getControlPoints, which recomputes them
 * each time with k of 0.5, the centripetal Catmull-Rom parametrization. The four PointF objects
 * and the control-point array are reused, so values read from returned objects change after later
 * calls.
 */
package com.fenrolia.air.widget.chart;

import android.graphics.PointF;

import com.fenrolia.air.utils.MathUtils;

import java.util.ArrayList;

class CubicPoint {

    private ArrayList<PointF> points = new ArrayList<>();
    private PointF[] controlPoints;

    CubicPoint() {
        points.add(new PointF());
        points.add(new PointF());
        points.add(new PointF());
        points.add(new PointF());

        controlPoints = new PointF[2];
        controlPoints[0] = new PointF();
        controlPoints[1] = new PointF();
    }

    final PointF getPoint() {
        return points.get(2);
    }

    final PointF[] getControlPoints() {
        computeControlPoints(.5f);
        return this.controlPoints;
    }

    void set(int idx, float x, float y) {
        PointF point = points.get(idx);
        point.set(x, y);
    }

    PointF get(int idx) {
        return points.get(idx);
    }

    void insert(int idx, float x, float y) {
        // Reuses the last point's object: the point at index 3 drops out and entries from idx
        // onward shift up one; insert(0, ...) moves old points 0..2 to 1..3.
        PointF point = points.remove(3);
        point.set(x, y);
        points.add(idx, point);
    }

    void push(float x, float y) {
        // Recycles the oldest object: points shift down one index and the new point becomes index
        // 3, advancing the segment by one point.
        PointF point = points.remove(0);
        points.add(point);
        point.set(x, y);
    }

    private void computeControlPoints(float k) {
        // Distances between successive points; the exponent k applied to them sets the
        // parametrization.
        float dist0 = MathUtils.substract(points.get(1), points.get(0)).length();
        float dist1 = MathUtils.substract(points.get(2), points.get(1)).length();
        float dist2 = MathUtils.substract(points.get(3), points.get(2)).length();

        // Catmull-Rom to Bézier conversion: b1 = (d0^2k·P2 − d1^2k·P0 + (2d0^2k + 3d0^k·d1^k +
        // d1^2k)·P1) / (3d0^k·(d0^k + d1^k)), the control point next to P1.
        PointF b1 = MathUtils.mult(points.get(2), (float) Math.pow(dist0, 2 * k));
        b1 = MathUtils.substract(b1, MathUtils.mult(points.get(0), (float) Math.pow(dist1, 2 * k)));
        b1 = MathUtils.add(
                b1,
                MathUtils.mult(points.get(1),
                        (float) (
                                (2 * Math.pow(dist0, 2 * k))
                                        + (3 * Math.pow(dist0, k) * Math.pow(dist1, k))
                                        + Math.pow(dist1, 2 * k)
                        )
                )
        );
        b1 = MathUtils.mult(
                b1,
                (float) (1 /
                        (3 * Math.pow(dist0, k) * (Math.pow(dist0, k) + Math.pow(dist1, k)))
                )
        );

        // Mirror of b1, with d2 in place of d0 and P3, P2, P1 in place of P0, P1, P2, giving the
        // control point next to P2.
        PointF b2 = MathUtils.mult(points.get(1), (float) Math.pow(dist2, 2 * k));
        b2 = MathUtils.substract(b2, MathUtils.mult(points.get(3), (float) Math.pow(dist1, 2 * k)));
        b2 = MathUtils.add(
                b2,
                MathUtils.mult(points.get(2),
                        (float) (
                                (2 * Math.pow(dist2, 2 * k))
                                        + (3 * Math.pow(dist2, k) * Math.pow(dist1, k))
                                        + Math.pow(dist1, 2 * k)
                        )
                )
        );
        b2 = MathUtils.mult(
                b2,
                (float) (1 /
                        (3 * Math.pow(dist2, k) * (Math.pow(dist2, k) + Math.pow(dist1, k)))
                )
        );

        controlPoints[0].set(b1);
        controlPoints[1].set(b2);
    }
}
