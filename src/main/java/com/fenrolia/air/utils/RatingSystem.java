/*
 * A single shared instance that sets up the AppRate prompt using the three thresholds below and
 * then starts monitoring.
 */
package com.fenrolia.air.utils;

import android.content.Context;

import hotchemi.android.rate.AppRate;

public class RatingSystem {

    private static RatingSystem _instance = null;

    private Context mContext;

    /**
     * These public values are read when init runs, so changing them only has an effect before that
     * call.
     */
    public static Integer RATE_SYS_NB_DAYS_BEFORE_LAUNCHING = 3;
    public static Integer RATE_SYS_LAUNCH_TIMES             = 2;
    public static Integer RATE_SYS_REMIND_INTERVAL          = 2;

    /**
     * Only the first caller's context is kept; contexts passed in later calls are ignored.
     */
    public static RatingSystem getInstance( Context pContext ) {
        if( _instance == null ) {
            _instance = new RatingSystem( pContext );
        }
        return _instance;
    }

    private RatingSystem( Context pContext ) {
        mContext = pContext;
    }

    public void init() {
        AppRate.with( mContext )
                .setInstallDays( RATE_SYS_NB_DAYS_BEFORE_LAUNCHING )
                .setLaunchTimes( RATE_SYS_LAUNCH_TIMES )
                .setRemindInterval( RATE_SYS_REMIND_INTERVAL )
                .monitor();
    }

}
