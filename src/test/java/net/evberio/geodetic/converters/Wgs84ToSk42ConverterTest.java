/*
 * Tests the WGS84 to SK42 converter on the point 55.75, 37.62, and checks that input in any other
 * system is refused.
 */
package net.evberio.geodetic.converters;

import net.evberio.geodetic.GeodeticSystem;
import net.evberio.geodetic.Location;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class Wgs84ToSk42ConverterTest {

    private final Wgs84ToSk42Converter converter = new Wgs84ToSk42Converter();

    @Test
    void convertsWgs84IntoSk42() {
        // Expected from the same shifts applied to geocentric coordinates between the ellipsoids.
        Location sk42 = converter.convert(new Location(GeodeticSystem.WGS84, 55.75, 37.62, 0));
        // The result is tagged SK42, and WGS84 altitude 0 comes back as about -5.1 m on the SK42
        // ellipsoid.
        assertEquals(GeodeticSystem.SK42, sk42.getGeodeticSystem());
        assertEquals(55.749887, sk42.getLatitude(), 1e-6);
        assertEquals(37.622014, sk42.getLongitude(), 1e-6);
        assertEquals(-5.10, sk42.getAltitude(), 0.01);
    }

    @Test
    void refusesLocationNotInWgs84() {
        // Only WGS84 input is accepted, so an SK42 location must raise IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> converter.convert(new Location(GeodeticSystem.SK42, 55.75, 37.62, 0)));
    }
}
