/*
 * Rates how suitable an activity is at a given pollution reading for a user's sensibility.
 * getSteps returns the limit and the reading as an ascending pair, or a single value when they
 * match. getState picks GOOD, CAREFUL or AVOID. Both methods read the same static limit table with
 * the same reversed-ordinal index.
 */
package com.fenrolia.air.helper;

import com.fenrolia.air.model.Activity;
import com.fenrolia.air.model.ActivityState;
import com.fenrolia.air.model.Sensibility;

import java.util.HashMap;

public class ActivityHelper {

    // Pollution limits per activity, indexed from the highest sensibility to the lowest
    private static final HashMap<Activity, Integer[]> matrix;

    static {
        matrix = new HashMap<>();
        matrix.put(Activity.OUTDOOR_SPORTS, new Integer[]{50, 75, 100});
        matrix.put(Activity.CYCLING, new Integer[]{75, 100, 100});
        matrix.put(Activity.SENSITIVE_PEOPLE, new Integer[]{50, 50, 50});
        matrix.put(Activity.EATING_OUTSIDE, new Integer[]{100, 125, 150});
    }

    public static int[] getSteps(Activity activity,
                                  Sensibility sensibility,
                                  Double airQuality) {
        Integer[] limits = matrix.get(activity);
        // HIGH.ordinal() is 2, so HIGH takes index 0, NORMAL takes 1 and LOW takes 2; CYCLING at
        // NORMAL gives a limit of 100.
        int limit = limits[Sensibility.HIGH.ordinal() - sensibility.ordinal()];

        int[] steps = new int[]{0, 0};
        // A null reading is replaced by the limit, so only one step comes back; intValue
        // truncates, turning 62.7 into 62.
        int pollution = airQuality == null ? limit : airQuality.intValue();

        // These two lines sort limit and reading ascending: limit 100 with reading 62 gives {62,
        // 100}, and reading 130 gives {100, 130}.
        steps[0] = limit <= pollution ? limit : pollution;
        steps[1] = limit < pollution ? pollution : limit;

        if (steps[0] == steps[1]) {
            return new int[]{steps[0]};
        }

        return steps;
    }

    public static ActivityState getState(Activity activity,
                                         Sensibility sensibility,
                                         Number monitorValue,
                                         Number nearestStationValue) {
        Integer[] limits = matrix.get(activity);
        double limit = limits[Sensibility.HIGH.ordinal() - sensibility.ordinal()];

        // Any split between the two comparisons gives CAREFUL: with limit 100, monitor 80 and
        // station 70 give CAREFUL, while station 90 gives GOOD.
        if (nearestStationValue != null) {
            if (monitorValue.doubleValue() < limit
                    && monitorValue.doubleValue() < nearestStationValue.intValue()) {
                return ActivityState.GOOD;
            } else if (monitorValue.doubleValue() >= limit
                    && monitorValue.doubleValue() >= nearestStationValue.intValue()){
                return ActivityState.AVOID;
            } else {
                return ActivityState.CAREFUL;
            }
        } else {
            if (monitorValue.doubleValue() < limit) {
                return ActivityState.GOOD;
            } else {
                return ActivityState.AVOID;
            }
        }
    }
}
