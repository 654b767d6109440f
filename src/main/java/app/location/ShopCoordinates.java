/*
 * Fixed latitude and longitude in decimal degrees, usable as one endpoint for DistanceCalculator.
 */
package app.location;

public class ShopCoordinates {
    public static final Double SHOP_LATITUDE = 53.5411797;
    public static final Double SHOP_LONGITUDE = -1.1079646;
}
