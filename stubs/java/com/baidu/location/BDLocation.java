// Stand-in for the Baidu location SDK's BDLocation: a fix made by the LocationClient stand-in.
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    float radius;
    Address address;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public Address getAddress() {
        return address;
    }

    public String getProvince() {
        return address.province;
    }

    public String getCity() {
        return address.city;
    }

    public String getDistrict() {
        return address.district;
    }

    public String getStreet() {
        return address.street;
    }

    public String getAdCode() {
        return address.adcode;
    }
}
