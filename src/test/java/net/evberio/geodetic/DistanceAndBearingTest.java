/*
 * Expects DistanceAndBearing to return -90 as 270 and 450 as 90, and the two-argument form to give
 * a final bearing of 0.
 */
package net.evberio.geodetic;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DistanceAndBearingTest {

    @Test
    void normalizesBearingsIntoFullCircle() {
        DistanceAndBearing result = new DistanceAndBearing(100, -90, 450);
        assertEquals(270, result.getInitialBearing());
        assertEquals(90, result.getFinalBearing());
        assertEquals(0, new DistanceAndBearing(100, 45).getFinalBearing());
    }
}
