/*
 * Command-line demo that builds a WGS84 location from the latitude and longitude arguments,
 * converts it to SK42 and prints it, then reads its elevation from a folder of SRTM tiles.
 */
import net.evberio.geodetic.GeodeticSystem;
import net.evberio.geodetic.Location;
import net.evberio.geodetic.converters.Wgs84ToSk42Converter;
import net.evberio.geodetic.elevation.Dem;
import net.evberio.geodetic.elevation.srtm.Srtm1;
import net.evberio.geodetic.elevation.srtm.Srtm3;

/**
 * Converts a WGS84 location into SK42 and reads its elevation.
 * Usage: java -cp target/classes examples/Example.java Srtm1|Srtm3 FOLDER LATITUDE LONGITUDE
 */
public class Example {
    public static void main(String[] args) {
        Location wgs84 = new Location(GeodeticSystem.WGS84, Double.parseDouble(args[2]), Double.parseDouble(args[3]), 0);
        Location sk42 = new Wgs84ToSk42Converter().convert(wgs84);
        System.out.printf("SK42: latitude %.6f, longitude %.6f, altitude %.2f m%n",
                sk42.getLatitude(), sk42.getLongitude(), sk42.getAltitude());

        // Any first argument other than Srtm1 selects Srtm3.
        Dem dem = "Srtm1".equals(args[0]) ? new Srtm1(args[1]) : new Srtm3(args[1]);
        try {
            // The elevation lookup uses the WGS84 location, not the converted SK42 one.
            double elevation = dem.getElevation(wgs84);
            System.out.println(dem.isInvalid(elevation) ? "Elevation: no data" : "Elevation: " + elevation + " m");
        } finally {
            // Closing in finally releases the model's resources even when the read throws.
            dem.close();
        }
    }
}
