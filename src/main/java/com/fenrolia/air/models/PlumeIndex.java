/*
 * Classifies a pollution index into five air states through upper thresholds, maps an index to a
 * 0–1 fill fraction, and holds colour tables indexed by state. It also derives a go/warning/wait
 * advice for an activity from a threshold matrix indexed by sensibility and activity, compared
 * against both the current and the average index.
 */
package com.fenrolia.air.models;

import com.fenrolia.air.R;

public class PlumeIndex {

    // AIR STATES -> POLLUTION LEVEL
    public static final int AIR_FRESH = 0;
    public static final int AIR_LOW = 1;
    public static final int AIR_MODERATE = 2;
    public static final int AIR_HIGH = 3;
    public static final int AIR_EXTREME = 4;

    public static final int SENSIBILITY_LOW = 0;
    public static final int SENSIBILITY_NORMAL = 1;
    public static final int SENSIBILITY_HIGH = 2;

    public static final int ACTIVITY_RUNNING = 0;
    public static final int ACTIVITY_CYCLING = 1;
    public static final int ACTIVITY_BABY = 2;
    public static final int ACTIVITY_EATING_OUT = 3;
    public static final int NO_ACTIVITY = -1;

    public static final int ACTIVITY_STATE_GO = 0;
    public static final int ACTIVITY_STATE_WARNING = 1;
    public static final int ACTIVITY_STATE_WAIT = 2;

    /**
     * Inclusive upper bound of each air state, indexed by the AIR_* constants; a state's lower
     * bound is the previous entry.
     */
    private static final int[] sPlumeIndexRange = new int[]{
            20, // AIR_FRESH
            50, // AIR_LOW
            100, // AIR_MODERATE
            150, // AIR_HIGH
            1000 // AIR_EXTREME
    };

    /**
     * Indexed by AIR_* state, like sAirStateColors below.
     */
    public static final int[] sAirStateBackgroundColors = new int[]{
            R.color.background_pollution_fresh,
            R.color.background_pollution_low,
            R.color.background_pollution_moderate,
            R.color.background_pollution_high,
            R.color.background_pollution_extreme
    };

    public static final int[] sAirStateColors = new int[]{
            R.color.pollution_fresh,
            R.color.pollution_low,
            R.color.pollution_moderate,
            R.color.pollution_high,
            R.color.pollution_extreme
    };

    /**
     * Indexed by ACTIVITY_STATE_* constants.
     */
    public static final int[] sActivityStateColors = new int[]{
            R.color.activity_state_go,
            R.color.activity_state_warning,
            R.color.activity_state_wait
    };

    /**
     * Rows are indexed by SENSIBILITY_* (0..2) and columns by ACTIVITY_* (0..3); each value is the
     * index threshold separating go from wait for that pair.
     */
    private final static int[][] activityMatrix = new int[][] {
            {100, 100, 50, 150}, // LOW
            {75, 100, 50, 125}, // NORMAL
            {50, 75, 50, 100} // HIGH
    };

    public static float getPercentageFromPlumeIndex(float plumeIndex) {
        // Linear up to 200 (100 gives 0.475, 200 gives 0.95). Above that, 1 - 0.05·e^-(pi-200)
        // starts at the same 0.95 and approaches but never reaches 1.
        return plumeIndex <= 200 ? 0.00475f * plumeIndex : (float) (1d - 0.05f * Math.exp(-(plumeIndex - 200)));
    }

    public static int getAirStateFrom(float plumeIndex) {
        int state;
        // Each bound is inclusive: 20 is FRESH, 35 is LOW, 150 is HIGH and 151 is EXTREME.
        if (plumeIndex <= sPlumeIndexRange[AIR_FRESH]) {
            state = AIR_FRESH;
        } else if (plumeIndex <= sPlumeIndexRange[AIR_LOW]) {
            state = AIR_LOW;
        } else if (plumeIndex <= sPlumeIndexRange[AIR_MODERATE]) {
            state = AIR_MODERATE;
        } else if (plumeIndex <= sPlumeIndexRange[AIR_HIGH]) {
            state = AIR_HIGH;
        } else {
            state = AIR_EXTREME;
        }
        return state;
    }

    public static int[] getActivityStateStep(int activity, int sensibility, float averagePlumeIndex) {
        int avgAirState = getAirStateFrom(averagePlumeIndex);
        int[] steps = new int[2];
        // The thresholds for one activity: the lower of the activity step and the average state's
        // upper bound, and (0 for FRESH) the higher of the step and the state's lower bound.
        // Running at NORMAL has step 75: an average of 80 (MODERATE) gives min(75,100)=75 and
        // max(75,50)=75, collapsing to {75}; an average of 10 gives {20, 0}.
        int step = activityMatrix[sensibility][activity];
        steps[0] = Math.min(step, sPlumeIndexRange[avgAirState]);
        steps[1] = avgAirState == AIR_FRESH ? 0 : Math.max(step, sPlumeIndexRange[avgAirState - 1]);
        if (steps[0] == steps[1]) {
            steps = new int[] {steps[0]};
        }
        return steps;
    }

    public static int getActivityStateFrom(int activity, int sensibility, float plumeIndex, float averagePlumeIndex) {
        int state;

        int airState = getAirStateFrom(plumeIndex);
        int avgAirState = getAirStateFrom(averagePlumeIndex);
        int step = activityMatrix[sensibility][activity];
        // GO needs the index below the step and no worse a state than the average; WAIT needs it
        // above the step and no better a state. Anything else, including an index equal to the
        // step, is WARNING: step 75, index 60 (MODERATE), average 30 (LOW) gives WARNING.
        if (plumeIndex < step && airState <= avgAirState) {
            state = ACTIVITY_STATE_GO;
        } else if (plumeIndex > step && airState >= avgAirState) {
            state = ACTIVITY_STATE_WAIT;
        } else {
            state = ACTIVITY_STATE_WARNING;
        }

        return state;
    }
}
