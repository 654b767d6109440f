/*
 * Computes the great-circle distance between two latitude and longitude points given in degrees,
 * using the spherical law of cosines, and returns kilometres rounded to two decimals.
 */
package app.location;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DistanceCalculator {
    public final double toRadians(double degrees) {
        return (degrees * Math.PI) / 180;
    }

    public double calculateDistance(Double lat1, Double lon1, Double lat2, Double lon2) {
        double distance = 0;
        // If any coordinate is null the result is 0, the same as for two identical points.
        if (lat1 != null && lon1 != null && lat2 != null && lon2 != null) {
            double longitudeDiff = lon1 - lon2;

            distance = Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2)) + Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.cos(toRadians(longitudeDiff));

            // Rounding can push the cosine slightly above 1 for identical points
            distance = Math.acos(Math.min(distance, 1.0));

            distance = (distance * 180) / Math.PI;

            // Example: points one degree of arc apart give 60 * 1.1515 = 69.09, then 69.09 /
            // 0.62137 ≈ 111.19. US symbols keep the dot as the decimal separator, so
            // Double.valueOf can parse the text in any default locale.
            distance = (distance * 60 * 1.1515);

            // Miles to kilometres, rounded to two decimals
            distance = Double.valueOf(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(distance / 0.62137));
            Log.d("pok", "calculateDistance: " + distance);
        }

        return distance;
    }
}
