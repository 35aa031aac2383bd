/*
 * Holds a fixed lookup table that turns an index into a pair of Android color resource ids, the
 * start and end colors of a gradient step, for values from 0 to 295. The table is built in steps
 * of about 2 to 6. In every step the end color is the start color of the next step, so the colors
 * chain without a jump. Each family of steps is joined to the next by one short bridging range,
 * such as 18..20 from Low100 to Moderate900.
 */
package com.fenrolia.air.utils.aqi

import com.fenrolia.air.R

/**
 * A singleton with only a read-only map and no lookup function, so callers must match a value
 * against the keys themselves.
 */
object PlumeAQIColorScale
{
    // Keys are inclusive IntRanges, so each border value sits in two entries. For example, 3 is in
    // both 0..3 and 3..6. mapOf keeps insertion order, so a first-match search over the entries
    // gets 0..3, giving Low900 to Low800. Only integers from 0 to 295 match any key, so 296 or -1
    // finds no entry. Each pair is (start, end): for example, 50..56 maps to High900 then High800,
    // and the next key starts from High800.
    val scale = mapOf(
            0..3 to (R.color.Low900 to R.color.Low800),
            3..6 to (R.color.Low800 to R.color.Low700),
            6..8 to (R.color.Low700 to R.color.Low600),
            8..10 to (R.color.Low600 to R.color.Low500),
            10..12 to (R.color.Low500 to R.color.Low400),
            12..14 to (R.color.Low400 to R.color.Low300),
            14..16 to (R.color.Low300 to R.color.Low200),
            16..18 to (R.color.Low200 to R.color.Low100),

            18..20 to (R.color.Low100 to R.color.Moderate900),

            20..23 to (R.color.Moderate900 to R.color.Moderate800),
            23..27 to (R.color.Moderate800 to R.color.Moderate700),
            27..30 to (R.color.Moderate700 to R.color.Moderate600),
            30..34 to (R.color.Moderate600 to R.color.Moderate500),
            34..37 to (R.color.Moderate500 to R.color.Moderate400),
            37..41 to (R.color.Moderate400 to R.color.Moderate300),
            41..44 to (R.color.Moderate300 to R.color.Moderate200),
            44..47 to (R.color.Moderate200 to R.color.Moderate100),

            47..50 to (R.color.Moderate100 to R.color.High900),

            50..56 to (R.color.High900 to R.color.High800),
            56..62 to (R.color.High800 to R.color.High700),
            62..68 to (R.color.High700 to R.color.High600),
            68..74 to (R.color.High600 to R.color.High500),
            74..80 to (R.color.High500 to R.color.High400),
            80..85 to (R.color.High400 to R.color.High300),
            85..90 to (R.color.High300 to R.color.High200),
            90..95 to (R.color.High200 to R.color.High100),

            95..100  to (R.color.High100 to R.color.VeryHigh900),

            100..106  to (R.color.VeryHigh900 to R.color.VeryHigh800),
            106..112  to (R.color.VeryHigh800 to R.color.VeryHigh700),
            112..118  to (R.color.VeryHigh700 to R.color.VeryHigh600),
            118..124  to (R.color.VeryHigh600 to R.color.VeryHigh500),
            124..130  to (R.color.VeryHigh500 to R.color.VeryHigh400),
            130..135  to (R.color.VeryHigh400 to R.color.VeryHigh300),
            135..140  to (R.color.VeryHigh300 to R.color.VeryHigh200),
            140..145  to (R.color.VeryHigh200 to R.color.VeryHigh100),

            145..150  to (R.color.VeryHigh100 to R.color.Excessive900),

            150..156  to (R.color.Excessive900 to R.color.Excessive800),
            156..162  to (R.color.Excessive800 to R.color.Excessive700),
            162..168  to (R.color.Excessive700 to R.color.Excessive600),
            168..174  to (R.color.Excessive600 to R.color.Excessive500),
            174..180  to (R.color.Excessive500 to R.color.Excessive400),
            180..185  to (R.color.Excessive400 to R.color.Excessive300),
            185..190  to (R.color.Excessive300 to R.color.Excessive200),
            190..195  to (R.color.Excessive200 to R.color.Excessive100),

            195..200  to (R.color.Excessive100 to R.color.Extreme900),

            200..206  to (R.color.Extreme900 to R.color.Extreme800),
            206..212  to (R.color.Extreme800 to R.color.Extreme700),
            212..218  to (R.color.Extreme700 to R.color.Extreme600),
            218..224  to (R.color.Extreme600 to R.color.Extreme500),
            224..230  to (R.color.Extreme500 to R.color.Extreme400),
            230..235  to (R.color.Extreme400 to R.color.Extreme300),
            235..240  to (R.color.Extreme300 to R.color.Extreme200),
            240..245  to (R.color.Extreme200 to R.color.Extreme100),

            245..250  to (R.color.Extreme100 to R.color.Airpocalypse900),

            250..256  to (R.color.Airpocalypse900 to R.color.Airpocalypse800),
            256..262  to (R.color.Airpocalypse800 to R.color.Airpocalypse700),
            262..268  to (R.color.Airpocalypse700 to R.color.Airpocalypse600),
            268..274  to (R.color.Airpocalypse600 to R.color.Airpocalypse500),
            274..280  to (R.color.Airpocalypse500 to R.color.Airpocalypse400),
            280..285  to (R.color.Airpocalypse400 to R.color.Airpocalypse300),
            285..290  to (R.color.Airpocalypse300 to R.color.Airpocalypse200),
            290..295  to (R.color.Airpocalypse200 to R.color.Airpocalypse100)
    )
}
